// Stand-in for the Bukkit server API (no part of the plugin's jar).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerKickEvent extends Event {

	private String leaveMessage;

	public PlayerKickEvent(Player player, String leaveMessage) {
		super(player);
		this.leaveMessage = leaveMessage;
	}

	public String getLeaveMessage() {
		return leaveMessage;
	}

	public void setLeaveMessage(String leaveMessage) {
		this.leaveMessage = leaveMessage;
	}
}

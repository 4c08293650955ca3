// Stand-in for the Bukkit server API (no part of the plugin's jar): format takes the name as %1$s, the message as %2$s.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class AsyncPlayerChatEvent extends Event {

	private String format;

	public AsyncPlayerChatEvent(Player player, String format) {
		super(player);
		this.format = format;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}
}

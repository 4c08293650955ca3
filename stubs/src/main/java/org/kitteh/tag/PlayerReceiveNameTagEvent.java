// Stand-in for the TagAPI plugin (no part of the plugin's jar): the tag that the viewer, getPlayer(), sees above the named player.
package org.kitteh.tag;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerReceiveNameTagEvent extends Event {

	private final Player namedPlayer;
	private String tag;

	public PlayerReceiveNameTagEvent(Player viewer, Player namedPlayer) {
		super(viewer);
		this.namedPlayer = namedPlayer;
		this.tag = namedPlayer.getName();
	}

	public Player getNamedPlayer() {
		return namedPlayer;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
}

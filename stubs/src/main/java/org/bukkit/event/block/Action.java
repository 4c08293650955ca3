// Stand-in for the Bukkit server API (no part of the plugin's jar).
package org.bukkit.event.block;

public enum Action {
	LEFT_CLICK_AIR, RIGHT_CLICK_AIR
}

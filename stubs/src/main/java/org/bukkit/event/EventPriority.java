// Stand-in for the Bukkit server API (no part of the plugin's jar): handlers are called in this order.
package org.bukkit.event;

public enum EventPriority {
	LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}

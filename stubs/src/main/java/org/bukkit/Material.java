// Stand-in for the Bukkit server API (no part of the plugin's jar).
package org.bukkit;

public enum Material {
	AIR, NAME_TAG
}

// Stand-in for the Bukkit server API (no part of the plugin's jar).
package org.bukkit.event;

public interface Listener {
}

// Stand-in for the Bukkit server API (no part of the plugin's jar).
package org.bukkit.command;

public interface CommandSender {

	String getName();

	void sendMessage(String message);
}

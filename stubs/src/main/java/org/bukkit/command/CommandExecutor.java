// Stand-in for the Bukkit server API (no part of the plugin's jar).
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}

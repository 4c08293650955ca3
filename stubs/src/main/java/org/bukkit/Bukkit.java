// Stand-in for the Bukkit server API (no part of the plugin's jar): the server's plugins, players and commands.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	private static PluginManager pluginManager = new PluginManager();
	private static final List<Player> players = new ArrayList<>();

	/** Starts the server anew: no plugins, listeners or players. */
	public static void reset() {
		pluginManager = new PluginManager();
		players.clear();
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static List<Player> getOnlinePlayers() {
		return players;
	}

	public static Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	/** Runs a command line typed without its slash, as "nickname Bob". */
	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		Command command = pluginManager.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}

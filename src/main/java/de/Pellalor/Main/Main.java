/*
 * Enables the plugin by preparing shared state, then wiring up commands and listeners. It clears
 * the shared name map and only warns on the console when the TagAPI plugin is absent, without
 * stopping. It then creates and loads the main config before MessageManager reads the Language
 * entry from it. Finally it binds two command executors and registers five event listeners, each
 * owned by this plugin instance.
 */
package de.Pellalor.Main;

import de.Pellalor.Commands.CommandNickname;
import de.Pellalor.Commands.CommandNicknametag;
import de.Pellalor.Listener.Block;
import de.Pellalor.Listener.Chat;
import de.Pellalor.Listener.Interact;
import de.Pellalor.Listener.JoinQuit;
import de.Pellalor.Listener.NameTag;
import de.Pellalor.Messages.MessageManager;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public static String Rdmnick = "§6[§bRandomNick§6]";
	/**
	 * Holds 61 fixed strings, SampleNick01 through SampleNick61, in that order.
	 */
	public static String[] nn = { "SampleNick01", "SampleNick02", "SampleNick03", "SampleNick04", "SampleNick05", "SampleNick06",
			"SampleNick07", "SampleNick08", "SampleNick09", "SampleNick10", "SampleNick11", "SampleNick12", "SampleNick13", "SampleNick14",
			"SampleNick15", "SampleNick16", "SampleNick17", "SampleNick18", "SampleNick19", "SampleNick20", "SampleNick21", "SampleNick22",
			"SampleNick23", "SampleNick24", "SampleNick25", "SampleNick26", "SampleNick27", "SampleNick28", "SampleNick29",
			"SampleNick30", "SampleNick31", "SampleNick32", "SampleNick33", "SampleNick34", "SampleNick35", "SampleNick36",
			"SampleNick37", "SampleNick38", "SampleNick39", "SampleNick40", "SampleNick41", "SampleNick42", "SampleNick43",
			"SampleNick44", "SampleNick45", "SampleNick46", "SampleNick47", "SampleNick48", "SampleNick49",
			"SampleNick50", "SampleNick51", "SampleNick52", "SampleNick53", "SampleNick54", "SampleNick55", "SampleNick56", "SampleNick57",
			"SampleNick58", "SampleNick59", "SampleNick60", "SampleNick61" };
	/**
	 * Static, so every class can reach the same map through Main without holding a plugin
	 * reference.
	 */
	public static Map<String, String> names = new HashMap<String, String>();

	public void onEnable() {
		// The static map outlives a plugin reload, so clearing it here makes each enable start
		// with no entries.
		names.clear();
		// A missing TagAPI only prints this line, and enabling goes on; the '§4' is a color code
		// sent to the console as plain text.
		if (Bukkit.getPluginManager().getPlugin("TagAPI") == null) {
			System.out.println("§4ERROR: Bitte installiere TagAPI / Please install TagAPI!");
		}
		// Config must be created and loaded before getMessages, because getMessages reads the
		// Language key through Config.get().
		Config.create();
		Config.load();
		MessageManager.getMessages();
		// Both commands must be declared in the plugin descriptor, since getCommand returns null
		// for an undeclared name.
		getCommand("nickname").setExecutor(new CommandNickname());
		getCommand("nicknametag").setExecutor(new CommandNicknametag());
		PluginManager m = Bukkit.getPluginManager();
		m.registerEvents(new Block(), this);
		m.registerEvents(new Chat(), this);
		m.registerEvents(new Interact(), this);
		m.registerEvents(new NameTag(), this);
		m.registerEvents(new JoinQuit(), this);
	}
}

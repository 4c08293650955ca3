// Stand-in for the Bukkit server API (no part of the plugin's jar): a plugin, loaded from its plugin.yml.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private final Map<String, Command> commands = new HashMap<>();

	/** The command that plugin.yml declares, or null where it declares none. */
	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void onEnable() {
	}

	/** Loads the plugin whose plugin.yml is on the class path, as a server does, and enables it. */
	public static JavaPlugin load() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor()
				.newInstance();
		Object commands = description.get("commands");
		if (commands instanceof Map<?, ?> declared) {
			for (Object name : declared.keySet()) {
				plugin.commands.put(name.toString(), new Command(name.toString()));
			}
		}
		Bukkit.getPluginManager().addPlugin((String) description.get("name"), plugin);
		plugin.onEnable();
		return plugin;
	}
}

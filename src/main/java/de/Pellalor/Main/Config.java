package de.Pellalor.Main;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Wraps config.yml in plugins/NickNameChanger: the Language of the texts (DE or ENG) and the
 * RandomNickNames that the tag hands out.
 */
public class Config {

	private static File file = new File("plugins/NickNameChanger", "config.yml");
	private static FileConfiguration config = YamlConfiguration.loadConfiguration(file);

	public static void load() {
		try {
			config.load(file);
		} catch (IOException | InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}

	public static void save() {
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void create() {

		// Defaults are written only when the file is absent.
		if (!file.exists()) {
			config.set("Language", "DE");
			config.set("RandomNickNames", Arrays.asList(Main.nn));

			save();
		}
	}

	public static FileConfiguration get() {
		return config;
	}
}

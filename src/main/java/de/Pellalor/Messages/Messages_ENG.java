/*
 * Keeps the English message texts in messages_ENG.yml under plugins/NickNameChanger, relative to
 * the server's working directory. One static FileConfiguration holds them and is filled when the
 * class is first initialised. create seeds default texts only if no file exists yet, load re-reads
 * the file into that same object, and get returns it.
 */
package de.Pellalor.Messages;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Messages_ENG {

	private static File file = new File("plugins/NickNameChanger", "messages_ENG.yml");
	private static FileConfiguration message = YamlConfiguration.loadConfiguration(file);

	public static void load() {
		try {
			// Errors are only printed as stack traces, leaving the previously held values in
			// place.
			message.load(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}

	public static void save() {
		try {
			message.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void create() {

		// Skipped whenever the file already exists, so customised texts are left untouched.
		if (!file.exists()) {
			message.set("Prefix", "&8[&6NickNameChanger&8] ");
			message.set("CommandError", "&cThis Command is only for Players!");
			message.set("LoggedInWithNickName", "&7You logged in with NickName: &6");
			message.set("NoPermissionToChange", "&4You can´t change your NickName without Permissions!");
			message.set("NoPermissionToGiveTag", "&4You can´t give you a NickNameTag without Permissions!");
			message.set("NoNickNameAnyMore", "&7You have no NickName anymore!");
			message.set("NoNickName", "&cYou have no NickName!");
			message.set("NowNickName", "&7Your NickName is now: &6");
			message.set("NickNameAlreadyInUse", "&cThis NickName is already in use!");
			message.set("RandomNickNamesEmpty", "&7There is no RandomNickName anymore which is not in use.");
			message.set("TryAgain", "&7No Name found - Try Again");

			// Persists the defaults so the file exists for later loads.
			save();
		}

	}

	public static FileConfiguration get() {
		return message;
	}

}

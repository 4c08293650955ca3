/*
 * Keeps the German message texts in messages_DE.yml under plugins/NickNameChanger, relative to the
 * server's working directory. It holds them in one static FileConfiguration, read once when the
 * class is initialised. create writes the default texts only when the file is absent, load
 * re-reads the file into the same object, and get hands that object to callers.
 */
package de.Pellalor.Messages;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Messages_DE {

	private static File file = new File("plugins/NickNameChanger", "messages_DE.yml");
	private static FileConfiguration message = YamlConfiguration.loadConfiguration(file);

	public static void load() {
		try {
			// Each failure only prints a stack trace, so callers go on with whatever the object
			// held before.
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

		// An existing file is never overwritten, so texts edited by hand survive restarts.
		if (!file.exists()) {
			message.set("Prefix", "&8[&6NickNameChanger&8] ");
			message.set("CommandError", "&cDen Befehl können nur Spieler ausführen!");
			message.set("LoggedInWithNickName", "&7Du hast dich wieder eingeloggt mit dem NickName: &6");
			message.set("NoPermissionToChange", "&4Du kannst deinen NickName nicht ohne die Permissions ändern!");
			message.set("NoPermissionToGiveTag", "&4Du kannst dir keinen NickNameTag ohne die Permissions geben!");
			message.set("NoNickNameAnyMore", "&7Du hast jetzt keinen Nickname mehr!");
			message.set("NoNickName", "&cDu hast keinen NickName!");
			message.set("NowNickName", "&7Du heißt jetzt: &6");
			message.set("NickNameAlreadyInUse", "&cDieser Name ist schon vergeben!");
			message.set("RandomNickNamesEmpty", "&7Leider sind alle RandomNickNames vergeben.");
			message.set("TryAgain", "&7Kein NickName gefunden - Versuche es erneut!");

			// Writes the defaults just set, creating the file that later load calls read.
			save();
		}
	}

	public static FileConfiguration get() {
		return message;
	}
}

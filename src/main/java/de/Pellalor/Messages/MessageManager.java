/*
 * Turns the language files into ready-to-send texts kept in public static fields. getMessages
 * makes sure both language files exist, then reads the Language entry from the main config and
 * loads the matching file. It copies each key into its field with every '&' replaced by '§', the
 * section sign the game treats as a color code. The fields are null until getMessages fills them,
 * so it has to run after Config is loaded and before any code sends these texts.
 */
package de.Pellalor.Messages;

import de.Pellalor.Main.Config;

public class MessageManager {

	/**
	 * Each field mirrors one YAML key, e.g. Prefix comes from "Prefix" and tryag from "TryAgain".
	 */
	public static String Prefix;
	public static String cmderror;
	public static String permtchange;
	public static String permtgive;
	public static String nonameam;
	public static String nonname;
	public static String nownname;
	public static String nickause;
	public static String rnnameemp;
	public static String tryag;
	public static String loggedinwithnick;

	public static void getMessages() {
		// Both files are written when absent, whatever language is chosen, so switching Language
		// later finds its file already present.
		Messages_DE.create();
		Messages_ENG.create();
		// The test is contains, not equals, and German is tested first, so a value such as
		// "ENG_DE" selects German. The match is case-sensitive, so "de" matches neither branch.
		if (Config.get().getString("Language").contains("DE")) {
			Messages_DE.load();
			Prefix = Messages_DE.get().getString("Prefix");
			// A one-character replace turns "&8[&6NickNameChanger&8] " into
			// "§8[§6NickNameChanger§8] ".
			Prefix = Prefix.replace('&', '§');
			cmderror = Messages_DE.get().getString("CommandError");
			cmderror = cmderror.replace('&', '§');
			permtchange = Messages_DE.get().getString("NoPermissionToChange");
			permtchange = permtchange.replace('&', '§');
			permtgive = Messages_DE.get().getString("NoPermissionToGiveTag");
			permtgive = permtgive.replace('&', '§');
			nonameam = Messages_DE.get().getString("NoNickNameAnyMore");
			nonameam = nonameam.replace('&', '§');
			nonname = Messages_DE.get().getString("NoNickName");
			nonname = nonname.replace('&', '§');
			nownname = Messages_DE.get().getString("NowNickName");
			nownname = nownname.replace('&', '§');
			nickause = Messages_DE.get().getString("NickNameAlreadyInUse");
			nickause = nickause.replace('&', '§');
			rnnameemp = Messages_DE.get().getString("RandomNickNamesEmpty");
			rnnameemp = rnnameemp.replace('&', '§');
			tryag = Messages_DE.get().getString("TryAgain");
			tryag = tryag.replace('&', '§');
			loggedinwithnick = Messages_DE.get().getString("LoggedInWithNickName");
			loggedinwithnick = loggedinwithnick.replace('&', '§');
		} else if (Config.get().getString("Language").contains("ENG")) {
			Messages_ENG.load();
			Prefix = Messages_ENG.get().getString("Prefix");
			Prefix = Prefix.replace('&', '§');
			cmderror = Messages_ENG.get().getString("CommandError");
			cmderror = cmderror.replace('&', '§');
			permtchange = Messages_ENG.get().getString("NoPermissionToChange");
			permtchange = permtchange.replace('&', '§');
			permtgive = Messages_ENG.get().getString("NoPermissionToGiveTag");
			permtgive = permtgive.replace('&', '§');
			nonameam = Messages_ENG.get().getString("NoNickNameAnyMore");
			nonameam = nonameam.replace('&', '§');
			nonname = Messages_ENG.get().getString("NoNickName");
			nonname = nonname.replace('&', '§');
			nownname = Messages_ENG.get().getString("NowNickName");
			nownname = nownname.replace('&', '§');
			nickause = Messages_ENG.get().getString("NickNameAlreadyInUse");
			nickause = nickause.replace('&', '§');
			rnnameemp = Messages_ENG.get().getString("RandomNickNamesEmpty");
			rnnameemp = rnnameemp.replace('&', '§');
			tryag = Messages_ENG.get().getString("TryAgain");
			tryag = tryag.replace('&', '§');
			loggedinwithnick = Messages_ENG.get().getString("LoggedInWithNickName");
			loggedinwithnick = loggedinwithnick.replace('&', '§');
		} else {
			System.out.println("FEHLER: Bitte ändere die Sprache (config.yml)");
			System.out.println("ERROR: Please change the Language (config.yml)");
		}
	}
}

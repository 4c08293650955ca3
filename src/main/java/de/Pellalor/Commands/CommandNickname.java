/*
 * Handles the nickname command for players: "off" clears the stored nickname, "help" or no
 * argument prints usage in the configured language, and any other single argument becomes the
 * player's nickname unless someone already holds it. Main.names maps account names to nicknames
 * and is shared with the listeners that read it on join, quit, kick and tag sending. After each
 * change, TagAPI.refreshPlayer resends the player's tag so the NameTag listener applies the
 * current map entry.
 */
package de.Pellalor.Commands;

import de.Pellalor.Main.Config;
import de.Pellalor.Main.Main;
import de.Pellalor.Messages.MessageManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.kitteh.tag.TagAPI;

public class CommandNickname implements CommandExecutor {

	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and command blocks only get an error, because every branch below works on a
		// Player.
		if (!(sender instanceof Player)) {
			sender.sendMessage(MessageManager.Prefix + MessageManager.cmderror);
			return true;
		}
		// The account name is the map key; setting display, list or custom names does not change
		// getName, so the key stays stable.
		String name = sender.getName();
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("nickname")) {
			if (p.hasPermission("nicknamechanger.change")) {
				// Two or more arguments match no branch and get no reply; returning true still
				// stops Bukkit from showing its usage text.
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("off")) {
						if (Main.names.containsKey(name)) {
							Main.names.remove(name);
							// Resetting all three names to the account name undoes what a new
							// nickname set below.
							p.setDisplayName(p.getName());
							p.setPlayerListName(p.getName());
							p.setCustomName(p.getName());
							TagAPI.refreshPlayer(p);
							p.sendMessage(MessageManager.Prefix + MessageManager.nonameam);
						} else
							p.sendMessage(MessageManager.Prefix + MessageManager.nonname);
					} else if (args[0].equalsIgnoreCase("help")) {
						// The check uses contains, so a value holding both "DE" and "ENG" picks
						// German; this help also lists the nicknametag command, which the
						// no-argument usage leaves out.
						if (Config.get().getString("Language").contains("DE")) {
							p.sendMessage("§7▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉");
							p.sendMessage("§6/nickname <NAME> §7- Ändert deinen NickName");
							p.sendMessage("§6/nickname off §7- Löscht deinen NickName");
							p.sendMessage("§6/nicknametag §7- Gibt dir einen NickNameTag");
							p.sendMessage("§7▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉");
						} else if (Config.get().getString("Language").contains("ENG")) {
							p.sendMessage("§7▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉");
							p.sendMessage("§6/nickname <NAME> §7- Change your NickName");
							p.sendMessage("§6/nickname off §7- Delete your NickName");
							p.sendMessage("§6/nicknametag §7- Gives you a NickNameTag");
							p.sendMessage("§7▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉");
						} else {
							// With an unknown language the lines go only to the server console,
							// and the player sees nothing.
							System.out.println("FEHLER: Bitte ändere die Sprache (config.yml)");
							System.out.println("ERROR: Please change the Language (config.yml)");
						}
					} else {
						String newName = args[0];
						// Cuts long names to 16 characters, e.g. a 20-character argument keeps
						// its first 16, before the name is checked for use.
						if (newName.length() > 16) {
							newName = newName.substring(0, 16);
						}
						// The lookup is exact and case-sensitive, so "Nick" and "nick" can both be
						// held, and a player re-entering their own current nickname is refused as
						// in use.
						if (!Main.names.containsValue(newName)) {
							// put overwrites the player's previous nickname, which frees it for
							// others.
							Main.names.put(name, newName);
							p.setDisplayName(newName);
							p.setPlayerListName(newName);
							p.setCustomName(newName);
							TagAPI.refreshPlayer(p);
							sender.sendMessage(MessageManager.Prefix + MessageManager.nownname + newName);
						} else {
							p.sendMessage(MessageManager.Prefix + MessageManager.nickause);
						}
					}
				} else if (args.length == 0) {
					if (Config.get().getString("Language").contains("DE")) {
						p.sendMessage("§7▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉");
						p.sendMessage("§6/nickname <NAME> §7- Ändert deinen NickName");
						p.sendMessage("§6/nickname off §7- Löscht deinen NickName");
						p.sendMessage("§7▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉");
					} else if (Config.get().getString("Language").contains("ENG")) {
						p.sendMessage("§7▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉");
						p.sendMessage("§6/nickname <NAME> §7- Change your NickName");
						p.sendMessage("§6/nickname off §7- Delete your NickName");
						p.sendMessage("§7▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉▉");
					} else {
						System.out.println("FEHLER: Bitte ändere die Sprache (config.yml)");
						System.out.println("ERROR: Please change the Language (config.yml)");
					}
				}
			} else {
				// Reached when the player lacks nicknamechanger.change.
				p.sendMessage(MessageManager.Prefix + MessageManager.permtchange);
			}
		}
		return true;
	}
}

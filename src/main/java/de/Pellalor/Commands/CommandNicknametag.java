/*
 * Gives a player who has nicknamechanger.givetag a name tag named Main.Rdmnick with two lore
 * lines. Clicking into the air with it asks Interact for a random nickname, and Block cancels
 * block breaks while the exact tag is held.
 */
package de.Pellalor.Commands;

import de.Pellalor.Main.Main;
import de.Pellalor.Messages.MessageManager;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CommandNicknametag implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(MessageManager.Prefix + MessageManager.cmderror);
			return true;
		}
		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("nicknametag")) {
			if (p.hasPermission("nicknamechanger.givetag")) {
				// Block compares type, name and lore, so this name and lore must stay identical to the
				// copy built there; Interact matches only the display name.
				ArrayList<String> lore = new ArrayList<String>();
				ItemStack item = new ItemStack(Material.NAME_TAG);
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName(Main.Rdmnick);
				lore.add("§6Rechtsklick um dir einen");
				lore.add("§6Random Nickname zuzuordnen.");
				meta.setLore(lore);
				item.setItemMeta(meta);
				// addItem does not drop items that do not fit, so a player with a full inventory
				// receives nothing and gets no message.
				p.getInventory().addItem(item);
			} else {
				p.sendMessage(MessageManager.Prefix + MessageManager.permtgive);
			}
		}
		return true;
	}
}

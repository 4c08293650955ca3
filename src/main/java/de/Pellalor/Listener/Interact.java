/*
 * Turns an air click with the random-nickname tag into a nickname drawn from the config list
 * "RandomNickNames". The choice is stored in Main.names and applied to display, list and custom
 * names, as the nickname command does. setRandomName is public and static, so it can be called
 * with any Player.
 */
package de.Pellalor.Listener;

import de.Pellalor.Main.Config;
import de.Pellalor.Main.Main;
import de.Pellalor.Messages.MessageManager;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.kitteh.tag.TagAPI;

public class Interact implements Listener {

	@SuppressWarnings("deprecation")
	@EventHandler(priority = EventPriority.MONITOR)
	public void onRechtsklick(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Only clicks into the air count; clicking a block with the tag does nothing here.
		if (e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_AIR) {
			if (e.getPlayer().getItemInHand().getType() == Material.NAME_TAG) {
				// The permission is checked before the tag name, so any name tag held without
				// nicknamechanger.usetag sends the refusal message.
				if (p.hasPermission("nicknamechanger.usetag")) {
					// The tag is recognised by display name alone, ignoring case and lore; an unnamed tag
					// is not it.
					if (Main.Rdmnick.equalsIgnoreCase(e.getPlayer().getItemInHand().getItemMeta().getDisplayName())) {
						setRandomName(p);
					}
				} else {
					p.sendMessage(MessageManager.Prefix + MessageManager.permtchange);
				}

			}
		}
	}

	@SuppressWarnings("deprecation")
	public static void setRandomName(Player p) {
		String name = p.getName();
		ArrayList<String> list = new ArrayList<String>();
		// A missing list yields an empty one, and containsAll of an empty list is true, so that
		// case also ends in the empty-list message.
		list.addAll(Config.get().getStringList("RandomNickNames"));
		// Gives up once every configured name is stored as someone's nickname; self-chosen
		// nicknames outside the list do not count.
		if (!Main.names.values().containsAll(list)) {
			// Math.random is in [0, 1), so the index runs from 0 to size minus 1; for 5 names a
			// draw of 0.73 gives 3.65, truncated to 3.
			int index = (int) (Math.random() * list.size());
			String randomName = list.get(index);
			if (randomName.length() > 16) {
				randomName = randomName.substring(0, 16);
			}
			// Only one draw is made; a taken name, including the player's own current one, just
			// asks the player to try again.
			if (!Main.names.containsValue(randomName)) {
				Main.names.put(name, randomName);
				p.setDisplayName(randomName);
				p.setPlayerListName(randomName);
				p.setCustomName(randomName);
				TagAPI.refreshPlayer(p);
				p.sendMessage(MessageManager.Prefix + MessageManager.nownname + randomName);
			} else {
				p.sendMessage(MessageManager.Prefix + MessageManager.tryag);
			}

		} else {
			p.sendMessage(MessageManager.Prefix + MessageManager.rnnameemp);
		}
	}

}

/*
 * Reapplies a stored nickname when its player joins, and swaps the account name for the nickname
 * in join, quit and kick messages. Entries in Main.names are not removed on quit, so a nickname
 * returns on every reconnect for as long as the map holds it.
 */
package de.Pellalor.Listener;

import de.Pellalor.Main.Main;
import de.Pellalor.Messages.MessageManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.kitteh.tag.TagAPI;

public class JoinQuit implements Listener {
	
	@SuppressWarnings("deprecation")
	@EventHandler(priority=EventPriority.MONITOR)
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if(Main.names.containsKey(p.getName())) {
			String nn = Main.names.get(p.getName());
			p.setDisplayName(nn);
			p.setPlayerListName(nn);
			p.setCustomName(nn);
			// The refresh makes the NameTag listener send the nickname as the overhead tag.
			TagAPI.refreshPlayer(p);
			p.sendMessage(MessageManager.Prefix + MessageManager.loggedinwithnick + nn);
			// The null check covers a join message that another plugin has cleared; replace swaps
			// every occurrence of the account name, including one inside a longer word.
			if(e.getJoinMessage() != null && e.getJoinMessage().contains(p.getName())) {
				e.setJoinMessage(e.getJoinMessage().replace(p.getName(), nn));
			}
		}
	}
	
	@EventHandler(priority=EventPriority.MONITOR)
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		if(Main.names.containsKey(p.getName())) {
			String nn = Main.names.get(p.getName());
			if(e.getQuitMessage() != null && e.getQuitMessage().contains(p.getName())) {
				e.setQuitMessage(e.getQuitMessage().replace(p.getName(), nn));
			}
		}
	}
	
	@EventHandler(priority=EventPriority.MONITOR)
	public void onKick(PlayerKickEvent e) {
		Player p = e.getPlayer();
		if(Main.names.containsKey(p.getName())) {
			String nn = Main.names.get(p.getName());
			if(e.getLeaveMessage() != null && e.getLeaveMessage().contains(p.getName())) {
				// Kicks carry their own leave message, so the same swap is done here as for quits.
				e.setLeaveMessage(e.getLeaveMessage().replace(p.getName(), nn));
			}
		}
	}
	
}

package de.Pellalor.Listener;

import de.Pellalor.Main.Main;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Block implements Listener {
	
	// Blocks cannot be broken while holding the random nickname tag
	@EventHandler(priority=EventPriority.HIGHEST)
	public void onBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		ArrayList<String> lore = new ArrayList<String>();
		ItemStack item = new ItemStack(Material.NAME_TAG);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(Main.Rdmnick);
		lore.add("§6Rechtsklick um dir einen");
		lore.add("§6Random Nickname zuzuordnen.");
		meta.setLore(lore);
		item.setItemMeta(meta);
		// ItemStack.isSimilar compares type and meta, whatever the amount, so only tags with exactly
		// this name and lore stop the break.
		if (p.getItemInHand().isSimilar(item)) {
			e.setCancelled(true);
		}
	}
	
}

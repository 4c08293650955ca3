// Stand-in for the Bukkit server API (no part of the plugin's jar): like items stack; the first slot is in hand.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {

	private final List<ItemStack> contents = new ArrayList<>();

	public void addItem(ItemStack... items) {
		next: for (ItemStack item : items) {
			for (ItemStack stack : contents) {
				if (stack.isSimilar(item)) {
					stack.setAmount(stack.getAmount() + item.getAmount());
					continue next;
				}
			}
			ItemStack stack = new ItemStack(item.getType());
			stack.setAmount(item.getAmount());
			stack.setItemMeta(item.getItemMeta());
			contents.add(stack);
		}
	}

	public ItemStack getItemInHand() {
		return contents.isEmpty() ? new ItemStack(Material.AIR) : contents.get(0);
	}
}

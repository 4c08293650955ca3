// Stand-in for the Bukkit server API (no part of the plugin's jar).
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private int amount = 1;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/** A copy: changes count only once they are set back. */
	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}

	/** Same type and meta, whatever the amount. */
	public boolean isSimilar(ItemStack other) {
		return type == other.type && meta.equals(other.meta);
	}

	@Override
	public String toString() {
		return amount + " " + type + " " + meta;
	}
}

// Stand-in for the Bukkit server API (no part of the plugin's jar).
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemMeta implements Cloneable {

	private String displayName;
	private List<String> lore;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	@Override
	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.setLore(lore);
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		// Only name and lore are compared; Bukkit's meta also compares enchantments and more.
		return other instanceof ItemMeta meta && Objects.equals(displayName, meta.displayName)
				&& Objects.equals(lore, meta.lore);
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, lore);
	}

	@Override
	public String toString() {
		return displayName + " " + lore;
	}
}

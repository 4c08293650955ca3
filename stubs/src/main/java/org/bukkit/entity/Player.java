// Stand-in for the Bukkit server API (no part of the plugin's jar): an online player; what it is sent is printed.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	private final String name;
	private String displayName;
	private String playerListName;
	private String customName;
	private final Set<String> permissions;
	private final List<String> messages = new ArrayList<>();
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.displayName = name;
		this.playerListName = name;
		this.permissions = new HashSet<>(permissions);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void setPlayerListName(String playerListName) {
		this.playerListName = playerListName;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}

	/**
	 * Only the names given at join count here; Bukkit also weighs operator status and plugin
	 * defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	/**
	 * Messages are kept and printed here, which Bukkit does not do.
	 */
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[to " + name + "] " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}
}

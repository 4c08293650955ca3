// Stand-in for the PermissionsEx plugin (no part of the plugin's jar): its users by name.
package ru.tehkode.permissions.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx extends JavaPlugin {

	private static final Map<String, PermissionUser> users = new HashMap<>();

	public static PermissionUser getUser(String name) {
		return users.computeIfAbsent(name, key -> new PermissionUser());
	}
}

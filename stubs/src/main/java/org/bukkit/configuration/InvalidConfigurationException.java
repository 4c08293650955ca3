// Stand-in for the Bukkit server API (no part of the plugin's jar): a file that is no valid YAML map.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {

	public InvalidConfigurationException(String message) {
		super(message);
	}
}

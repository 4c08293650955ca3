// Stand-in for the TagAPI plugin (no part of the plugin's jar): asks the listeners which tag each viewer sees.
package org.kitteh.tag;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class TagAPI extends JavaPlugin {

	private static final Map<String, String> seen = new HashMap<>();

	public static void refreshPlayer(Player player) {
		for (Player viewer : Bukkit.getOnlinePlayers()) {
			if (viewer != player) {
				String tag = Bukkit.getPluginManager().callEvent(new PlayerReceiveNameTagEvent(viewer, player)).getTag();
				seen.put(viewer.getName() + " " + player.getName(), tag);
				System.out.println(viewer.getName() + " sees the tag " + tag + " above " + player.getName());
			}
		}
	}

	/** The tag that the viewer saw above the named player at the last refresh. */
	public static String getTag(Player viewer, Player named) {
		return seen.get(viewer.getName() + " " + named.getName());
	}
}

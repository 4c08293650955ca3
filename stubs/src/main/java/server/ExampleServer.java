// Example server, a stand-in for a Bukkit server (no part of the plugin's jar): it loads the plugin
// from its plugin.yml, enables it, and acts as players from the lines typed on standard input.
package server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.kitteh.tag.TagAPI;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ExampleServer {

	public static final CommandSender CONSOLE = new CommandSender() {

		public String getName() {
			return "CONSOLE";
		}

		public void sendMessage(String message) {
			System.out.println("[to console] " + message);
		}
	};

	/** Arguments: the stand-in plugins to load first, TagAPI and/or PermissionsEx. */
	public static void main(String[] args) throws IOException, ReflectiveOperationException {
		start(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			try {
				String result = handle(line);
				if (result != null) {
					System.out.println(result);
				}
			} catch (RuntimeException e) {
				e.printStackTrace(System.out);
			}
		}
	}

	/** Starts the server anew with the named stand-in plugins, then loads and enables the plugin. */
	public static void start(String... plugins) throws ReflectiveOperationException {
		Bukkit.reset();
		List<String> names = Arrays.asList(plugins);
		if (names.contains("TagAPI")) {
			Bukkit.getPluginManager().addPlugin("TagAPI", new TagAPI());
		}
		if (names.contains("PermissionsEx")) {
			Bukkit.getPluginManager().addPlugin("PermissionsEx", new PermissionsEx());
		}
		JavaPlugin.load();
	}

	/** Acts out one typed line and gives back what the server prints for it, or null. */
	public static String handle(String line) {
		String[] words = line.trim().split(" +");
		PluginManager events = Bukkit.getPluginManager();
		Player named = words.length > 1 ? Bukkit.getPlayer(words[1]) : null;
		switch (words[0]) {
		case "join":
			Player joined = new Player(words[1], Arrays.asList(words).subList(2, words.length));
			Bukkit.getOnlinePlayers().add(joined);
			return events.callEvent(new PlayerJoinEvent(joined, words[1] + " joined the game")).getJoinMessage();
		case "quit":
			// The player is removed before the event here; in Bukkit a quitting player still
			// counts as online while PlayerQuitEvent runs.
			Bukkit.getOnlinePlayers().remove(named);
			return events.callEvent(new PlayerQuitEvent(named, named.getName() + " left the game")).getQuitMessage();
		case "kick":
			Bukkit.getOnlinePlayers().remove(named);
			return events.callEvent(new PlayerKickEvent(named, named.getName() + " left the game")).getLeaveMessage();
		case "prefix":
			PermissionsEx.getUser(words[1]).setPrefix(words[2]);
			PermissionsEx.getUser(words[1]).setSuffix(words.length > 3 ? words[3] : "");
			return null;
		}
		CommandSender sender = words[0].equals("console") ? CONSOLE : Bukkit.getPlayer(words[0]);
		if (sender == null || words.length < 2) {
			return "Unknown player or line: " + line;
		}
		if (words[1].startsWith("/")) {
			Bukkit.dispatchCommand(sender, line.substring(line.indexOf('/') + 1));
			return null;
		}
		Player player = (Player) sender;
		switch (words[1]) {
		case "chat":
			String format = "<%1$s> %2$s";
			if (events.getPlugin("PermissionsEx") != null) {
				PermissionUser user = PermissionsEx.getUser(player.getName());
				format = "<" + user.getPrefix() + "%1$s" + user.getSuffix() + "> %2$s";
			}
			String message = line.trim().split(" +", 3)[2];
			// Only the format travels through the event here; Bukkit's chat event also carries the
			// message, which handlers can change.
			AsyncPlayerChatEvent chat = events.callEvent(new AsyncPlayerChatEvent(player, format));
			return chat.isCancelled() ? null : String.format(chat.getFormat(), player.getDisplayName(), message);
		case "click":
			events.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
			return null;
		case "give":
			player.getInventory().addItem(new ItemStack(Material.valueOf(words[2])));
			return null;
		case "break":
			return "break cancelled: " + events.callEvent(new BlockBreakEvent(player)).isCancelled();
		case "who":
			return player.getName() + ": display " + player.getDisplayName() + ", list " + player.getPlayerListName()
					+ ", custom " + player.getCustomName() + ", in hand " + player.getItemInHand();
		}
		return "Unknown line: " + line;
	}
}

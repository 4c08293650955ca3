/*
 * Rewrites each chat format so the sender slot shows the player's list name, which holds the
 * nickname when one is set. When PermissionsEx is loaded, it also swaps the account's prefix and
 * suffix for those of the PermissionsEx user named after the list name.
 */
package de.Pellalor.Listener;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Chat implements Listener {
	
	// Shows the nickname in chat and, with PermissionsEx, swaps in the nickname user's prefix and suffix
	@EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
	public void onChat(AsyncPlayerChatEvent e) {
		String format = e.getFormat();
		// The format is a String.format pattern, so a nickname such as "50%" needs its percent
		// sign doubled or it would be read as a conversion.
		String nick = e.getPlayer().getPlayerListName().replace("%", "%%");
		// Replacing the %1$s slot with literal text means the display name argument is no longer
		// used for the sender.
		String s = format.replace("%1$s", nick);
		if (Bukkit.getPluginManager().getPlugin("PermissionsEx") != null) {
			PermissionUser p = PermissionsEx.getUser(e.getPlayer().getName());
			// The list name is the nickname, or the account name when none is set, in which case
			// both lookups name the same user.
			PermissionUser sp = PermissionsEx.getUser(e.getPlayer().getPlayerListName());
			// Each of the four branches replaces only what the format contains; when both are
			// present, the suffix is swapped before the prefix.
			if (e.getFormat().contains(p.getPrefix())) {
				if (e.getFormat().contains(p.getSuffix())) {
					s = format.replace("%1$s", nick)
							.replace(p.getSuffix(), sp.getSuffix())
							.replace(p.getPrefix(), sp.getPrefix());
					e.setFormat(s);
				} else {
					s = format.replace("%1$s", nick)
							.replace(p.getPrefix(), sp.getPrefix());
					e.setFormat(s);
				}
			} else {
				if (e.getFormat().contains(p.getSuffix())) {
					s = format.replace("%1$s", nick)
							.replace(p.getSuffix(), sp.getSuffix());
					e.setFormat(s);
				} else {
					s = format.replace("%1$s", nick);
					e.setFormat(s);
				}
			}
			
		} else {
			s = format.replace("%1$s", nick);
			e.setFormat(s);
		}
	}
	
}

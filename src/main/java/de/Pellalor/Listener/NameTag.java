/*
 * Sets the overhead tag sent for a player to their stored nickname, keyed by the named player's
 * account name; players without an entry keep the default tag.
 */
package de.Pellalor.Listener;

import de.Pellalor.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.kitteh.tag.PlayerReceiveNameTagEvent;

public class NameTag implements Listener {
	
	@EventHandler(priority=EventPriority.HIGHEST)
    public void onTag(PlayerReceiveNameTagEvent e) {
        String name = e.getNamedPlayer().getName();
        if(Main.names.containsKey(name)) {
        	e.setTag(Main.names.get(name));
        }
    }
	
}

// Stand-in for the Bukkit server API (no part of the plugin's jar): the enabled plugins and their event handlers.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private record Handler(Listener listener, Method method, EventHandler annotation) {
	}

	private final Map<String, JavaPlugin> plugins = new HashMap<>();
	private final List<Handler> handlers = new ArrayList<>();

	public void addPlugin(String name, JavaPlugin plugin) {
		plugins.put(name, plugin);
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public Command getCommand(String name) {
		for (JavaPlugin plugin : plugins.values()) {
			Command command = plugin.getCommand(name.toLowerCase());
			if (command != null) {
				return command;
			}
		}
		return null;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			EventHandler annotation = method.getAnnotation(EventHandler.class);
			if (annotation != null) {
				handlers.add(new Handler(listener, method, annotation));
			}
		}
		handlers.sort(Comparator.comparing(handler -> handler.annotation().priority()));
	}

	/** Hands the event to each handler of its type in priority order, and gives it back. */
	public <T extends Event> T callEvent(T event) {
		for (Handler handler : handlers) {
			if (!handler.method().getParameterTypes()[0].isInstance(event)
					|| event.isCancelled() && handler.annotation().ignoreCancelled()) {
				continue;
			}
			try {
				handler.method().invoke(handler.listener(), event);
			} catch (InvocationTargetException e) {
				// A handler's exception reaches the caller here; Bukkit logs it and goes on.
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		// Bukkit's callEvent returns nothing; here the event comes back for the caller to read.
		return event;
	}
}

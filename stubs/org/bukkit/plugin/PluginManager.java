// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;

public class PluginManager {
	Map<String, Plugin> plugins = new HashMap<>();
	List<Listener> listeners = new ArrayList<>();
	public Plugin getPlugin(String name) { return plugins.get(name); }
	public void installPlugin(String name) { plugins.put(name, new Plugin() {}); }
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	// Hands the event to each @EventHandler method that takes it
	public void callEvent(Event event) throws ReflectiveOperationException {
		// Handler exceptions propagate here; Bukkit logs them and goes on to other listeners.
		for (Listener listener : listeners)
			for (Method m : listener.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(listener, event);
	}
}

// Stand-in for the Bukkit server's PluginManager: the installed plug-ins and registered listeners.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Listener;

public class PluginManager {
	private final Map<String, Plugin> plugins = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	public Plugin getPlugin(String name) { return plugins.get(name); }
	public void installPlugin(String name) { plugins.put(name, new Plugin() {}); }
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
}

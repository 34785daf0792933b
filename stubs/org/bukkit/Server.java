// Stand-in for the Bukkit server.
package org.bukkit;

import org.bukkit.plugin.*;

public record Server(PluginManager getPluginManager, ServicesManager getServicesManager) {
}

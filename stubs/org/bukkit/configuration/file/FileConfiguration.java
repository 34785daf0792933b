// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

public class FileConfiguration {
}

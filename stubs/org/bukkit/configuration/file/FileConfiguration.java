// Stand-in for the Bukkit server API's FileConfiguration: the type only.
package org.bukkit.configuration.file;

public class FileConfiguration {
}

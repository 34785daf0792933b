// Stand-in for Bukkit's JavaPlugin; its files are under plugins/.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	Server server = new Server(new PluginManager(), new ServicesManager());
	Map<String, String> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	PluginDescriptionFile description = new PluginDescriptionFile(yml.get("name"), yml.get("version"));
	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }
	public File getDataFolder() { return new File("plugins", description.getName()); }
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }

	// Copies the jar's config.yml unless one is there
	public void saveDefaultConfig() {
		File f = new File(getDataFolder(), "config.yml");
		try {
			// Fails if the data folder is missing; Bukkit's version creates it.
			if (!f.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), f.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

// Stand-in for the Bukkit server's JavaPlugin: the host's side of a plug-in, its files under plugins/.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private final Server server = new Server();
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	public Server getServer() { return server; }
	public PluginDescriptionFile getDescription() { return description; }
	public File getDataFolder() { return new File("plugins", description.getName()); }
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }

	// Copies the jar's config.yml into the data folder unless one is there
	public void saveDefaultConfig() {
		File f = new File(getDataFolder(), "config.yml");
		if (f.exists()) return;
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, f.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

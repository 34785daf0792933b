// Stand-in for the Bukkit server API's PluginDescriptionFile: the name and version in plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yml;
	public PluginDescriptionFile(InputStream in) { yml = new Yaml().load(in); }
	public String getName() { return String.valueOf(yml.get("name")); }
	public String getVersion() { return String.valueOf(yml.get("version")); }
}

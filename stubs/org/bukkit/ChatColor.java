// Stand-in for the Bukkit server API's ChatColor: the colours used, as section-sign colour codes.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN('2'), GOLD('6'), RED('c');

	private final char code;
	ChatColor(char code) { this.code = code; }
	public String toString() { return "\u00A7" + code; }
}

// Stand-in for a Bukkit block, holding a sign.
package org.bukkit.block;

public class Block {
	public String[] lines;
	public Block(String... lines) { this.lines = lines; }
	public Object getState() { return new Sign(this); }
}

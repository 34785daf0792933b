// Stand-in for Bukkit's Sign: a copy of the block's lines, written back by update().
package org.bukkit.block;

public class Sign {
	Block block;
	String[] lines;
	Sign(Block block) { this.block = block; lines = block.lines.clone(); }
	public String getLine(int index) { return lines[index]; }
	public void setLine(int index, String line) { lines[index] = line; }
	public void update() { block.lines = lines.clone(); }
}

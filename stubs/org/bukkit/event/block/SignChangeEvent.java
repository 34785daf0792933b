// Stand-in for Bukkit's SignChangeEvent; its lines are the sign's.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class SignChangeEvent extends Event {
	Player player;
	Block block;
	public SignChangeEvent(Player player, Block block) { this.player = player; this.block = block; }
	public Player getPlayer() { return player; }
	public String getLine(int index) { return block.lines[index]; }
	/**
	 * Writes the block at once; Bukkit applies lines afterwards.
	 */
	public void setLine(int index, String line) { block.lines[index] = line; }
}

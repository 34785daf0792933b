// Stand-in for the Bukkit server's player: prints each message it is sent and keeps them for tests.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	public final List<String> messages = new ArrayList<>();
	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
		messages.add(message);
	}
}

// Stand-in for Bukkit's Player: prints and keeps the messages it is sent.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	String name;
	public List<String> messages = new ArrayList<>();
	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
		messages.add(message);
	}
}

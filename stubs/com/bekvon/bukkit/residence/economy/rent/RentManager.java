// Stand-in for Residence's RentManager, without economy.
package com.bekvon.bukkit.residence.economy.rent;

import java.util.*;

import org.bukkit.entity.Player;

public class RentManager {
	Set<String> forRent = new HashSet<>();
	Map<String, String> renters = new HashMap<>();
	public void setForRent(Player player, String name, int amount, int days, boolean repeat, boolean admin) { forRent.add(name); }
	public boolean isForRent(String name) { return forRent.contains(name); }
	public boolean isRented(String name) { return renters.containsKey(name); }
	public String getRentingPlayer(String name) { return renters.get(name); }
	public void unrent(Player player, String name, boolean admin) { renters.remove(name, player.getName()); }
	public void removeFromForRent(Player player, String name, boolean admin) { forRent.remove(name); renters.remove(name); }

	/**
	 * Records the renter only; Residence's rent also takes payment through the economy.
	 */
	public void rent(Player player, String name, boolean repeat, boolean admin) {
		if (isForRent(name) && !isRented(name)) renters.put(name, player.getName());
	}
}

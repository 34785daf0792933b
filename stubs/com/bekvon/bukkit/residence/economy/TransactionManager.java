// Stand-in for Residence's TransactionManager, without economy.
package com.bekvon.bukkit.residence.economy;

import java.util.*;

import org.bukkit.entity.Player;

public class TransactionManager {
	Set<String> forSale = new HashSet<>();
	/**
	 * Only records the name; Residence also checks ownership and amount.
	 */
	public void putForSale(String name, Player player, int amount, boolean admin) { forSale.add(name); }
	public boolean isForSale(String name) { return forSale.contains(name); }
	public void removeFromSale(Player player, String name, boolean admin) { forSale.remove(name); }
}

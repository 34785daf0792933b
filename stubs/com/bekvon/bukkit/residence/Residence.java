// Stand-in for the Residence plug-in, kept in memory.
package com.bekvon.bukkit.residence;

import com.bekvon.bukkit.residence.economy.TransactionManager;
import com.bekvon.bukkit.residence.economy.rent.RentManager;
import com.bekvon.bukkit.residence.protection.ResidenceManager;

public class Residence {
	static ResidenceManager residences = new ResidenceManager();
	static RentManager rents = new RentManager();
	static TransactionManager sales = new TransactionManager();
	public static ResidenceManager getResidenceManager() { return residences; }
	public static RentManager getRentManager() { return rents; }
	public static TransactionManager getTransactionManager() { return sales; }
}

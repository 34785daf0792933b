// Stand-in for Residence's ResidenceManager.
package com.bekvon.bukkit.residence.protection;

import java.util.*;

public class ResidenceManager {
	Map<String, ClaimedResidence> residences = new HashMap<>();
	public ClaimedResidence getByName(String name) { return residences.get(name); }
	// A player's /res create
	public void claim(String name, String owner) { residences.put(name, new ClaimedResidence(owner)); }
}

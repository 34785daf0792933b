// Stand-in for Residence's ClaimedResidence.
package com.bekvon.bukkit.residence.protection;

public record ClaimedResidence(String getOwner) {
}

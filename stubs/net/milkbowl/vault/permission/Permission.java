// Stand-in for Vault's Permission service.
package net.milkbowl.vault.permission;

import org.bukkit.entity.Player;

public abstract class Permission {
	public abstract boolean has(Player player, String permission);
}

/*
 * Runs a sign market for Residence areas: writing a sign lists its residence for rent or sale,
 * right-clicking rents or leaves it, and breaking it may delist it. Each handler matches the first
 * line case-insensitively against lManager strings, takes the residence name from the second line,
 * and calls Residence's rent or transaction manager.
 */
package syveVio;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;

import com.bekvon.bukkit.residence.Residence;
import com.bekvon.bukkit.residence.economy.rent.RentManager;
import com.bekvon.bukkit.residence.protection.ClaimedResidence;

public class ResidenceSignsListener implements Listener {

	/**
	 * The owning plugin; its perms, lManager and cManager are read at each event, not copied here.
	 */
	ResidenceSigns rs;

	// Built before cManager and lManager, so they are read per event
	public ResidenceSignsListener(Plugin plugin){
		rs = (ResidenceSigns) plugin;
	}

	// Sign lines: header, residence, amount, days (rent only)
	@EventHandler
	public void onSignChange(SignChangeEvent event){
		LanguageManager lm = rs.lManager;
		Player player = event.getPlayer();
		String name = event.getLine(1);
		boolean rent = event.getLine(0).equalsIgnoreCase(lm.Rent);
		if(!rent && !event.getLine(0).equalsIgnoreCase(lm.For_Sale)){
			return;
		}
		String refusal = null;
		int amount = 0, days = 0;
		// Null when no residence has that name, which the owner check below turns into Not_Owner.
		ClaimedResidence res = Residence.getResidenceManager().getByName(name);
		// Checks run in order and the first failure wins, so a player without permission hears
		// only that; with perms null the permission check is skipped.
		if(rs.perms != null && !rs.perms.has(player, "residencesigns.create")){
			refusal = lm.No_Permission_Create;
		} else if(name.isEmpty()){
			refusal = lm.Invalid_Arguments;
		} else if(res == null || !res.getOwner().equals(player.getName())){
			refusal = lm.Not_Owner;
		} else if(event.getLine(2).isEmpty()){
			refusal = lm.No_Amount;
		} else {
			try {
				amount = Integer.parseInt(event.getLine(2));
				days = rent ? Integer.parseInt(event.getLine(3)) : 0;
			} catch (NumberFormatException e) {
				refusal = lm.Invalid_Arguments;
			}
		}
		if(refusal != null){
			refuse(player, refusal);
			// Cancelling keeps the refused text off the sign.
			event.setCancelled(true);
			return;
		}
		RentManager rm = Residence.getRentManager();
		// A listing already rented only gets its sign redrawn as Rented with the renter's name.
		if(rent && rm.isRented(name)){
			done(player, lm.Already_Rented);
			event.setLine(0, lm.Rented);
			event.setLine(3, rm.getRentingPlayer(name));
		} else if(rent){
			if(rm.isForRent(name)){
				done(player, lm.Already_For_Rent);
			} else {
				rm.setForRent(player, name, amount, days, true, false);
				done(player, lm.Sign_Created);
			}
			event.setLine(3, lm.Available);
		} else if(Residence.getTransactionManager().isForSale(name)){
			done(player, lm.Already_For_Sale);
		} else {
			Residence.getTransactionManager().putForSale(name, player, amount, false);
			done(player, lm.Sign_Created);
		}
	}

	// Right-click a rent sign to rent, a rented one to leave
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event){
		if(event.getAction() != Action.RIGHT_CLICK_BLOCK || !(event.getClickedBlock().getState() instanceof Sign sign)){
			return;
		}
		LanguageManager lm = rs.lManager;
		Player player = event.getPlayer();
		String name = sign.getLine(1);
		RentManager rm = Residence.getRentManager();
		if(sign.getLine(0).equalsIgnoreCase(lm.Rent)){
			if(!rm.isForRent(name)){
				refuse(player, lm.Not_For_Rent);
				return;
			}
			// Success is not returned, so it is judged by who rents afterwards; another renter
			// means refusal.
			rm.rent(player, name, false, false);
			if(!player.getName().equals(rm.getRentingPlayer(name))){
				refuse(player, lm.Unable_To_Rent);
				return;
			}
			sign.setLine(0, lm.Rented);
			sign.setLine(3, player.getName());
			// The Sign is a state snapshot; without update the new lines never reach the block.
			sign.update();
		} else if(sign.getLine(0).equalsIgnoreCase(lm.Rented)){
			if(!player.getName().equals(rm.getRentingPlayer(name))){
				refuse(player, lm.Not_Renter);
				return;
			}
			// The sign goes back to Rent and Available so the next right-click can rent again.
			rm.unrent(player, name, false);
			sign.setLine(0, lm.Rent);
			sign.setLine(3, lm.Available);
			sign.update();
		}
	}

	// Breaking a sign takes its residence off the market if onSignBreak
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event){
		if(!(event.getBlock().getState() instanceof Sign sign)){
			return;
		}
		LanguageManager lm = rs.lManager;
		Player player = event.getPlayer();
		String name = sign.getLine(1), head = sign.getLine(0);
		boolean rented = head.equalsIgnoreCase(lm.Rented);
		boolean rent = rented || head.equalsIgnoreCase(lm.Rent);
		if(!rent && !head.equalsIgnoreCase(lm.For_Sale)){
			return;
		}
		ClaimedResidence res = Residence.getResidenceManager().getByName(name);
		// With no such residence only the permission applies; a non-owner is refused and the block
		// stays.
		if((rs.perms != null && !rs.perms.has(player, "residencesigns.destroy")) || (res != null && !res.getOwner().equals(player.getName()))){
			refuse(player, lm.No_Permission_Destroy);
			event.setCancelled(true);
			return;
		}
		// Sent before the onSignBreak check, so every allowed break reports it.
		done(player, lm.Sign_Destroyed);
		if(!rs.cManager.onSignBreak){
			return;
		}
		RentManager rm = Residence.getRentManager();
		if(rented){
			// The renter is named before the listing is removed below.
			done(player, " " + rm.getRentingPlayer(name) + lm.Evicted);
		}
		if(rent){
			rm.removeFromForRent(player, name, false);
			done(player, " " + name + lm.No_Longer_For_Rent);
		} else {
			Residence.getTransactionManager().removeFromSale(player, name, false);
		}
	}

	// Messages in onCommand's form, green or red
	void done(Player player, String text){
		// No space follows the colon, so text brings its own, as the eviction line's " " does.
		player.sendMessage(ChatColor.GOLD + "ResidenceSigns:" + ChatColor.DARK_GREEN + text);
	}

	void refuse(Player player, String text){
		player.sendMessage(ChatColor.GOLD + "ResidenceSigns:" + ChatColor.RED + text);
	}
}

// Stand-in for the Bukkit server: enables the plug-in, sends /rs, passes one rent sign's events.
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;

import com.bekvon.bukkit.residence.Residence;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		syveVio.ResidenceSigns rs = new syveVio.ResidenceSigns();
		Player owner = new Player("Steve");
		Block sign = new Block("[Rent]", "home", "100", "7");
		rs.onEnable();
		rs.onCommand(owner, new Command("rs"), "rs", null);
		Residence.getResidenceManager().claim("home", "Steve");
		rs.getServer().getPluginManager().callEvent(new SignChangeEvent(owner, sign));
		rs.getServer().getPluginManager().callEvent(new PlayerInteractEvent(new Player("Alex"), Action.RIGHT_CLICK_BLOCK, sign));
		rs.getServer().getPluginManager().callEvent(new BlockBreakEvent(owner, sign));
		rs.onDisable();
	}
}

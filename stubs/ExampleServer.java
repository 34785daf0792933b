// Stand-in for the Bukkit server: enables the plug-in, sends /rs from a player, disables it.
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import syveVio.ResidenceSigns;

public class ExampleServer {
	public static void main(String[] args) {
		ResidenceSigns rs = new ResidenceSigns();
		rs.onEnable();
		rs.onCommand(new Player("Steve"), new Command("rs"), "rs", new String[0]);
		rs.onDisable();
	}
}

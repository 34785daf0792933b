/*
 * Drives ResidenceSigns through the stub server: config.yml handling, language choice, the /rs
 * command, and the listener's rent, sale and refusal paths. Each test calls enable, which wipes
 * plugins/ and reruns onEnable. The stub Residence managers are static, so claims and listings
 * carry across tests, which is why each test uses its own residence name.
 */
package syveVio;

import static com.bekvon.bukkit.residence.Residence.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import java.util.Comparator;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.junit.Test;

public class ResidenceSignsTest {

	/**
	 * Ends at "Language: " so a test appends a language and newline; with all three keys the
	 * config is kept, as outdatedConfigIsReplacedAndCompleteOneKept checks.
	 */
	static final String CONFIG = "RemoveFromMarketOnBreak: false\nResidenceSignsVersion: 1\nLanguage: ";
	Player owner = new Player("Steve"), renter = new Player("Alex"), other = new Player("Bob");
	Permission perms = new Permission() {
		// Only the renter, Alex, lacks every permission.
		public boolean has(Player player, String permission) { return player != renter; }
	};
	ResidenceSigns rs = new ResidenceSigns();
	PluginManager pm = rs.getServer().getPluginManager();

	// Enables rs over an empty plugins/ with that config.yml; perms is served to Vault if installed
	void enable(String config) throws Exception {
		if (new File("plugins").exists()) {
			// Reverse order deletes files before their folders, so each folder is empty when its
			// turn comes.
			Files.walk(Paths.get("plugins")).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		}
		rs.getDataFolder().mkdirs();
		if (config != null) {
			Files.write(new File(rs.getDataFolder(), "config.yml").toPath(), config.getBytes());
		}
		rs.getServer().getServicesManager().register(Permission.class, perms);
		rs.onEnable();
	}

	@Test
	public void enableWritesFilesAndTakesPermissionsFromVault() throws Exception {
		enable(null);
		for (String f : "English Turkish Brazil".split(" ")) {
			assertTrue(f, new File(rs.langFolder, f + ".yml").length() > 0);
		}
		// Vault is not installed yet, so the registered service is not picked up.
		assertNull(rs.perms);
		pm.installPlugin("Vault");
		enable(null);
		assertSame(perms, rs.perms);
	}

	@Test
	public void outdatedConfigIsReplacedAndCompleteOneKept() throws Exception {
		enable("Language: Brazil\n");
		// A config with only Language is replaced by the default, whose language is English.
		assertEquals("English", rs.cManager.lang);
		enable(CONFIG + "Brazil\n");
		assertFalse(rs.cManager.onSignBreak);
	}

	@Test
	public void chosenLanguageIsLoadedAndMissingOneFallsBackToEnglish() throws Exception {
		enable(CONFIG + "Turkish\n");
		assertEquals("[Kiralık]", rs.lManager.Rent);
		enable(CONFIG + "Klingon\n");
		assertEquals("[Rent]", rs.lManager.Rent);
	}

	@Test
	public void rsAnswersVersionAndAuthor() throws Exception {
		enable(null);
		assertTrue(rs.onCommand(owner, new Command("rs"), "rs", null));
		assertEquals("§6ResidenceSigns:§2 Version: 1.0", owner.messages.get(0));
		assertFalse(rs.onCommand(owner, new Command("res"), "res", null));
	}

	@Test
	public void rentSignIsRentedLeftAndTakenOffTheMarket() throws Exception {
		enable(null);
		getResidenceManager().claim("flat", "Steve");
		// Header, residence, amount, days; the lowercase header still matches.
		Block block = new Block("[rent]", "flat", "1", "7");
		pm.callEvent(new SignChangeEvent(owner, block));
		click(renter, block, "[Rented]Alex");
		click(owner, block, "[Rented]Alex");
		click(renter, block, "[Rent] Available");
		click(renter, block, "[Rented]Alex");
		// The default config delists on break, so Alex is evicted and flat leaves the market.
		pm.callEvent(new BlockBreakEvent(owner, block));
		assertTrue(owner.messages.contains("§6ResidenceSigns:§2 Alex Evicted"));
		assertFalse(getRentManager().isForRent("flat"));
	}

	@Test
	public void saleSignLeavesTheMarketOnlyWhenConfigured() throws Exception {
		enable(CONFIG + "English\n");
		getResidenceManager().claim("shop", "Steve");
		Block block = new Block("[ForSale]", "shop", "5", "");
		pm.callEvent(new SignChangeEvent(owner, block));
		// The duplicate gets Already_For_Sale, the message at index 1 below.
		pm.callEvent(new SignChangeEvent(owner, block));
		// onSignBreak is false here, so shop stays for sale.
		pm.callEvent(new BlockBreakEvent(owner, block));
		assertTrue(owner.messages.get(1).endsWith("For Sale, Sign Created.") && getTransactionManager().isForSale("shop"));
		rs.cManager.onSignBreak = true;
		pm.callEvent(new BlockBreakEvent(owner, block));
		assertFalse(getTransactionManager().isForSale("shop"));
	}

	@Test
	public void refusalsCancelTheEvent() throws Exception {
		// Vault must be installed before enable for perms to be used and the renter refused.
		pm.installPlugin("Vault");
		enable(null);
		getResidenceManager().claim("barn", "Steve");
		// Refused in turn for lacking permission, not owning barn, an empty amount and non-numeric
		// days.
		refused(renter, "You Do Not", "1", "7");
		refused(other, "You Are Not", "1", "7");
		refused(owner, "No Amount", "", "7");
		refused(owner, "Invalid", "1", "week");
		Block block = new Block("[Rent]", "barn", "1", "7");
		pm.callEvent(new SignChangeEvent(owner, block));
		// Bob is not the owner, so the break is cancelled and barn stays for rent.
		BlockBreakEvent event = new BlockBreakEvent(other, block);
		pm.callEvent(event);
		assertTrue(event.isCancelled() && getRentManager().isForRent("barn"));
	}

	void refused(Player player, String message, String amount, String days) throws Exception {
		SignChangeEvent event = new SignChangeEvent(player, new Block("[Rent]", "barn", amount, days));
		pm.callEvent(event);
		// Refusals are red and their text starts with a space, hence "§c ".
		assertTrue(event.isCancelled() && player.messages.toString().contains("§c " + message));
	}

	void click(Player player, Block block, String lines) throws Exception {
		pm.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
		assertEquals(lines, block.lines[0] + block.lines[3]);
	}
}

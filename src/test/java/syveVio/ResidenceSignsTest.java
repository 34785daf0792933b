package syveVio;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.Test;

public class ResidenceSignsTest {

	static final String CONFIG = "ResidenceSignsVersion: 1\nLanguage: ";

	// A new plug-in over an empty plugins/ folder, enabled with config.yml holding config when given
	static ResidenceSigns enable(String config) throws IOException {
		if (new File("plugins").exists()) {
			Files.walk(Paths.get("plugins")).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		}
		ResidenceSigns rs = new ResidenceSigns();
		if (config != null) {
			rs.getDataFolder().mkdirs();
			Files.write(new File(rs.getDataFolder(), "config.yml").toPath(), config.getBytes());
		}
		rs.onEnable();
		return rs;
	}

	@Test
	public void enableWritesFilesAndTakesPermissionsFromVault() throws IOException {
		ResidenceSigns rs = enable(null);
		for (String f : new String[] {"config.yml", "Language/English.yml", "Language/Turkish.yml", "Language/Brazil.yml"}) {
			assertTrue(f, new File(rs.getDataFolder(), f).length() > 0);
		}
		Permission perms = new Permission() {
			public boolean has(Player player, String permission) { return true; }
		};
		rs.getServer().getServicesManager().register(Permission.class, perms);
		rs.onEnable();
		assertNull(rs.perms);
		rs.getServer().getPluginManager().installPlugin("Vault");
		rs.onEnable();
		assertSame(perms, rs.perms);
	}

	@Test
	public void outdatedConfigIsReplacedAndCompleteOneKept() throws IOException {
		assertTrue(enable(CONFIG + "Brazil\n").cManager.onSignBreak);
		ResidenceSigns rs = enable("RemoveFromMarketOnBreak: false\n" + CONFIG + "Brazil\n");
		assertFalse(rs.cManager.onSignBreak);
		assertEquals("Brazil", rs.cManager.lang);
	}

	@Test
	public void chosenLanguageIsLoadedAndMissingOneFallsBackToEnglish() throws IOException {
		assertEquals("[Kiralık]", enable("RemoveFromMarketOnBreak: true\n" + CONFIG + "Turkish\n").lManager.Rent);
		assertEquals("[Rent]", enable("RemoveFromMarketOnBreak: true\n" + CONFIG + "Klingon\n").lManager.Rent);
	}

	@Test
	public void rsAnswersVersionAndAuthor() throws IOException {
		ResidenceSigns rs = enable(null);
		Player player = new Player("Steve");
		assertTrue(rs.onCommand(player, new Command("rs"), "rs", new String[0]));
		String head = ChatColor.GOLD + "ResidenceSigns:" + ChatColor.DARK_GREEN;
		assertEquals(Arrays.asList(head + " Version: 1.0", head + " Created By: ExampleAuthor"), player.messages);
		assertFalse(rs.onCommand(player, new Command("res"), "res", new String[0]));
	}
}

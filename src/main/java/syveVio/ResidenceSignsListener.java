package syveVio;

import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class ResidenceSignsListener implements Listener {

	ResidenceSigns rs;

	// Built before cManager and lManager exist, so they are read from rs when an event comes
	public ResidenceSignsListener(Plugin plugin){
		rs = (ResidenceSigns) plugin;
	}
}

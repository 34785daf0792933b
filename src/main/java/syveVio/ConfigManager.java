package syveVio;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.logging.Logger;

import org.bukkit.plugin.Plugin;

public class ConfigManager {
	
 Logger log = Logger.getLogger("Minecraft");
 ResidenceSigns rs;
 LinkedHashMap<String, Object> map;
 boolean onSignBreak;
 String lang;
 
 /**
  * Reads config.yml once at construction; the defaults set here stay if load can't read it.
  */
 public ConfigManager(Plugin plugin){
	 onSignBreak = true;
	 lang = "English";
	 rs = (ResidenceSigns) plugin;
	 checkConfig();
	 load();
 }
 
 @SuppressWarnings("unchecked")
 public void checkConfig(){
	 
	 File f = new File(rs.getDataFolder(),"config.yml");
     if (!f.exists()){
    	 rs.log.info("[ResidenceSigns] Config.yml Doesn't Exist, Writing Default...");
    	 rs.saveDefaultConfig();
     }
     
     YMLSaveHelper yml = null;
     try {
         yml = new YMLSaveHelper(f);
         yml.load();
         map = (LinkedHashMap<String, Object>) yml.getRoot();
         
         // Any missing key means an older config layout; replace it with the bundled default
         if(!map.containsKey("RemoveFromMarketOnBreak") || !map.containsKey("Language") || !map.containsKey("ResidenceSignsVersion")){
        	 rs.log.info("[ResidenceSigns] Config.yml Out Of Date, Updating...");
        	 // The old file is deleted before saveDefaultConfig, because that call leaves an
        	 // existing config.yml in place.
        	 f.delete();
        	 rs.saveDefaultConfig();
         }
     } catch (IOException e) {
         log.info("Threw Exception");
     }
 }
 
 @SuppressWarnings("unchecked")
public void load(){
	
	 File f = new File(rs.getDataFolder(),"config.yml");

    YMLSaveHelper yml = null;
    try {
        yml = new YMLSaveHelper(f);
        yml.load();
        map = (LinkedHashMap<String, Object>) yml.getRoot();
    } catch (IOException e) {
        log.info("Threw Exception");
        return;
    }

    // Both fields are set from the map by casts, so a key with a value of the wrong type
    // throws ClassCastException.
    onSignBreak = (Boolean) map.get("RemoveFromMarketOnBreak");
    lang = (String) map.get("Language");
 }
}

/*
 * Main plugin class that sets up the data and Language folders, registers the event listener and
 * copies the bundled language files. It then builds ConfigManager and LanguageManager in that
 * order, because the language manager reads cManager.lang. If Vault is installed, it also looks up
 * a permission provider. The log, langFolder and manager fields are shared with the helper classes
 * through the plugin reference.
 */
package syveVio;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class ResidenceSigns extends JavaPlugin {
	
	Logger log = Logger.getLogger("Minecraft");
	String dir = "plugins" + File.separator + "ResidenceSigns";
	File dataFolder;
	File langFolder;
	FileConfiguration config = null;
	ConfigManager cManager;
    /**
     * Stays null when Vault is absent or no Permission provider is registered.
     */
    public Permission perms = null;
	PluginManager pm;
	LanguageManager lManager;
    
   public void onDisable(){
	   
	   log.info("[ResidenceSigns] Disabled.");
   }
   
   public void onEnable(){
	   
	   dataFolder = this.getDataFolder();
	   langFolder = new File(dataFolder, "Language");
	   // mkdirs also creates any missing parent folders, unlike the mkdir used for langFolder
	   // below.
	   if(!dataFolder.isDirectory()){
		   dataFolder.mkdirs();
	   }
	   if(!langFolder.exists()){
		   langFolder.mkdir();
	   }
	   pm = this.getServer().getPluginManager();
	   pm.registerEvents(new ResidenceSignsListener(this), this);
	   
	   // Must run after langFolder is created, since it writes files into that folder.
	   checkLanguageFiles();
	   cManager = new ConfigManager(this);
	   // Must follow ConfigManager because its constructor reads cManager.lang.
	   lManager = new LanguageManager(this);
	   
       Plugin vault = pm.getPlugin("Vault");
       // The boolean result of setupPermissions is not used here; perms is just left null on
       // failure.
       if (vault != null) {
          setupPermissions();
       }
       
	   log.info("[ResidenceSigns] Successfully Enabled.");
   }
   
   @Override
   public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
     // Only the rs command is handled; returning false makes Bukkit show the command's usage text.
     if (cmd.getName().equalsIgnoreCase("rs")) {  
    	 
    	 // The version comes from the plugin's description file, not from the language file.
    	 sender.sendMessage(ChatColor.GOLD + "ResidenceSigns:" + ChatColor.DARK_GREEN + " Version: " + this.getDescription().getVersion());
    	 sender.sendMessage(ChatColor.GOLD + "ResidenceSigns:" + ChatColor.DARK_GREEN + " Created By: ExampleAuthor"); 
    	 return true;
    	 
       } else { 
    	   
    	 return false; 
       }
   }
   
   private boolean setupPermissions(){  
	   
       // Asks Bukkit's services manager for whichever plugin registered the Vault Permission
       // service.
       RegisteredServiceProvider<Permission> permissionProvider = getServer().getServicesManager().getRegistration(Permission.class);
       if (permissionProvider != null) {
           perms = permissionProvider.getProvider();
       }
       return (perms != null);
   }
   
   // Copies the bundled Turkish and Brazil language files into the language folder if absent
   private void checkLanguageFiles(){
	   
	   File f = new File(langFolder, "Turkish.yml");
	     if (!f.exists()){
	       try {
	         // Creates an empty file first; the copy below then fills it.
	         f.createNewFile();
	       }
	       catch (Exception e)
	       {
	         log.info("Error creating " + f + " file.");
	       }
	       // Reads the file bundled at the root of the plugin jar.
	       InputStream is = getClass().getResourceAsStream("/Turkish.yml");
	       try
	       {
	         FileOutputStream out = new FileOutputStream(f);
	         byte[] bytes = new byte[2000];
	         int len;
	         // Copies in 2000-byte chunks until read returns -1 at the end of the stream.
	         while ((len = is.read(bytes)) > 0)
	         {

	           out.write(bytes, 0, len);
	         }
	         out.close();
	         is.close();
	       }
	       catch (FileNotFoundException e) {
	         log.info("Could not find rolls file in Slots folder!");
	       } catch (IOException e) {
	         log.info("Error when writing the default rolls file.");
	       }
	     }
	     
	     // Same copy steps as for Turkish.yml, using the bundled Brazil.yml.
	     f = new File(langFolder, "Brazil.yml");
	     if (!f.exists()){
	       try {
	         f.createNewFile();
	       }
	       catch (Exception e)
	       {
	         log.info("Error creating " + f + " file.");
	       }
	       InputStream is = getClass().getResourceAsStream("/Brazil.yml");
	       try
	       {
	         FileOutputStream out = new FileOutputStream(f);
	         byte[] bytes = new byte[2000];
	         int len;
	         while ((len = is.read(bytes)) > 0)
	         {

	           out.write(bytes, 0, len);
	         }
	         out.close();
	         is.close();
	       }
	       catch (FileNotFoundException e) {
	         log.info("Could not find rolls file in Slots folder!");
	       } catch (IOException e) {
	         log.info("Error when writing the default rolls file.");
	       }
	       
	     }
   }
 
}

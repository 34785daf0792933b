/*
 * Loads the message texts for the configured language into string fields used elsewhere in the
 * plugin. The constructor takes the language name from the plugin's ConfigManager, so that manager
 * must already exist. load first makes sure English.yml exists, writing a built-in default if
 * needed, then reads the chosen language file or falls back to English.yml. It parses the file
 * with YMLSaveHelper and copies each key into its field.
 */
package syveVio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.LinkedHashMap;

import org.bukkit.plugin.Plugin;

public class LanguageManager {

	ResidenceSigns rs;
	/**
	 * Only a placeholder; the constructor replaces it with the configured language before load
	 * runs.
	 */
	String lang = "English";
	String Sign_Created;
	String Sign_Destroyed;
	String Version;
	String Author;
	String Invalid_Arguments;
	String Not_For_Rent;
	String Already_Rented;
	String Already_For_Rent;
	String No_Permission_Create;
	String No_Permission_Destroy;
	String Already_For_Sale;
	String Not_Owner;
	String Not_Renter;
	String Available;
	String Evicted;
	String No_Longer_For_Rent;
	String Rent;
	String Rented;
	String No_Amount;
	String For_Sale;
	String Unable_To_Rent;
	
	/**
	 * Starts as an empty map so the lookups in load still run if the file can't be read; every
	 * field then becomes the text "null".
	 */
	LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
 
 public LanguageManager(Plugin plugin){
	 
	 rs = (ResidenceSigns) plugin;
	 // Needs rs.cManager to be set already, which onEnable does by building ConfigManager first.
	 lang = rs.cManager.lang;
	 load();
 }
 
 @SuppressWarnings("unchecked")
public void load(){
	
	 // English.yml is created first in all cases so the fallback below always has a file to point
	 // at.
	 File f = new File(rs.langFolder, "English.yml");
     if (!f.exists()){
    	 writeDefaultLanguageFile(f);
     }
     
     // Fall back to English when the configured language file is missing
     f = new File(rs.langFolder, lang + ".yml");
     if(!f.exists()){
    	 rs.log.info("[ResidenceSigns] " + lang + ".yml not found, Setting to Default.");
    	 f = new File(rs.langFolder, "English.yml");
     }
     
     YMLSaveHelper yml = null;
     try {
         yml = new YMLSaveHelper(f);
         yml.load();
         // If reading fails, map keeps its earlier contents, which is the empty map on the first
         // load.
         map = (LinkedHashMap<String, Object>) yml.getRoot();
     } catch (IOException e) {
         rs.log.info("Threw Exception");
     }
     
     // Concatenating with an empty string turns a missing key into the literal text "null" instead
     // of a null field.
     Sign_Created = map.get("Sign_Created") + "";
     Sign_Destroyed = map.get("Sign_Destroyed") + "";
     Version = map.get("Version") + "";
     Author = map.get("Author") + "";
     Invalid_Arguments = map.get("Invalid_Arguments") + "";
     Not_For_Rent = map.get("Not_For_Rent") + "";
     Already_Rented = map.get("Already_Rented") + "";
     Already_For_Rent = map.get("Already_For_Rent") + "";
     No_Permission_Create = map.get("No_Permission_Create") + "";
     No_Permission_Destroy = map.get("No_Permission_Destroy") + "";
     Already_For_Sale = map.get("Already_For_Sale") + "";
     Not_Owner = map.get("Not_Owner") + "";
     Not_Renter = map.get("Not_Renter") + "";
     Available = map.get("Available") + "";
     Evicted = map.get("Evicted") + "";
     No_Longer_For_Rent = map.get("No_Longer_For_Rent") + "";
     // These three are wrapped in brackets, so a value of Rent becomes "[Rent]".
     Rent = "[" + map.get("Rent") + "]";
     Rented = "[" + map.get("Rented") + "]";
     No_Amount = map.get("No_Amount") + "";
     For_Sale = "[" + map.get("For_Sale") + "]";
     Unable_To_Rent = map.get("Unable_To_Rent") + "";
    	 
 }
 
 /**
  * Writes a fixed YAML body with one quoted string per key that load reads; together these lines
  * cover every key load looks up.
  */
 public void writeDefaultLanguageFile(File f){

	 rs.log.info("[ResidenceSigns] No Default Language File Detected, Writing...");
	 try {
		 // FileOutputStream would create the file anyway and truncates it if it already exists.
		 f.createNewFile();
		 FileOutputStream fout = new FileOutputStream(f);

		 // No charset is given, so the platform default encoding is used for the text.
		 OutputStreamWriter osw = new OutputStreamWriter(fout);
		 osw.write("Sign_Created: \" Sign Created.\"\n");
		 osw.write("Sign_Destroyed: \" Sign Destroyed.\"\n");
		 osw.write("Version: \" Version\"\n");
		 osw.write("Author: \" Created By:\"\n");
		 osw.write("Invalid_Arguments: \" Invalid Number of Arguments, try again.\"\n");
		 osw.write("Not_For_Rent: \" Residence not for Rent.\"\n");
		 osw.write("Already_Rented: \" Residence Already Rented, Sign Created.\"\n");
		 osw.write("Already_For_Rent: \" Residence Already For Rent, Sign Created.\"\n");
		 osw.write("No_Permission_Create: \" You Do Not have Permission To Create This Sign.\"\n");
		 osw.write("No_Permission_Destroy: \" You Do Not have Permission To Destroy This Sign.\"\n");
		 osw.write("Already_For_Sale: \" Residence Already For Sale, Sign Created.\"\n");
		 osw.write("Not_Owner: \" You Are Not The Owner Of This Residence.\"\n");
		 osw.write("Not_Renter: \" You Aren't The Player Renting This Residence.\"\n");
		 osw.write("Available: \" Available\"\n");
		 osw.write("Evicted: \" Evicted\"\n");
		 osw.write("No_Longer_For_Rent: \" is no longer for Rent.\"\n");
		 osw.write("Rent: \"Rent\"\n");
		 osw.write("Rented: \"Rented\"\n");
		 osw.write("No_Amount: \" No Amount Specified, Try Again.\"\n");
		 osw.write("For_Sale: \"ForSale\"\n");
		 osw.write("Unable_To_Rent: \" Unable to Rent, Try Again.\"\n");
		 
		 osw.close();
	     
	 } catch (IOException e) {
	    rs.log.info("Exception Thrown");
	 }
	 
	 rs.log.info("[ResidenceSigns] Default Language Wrote Successfully.");
 }
}

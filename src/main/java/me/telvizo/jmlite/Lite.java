/*
 * Replaces the server's default join and quit broadcasts with messages built from the plugin
 * config. Each template has '&' colour codes turned into '§' and the placeholders {player},
 * {player_displayname} and {prefix} filled in. The display name is preceded by the player's
 * PermissionsEx prefix. On join, the player also gets a list of private lines and, if switched on
 * in the config, an action bar and a title with subtitle.
 */
package me.telvizo.jmlite;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Lite extends JavaPlugin implements Listener {
	
	 // String formatting
    String pprefix = getConfig().getString("Messages.Prefix").replace('&', '§');
    String noperm = getConfig().getString("Messages.NotPermission").replace('&', '§');
    String reload = getConfig().getString("Messages.ReloadConfig").replace('&', '§');
    
	public void onEnable(){
		Bukkit.getPluginManager().registerEvents(this, this);
		  Bukkit.getConsoleSender().sendMessage("§8§m----------------------------");
		  Bukkit.getConsoleSender().sendMessage("");
		  Bukkit.getConsoleSender().sendMessage("");
		  Bukkit.getConsoleSender().sendMessage("§a§lJoinMessagesLite §7by ExampleDev");
		  Bukkit.getConsoleSender().sendMessage("");
		  Bukkit.getConsoleSender().sendMessage("");
		  Bukkit.getConsoleSender().sendMessage("§8§m----------------------------");
		  // Copies the built-in defaults into the loaded config, then writes the bundled config
		  // file to disk if it is not there yet.
		  getConfig().options().copyDefaults(true);
		  saveDefaultConfig();	
		  // This check only prints a line to the console and does not change what the handlers do.
		  if(Bukkit.getServer().getPluginManager().isPluginEnabled("PermissionsEx")) {
		  Bukkit.getConsoleSender().sendMessage("§a§lPermissionsEx was found!");	  
		  }else{
		  Bukkit.getConsoleSender().sendMessage("§c§lPermissionsEx not found!");
	}
}
	 @EventHandler
	 public void onJoin(PlayerJoinEvent e) {
	    	Player p = e.getPlayer();
	    	// Example: the prefix "&c[Admin] " becomes "§c[Admin] ", so for the display name
	    	// "Steve" the {player_displayname} placeholder turns into "§c[Admin] Steve".
	    	String prefix = PermissionsEx.getUser(p).getPrefix().replace('&', '§');
	    	 
	    	 String format = getConfig().getString("JoinMessage").replace('&', '§');
	    	 String newformat = format.replace("{player_displayname}", prefix + p.getDisplayName());
	    	 String mformat = newformat.replace("{player}", p.getName());
	    	
	    	List<String> message = getConfig().getStringList("JoinMotd");
	    	
	    	// Each line is filled in order: {player} first, then {player_displayname}, then
	    	// {prefix}, which uses the prefix from the config.
	    	for(String msg : message){
	    		msg = msg.replace('&', '§');
	    		String message1 = msg.replace("{player}", p.getName());
	    		String message2 = message1.replace("{player_displayname}", prefix + p.getDisplayName());
	    		String message3 = message2.replace("{prefix}", pprefix);
	    		p.sendMessage(message3);
	    	}
	    	
	    	// Clearing the built-in join message means only the configured broadcast below is
	    	// shown.
	    	e.setJoinMessage(null);
	    	Bukkit.broadcastMessage(mformat);
	    	
	    	// Bukkit's getBoolean returns false when the key is missing, so an absent setting
	    	// leaves the action bar off.
	    	if(getConfig().getBoolean("ActionBar.enabled") == true){	    					    		
	    	String barmsg = getConfig().getString("ActionBar.Message").replace('&', '§');
	    	String message1 = barmsg.replace("{player}", p.getName());
	    	String message2 = message1.replace("{player_displayname}", prefix + p.getDisplayName());
	    	String message3 = message2.replace("{prefix}", pprefix);
	    	
	    	Titles.sendActionBar(p, message3);    	     	
	    	}
	    	
	    	if(getConfig().getBoolean("Titles.enabled") == true){	    	
	    		
	    	String title = getConfig().getString("Titles.SendTitle").replace('&', '§');
	    	String title1 = title.replace("{player}", p.getName());
	    	String title2 = title1.replace("{player_displayname}", prefix + p.getDisplayName());
	    	String title3 = title2.replace("{prefix}", pprefix);
	    	
	    	String subtitle = getConfig().getString("Titles.SendSubtitle").replace('&', '§');
	    	String subtitle1 = subtitle.replace("{player}", p.getName());
	    	String subtitle2 = subtitle1.replace("{player_displayname}", prefix + p.getDisplayName());
	    	String subtitle3 = subtitle2.replace("{prefix}", pprefix);
	    	
	    	Titles.sendTitle(p, title3);
	    	Titles.sendSubtitle(p, subtitle3);	    	    	
	    	}
	    	
	    }
	    @EventHandler
	    public void onQuit(PlayerQuitEvent e) {
	    	Player p = e.getPlayer();
	    	String prefix = PermissionsEx.getUser(p).getPrefix().replace('&', '§');
	    	 
	    	 
	    	 String format = getConfig().getString("QuitMessage").replace('&', '§');
	    	 String newformat = format.replace("{player_displayname}", prefix + p.getDisplayName());
	    	 String mformat = newformat.replace("{player}", p.getName());
	    	
	    	
	    	// Clears the built-in quit message so that only the configured one is broadcast.
	    	e.setQuitMessage(null);
	    	Bukkit.broadcastMessage(mformat);
	    	
	    }
	    
	    public static String Format(String text) {
			   // The pattern "&" has no special meaning in a regular expression, so every '&' is
			   // swapped for '§'.
			   return text.replaceAll("&", "§");
			}
}

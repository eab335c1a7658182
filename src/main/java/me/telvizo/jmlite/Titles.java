/*
 * Sends text to a player's action bar, title or subtitle; the title and subtitle senders pass null
 * for the other slot.
 */
package me.telvizo.jmlite;

import org.bukkit.entity.Player;

public class Titles {
	
	public static void sendActionBar(Player p, String msg){
		p.sendActionBar(msg);
	}
	
	public static void sendTitle(Player p, String title){
		p.sendTitle(title, null);
	}
	
	public static void sendSubtitle(Player p, String subtitle){
		p.sendTitle(null, subtitle);
	}
}

// Stand-in for a Bukkit player (and the console): prints what it is sent.
package org.bukkit.entity;

public class Player {
	String name;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void sendActionBar(String message) {
		sendMessage("action bar: " + message);
	}

	public void sendTitle(String title, String subtitle) {
		if (title != null)
			sendMessage("title: " + title);
		if (subtitle != null)
			sendMessage("subtitle: " + subtitle);
	}
}

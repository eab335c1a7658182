// Stand-in for Bukkit's PlayerEvent: the player and the message broadcast after the handlers.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent {
	public Player player;
	public String message;

	public Player getPlayer() {
		return player;
	}
}

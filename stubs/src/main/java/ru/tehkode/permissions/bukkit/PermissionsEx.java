// Stand-in for PermissionsEx: a prefix is users.NAME.prefix of its config.
package ru.tehkode.permissions.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PermissionsEx extends JavaPlugin {
	static PermissionsEx plugin;

	public void onEnable() {
		plugin = this;
	}

	public static User getUser(Player player) {
		return new User(plugin.getConfig().getString("users." + player.getName() + ".prefix"));
	}

	public static class User {
		String prefix;

		User(String prefix) {
			this.prefix = prefix;
		}

		public String getPrefix() {
			return prefix == null ? "" : prefix;
		}
	}
}

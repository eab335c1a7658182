// Stand-in for the Bukkit server: loads plug-ins from plugin.yml, then reads join NAME and quit NAME.
package org.bukkit;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static String loading;
	static List<Listener> listeners = new ArrayList<>();
	static Set<String> enabled = new HashSet<>();
	static Player console = new Player("Server");

	public static void main(String[] args) throws Exception {
		List<Map<String, Object>> ymls = new ArrayList<>();
		for (URL url : Collections.list(Bukkit.class.getClassLoader().getResources("plugin.yml")))
			ymls.add(new Yaml().load(url.openStream()));
		ymls.sort(Comparator.comparing(yml -> yml.containsKey("softdepend")));
		for (Map<String, Object> yml : ymls) {
			loading = (String) yml.get("name");
			((JavaPlugin) Class.forName((String) yml.get("main")).newInstance()).onEnable();
			enabled.add(loading);
		}
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			boolean join = in.next().equals("join");
			PlayerEvent e = join ? new PlayerJoinEvent() : new PlayerQuitEvent();
			String name = in.next();
			e.player = new Player(name);
			e.message = "\u00a7e" + name + (join ? " joined" : " left") + " the game";
			// Handlers are matched only by exact event class and run in registration order, with
			// no priority ordering as in Bukkit.
			for (Listener listener : listeners)
				for (Method m : listener.getClass().getMethods())
					if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == e.getClass())
						m.invoke(listener, e);
			if (e.message != null)
				broadcastMessage(e.message);
		}
	}

	public static Server getServer() {
		return new Server();
	}

	public static PluginManager getPluginManager() {
		return new PluginManager();
	}

	public static Player getConsoleSender() {
		return console;
	}

	public static void broadcastMessage(String message) {
		console.sendMessage(message);
	}

	public static class Server {
		public PluginManager getPluginManager() {
			return new PluginManager();
		}
	}

	public static class PluginManager {
		public void registerEvents(Listener listener, JavaPlugin plugin) {
			// The plugin argument is ignored here, whereas Bukkit ties each listener to its
			// plugin.
			listeners.add(listener);
		}

		public boolean isPluginEnabled(String name) {
			return enabled.contains(name);
		}
	}
}

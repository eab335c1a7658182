// Stand-in for Bukkit's JavaPlugin and its config.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.Bukkit;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	File file = new File("plugins/" + Bukkit.loading + "/config.yml");

	public void onEnable() {
	}

	/**
	 * Reads the file anew on each call, unlike Bukkit, which caches the loaded config.
	 */
	public Config getConfig() {
		try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
			return new Config(new Yaml().load(in));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		try {
			file.getParentFile().mkdirs();
			if (!file.exists())
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static class Config {
		Object root;

		Config(Object root) {
			this.root = root;
		}

		Object get(String path) {
			Object value = root;
			for (String key : path.split("\\."))
				value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
			return value;
		}

		public String getString(String path) {
			return (String) get(path);
		}

		public List<String> getStringList(String path) {
			return (List<String>) get(path);
		}

		public boolean getBoolean(String path) {
			return get(path) == Boolean.TRUE;
		}

		public Config options() {
			return this;
		}

		/**
		 * Has no effect in this stub.
		 */
		public void copyDefaults(boolean copy) {
		}
	}
}

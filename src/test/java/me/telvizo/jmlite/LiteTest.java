/*
 * Runs Bukkit.main with a PermissionsEx config file and scripted join and quit input, then
 * compares the end of the console output; also checks that Lite.Format turns & colour codes into
 * §.
 */
package me.telvizo.jmlite;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class LiteTest {

	@Test
	public void joinAndQuit() throws Exception {
		Files.createDirectories(Paths.get("plugins/PermissionsEx"));
		// Gives Steve the prefix expected in the output below.
		Files.write(Paths.get("plugins/PermissionsEx/config.yml"), "users: {Steve: {prefix: '&c[Admin] '}}".getBytes());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream("join Steve\nquit Steve".getBytes()));
		Bukkit.main(null);
		assertTrue(out.toString("UTF-8").endsWith("[Server] §a§lPermissionsEx was found!\n[Steve] §8[JML] §7Welcome, Steve!\n"
				+ "[Server] §a+ §c[Admin] Steve\n[Steve] action bar: §8[JML] Hi\n[Steve] title: §8[JML] Welcome\n"
				+ "[Steve] subtitle: §8[JML] §c[Admin] Steve\n[Server] §c- §c[Admin] Steve\n"));
	}

	@Test
	public void format() {
		assertEquals("§aA §7B", Lite.Format("&aA &7B"));
	}
}

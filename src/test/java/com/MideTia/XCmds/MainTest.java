/*
 * Checks that enabling the plug-in leaves its three files in the data folder, gives every command
 * listed in the built plugin.yml an executor, and registers the join, sign and death listeners.
 */
package com.MideTia.XCmds;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.Map;

import com.MideTia.XCmds.helpers.XCmds;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class MainTest extends StandInTest {

	@Test
	public void enableLeavesFilesCommandsAndListeners() throws Exception {
		String out = run("join Steve", "op Steve", "sign Steve XCmds:|spawn", "die Steve");
		for (String name : new String[] { "config.yml", "messages.yml", "data.yml" }) {
			assertTrue(name, new File(DATA, name).isFile());
		}
		// Reads the plugin.yml that the build put into target/classes, so a command listed there
		// without an executor fails here.
		Map<String, Map<String, ?>> description = new Yaml().load(new FileInputStream("target/classes/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) XCmds.getPlugin();
		for (String name : description.get("commands").keySet()) {
			assertNotNull(name, plugin.getCommand(name).getExecutor());
		}
		assertTrue(out, out.contains("[Steve] §aWelcome to the server, §bSteve§a!"));
		assertTrue(out, out.contains("sign: §aXCmds§r:|§bspawn||"));
		// the death listener moves the respawn away from the server's own
		assertFalse(out, out.contains("Steve: at world 0.0 64.0 0.0"));
	}
}

package com.MideTia.XCmds;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Before;

/**
 * Runs the stand-in server with the plug-in's classes as the console start does, in target/run.
 */
public abstract class StandInTest {
	static final File DATA = new File("target/run/plugins/XCmds");

	@Before
	public void clean() {
		File[] files = DATA.listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			files[i].delete();
		}
	}

	/**
	 * Starts the stand-in, plays the console lines, stops it and returns what it printed.
	 */
	static String run(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Server server = new Server(new File("target/run"), new File("target/classes"));
			for (String line : lines) {
				server.console(line);
			}
			server.stop();
		} finally {
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}
}

package com.MideTia.XCmds;

import static org.junit.Assert.assertTrue;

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

	/**
	 * Runs with Steve (op) and Alex (not op) online first.
	 */
	static String runWithTwo(String... lines) throws Exception {
		String[] all = new String[lines.length + 3];
		all[0] = "join Steve";
		all[1] = "op Steve";
		all[2] = "join Alex";
		System.arraycopy(lines, 0, all, 3, lines.length);
		return run(all);
	}

	/**
	 * Asserts that each expected line was printed.
	 */
	static void assertShows(String out, String... expected) {
		for (String line : expected) {
			assertTrue(line + " in:\n" + out, out.contains(line + "\n"));
		}
	}
}

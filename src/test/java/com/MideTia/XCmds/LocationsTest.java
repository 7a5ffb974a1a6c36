package com.MideTia.XCmds;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class LocationsTest extends StandInTest {

	@Test
	public void spawnIsWhereThePlayerStood() throws Exception {
		// The nether teleport makes sure /spawn moves Steve back rather than leaving him where the
		// spawn was set.
		String out = runWithTwo("Steve /spawn", "tp Steve world 5 70 5", "Steve /setspawn", "tp Steve nether 1 2 3", "Steve /spawn");
		assertShows(out, "[Steve] The spawn has not been set yet!", "[Steve] The spawn has been set!",
				"Steve: at world 5.0 70.0 5.0\n[Steve] Teleported to the spawn!");
	}

	@Test
	public void warpsAreSetUsedListedAndDeleted() throws Exception {
		String out = runWithTwo("tp Steve world 1 64 1", "Steve /setwarp a", "tp Steve nether 2 64 2", "Steve /setwarp b",
				"Steve /warp", "Steve /warp a", "Steve /delwarp a", "Steve /warp");
		assertShows(out, "[Steve] Warp a has been set!", "[Steve] §7Warps: a, b, ",
				"Steve: at world 1.0 64.0 1.0\n[Steve] Teleported to warp a!", "[Steve] Warp a has been deleted!",
				"[Steve] §7Warps: b, ");
	}

	@Test
	public void warpsRefuseMissingNamesAndUnknownWarps() throws Exception {
		// The bare /setspawn line is run by the console, which the command refuses.
		String out = runWithTwo("Steve /warp", "/setspawn", "Steve /setwarp a", "Steve /setwarp", "Steve /delwarp", "Steve /warp zz",
				"Steve /delwarp a", "Steve /delwarp a", "Steve /warp a");
		assertShows(out, "[Steve] §7Warps: ", "[CONSOLE] Only a player can do that!", "[Steve] Not enough arguments!\n[Steve] Not enough arguments!", "[Steve] Warp zz does not exist!",
				"[Steve] Warp a has been deleted!\n[Steve] Warp a does not exist!\n[Steve] Warp a does not exist!");
	}

	@Test
	public void spawnAndWarpsSurviveARestart() throws Exception {
		runWithTwo("tp Steve world 5 70 5", "Steve /setspawn", "tp Steve world 1 64 1", "Steve /setwarp a", "Steve /setwarp b");
		String out = runWithTwo("Steve /spawn", "Steve /warp a", "Steve /warp");
		assertShows(out, "Steve: at world 5.0 70.0 5.0\n[Steve] Teleported to the spawn!",
				"Steve: at world 1.0 64.0 1.0\n[Steve] Teleported to warp a!", "[Steve] §7Warps: a, b, ");
	}

	@Test
	public void respawnAtTheSpawnOrTheBedAsConfigured() throws Exception {
		// Alex has no bed and respawns at the set spawn; Steve's bed at 9 60 9 wins over the spawn
		// while BedOnDeath is true.
		String out = runWithTwo("tp Steve world 5 70 5", "Steve /setspawn", "die Alex", "tp Steve world 9 60 9", "bed Steve",
				"tp Steve world 1 1 1", "die Steve");
		assertShows(out, "Alex: at world 5.0 70.0 5.0", "Steve: at world 1.0 1.0 1.0\nSteve: at world 9.0 60.0 9.0");
		Path config = DATA.toPath().resolve("config.yml");
		// The clean step runs only before each test, so the second run keeps the first run's spawn
		// and only the setting changes.
		Files.writeString(config, Files.readString(config).replace("BedOnDeath: true", "BedOnDeath: false"));
		out = runWithTwo("tp Steve world 9 60 9", "bed Steve", "die Steve");
		assertTrue(out, out.endsWith("Steve: at world 9.0 60.0 9.0\nSteve: at world 5.0 70.0 5.0\n"));
	}
}

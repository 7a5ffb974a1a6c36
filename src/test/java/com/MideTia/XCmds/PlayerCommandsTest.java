package com.MideTia.XCmds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class PlayerCommandsTest extends StandInTest {

	@Test
	public void gamemodeTogglesSetsAndSetsAnother() throws Exception {
		String out = runWithTwo("Steve /gm", "Steve /gm", "Steve /gamemode 2", "Steve /gm 1 Alex");
		String modes = "";
		// Collects only Steve's own gamemode changes in order, taking the text after the 16
		// characters of "Steve: gamemode ", so the toggle from SURVIVAL gives CREATIVE then
		// SURVIVAL.
		for (String line : out.split("\n")) {
			modes += line.startsWith("Steve: gamemode ") ? line.substring(16) + " " : "";
		}
		assertEquals("CREATIVE SURVIVAL ADVENTURE ", modes);
		assertShows(out, "Alex: gamemode CREATIVE", "[Alex] Your gamemode has been changed to CREATIVE",
				"[Steve] §rThe gamemode of Alex has been changed to §bCREATIVE");
	}

	@Test
	public void gamemodeRefusesBadInput() throws Exception {
		String out = runWithTwo("Steve /gm creative", "Steve /gm 1 Bob", "Steve /gm 1 Alex x", "Alex /gm 1");
		assertShows(out, "[Steve] §cNot a valid input!", "[Steve] §cInputs: 0 to 2", "[Steve] §cYou put in: creative",
				"[Steve] Bob is not online!", "[Steve] Too many arguments!", "[Alex] You don't have permission to do that!");
		assertFalse(out, out.contains("gamemode CREATIVE"));
	}

	@Test
	public void healAndFeedSelfOrAnother() throws Exception {
		String out = runWithTwo("Steve /heal", "Steve /feed Alex");
		assertShows(out, "Steve: health 20.0", "[Steve] You have been healed!", "Alex: food 20", "[Alex] You have been fed!",
				"[Steve] The player has been fed!");
	}

	@Test
	public void healAndFeedRefuseBadInput() throws Exception {
		String out = runWithTwo("Steve /heal Bob", "Steve /feed Alex x");
		assertShows(out, "[Steve] Bob is not online!", "[Steve] Too many arguments!");
		assertFalse(out, out.contains("food 20"));
	}

	@Test
	public void messageReachesBoth() throws Exception {
		String out = runWithTwo("Steve /msg Alex hello there");
		// Each expected line keeps a space after the last word.
		assertShows(out, "[Alex] §a[From §bSteve§a] §7hello there ", "[Steve] §a[To §bAlex§a] §7hello there ");
	}

	@Test
	public void messageRefusesBadInput() throws Exception {
		String out = runWithTwo("Steve /message Alex", "Steve /msg Bob hi");
		assertShows(out, "[Steve] Not enough arguments!", "[Steve] Bob is not online!");
	}

	@Test
	public void consoleActsOnANamedPlayer() throws Exception {
		// The console has every permission but no gamemode of its own, so /gm and /heal without a
		// name are refused.
		String out = run("join Alex", "/gm 1 Alex", "/gm", "/heal", "/feed Alex", "/msg Alex hi");
		assertShows(out, "Alex: gamemode CREATIVE", "[CONSOLE] §rThe gamemode of Alex has been changed to §bCREATIVE",
				"[CONSOLE] Not enough arguments!\n[CONSOLE] Not enough arguments!", "Alex: food 20",
				"[CONSOLE] The player has been fed!", "[Alex] §a[From §bCONSOLE§a] §7hi ");
	}

	@Test
	public void listNamesTheOnlinePlayers() throws Exception {
		assertShows(runWithTwo("Alex /players"), "[Alex] There are 2 of 20 players online: Steve, Alex");
	}
}

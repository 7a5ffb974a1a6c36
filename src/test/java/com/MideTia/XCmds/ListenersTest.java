package com.MideTia.XCmds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;

import org.junit.Test;

public class ListenersTest extends StandInTest {

	static int count(String out, String line) {
		// Counts occurrences of line followed by a newline: splitting with limit -1 keeps trailing
		// empty pieces, so two matches give three pieces and a count of 2.
		return out.split(Pattern.quote(line + "\n"), -1).length - 1;
	}

	@Test
	public void joinShowsTheMotdAndAnnouncesAFirstJoin() throws Exception {
		String out = run("join Steve", "join Alex");
		assertShows(out, "[Alex] §aWelcome to the server, §bAlex§a!", "[Alex] §7Type /list to see who is online.",
				"[Steve] Alex joined the server for the first time!", "[Alex] Alex joined the server for the first time!");
	}

	@Test
	public void onlyAFirstJoinIsAnnounced() throws Exception {
		String out = run("join Steve", "quit Steve", "join Steve");
		assertEquals(out, 2, count(out, "[Steve] §aWelcome to the server, §bSteve§a!"));
		assertEquals(out, 1, count(out, "[Steve] Steve joined the server for the first time!"));
	}

	@Test
	public void motdEditedInTheDataFolderShowsAfterARestart() throws Exception {
		run();
		Path config = DATA.toPath().resolve("config.yml");
		Files.writeString(config, Files.readString(config).replace("motd:\n", "motd:\n- '&eNews for %PLAYER%'\n"));
		assertShows(run("join Steve"), "[Steve] §eNews for Steve");
	}

	@Test
	public void signRunsItsCommandAndOnlyAPermittedPlayerMakesOne() throws Exception {
		String out = runWithTwo("sign Steve XCmds:|heal", "click Steve", "sign Alex xcmds:|heal", "click Alex");
		assertShows(out, "sign: §aXCmds§r:|§bheal||\nSteve: health 20.0",
				"[Alex] You don't have permission to do that!\nsign: xcmds:|heal||");
	}

	@Test
	public void emptySignBreaksAndOtherSignsStay() throws Exception {
		String out = runWithTwo("sign Steve XCmds:|", "click Steve", "sign Alex hello|world", "click Alex");
		assertShows(out, "[Steve] This sign is not valid, put a command on its second line!\nsign: broken",
				"sign: hello|world||");
		assertFalse(out, out.contains("Unknown command."));
	}
}

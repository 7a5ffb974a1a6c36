/*
 * Stand-in for a Minecraft server and the Bukkit API's org.bukkit.Server: it loads the plug-ins
 * named on its command line and plays the console lines that the README lists.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	/**
	 * Fixed at 20, where a real server reads the limit from its settings.
	 */
	static final int MAX_PLAYERS = 20;
	final Map<String, Player> online = new LinkedHashMap<>();
	final PluginManager pluginManager = new PluginManager();
	/**
	 * Players stay here after quitting, so a rejoin counts as played before, but only for this
	 * Server object; a real server keeps that on disk across restarts.
	 */
	private final Map<String, Player> known = new HashMap<>();
	private final Map<String, World> worlds = new HashMap<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	/** The console as a command sender: it has every permission. */
	private final CommandSender consoleSender = new CommandSender() {
		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String permission) {
			return true;
		}

		public void sendMessage(String message) {
			System.out.println("[CONSOLE] " + message);
		}
	};

	/** Loads each plug-in jar or classes folder, with its data folder under root/plugins, and enables it. */
	public Server(File root, File... files) throws Exception {
		Bukkit.server = this;
		worlds.put("world", new World("world"));
		for (File file : files) {
			plugins.add(JavaPlugin.load(file, root));
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onEnable();
		}
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%6$s%n");
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server(new File("."), Arrays.stream(args).map(File::new).toArray(File[]::new));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			server.console(line);
		}
		server.stop();
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	/** Plays one console line. */
	public void console(String line) {
		String[] words = line.trim().split(" ", 3);
		try {
			if (words[0].startsWith("/")) {
				dispatchCommand(consoleSender, line.trim().substring(1));
				return;
			}
			if (words.length < 2) {
				throw new IllegalArgumentException("a name is missing");
			}
			if (words[0].equals("join")) {
				Player p = known.computeIfAbsent(words[1].toLowerCase(), k -> new Player(this, words[1], worldSpawn()));
				online.put(words[1].toLowerCase(), p);
				pluginManager.callEvent(new PlayerJoinEvent(p));
				p.playedBefore = true;
				return;
			}
			String name = words[1].startsWith("/") ? words[0] : words[1];
			Player p = getPlayer(name);
			if (p == null) {
				throw new IllegalArgumentException(name + " is not online");
			}
			String rest = words.length > 2 ? words[2] : "";
			if (words[1].startsWith("/")) {
				p.performCommand(line.substring(line.indexOf('/') + 1));
			} else if (words[0].equals("quit")) {
				// Drops the player with no quit event, unlike a real server, which fires
				// PlayerQuitEvent.
				online.values().remove(p);
			} else if (words[0].equals("op")) {
				p.op = true;
			} else if (words[0].equals("tp")) {
				String[] at = rest.split(" ");
				World world = worlds.computeIfAbsent(at[0], World::new);
				p.teleport(new Location(world, Double.parseDouble(at[1]), Double.parseDouble(at[2]), Double.parseDouble(at[3])));
			} else if (words[0].equals("bed")) {
				p.bed = p.getLocation();
			} else if (words[0].equals("die")) {
				Location spawn = p.bed != null ? p.getBedSpawnLocation() : worldSpawn();
				PlayerRespawnEvent event = new PlayerRespawnEvent(p, spawn, p.bed != null);
				pluginManager.callEvent(event);
				p.teleport(event.getRespawnLocation());
			} else if (words[0].equals("sign")) {
				String[] lines = Arrays.copyOf((rest + "|||").split("\\|", -1), 4);
				Block block = p.sign = new Block(lines);
				pluginManager.callEvent(new SignChangeEvent(block, p, lines));
				System.out.println(block.getState() == null ? "sign: broken" : "sign: " + String.join("|", lines));
			} else if (words[0].equals("click")) {
				if (p.sign != null) {
					pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, p.sign));
				}
			} else {
				throw new IllegalArgumentException("unknown line");
			}
		} catch (RuntimeException e) {
			System.out.println("Bad line '" + line + "': " + e.getMessage());
		}
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = null;
		for (JavaPlugin plugin : plugins) {
			command = command != null ? command : plugin.getCommand(words[0]);
		}
		if (command == null) {
			sender.sendMessage("Unknown command.");
			return false;
		}
		try {
			return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (Throwable e) {
			Logger.getLogger("Minecraft").log(Level.SEVERE, "Unhandled exception executing command '" + commandLine + "'", e);
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			return false;
		}
	}

	/** Where a player joins, and respawns without a bed. */
	private Location worldSpawn() {
		// Always 0, 64, 0 in the world named world, where a real server takes the world's stored
		// spawn.
		return new Location(getWorld("world"), 0, 64, 0);
	}

	public Player getPlayer(String name) {
		return online.get(name.toLowerCase());
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	/**
	 * Sends to online players only; Bukkit's broadcast also reaches the console.
	 */
	public int broadcastMessage(String message) {
		for (Player p : online.values()) {
			p.sendMessage(message);
		}
		return online.size();
	}
}

/*
 * Starts and stops the plugin: on enable it builds a MessageHandler, sets up the SettingsManager
 * singleton, hands this plugin to XCmds, registers three event listeners and binds each chat
 * command to an executor, then loads and saves the message and config files before logging a
 * banner. The command executors later read the plugin back through XCmds.getPlugin() and the
 * settings through SettingsManager.getInstance(), so both must be set before registerCommands
 * runs. onDisable only logs a closing banner.
 */
package com.MideTia.XCmds;

import com.MideTia.XCmds.commands.Gamemode_command;
import com.MideTia.XCmds.commands.Healty_command;
import com.MideTia.XCmds.commands.Locations_command;
import com.MideTia.XCmds.commands.Message_command;
import com.MideTia.XCmds.commands.OnlinePlayerList_command;
import com.MideTia.XCmds.helpers.LogHelper;
import com.MideTia.XCmds.helpers.MessageHandler;
import com.MideTia.XCmds.helpers.SettingsManager;
import com.MideTia.XCmds.helpers.XCmds;
import com.MideTia.XCmds.listeners.PlayerDeathListener;
import com.MideTia.XCmds.listeners.PlayerJoinListener;
import com.MideTia.XCmds.listeners.SignClickListener;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public void onEnable(){
		MessageHandler handler = new MessageHandler(this);
		LogHelper.Info("[XCmds] Registering commands...");
		SettingsManager.getInstance().setup(this);
		// Must come before registerCommands: the first new Gamemode_command, Healty_command or
		// Locations_command loads that class, and its static plugin field copies XCmds.getPlugin()
		// once and keeps it.
		XCmds.sendPlugin(this);
		XCmds.registerEvent(new PlayerJoinListener());
		XCmds.registerEvent(new SignClickListener());
		XCmds.registerEvent(new PlayerDeathListener());
		registerCommands();
		handler.reload();
		handler.saveDefault();
		reloadConfig();
		saveConfig();
		LogHelper.Info("[XCmds] Command Registering done!");
		LogHelper.Info("+----------------+");
		LogHelper.Info("|      XCmds     |");
		LogHelper.Info("|   is enabled   |");
		LogHelper.Info("+----------------+");
	}
	public void onDisable(){
		LogHelper.Info("+----------------+");
		LogHelper.Info("|      XCmds     |");
		LogHelper.Info("|   is disabled  |");
		LogHelper.Info("+----------------+");
	}
	/**
	 * Each name passed to getCommand must be declared in the plugin's plugin.yml, or Bukkit
	 * returns null and setExecutor throws. Aliases that share a class still get separate executor
	 * instances, and each instance dispatches on cmd.getName().
	 */
	public void registerCommands(){
		this.getCommand("gm").setExecutor(new Gamemode_command());
		this.getCommand("gamemode").setExecutor(new Gamemode_command());
		this.getCommand("heal").setExecutor(new Healty_command());
		this.getCommand("feed").setExecutor(new Healty_command());
		this.getCommand("setspawn").setExecutor(new Locations_command());
		this.getCommand("spawn").setExecutor(new Locations_command());
		this.getCommand("warp").setExecutor(new Locations_command());
		this.getCommand("setwarp").setExecutor(new Locations_command());
		this.getCommand("delwarp").setExecutor(new Locations_command());
		this.getCommand("message").setExecutor(new Message_command());
		this.getCommand("msg").setExecutor(new Message_command());
		this.getCommand("who").setExecutor(new OnlinePlayerList_command());
		this.getCommand("online").setExecutor(new OnlinePlayerList_command());
		this.getCommand("list").setExecutor(new OnlinePlayerList_command());
		this.getCommand("playerlist").setExecutor(new OnlinePlayerList_command());
		this.getCommand("players").setExecutor(new OnlinePlayerList_command());
	}
}

package com.MideTia.XCmds.helpers;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Holds config.yml, the settings, and data.yml, where the spawn and the warps are kept.
 */
public class SettingsManager {
	static SettingsManager instance = new SettingsManager();
	YamlConfiguration config;
	YamlConfiguration data;
	File dfile;

	public static SettingsManager getInstance() {
		return instance;
	}

	/**
	 * Makes sure the data folder holds config.yml and data.yml, and loads both.
	 * 
	 * @param plugin
	 *            The object of your plugin
	 */
	public void setup(Plugin plugin) {
		File cfile = new File(plugin.getDataFolder(), "config.yml");
		if (!cfile.exists()) {
			plugin.saveResource("config.yml", false);
		}
		config = YamlConfiguration.loadConfiguration(cfile);
		dfile = new File(plugin.getDataFolder(), "data.yml");
		if (!dfile.exists()) {
			try {
				dfile.createNewFile();
			} catch (IOException e) {
				LogHelper.Severe("[XCmds] Could not create data.yml: " + e.getMessage());
			}
		}
		reloadData();
	}

	public YamlConfiguration getConfig() {
		return config;
	}

	public YamlConfiguration getData() {
		return data;
	}

	public void saveData() {
		try {
			data.save(dfile);
		} catch (IOException e) {
			LogHelper.Severe("[XCmds] Could not save data.yml: " + e.getMessage());
		}
	}

	public void reloadData() {
		data = YamlConfiguration.loadConfiguration(dfile);
	}
}

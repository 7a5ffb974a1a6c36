package com.MideTia.XCmds.helpers;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

/**
 * Reads the captions of messages.yml in the data folder, the jar's copy filling in what it lacks.
 */
public class MessageHandler {
	Plugin plugin;
	File file;
	YamlConfiguration messages;

	public MessageHandler(Plugin plugin) {
		this.plugin = plugin;
		this.file = new File(plugin.getDataFolder(), "messages.yml");
	}

	/**
	 * Loads messages.yml from the data folder again.
	 */
	public void reload() {
		messages = YamlConfiguration.loadConfiguration(file);
		messages.setDefaults(YamlConfiguration.loadConfiguration(plugin.getResource("messages.yml")));
	}

	/**
	 * Writes the jar's messages.yml into the data folder when none is there.
	 */
	public void saveDefault() {
		if (!file.exists()) {
			plugin.saveResource("messages.yml", false);
		}
	}

	/**
	 * Gets a caption, read from the file as it is now, so that an edit shows at once.
	 * 
	 * @param name
	 *            The caption's name in messages.yml
	 * @return The caption
	 */
	public String getCaption(String name) {
		reload();
		return messages.getString(name);
	}
}

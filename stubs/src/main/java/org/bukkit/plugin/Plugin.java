/* Stand-in for the Bukkit API's org.bukkit.plugin.Plugin. */
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;

public interface Plugin {
	File getDataFolder();

	InputStream getResource(String name);

	void saveResource(String name, boolean replace);
}

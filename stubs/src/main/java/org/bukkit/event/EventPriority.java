/* Stand-in for the Bukkit API's org.bukkit.event.EventPriority. */
package org.bukkit.event;

public enum EventPriority {
	NORMAL
}

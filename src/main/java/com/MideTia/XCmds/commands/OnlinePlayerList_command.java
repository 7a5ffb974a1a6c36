/*
 * Answers /who, /online, /list, /playerlist and /players with the PlayerList caption, filling in
 * the online count, the server's maximum and a comma-separated list of display names. It needs no
 * permission and ignores the command name and arguments.
 */
package com.MideTia.XCmds.commands;

import com.MideTia.XCmds.helpers.MessageHandler;
import com.MideTia.XCmds.helpers.XCmds;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class OnlinePlayerList_command implements CommandExecutor {
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		MessageHandler handler = new MessageHandler(XCmds.getPlugin());
		Player[] players = Bukkit.getOnlinePlayers();
		String list = "";

		for(Player p : players){
			list+=(p.getDisplayName() + ", ");
		}
		// drop the trailing ", " when there is one
		if(list.length() >= 2){
			// E.g. "x, y, " becomes "x, y"; with nobody online the list stays empty.
			list = list.substring(0, list.length()-2);
		}
		String msg = handler.getCaption("PlayerList");
		msg = msg.replaceAll("%PLAYERCOUNT%", "" + Bukkit.getOnlinePlayers().length);
		msg = msg.replaceAll("%MAXPLAYERS%", "" + Bukkit.getMaxPlayers());
		msg = msg.replaceAll("%PLAYERLIST%", list);
		s.sendMessage(msg);
		return true;
	}
}

/*
 * Serves /heal and /feed, either for the sender or, with one argument, for a named online player,
 * setting health or food level to 20. Captions go to the affected player and, when another player
 * was named, to the sender as well. Permissions xcmds.heal and xcmds.feed are checked per command.
 */
package com.MideTia.XCmds.commands;

import com.MideTia.XCmds.helpers.MessageHandler;
import com.MideTia.XCmds.helpers.XCmds;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Healty_command implements CommandExecutor {
	static Plugin plugin = XCmds.getPlugin();
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		MessageHandler handler = new MessageHandler(plugin);
		if(args.length == 0){
			// The console has no health of its own, so it must name a player.
			if(!(s instanceof Player)){
				s.sendMessage(handler.getCaption("NotEnoughArguments"));
				return true;
			}
			Player p = (Player)s;
			if(cmd.getName().equalsIgnoreCase("heal")){
				if(s.hasPermission("xcmds.heal")){
					p.setHealth(20D);
					p.sendMessage(handler.getCaption("Heal"));
				}else{
					s.sendMessage(handler.getCaption("NoPermission"));
				}
				return true;
			}
			if(cmd.getName().equalsIgnoreCase("feed")){
				if(s.hasPermission("xcmds.feed")){
					p.setFoodLevel(20);
					p.sendMessage(handler.getCaption("Feed"));
				}else{
					s.sendMessage(handler.getCaption("NoPermission"));
				}
				return true;
			}
		}else if(args.length == 1){
			// The target is looked up before the permission check, so a sender without permission
			// who names an offline player sees IsNotOnline rather than NoPermission.
			Player p = Bukkit.getServer().getPlayer(args[0]);
			if(p == null){
				s.sendMessage(handler.getCaption("IsNotOnline").replaceAll("%PLAYER%", args[0]));
				return true;
			}else{
				if(cmd.getName().equalsIgnoreCase("heal")){
					if(s.hasPermission("xcmds.heal")){
						p.setHealth(20D);
						p.sendMessage(handler.getCaption("Heal"));
						// The target gets the Heal caption and the sender gets HealOther, so
						// healing yourself by name sends both to you.
						s.sendMessage(handler.getCaption("HealOther"));
					}else{
						s.sendMessage(handler.getCaption("NoPermission"));
					}
					return true;
				}
				if(cmd.getName().equalsIgnoreCase("feed")){
					if(s.hasPermission("xcmds.feed")){
						p.setFoodLevel(20);
						p.sendMessage(handler.getCaption("Feed"));
						s.sendMessage(handler.getCaption("FeedOther"));
						}else{
						s.sendMessage(handler.getCaption("NoPermission"));
					}
					return true;
				}
			}
		}else{
			s.sendMessage(handler.getCaption("TooManyArguments"));
			return true;
		}
		// Reached only when the command name is neither heal nor feed.
		return true;
	}
}

/*
 * Sends a private message: the first argument names an online player and the rest is the text,
 * shown to the target as coming from the sender and echoed back to the sender, under permission
 * xcmds.message.
 */
package com.MideTia.XCmds.commands;

import java.util.regex.Pattern;

import com.MideTia.XCmds.helpers.MessageHandler;
import com.MideTia.XCmds.helpers.XCmds;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Message_command implements CommandExecutor {
	public boolean onCommand(CommandSender s, Command cmd,String commandLabel, String[] args) {
		MessageHandler handler = new MessageHandler(XCmds.getPlugin());
		if(s.hasPermission("xcmds.message")){
			if(args.length < 2){
				s.sendMessage(handler.getCaption("NotEnoughArguments"));
				return true;
			}else{
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if(target == null){
					s.sendMessage(handler.getCaption("IsNotOnline").replaceAll("%PLAYER%", args[0]));
					return true;
				}else{
					String msg = "";
					// Joins every argument with a trailing space, target name included, e.g. [x,
					// hi, there] gives "x hi there " and then, after the strip below, "hi there ".
					for(String arg : args){
						msg += arg + " ";
					}
					// strip the leading target name only
					msg = msg.replaceFirst(Pattern.quote(args[0] + " "), "");
					target.sendMessage(ChatColor.GREEN + "[From " + ChatColor.AQUA + s.getName() + ChatColor.GREEN + "] " + ChatColor.GRAY + msg);
					s.sendMessage(ChatColor.GREEN + "[To " + ChatColor.AQUA + target.getName() + ChatColor.GREEN + "] " + ChatColor.GRAY + msg);
				}
				return true;
			}
		}else{
			s.sendMessage(handler.getCaption("NoPermission"));
		}
		return true;
	}
}

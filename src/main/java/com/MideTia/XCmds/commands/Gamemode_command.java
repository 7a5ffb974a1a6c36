/*
 * Handles /gm and /gamemode: with no argument it toggles the sender between creative and survival,
 * with one argument it sets the sender's mode from 0, 1 or 2, and with two it sets the named
 * online player's mode and tells both sides. Permission xcmds.gamemode gates everything, and
 * captions come from a MessageHandler built on each call.
 */
package com.MideTia.XCmds.commands;

import com.MideTia.XCmds.helpers.MessageHandler;
import com.MideTia.XCmds.helpers.XCmds;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Gamemode_command implements CommandExecutor {
	/**
	 * Filled once, when the class is first loaded; Main calls XCmds.sendPlugin before it creates
	 * this executor.
	 */
	static Plugin plugin = XCmds.getPlugin();
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		MessageHandler handler = new MessageHandler(plugin);
		if(cmd.getName().equalsIgnoreCase("gm") | cmd.getName().equalsIgnoreCase("gamemode")){
			if(sender.hasPermission("xcmds.gamemode")){
				// The console has no game mode of its own, so it must name a player; p is null for it.
				if(!(sender instanceof Player) && args.length < 2){
					sender.sendMessage(handler.getCaption("NotEnoughArguments"));
					return true;
				}
				// Past the check above, p is non-null on the zero- and one-argument paths, which
				// are the only paths that use it.
				Player p = sender instanceof Player ? (Player) sender : null;
				String Msg1 = (ChatColor.RESET + "The gamemode of ");
				String Msg2 = (" has been changed to " + ChatColor.AQUA);
				if(args.length == 0){
					// The mode is read once, so the two ifs below act as a switch: creative turns
					// to survival, and the second if still sees CREATIVE and does nothing. Any
					// other mode matches neither if, so nothing changes and no message is sent.
					GameMode gamemode = p.getGameMode();
					if(gamemode == GameMode.CREATIVE){
						p.setGameMode(GameMode.SURVIVAL);
						p.sendMessage(handler.getCaption("GamemodeSelf").replaceAll("%GAMEMODE%", "SURIVIVAL"));
					}
					if(gamemode == GameMode.SURVIVAL){
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(handler.getCaption("GamemodeSelf").replaceAll("%GAMEMODE%", "CREATIVE"));
					}
				}else if(args.length == 1){
					// Codes are compared as exact strings, so "1" works but " 1" or "creative"
					// falls through to the error branch.
					if(args[0].equals("0")){
						p.setGameMode(GameMode.SURVIVAL);
						p.sendMessage(handler.getCaption("GamemodeSelf").replaceAll("%GAMEMODE%", "SURIVIVAL"));
					}else if(args[0].equals("1")){
						p.setGameMode(GameMode.CREATIVE);
						p.sendMessage(handler.getCaption("GamemodeSelf").replaceAll("%GAMEMODE%", "CREATIVE"));
					}else if(args[0].equals("2")){
						p.setGameMode(GameMode.ADVENTURE);
						p.sendMessage(handler.getCaption("GamemodeSelf").replaceAll("%GAMEMODE%", "ADVENTURE"));
					}else{
						p.sendMessage(ChatColor.RED + "Not a valid input!");
						p.sendMessage(ChatColor.RED +"Inputs: 0 to 2");
						p.sendMessage(ChatColor.RED +"You put in: "+args[0]);
					}
				}else if(args.length == 2){
					// The second argument names the target while the first is still the mode code,
					// e.g. /gm 1 <player>.
					Player target = Bukkit.getServer().getPlayer(args[1]);
					if(target == null){
						sender.sendMessage(handler.getCaption("IsNotOnline").replaceAll("%PLAYER%", args[1]));
					}else{
						if(args[0].equals("0")){
							target.setGameMode(GameMode.SURVIVAL);
							target.sendMessage(handler.getCaption("GamemodeSelf").replaceAll("%GAMEMODE%", "SURIVIVAL"));
							sender.sendMessage(Msg1 + target.getDisplayName() + Msg2 + "SURVIVAL");
						}else if(args[0].equals("1")){
							target.setGameMode(GameMode.CREATIVE);
							target.sendMessage(handler.getCaption("GamemodeSelf").replaceAll("%GAMEMODE%", "CREATIVE"));
							sender.sendMessage(Msg1 + target.getDisplayName() + Msg2 + "CREATIVE");
						}else if(args[0].equals("2")){
							target.setGameMode(GameMode.ADVENTURE);
							target.sendMessage(handler.getCaption("GamemodeSelf").replaceAll("%GAMEMODE%", "ADVENTURE"));
							sender.sendMessage(Msg1 + target.getDisplayName() + Msg2 + "ADVENTURE");
						}else{
							sender.sendMessage(ChatColor.RED + "Not a valid input!");
							sender.sendMessage(ChatColor.RED +"Inputs: 0 to 2");
							sender.sendMessage(ChatColor.RED +"You put in: "+args[0]);
						}  
					}
				}else{
					sender.sendMessage(handler.getCaption("TooManyArguments"));
				}
			}else{
				sender.sendMessage(handler.getCaption("NoPermission"));
			}
			// Returning true keeps Bukkit from printing the usage text; false is returned only for
			// a command name this class does not handle.
			return true;
		}
		return false;
	}
}

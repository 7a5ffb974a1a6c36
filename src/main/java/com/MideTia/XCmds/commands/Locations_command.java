/*
 * Stores and uses player positions: /setspawn and /setwarp write the sender's world name and x, y,
 * z into the SettingsManager data, /spawn and /warp read them back and teleport, and /delwarp
 * removes a warp. Warps live under warps.<name> and also in a comma-separated warplist string that
 * /warp without arguments prints, so setwarp and delwarp must keep both in step. Every command is
 * player-only and gated by its own xcmds permission.
 */
package com.MideTia.XCmds.commands;

import java.util.regex.Pattern;

import com.MideTia.XCmds.helpers.MessageHandler;
import com.MideTia.XCmds.helpers.SettingsManager;
import com.MideTia.XCmds.helpers.XCmds;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Locations_command implements CommandExecutor {
	static Plugin plugin = XCmds.getPlugin();
	/**
	 * Each executor instance takes this from the singleton, which Main sets up before registering
	 * commands.
	 */
	SettingsManager settings = SettingsManager.getInstance();
	public boolean onCommand(CommandSender s, Command cmd, String commandLabel, String[] args) {
		MessageHandler handler = new MessageHandler(plugin);
		// Each command here reads or moves the sender's position, so it needs a player.
		if(!(s instanceof Player)){
			s.sendMessage(handler.getCaption("PlayerOnly"));
			return true;
		}
		Player p = (Player) s;
		if(cmd.getName().equalsIgnoreCase("setspawn")){
			if(s.hasPermission("xcmds.setspawn")){
				settings.getData().set("spawn.world", p.getWorld().getName());
				settings.getData().set("spawn.x", p.getLocation().getX());
				settings.getData().set("spawn.y", p.getLocation().getY());
				settings.getData().set("spawn.z", p.getLocation().getZ());
				settings.saveData();
				settings.reloadData();
				p.sendMessage(handler.getCaption("SpawnSet"));
			}else{
				s.sendMessage(handler.getCaption("NoPermission"));
			}
		}else if(cmd.getName().equalsIgnoreCase("spawn")){
			if(s.hasPermission("xcmds.spawn")){
				// A missing spawn.world key means /setspawn has never run; the coordinates are not
				// checked separately.
				if(settings.getData().get("spawn.world") == null){
					p.sendMessage(handler.getCaption("NotSet"));
					return true;
				}else{
					World w = Bukkit.getServer().getWorld(settings.getData().getString("spawn.world"));
					double x = settings.getData().getDouble("spawn.x");
					double y = settings.getData().getDouble("spawn.y");
					double z = settings.getData().getDouble("spawn.z");
					// Only the position is stored, so the four-argument Location gives yaw and
					// pitch 0 and the player arrives facing that way.
					Location l = new Location(w,x,y,z);
					p.teleport(l);
					p.sendMessage(handler.getCaption("TeleSpawn"));
				}
			}else{
				s.sendMessage(handler.getCaption("NoPermission"));
			}
		}else if(cmd.getName().equalsIgnoreCase("setwarp")){
			if(s.hasPermission("xcmds.setwarp")){
				if(args.length == 0){
					p.sendMessage(handler.getCaption("NotEnoughArguments"));
					return true;
				}else{
					// The list grows by "name, " each time, e.g. null then "shop" gives "shop, ",
					// then "mine" gives "shop, mine, ".
					if(settings.getData().getString("warplist") == null){
						settings.getData().set("warplist", args[0] + ", ");
					}else{
						settings.getData().set("warplist", settings.getData().getString("warplist") + args[0] + ", ");
					}
					settings.getData().set("warps." + args[0] + ".world", p.getLocation().getWorld().getName());
					settings.getData().set("warps." + args[0] + ".x", p.getLocation().getX());
					settings.getData().set("warps." + args[0] + ".y", p.getLocation().getY());
					settings.getData().set("warps." + args[0] + ".z", p.getLocation().getZ());
					settings.saveData();
					p.sendMessage(handler.getCaption("WarpSet").replaceAll("%WARP%", args[0]));
				}
			}else{
				s.sendMessage(handler.getCaption("NoPermission"));
			}
		}else if(cmd.getName().equalsIgnoreCase("warp")){
			if(s.hasPermission("xcmds.warp")){
				if(args.length == 0){
					// String.valueOf turns a missing list into the text "null", which replaceAll
					// then blanks, so with no warps the player sees just "Warps: ".
					p.sendMessage(ChatColor.GRAY + "Warps: " + String.valueOf(settings.getData().getString("warplist")).replaceAll("null", ""));
					return true;
				}else{
					// A warp exists when its warps.<name> section is present; the warplist string
					// is not consulted.
					if(settings.getData().getConfigurationSection("warps." + args[0]) == null){
						p.sendMessage(handler.getCaption("WarpNot").replaceAll("%WARP%", args[0]));
						return true;
					}else{
						World w = Bukkit.getServer().getWorld(settings.getData().getString("warps." + args[0] + ".world"));
						double x = settings.getData().getDouble("warps." + args[0] + ".x");
						double y = settings.getData().getDouble("warps." + args[0] + ".y");
						double z = settings.getData().getDouble("warps." + args[0] + ".z");
						Location l = new Location(w,x,y,z);
						p.teleport(l);
						p.sendMessage(handler.getCaption("TeleWarp").replaceAll("%WARP%", args[0]));
					}
					return true;
				}
			}else{
				s.sendMessage(handler.getCaption("NoPermission"));
			}
		}else if(cmd.getName().equalsIgnoreCase("delwarp")){
			if(s.hasPermission("xcmds.delwarp")){
				if(args.length== 0){
					p.sendMessage(handler.getCaption("NotEnoughArguments"));
					return true;
				}else{
					if(settings.getData().getConfigurationSection("warps." + args[0]) == null){
						p.sendMessage(handler.getCaption("WarpNot").replaceAll("%WARP%",args[0]));
						return true;
					}else{
						settings.getData().set("warps." + args[0], null);
						// Removes the name only as a whole entry: it must sit at the start or
						// right after ", " and be followed by ", ", and Pattern.quote makes the
						// name match literally. For "gomine, mine, ", deleting mine skips the
						// "mine, " inside gomine and leaves "gomine, ".
						settings.getData().set("warplist",settings.getData().getString("warplist").replaceAll("(^|(?<=, ))" + Pattern.quote(args[0]) + ", ", ""));
						settings.saveData();
						p.sendMessage(handler.getCaption("WarpDel").replaceAll("%WARP%",args[0]));
					}
				}
			}else{
				s.sendMessage(handler.getCaption("NoPermission"));
			}
		}
		// Always true, so Bukkit never shows the usage text, even for an unhandled command name.
		return true;
	}
}

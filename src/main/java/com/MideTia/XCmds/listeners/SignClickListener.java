package com.MideTia.XCmds.listeners;

import com.MideTia.XCmds.helpers.MessageHandler;
import com.MideTia.XCmds.helpers.XCmds;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class SignClickListener implements Listener {

	/**
	 * This field initialiser reads XCmds.getPlugin(), so sendPlugin must already have been called
	 * for the handler to receive the plugin.
	 */
	MessageHandler handler = new MessageHandler(XCmds.getPlugin());

	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		if (e.getLine(0).equalsIgnoreCase("XCmds:")) {
			// The sign runs its command with the clicker's rights, so only a permitted player may make one
			if (!e.getPlayer().hasPermission("xcmds.sign")) {
				e.getPlayer().sendMessage(handler.getCaption("NoPermission"));
				return;
			}
			e.setLine(0, "§aXCmds§r:");
			e.setLine(1, "§b"+e.getLine(1));
			// Line 1 holds only the colour prefix when no command was entered
			if( e.getLine(1) == null || e.getLine(1).equals("§b") ){
				e.getBlock().breakNaturally();
				e.getPlayer().sendMessage(handler.getCaption("SignNotValid"));
			}
		}
	}
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		if (e.getAction() != Action.RIGHT_CLICK_BLOCK)
			return;
		if (e.getClickedBlock().getState() instanceof Sign) {
			Sign s = (Sign) e.getClickedBlock().getState();
			
			// The sign must carry the exact coloured header set by onSignChange, so a sign left
			// plain because its maker lacked permission never runs.
			if ("§aXCmds§r:".equals(s.getLine(0))) {
				Player p = e.getPlayer();
				p.performCommand(s.getLine(1).replaceAll("§b", ""));
			}
		}
	}
}

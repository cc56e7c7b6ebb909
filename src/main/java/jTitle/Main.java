/*
 * Plugin entry point that registers six title commands on itself and dispatches them in onCommand
 * by command name. The send commands target one online player named in the first argument, and the
 * say commands loop over every online player. Each branch checks a permission, then the argument
 * count, then the target. It then calls the API helpers and confirms to the sender with a config
 * message whose & codes become §.
 */
package jTitle;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor {

	public static Main plugin;
	
	public void onEnable() {
		
		// Comandos do /sendTitle
		getCommand("sendTitle").setExecutor(this);
		getCommand("sendSubtitle").setExecutor(this);
		getCommand("sendsubtitleandtitle").setExecutor(this);
		
		// Comandos do /sayTitle
		getCommand("sayTitle").setExecutor(this);
		getCommand("saySubtitle").setExecutor(this);
		getCommand("saySubtitleandtitle").setExecutor(this);
		
		API.sendConsole(" §c! §7O plug-in §cjTitle §7foi ativado com sucesso...");
		API.sendConsole(" §c! §7Plug-in criado e idealizado por Autor Exemplo.");
		
		// saveDefaultConfig writes the bundled config.yml only when none exists yet, which
		// supplies the message keys that onCommand reads.
		saveDefaultConfig();
		saveConfig();
		
	}
	
	public void onDisable() {}
	
	/**
	 * Every path returns true, so Bukkit never prints the plugin.yml usage text, and usage hints
	 * are sent by hand instead. The six names differ even ignoring case, so at most one branch
	 * runs.
	 */
	public boolean onCommand(CommandSender p, Command c, String l, String[] args) {
		
		// sendTitle
		
		if(c.getName().equalsIgnoreCase("sendTitle")) {	
			if(!p.hasPermission("titulos.eviar")) {
				// getString returns null for a missing key, so the config must hold semPermissao
				// and each other message key read here before replace is called on it.
				API.sendMessage(p, getConfig().getString("semPermissao").replace("&", "§"));
				return true;
			}
			// Only args[1] is used as the title, so /sendTitle Steve Hello world sends just Hello.
			if(args.length == 0 || args.length == 1) {
				API.sendMessage(p, " §c! §7Use /sendTitle <jogador> <titulo>");
				return true;
			}
			
			// Bukkit.getPlayer searches only online players, so an offline name takes the null
			// branch below.
			Player t = Bukkit.getPlayer(args[0]);
			
			if(t == null) {
				API.sendMessage(p, getConfig().getString("jogadorInesistente").replace("&", "§"));
				return true;
			}
			
			String ti = args[1];
			
			API.sendTitle(t, ti);
			// %jogador% in the configured message becomes the target's name.
			API.sendMessage(p, getConfig().getString("enviouTituloPara").replace("&", "§").replace("%jogador%", t.getName()));
		}
		
		// sendSubtitle
		
		if(c.getName().equalsIgnoreCase("sendSubtitle")) {	
			if(!p.hasPermission("subtitulos.eviar")) {
				API.sendMessage(p, getConfig().getString("semPermissao").replace("&", "§"));
				return true;
			}
			if(args.length == 0 || args.length == 1) {
				API.sendMessage(p, " §c! §7Use /sendSubtitle <jogador> <titulo>");
				return true;
			}
			
			Player t = Bukkit.getPlayer(args[0]);
			
			if(t == null) {
				API.sendMessage(p, getConfig().getString("jogadorInesistente").replace("&", "§"));
				return true;
			}
			
			String ti = args[1];
			
			API.sendSubtitle(t, ti);
			API.sendMessage(p, getConfig().getString("enviouSubtituloPara").replace("&", "§").replace("%jogador%", t.getName()));
		}
		
		// sendSubtitleAndTitle
		
		if(c.getName().equalsIgnoreCase("sendsubtitleandtitle")) {	
			if(!p.hasPermission("ts.eviar")) {
				API.sendMessage(p, getConfig().getString("semPermissao").replace("&", "§"));
				return true;
			}
			// Three arguments are required: a player, a title word and a subtitle word. A length
			// of 2 still shows usage.
			if(args.length <= 2) {
				API.sendMessage(p, " §c! §7Use /sendsubtitleandtitle <jogador> <titulo> <subtitulo>");
				return true;
			}
			
			Player t = Bukkit.getPlayer(args[0]);
			
			if(t == null) {
				API.sendMessage(p, getConfig().getString("jogadorInesistente").replace("&", "§"));
				return true;
			}
			
			String ti = args[1];
			String su = args[2];
			
			API.sendTitleAndSubtitle(t, ti, su);
			API.sendMessage(p, getConfig().getString("enviouTituloeSubtituloPara").replace("&", "§").replace("%jogador%", t.getName()));
		}
		
		// sayTitle
		
		if(c.getName().equalsIgnoreCase("sayTitle")) {	
			if(!p.hasPermission("titulos.say")) {
				API.sendMessage(p, getConfig().getString("semPermissao").replace("&", "§"));
				return true;
			}
			if(args.length == 0) {
				API.sendMessage(p, " §c! §7Use /sayTitle <titulo>");
				return true;
			}
			
			// The confirmation below is sent even when nobody is online and the loop sends
			// nothing.
			for(Player t : Bukkit.getOnlinePlayers()) {
				
				String ti = args[0];
				
				API.sendTitle(t, ti);
			}
			API.sendMessage(p, getConfig().getString("enviouTituloAll").replace("&", "§"));
		}
		
		// saySubTitle
		
		if(c.getName().equalsIgnoreCase("saySubtitle")) {	
			if(!p.hasPermission("subtitulos.say")) {
				API.sendMessage(p, getConfig().getString("semPermissao").replace("&", "§"));
				return true;
			}
			if(args.length == 0) {
				API.sendMessage(p, " §c! §7Use /saySubtitle <subtitulo>");
				return true;
			}
			
			for(Player t : Bukkit.getOnlinePlayers()) {
				
				String ti = args[0];
				
				API.sendSubtitle(t, ti);
			}
			API.sendMessage(p, getConfig().getString("enviouSubtituloAll").replace("&", "§"));
		}
		
		// saySubtitleAndTitle
		
		if(c.getName().equalsIgnoreCase("saySubtitleandtitle")) {	
			if(!p.hasPermission("ts.say")) {
				API.sendMessage(p, getConfig().getString("semPermissao").replace("&", "§"));
				return true;
			}
			// Needs two arguments, a title word and a subtitle word.
			if(args.length <= 1) {
				API.sendMessage(p, " §c! §7Use /saySubtitleandtitle <titulo> <subtitulo>");
				return true;
			}
			
			// As with the send commands, only the first word of the title and of the subtitle is
			// used.
			for(Player t : Bukkit.getOnlinePlayers()) {
				
				String ti = args[0];
				String su = args[1];
				
				API.sendTitleAndSubtitle(t, ti, su);
			}
			API.sendMessage(p, getConfig().getString("enviouTituloeSubtituloAll").replace("&", "§"));
		}
		
		// Branches that run without an early return did their work and fall through to here.
		return true;
	}
}

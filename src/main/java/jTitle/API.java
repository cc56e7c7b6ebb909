/*
 * Sends titles, subtitles and chat lines to players and to the console. One sendTitle overload
 * builds title packets by hand: it escapes the text into a JSON chat component and writes timing,
 * title and subtitle packets straight to the player's connection. The other helpers hand plain
 * strings to Player.sendTitle. Each caller-given title has & turned into the § formatting sign and
 * tags such as <heart> swapped for symbols. The static plugin field is set by the constructor.
 */
package jTitle;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class API implements Listener {

	public static Main plugin;
	
	public API(Main main) {
		plugin = main;
	}
	
	/**
	 * The cast to CraftPlayer reaches the server-side connection, so jogador must be a CraftPlayer
	 * or the cast throws.
	 */
	public static void sendTitle(Player jogador, int fadeIn, int stay, int fadeOut, String titulo, String subtitulo) {
		  CraftPlayer player = (CraftPlayer) jogador;
		  PlayerConnection playerCon = player.getHandle().playerConnection;
		  // Escape backslashes and quotes so the text cannot break out of the JSON string
		  IChatBaseComponent title = IChatBaseComponent.ChatSerializer.a("{'text': '" + titulo.replace("\\", "\\\\").replace("'", "\\'").replace("&", "§").replace("<heart>", "♥").replace("<square>", "⬛").replace("<triangle>", "▲").replace("<yes>", "✔").replace("<song>", "♬").replace("<no>", "✘").replace("<cop>", "©").replace("<arrow>", "↑") + "'}");
		  // Backslashes are doubled before quotes are escaped, so the backslash added for a quote
		  // is not doubled again: it's becomes it\'s, and a\b becomes a\\b.
		  IChatBaseComponent subtitle = IChatBaseComponent.ChatSerializer.a("{'text': '" + subtitulo.replace("\\", "\\\\").replace("'", "\\'").replace("&", "§").replace("<heart>", "♥").replace("<square>", "⬛").replace("<triangle>", "▲").replace("<yes>", "✔").replace("<song>", "♬").replace("<no>", "✘").replace("<cop>", "©").replace("<arrow>", "↑") + "'}");
		  // The fadeIn, stay and fadeOut timings in ticks travel only in a TIMES packet, sent before
		  // the title; the TITLE and SUBTITLE packets carry only their text.
		  PacketPlayOutTitle titlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, title, fadeIn, stay, fadeOut);
		  PacketPlayOutTitle subtitlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, subtitle);
		  // The timings go first, then the title and the subtitle, as separate packets on the same
		  // connection.
		  playerCon.sendPacket(new PacketPlayOutTitle(fadeIn, stay, fadeOut));
		  playerCon.sendPacket(titlePacket);
		  playerCon.sendPacket(subtitlePacket);
		}
	
	/**
	 * Only the title gets the symbol tags, so <heart> in a subtitle stays literal text. Neither
	 * string is JSON-escaped, because Player.sendTitle takes plain text.
	 */
	public static void sendTitleAndSubtitle(Player jogador, String titulo, String subtitulo) {		
		jogador.sendTitle(titulo.replace("&", "§").replace("<heart>", "♥").replace("<square>", "⬛").replace("<triangle>", "▲").replace("<yes>", "✔").replace("<song>", "♬").replace("<no>", "✘").replace("<cop>", "©").replace("<arrow>", "↑"), subtitulo.replace("&", "§"));
	}
	
	/**
	 * The subtitle is passed as null, so only the title text is supplied.
	 */
	public static void sendTitle(Player jogador, String titulo) {		
		jogador.sendTitle(titulo.replace("&", "§").replace("<heart>", "♥").replace("<square>", "⬛").replace("<triangle>", "▲").replace("<yes>", "✔").replace("<song>", "♬").replace("<no>", "✘").replace("<cop>", "©").replace("<arrow>", "↑"), null);
	}
	
	/**
	 * A title of three spaces goes with the subtitle, so only the subtitle carries visible text.
	 * As in sendTitleAndSubtitle, the subtitle gets & conversion but no symbol tags.
	 */
	public static void sendSubtitle(Player jogador, String subtitulo) {		
		jogador.sendTitle("   ", subtitulo.replace("&", "§"));
	}
	
	public static void sendMessage(CommandSender jogador, String mensagem) {
		jogador.sendMessage(mensagem);
	}
	
	public static void sendConsole(String mensagem) {
		Bukkit.getServer().getConsoleSender().sendMessage(mensagem);
	}
}

// Stand-in for the server's Bukkit class: static access to the stand-in server that runs.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Player getPlayer(String name) {
		for (Player player : server.players) {
			// Exact names only, unlike Bukkit, which also accepts a name prefix.
			if (player.getName().equalsIgnoreCase(name)) return player;
		}
		return null;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.players;
	}
}

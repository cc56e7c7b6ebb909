// Stand-in for the server's Player: a player who is online.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	String getName();

	void sendTitle(String title, String subtitle);
}

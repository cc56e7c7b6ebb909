// Stand-in for the Minecraft server, not the server: loads the plug-in by plugin.yml, enables it,
// then reads lines "join NAME [PERMISSION ...]" and "NAME /COMMAND [ARG ...]" from standard input;
// the NAME "console" is the console, which holds every permission.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final List<Player> players = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();

	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("[console] " + message);
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.get("commands");
		for (String name : commands.keySet()) {
			// Only each command's usage is read from plugin.yml; Bukkit also registers its aliases
			// and permission, so aliases are not found here.
			server.commands.put(name.toLowerCase(), new PluginCommand(name, commands.get(name).get("usage")));
		}
		plugin.onEnable();

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			if (words.length < 2) continue;
			if (words[0].equals("join")) {
				server.players.add(new CraftPlayer(words[1], Arrays.asList(words).subList(2, words.length)));
				continue;
			}
			CommandSender sender = words[0].equals("console") ? server.console : Bukkit.getPlayer(words[0]);
			String label = words[1].substring(1);
			PluginCommand command = server.getPluginCommand(label);
			// Unlike Bukkit, which tests a command's plugin.yml permission before running it, this
			// stub runs the executor for any known sender.
			if (sender == null) server.console.sendMessage(words[0] + " is not online");
			else if (command == null) sender.sendMessage("Unknown command");
			else command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
		}
		plugin.onDisable();
	}
}

// Stand-in for the server's PluginCommand: a plug-in's command and the executor that runs it.
package org.bukkit.command;

public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name, usage);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** When the executor returns false, the sender is shown the usage for the label typed. */
	public void execute(CommandSender sender, String label, String[] args) {
		// Unlike Bukkit, there is no default executor and no permission check.
		if (!executor.onCommand(sender, this, label, args)) sender.sendMessage(usage.replace("<command>", label));
	}
}

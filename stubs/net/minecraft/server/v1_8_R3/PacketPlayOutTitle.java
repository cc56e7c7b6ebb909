// Stand-in for the server's PacketPlayOutTitle: an action with its text, or TIMES with the timings
// in ticks; as on the wire, only TIMES carries timings.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle implements Packet {

	public enum EnumTitleAction { TITLE, SUBTITLE, TIMES }

	private final EnumTitleAction action;
	private final IChatBaseComponent text;
	private final int fadeIn, stay, fadeOut;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
		this(action, text, -1, -1, -1);
	}

	public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) {
		this(EnumTitleAction.TIMES, null, fadeIn, stay, fadeOut);
	}

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) {
		this.action = action;
		this.text = text;
		this.fadeIn = fadeIn;
		this.stay = stay;
		this.fadeOut = fadeOut;
	}

	/**
	 * The server's packet has no toString of its own; tests compare this text.
	 */
	public String toString() {
		return action + " " + (action == EnumTitleAction.TIMES ? fadeIn + " " + stay + " " + fadeOut : text);
	}
}

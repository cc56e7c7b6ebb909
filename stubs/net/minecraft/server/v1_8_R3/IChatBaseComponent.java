// Stand-in for the server's IChatBaseComponent: a chat component that keeps its text.
package net.minecraft.server.v1_8_R3;

import com.google.gson.Gson;

public class IChatBaseComponent {

	/**
	 * Other JSON keys, such as extra or color, are dropped, unlike the server's parser.
	 */
	private String text;

	public String toString() {
		return text;
	}

	public static class ChatSerializer {

		/** Parses the JSON leniently, as the server does, so single-quoted text is taken. */
		public static IChatBaseComponent a(String json) {
			return new Gson().fromJson(json, IChatBaseComponent.class);
		}
	}
}

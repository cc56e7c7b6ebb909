// Stand-in for the server's PlayerConnection: prints each packet sent as "[NAME] packet ...".
package net.minecraft.server.v1_8_R3;

public class PlayerConnection {

	private final String name;

	public PlayerConnection(String name) {
		this.name = name;
	}

	public void sendPacket(Packet packet) {
		System.out.println("[" + name + "] packet " + packet);
	}
}

// Stand-in for ServerGamePacketListenerImpl: each packet sent to the player is printed.
package net.minecraft.server.network;
public class ServerGamePacketListenerImpl {
    public void send(net.minecraft.network.protocol.Packet<?> packet) { System.out.println("packet: " + packet); }
}

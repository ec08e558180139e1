// Stand-in for ClientPacketListener.
package net.minecraft.client.multiplayer;
public record ClientPacketListener(java.util.function.Consumer<String> server) {
    public void sendCommand(String command) { server.accept(command); }
}

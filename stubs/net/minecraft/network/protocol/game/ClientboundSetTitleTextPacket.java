// Stand-in for ClientboundSetTitleTextPacket.
package net.minecraft.network.protocol.game;
public record ClientboundSetTitleTextPacket(net.minecraft.network.chat.Component text) implements net.minecraft.network.protocol.Packet<ClientGamePacketListener> {}

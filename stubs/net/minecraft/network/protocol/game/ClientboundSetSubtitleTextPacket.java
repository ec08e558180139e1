// Stand-in for ClientboundSetSubtitleTextPacket.
package net.minecraft.network.protocol.game;
public record ClientboundSetSubtitleTextPacket(net.minecraft.network.chat.Component text) implements net.minecraft.network.protocol.Packet<ClientGamePacketListener> {}

// Stand-in for ClientboundSetTitlesAnimationPacket.
package net.minecraft.network.protocol.game;
public record ClientboundSetTitlesAnimationPacket(int fadeIn, int stay, int fadeOut) implements net.minecraft.network.protocol.Packet<ClientGamePacketListener> {}

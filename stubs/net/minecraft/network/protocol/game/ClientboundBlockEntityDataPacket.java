// Stand-in for ClientboundBlockEntityDataPacket.
package net.minecraft.network.protocol.game;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.level.block.entity.*;
public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
    private final CompoundTag tag;
    private ClientboundBlockEntityDataPacket(CompoundTag tag) { this.tag = tag; }
    /**
     * Unlike the game's packet, no position or block entity type is kept.
     */
    public static ClientboundBlockEntityDataPacket create(BlockEntity be) { return new ClientboundBlockEntityDataPacket(be.getUpdateTag(be.getLevel().registryAccess())); }
    public CompoundTag getTag() { return tag; }
}

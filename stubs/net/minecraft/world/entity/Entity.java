// Stand-in for Entity.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class Entity {
    private final Level level;
    protected UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot;
    protected Entity(Level level) { this.level = level; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public Direction getDirection() { return Direction.fromYRot(yRot); }
}

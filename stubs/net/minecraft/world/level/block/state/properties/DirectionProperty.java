// Stand-in for DirectionProperty.
package net.minecraft.world.level.block.state.properties;
public class DirectionProperty extends Property<net.minecraft.core.Direction> {
    protected DirectionProperty(String name) { super(name); }
    /**
     * Allowed values are ignored here.
     */
    public static DirectionProperty create(String name, net.minecraft.core.Direction... values) { return new DirectionProperty(name); }
}

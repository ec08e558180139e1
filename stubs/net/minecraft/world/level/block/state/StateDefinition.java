// Stand-in for StateDefinition.
package net.minecraft.world.level.block.state;
import java.util.function.*;
import net.minecraft.world.level.block.state.properties.*;
public record StateDefinition<O, S>(S any) {
    public record Builder<O, S>(O owner) {
        /**
         * Properties are dropped; Minecraft validates and records them.
         */
        public Builder<O, S> add(Property<?>... properties) { return this; }
        public StateDefinition<O, S> create(Function<O, S> state) { return new StateDefinition<>(state.apply(owner)); }
    }
}

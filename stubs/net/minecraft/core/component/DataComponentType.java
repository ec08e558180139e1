// Stand-in for DataComponentType.
package net.minecraft.core.component;
import com.mojang.serialization.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.codec.*;
public record DataComponentType<T>(Codec<T> codec) {
    public static <T> Builder<T> builder() { return new Builder<>(); }
    public boolean equals(Object o) { return this == o; }
    public int hashCode() { return System.identityHashCode(this); }
    public String toString() { return String.valueOf(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(this)); }
    public static class Builder<T> {
        private Codec<T> codec;
        public Builder<T> persistent(Codec<T> codec) { this.codec = codec; return this; }
        /**
         * The stream codec is dropped here; the game's type keeps it for syncing to clients.
         */
        public Builder<T> networkSynchronized(StreamCodec<?, T> streamCodec) { return this; }
        public DataComponentType<T> build() { return new DataComponentType<>(codec); }
    }
}

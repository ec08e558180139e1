// Stand-in for DataComponentMap.
package net.minecraft.core.component;
import java.util.*;
public record DataComponentMap(Map<DataComponentType<?>, Object> values) {
    public static Builder builder() { return new Builder(); }
    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) { return (T) values.get(type); }
    public static class Builder {
        private final Map<DataComponentType<?>, Object> values = new LinkedHashMap<>();
        public <T> Builder set(DataComponentType<T> type, T value) {
            if (value == null) values.remove(type); else values.put(type, value);
            return this;
        }
        public DataComponentMap build() { return new DataComponentMap(new LinkedHashMap<>(values)); }
    }
}

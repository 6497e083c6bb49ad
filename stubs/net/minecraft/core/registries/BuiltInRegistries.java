// Minecraft stand-in.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class BuiltInRegistries {
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>("entity_type");
    public static final Registry<Item> ITEM = new Registry<>("item");
    public static class Registry<T> extends LinkedHashMap<Identifier, T> {
        private final ResourceKey<Registry<T>> key;
        public Registry(String name) { this.key = ResourceKey.vanilla("root", name); }
        public ResourceKey<Registry<T>> key() { return this.key; }
        /**
         * Unregistered values give null here; vanilla's defaulted item registry gives its default
         * key.
         */
        public Identifier getKey(T value) { return this.keySet().stream().filter(id -> this.get(id) == value).findFirst().orElse(null); }
    }
}

// Minecraft stand-in.
package net.minecraft.resources;

import net.minecraft.core.registries.*;

/**
 * Not interned as in Minecraft; records compare by value.
 */
public record ResourceKey<T>(Identifier registry, Identifier location) {
    public static <T> ResourceKey<T> create(ResourceKey<? extends BuiltInRegistries.Registry<T>> registry, Identifier location) { return new ResourceKey<>(registry.location(), location); }
    public static <T> ResourceKey<T> vanilla(String registry, String name) { return new ResourceKey<>(Identifier.withDefaultNamespace(registry), Identifier.withDefaultNamespace(name)); }
}

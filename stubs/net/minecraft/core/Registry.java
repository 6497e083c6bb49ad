// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> extends LinkedHashMap<Identifier, T> {
    private final ResourceKey<Registry<T>> key;
    public Registry(String name) { this.key = ResourceKey.vanilla("root", name); }
    public ResourceKey<Registry<T>> key() { return this.key; }
    public Identifier getKey(T value) { return this.keySet().stream().filter(id -> this.get(id) == value).findFirst().orElse(null); }
}

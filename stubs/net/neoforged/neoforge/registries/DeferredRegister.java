// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
    private final BuiltInRegistries.Registry<T> registry;
    private final String namespace;
    private final Map<Identifier, Supplier<? extends T>> factories = new LinkedHashMap<>();
    private DeferredRegister(BuiltInRegistries.Registry<T> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
    public static <T> DeferredRegister<T> create(BuiltInRegistries.Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }
    /**
     * Every RegisterEvent posted fills in all entries, whatever registry it is for, while NeoForge
     * only fills the matching registry and throws on a second register call.
     */
    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, event -> this.factories.forEach((id, factory) -> this.registry.put(id, factory.get()))); }
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
        Identifier id = Identifier.fromNamespaceAndPath(this.namespace, name);
        this.factories.put(id, factory);
        return () -> (I) Objects.requireNonNull(this.registry.get(id), "Registry entry not present: " + id);
    }
    public static class RegisterEvent extends Event {}
    public static class Items extends DeferredRegister<Item> {
        private Items(String namespace) { super(BuiltInRegistries.ITEM, namespace); }
        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> factory) {
            return new DeferredItem<>(this.register(name, () -> factory.apply(new Item.Properties())));
        }
    }
}

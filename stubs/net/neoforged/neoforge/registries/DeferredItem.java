// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.world.item.*;

public record DeferredItem<T extends Item>(Supplier<T> holder) implements Supplier<T> {
    /**
     * Just calls the supplier; no registry lookup.
     */
    @Override public T get() { return this.holder.get(); }
}

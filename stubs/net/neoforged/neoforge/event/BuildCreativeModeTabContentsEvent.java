// NeoForge stand-in.
package net.neoforged.neoforge.event;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceKey<CreativeModeTabs> tabKey;
    public final List<Item> items = new ArrayList<>();
    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTabs> tabKey) { this.tabKey = tabKey; }
    public ResourceKey<CreativeModeTabs> getTabKey() { return this.tabKey; }
    /**
     * The item is only collected in the items list, not added to a real tab.
     */
    public void accept(Supplier<? extends Item> item) { this.items.add(item.get()); }
}

// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class CreativeModeTabs {
    /**
     * Typed by this holder class, not CreativeModeTab.
     */
    public static final ResourceKey<CreativeModeTabs> COMBAT = ResourceKey.vanilla("creative_mode_tab", "combat");
    public static final ResourceKey<CreativeModeTabs> SPAWN_EGGS = ResourceKey.vanilla("creative_mode_tab", "spawn_eggs");
}

// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> COMBAT = ResourceKey.vanilla("creative_mode_tab", "combat");
    public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = ResourceKey.vanilla("creative_mode_tab", "spawn_eggs");
}

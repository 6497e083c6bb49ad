// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;

public class Registries {
    public static final ResourceKey<BuiltInRegistries.Registry<LootTable>> LOOT_TABLE = ResourceKey.vanilla("root", "loot_table");
}

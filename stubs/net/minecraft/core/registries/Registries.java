// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;

public class Registries {
    public static final ResourceKey<Registry<LootTable>> LOOT_TABLE = ResourceKey.vanilla("root", "loot_table");
}

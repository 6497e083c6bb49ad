// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    /**
     * Drops and XP are tallied, not spawned as entities.
     */
    public final List<ItemStack> drops = new ArrayList<>();
    public int experience;
    public ServerLevel(ResourceKey<Level> dimension) { super(dimension); }
}

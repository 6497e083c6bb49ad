// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;

public class Item {
    /**
     * Ignores properties, which Minecraft's Item applies.
     */
    public Item(Properties properties) {}
    public static class Properties {
        EntityType<?> spawnEggType;
        public Properties spawnEgg(EntityType<?> type) { this.spawnEggType = type; return this; }
    }
}

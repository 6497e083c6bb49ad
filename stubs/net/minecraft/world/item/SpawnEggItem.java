// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;
    public SpawnEggItem(Item.Properties properties) { super(properties); this.type = properties.spawnEggType; }
    /**
     * Returns the spawned entity, unlike vanilla's useOn, which returns an InteractionResult.
     */
    public LivingEntity useOn(Level level, Vec3 position) { LivingEntity entity = this.type.create(level); entity.setPos(position); level.addFreshEntity(entity); return entity; }
}

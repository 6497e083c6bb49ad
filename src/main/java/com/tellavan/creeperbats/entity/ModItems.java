/*
 * Deferred item register for the creeper bat spawn egg. The egg is bound to the entity type by
 * calling the entity supplier inside the item factory, so that type is looked up only when the
 * item is created.
 */
package com.tellavan.creeperbats.entity;

import com.tellavan.creeperbats.CreeperBats;

import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister.Items ITEMS =
        DeferredRegister.createItems(CreeperBats.MOD_ID);

    public static final DeferredItem<SpawnEggItem> CREEPER_BAT_SPAWN_EGG =
        ITEMS.registerItem("creeper_bat_spawn_egg", props -> new SpawnEggItem(
            props.spawnEgg(ModEntities.CREEPER_BAT.get())));

}

/*
 * Mod entry point: the constructor attaches the entity-type and item deferred registers to the mod
 * event bus and registers the common config spec under the file name creeperbats-common.toml.
 */
package com.tellavan.creeperbats;

import com.tellavan.creeperbats.entity.ModEntities;
import com.tellavan.creeperbats.entity.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod(CreeperBats.MOD_ID)
public class CreeperBats {

    public static final String MOD_ID = "creeperbats";

    public CreeperBats(IEventBus modEventBus, ModContainer modContainer) {
        ModEntities.ENTITY_TYPES.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        modContainer.registerConfig(ModConfig.Type.COMMON, CreeperBatsConfig.SPEC, "creeperbats-common.toml");
    }
}

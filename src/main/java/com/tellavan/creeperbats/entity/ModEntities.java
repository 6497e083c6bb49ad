/*
 * Deferred register for the mod's entity types, holding the monster-category creeper bat type. The
 * main class attaches it to the mod bus, and the renderer and spawn egg code get the type through
 * its supplier.
 */
package com.tellavan.creeperbats.entity;

import java.util.function.Supplier;

import com.tellavan.creeperbats.CreeperBats;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
        DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, CreeperBats.MOD_ID);

    public static final Supplier<EntityType<CreeperBatEntity>> CREEPER_BAT =
        ENTITY_TYPES.register("creeper_bat", () ->
            EntityType.Builder.of(CreeperBatEntity::new, MobCategory.MONSTER)
                .sized(0.5F, 0.9F)
                .clientTrackingRange(8)
                .build(ResourceKey.create(
                    BuiltInRegistries.ENTITY_TYPE.key(),
                    Identifier.fromNamespaceAndPath(CreeperBats.MOD_ID, "creeper_bat"))
                ));
}

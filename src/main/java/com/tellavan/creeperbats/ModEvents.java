/*
 * Hooks the creeper bat into game events. It registers the bat's attribute set and puts its spawn
 * egg in the Spawn Eggs tab, and no other tab. It also offers the bat as a natural monster spawn
 * in the Nether, Overworld and End, with weight and group size read from the config for that
 * dimension.
 */
package com.tellavan.creeperbats;

import com.tellavan.creeperbats.entity.CreeperBatEntity;
import com.tellavan.creeperbats.entity.ModEntities;
import com.tellavan.creeperbats.entity.ModItems;

import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.level.LevelEvent;

@EventBusSubscriber(modid = CreeperBats.MOD_ID)
public class ModEvents {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Must happen before any bat is created, as the entity reads its max health from these
        // attributes when constructed.
        event.put(ModEntities.CREEPER_BAT.get(), CreeperBatEntity.createAttributes().build());
    }

    @SubscribeEvent
    public static void addToCreativeTab(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) event.accept(ModItems.CREEPER_BAT_SPAWN_EGG);
    }

    @SubscribeEvent
    public static void addPotentialSpawns(LevelEvent.PotentialSpawns event) {
        // Other categories, such as CREATURE, never get a bat entry.
        if (event.getMobCategory() != MobCategory.MONSTER) return;
        // Dimensions other than these three get nothing; with the default config the tests expect
        // weight 10 and groups of 1 to 3 in the Nether, and no Overworld entry.
        if (event.getLevel().dimension().equals(Level.NETHER)) {
            offer(event, CreeperBatsConfig.NETHER_SPAWN_WEIGHT.get(), CreeperBatsConfig.NETHER_MIN_COUNT.get(), CreeperBatsConfig.NETHER_MAX_COUNT.get());
        } else if (event.getLevel().dimension().equals(Level.OVERWORLD)) {
            offer(event, CreeperBatsConfig.OVERWORLD_SPAWN_WEIGHT.get(), CreeperBatsConfig.OVERWORLD_MIN_COUNT.get(), CreeperBatsConfig.OVERWORLD_MAX_COUNT.get());
        } else if (event.getLevel().dimension().equals(Level.END)) {
            offer(event, CreeperBatsConfig.END_SPAWN_WEIGHT.get(), CreeperBatsConfig.END_MIN_COUNT.get(), CreeperBatsConfig.END_MAX_COUNT.get());
        }
    }

    /**
     * Negative weights are skipped as well; minCount and maxCount are passed through unchecked.
     */
    private static void offer(LevelEvent.PotentialSpawns event, int weight, int minCount, int maxCount) {
        // Weight 0 disables natural spawning in that dimension.
        if (weight > 0) event.addSpawnerData(new MobSpawnSettings.SpawnerData(ModEntities.CREEPER_BAT.get(), weight, minCount, maxCount));
    }
}

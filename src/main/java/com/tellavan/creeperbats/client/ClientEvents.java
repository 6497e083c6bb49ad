/*
 * Client-only subscriber on the mod bus that binds the creeper bat entity type to its renderer and
 * registers the model layer that the renderer bakes in its constructor.
 */
package com.tellavan.creeperbats.client;

import com.tellavan.creeperbats.CreeperBats;
import com.tellavan.creeperbats.entity.ModEntities;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = CreeperBats.MOD_ID, value = Dist.CLIENT)
public class ClientEvents {

    /**
     * The same location must be used for both registerLayerDefinition and the renderer's bakeLayer
     * call, or baking will not find the layer.
     */
    public static final ModelLayerLocation CREEPER_BAT_LAYER = new ModelLayerLocation(
        Identifier.fromNamespaceAndPath(CreeperBats.MOD_ID, "creeper_bat"), "main"
    );

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.CREEPER_BAT.get(), CreeperBatRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(CREEPER_BAT_LAYER, CreeperBatModel::createBodyLayer);
    }
}

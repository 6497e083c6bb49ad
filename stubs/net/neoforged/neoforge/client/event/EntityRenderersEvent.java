// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.neoforged.bus.api.*;

public abstract class EntityRenderersEvent extends Event {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        public final Map<ModelLayerLocation, Supplier<ModelPart>> layers = new HashMap<>();
        /**
         * The layer is only recorded, and it takes a ModelPart supplier where NeoForge expects a
         * LayerDefinition supplier.
         */
        public void registerLayerDefinition(ModelLayerLocation location, Supplier<ModelPart> layer) { this.layers.put(location, layer); }
    }
    public static class RegisterRenderers extends EntityRenderersEvent {
        public final Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
        /**
         * Only Monster types fit here, while NeoForge accepts any entity type; the provider is
         * stored and never called.
         */
        public <T extends Monster> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) { this.providers.put(type, provider); }
    }
}

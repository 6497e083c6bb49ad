// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.world.entity.monster.*;

/**
 * Bound to Monster here; vanilla accepts any Entity.
 */
public interface EntityRendererProvider<T extends Monster> {
    MobRenderer<T, ?, ?> create(Context context);
    record Context(Map<ModelLayerLocation, Supplier<ModelPart>> layers) {
        public ModelPart bakeLayer(ModelLayerLocation location) { return this.layers.get(location).get(); }
    }
}

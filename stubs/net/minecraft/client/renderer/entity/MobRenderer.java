// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.entity.state.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.monster.*;

public abstract class MobRenderer<T extends Monster, S extends BatRenderState, M extends BatModel> {
    public final M model;
    protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { this.model = model; }
    public abstract S createRenderState();
    public void extractRenderState(T entity, S state, float partialTick) {}
    public abstract Identifier getTextureLocation(S state);
    protected float getWhiteOverlayProgress(S state) { return 0F; }
    protected void scale(S state, PoseStack poseStack) {}
    /**
     * Returns the white-overlay value instead of drawing, unlike vanilla render.
     */
    public float render(T entity, PoseStack poseStack) {
        S state = this.createRenderState();
        this.extractRenderState(entity, state, 0F);
        this.scale(state, poseStack);
        this.model.setupAnim(state);
        return this.getWhiteOverlayProgress(state);
    }
}

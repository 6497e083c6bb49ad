/*
 * Draws the creeper bat through the bat render state, using a model baked from the shared layer,
 * and adds creeper-style priming feedback. Each frame, extractRenderState turns the entity's
 * synced swell into a progress value and copies its animation states. getWhiteOverlayProgress and
 * scale then read that progress to flash the bat white and inflate it while the fuse burns.
 */
package com.tellavan.creeperbats.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.tellavan.creeperbats.CreeperBats;
import com.tellavan.creeperbats.CreeperBatsConfig;
import com.tellavan.creeperbats.entity.CreeperBatEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.state.BatRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;

public class CreeperBatRenderer extends MobRenderer<CreeperBatEntity, CreeperBatRenderer.CreeperBatRenderState, CreeperBatModel> {

    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath(
        CreeperBats.MOD_ID, "textures/entity/creeper_bat.png");

    public CreeperBatRenderer(EntityRendererProvider.Context context) {
        // The 0.25 is the shadow radius.
        super(context, new CreeperBatModel(context.bakeLayer(ClientEvents.CREEPER_BAT_LAYER)), 0.25F);
    }

    @Override
    public CreeperBatRenderState createRenderState() {
        return new CreeperBatRenderState();
    }

    @Override
    public void extractRenderState(CreeperBatEntity entity, CreeperBatRenderState state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        int swell = entity.getSwell();
        // Swell -1 means not primed and maps to 0. Otherwise it is divided by the fuse length, so
        // with the default of 30 swell 15 gives 0.5 and swell 30 gives 1.0.
        state.swellProgress = swell >= 0 ? (float) swell / CreeperBatsConfig.FUSE_TICKS.get() : 0F;
        // Always false, so the resting pose is never chosen; the entity keeps its rest animation
        // stopped as well.
        state.isResting = false;
        state.flyAnimationState.copyFrom(entity.flyAnimationState);
        state.restAnimationState.copyFrom(entity.restAnimationState);
    }

    @Override
    public Identifier getTextureLocation(CreeperBatRenderState state) {
        return TEXTURE;
    }

    @Override
    protected float getWhiteOverlayProgress(CreeperBatRenderState state) {
        float progress = state.swellProgress;
        // The flash alternates in tenths of progress. For example, 0.25 gives 2, which is even, so
        // there is no overlay; 0.35 gives 3, which is odd, so the value is clamped up to 0.5; and
        // 0.95 gives 9 and returns 0.95.
        return (int) (progress * 10F) % 2 == 0 ? 0F : Mth.clamp(progress, 0.5F, 1F);
    }

    @Override
    protected void scale(CreeperBatRenderState state, PoseStack poseStack) {
        // Clamping keeps the growth within 1.0 to 1.15, and squaring makes it accelerate. For
        // example, progress 0.5 becomes 0.25, which gives a scale of 1.0375.
        float progress = Mth.clamp(state.swellProgress, 0F, 1F);
        progress *= progress;
        float scale = 1F + progress * 0.15F;
        poseStack.scale(scale, scale, scale);
    }

    /**
     * Adds the fuse progress to the vanilla bat state so the overlay and scale hooks can read it.
     */
    public static class CreeperBatRenderState extends BatRenderState {
        public float swellProgress = 0F;
    }
}

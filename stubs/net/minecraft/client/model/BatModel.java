// Minecraft stand-in.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.state.*;

public class BatModel {
    public String animation;
    public BatModel(ModelPart root) {}
    public static ModelPart createBodyLayer() { return new ModelPart(); }
    /**
     * Only records a label; vanilla poses the model parts.
     */
    public void setupAnim(BatRenderState state) { this.animation = state.isResting ? "resting" : state.flyAnimationState.isStarted() ? "flying" : "none"; }
}

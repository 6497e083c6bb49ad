// Minecraft stand-in.
package net.minecraft.client.renderer.entity.state;

import net.minecraft.world.entity.*;

public class BatRenderState {
    public boolean isResting;
    public final AnimationState flyAnimationState = new AnimationState();
    public final AnimationState restAnimationState = new AnimationState();
}

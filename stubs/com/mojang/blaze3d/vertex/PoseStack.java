// Blaze3D stand-in.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public final float[] scale = {1F, 1F, 1F};
    /**
     * Keeps running per-axis factors, not Blaze3D's stacked pose matrices.
     */
    public void scale(float x, float y, float z) { this.scale[0] *= x; this.scale[1] *= y; this.scale[2] *= z; }
}

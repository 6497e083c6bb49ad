// Minecraft stand-in.
package net.minecraft.world.entity;

/**
 * Only tracks the start tick; Minecraft's elapsed-time reads are absent.
 */
public class AnimationState {
    private int startTick = -1;
    public void startIfStopped(int tick) { if (!this.isStarted()) this.startTick = tick; }
    public void stop() { this.startTick = -1; }
    public boolean isStarted() { return this.startTick >= 0; }
    public void copyFrom(AnimationState other) { this.startTick = other.startTick; }
}

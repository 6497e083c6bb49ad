// Minecraft stand-in.
package net.minecraft.util;

import java.util.*;

public class Mth {
    public static float clamp(float value, float min, float max) { return Math.max(min, Math.min(value, max)); }
    /**
     * Takes java.util.Random, not Minecraft's RandomSource.
     */
    public static int nextInt(Random random, int min, int max) { return min >= max ? min : min + random.nextInt(max - min + 1); }
}

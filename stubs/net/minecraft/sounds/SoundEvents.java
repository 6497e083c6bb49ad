// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
    /**
     * An Identifier here, not a SoundEvent as in Minecraft.
     */
    public static final Identifier CREEPER_PRIMED = Identifier.withDefaultNamespace("entity.creeper.primed");
}

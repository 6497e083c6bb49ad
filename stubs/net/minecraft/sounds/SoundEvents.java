// Stand-in for Minecraft: SoundEvents (and SoundEvent, folded into its id).
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
    public static final Identifier CREEPER_PRIMED = Identifier.withDefaultNamespace("entity.creeper.primed");
}

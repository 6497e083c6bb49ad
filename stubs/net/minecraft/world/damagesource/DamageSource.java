// Minecraft stand-in.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

/**
 * Carries only an entity; no damage type.
 */
public record DamageSource(LivingEntity entity) {}

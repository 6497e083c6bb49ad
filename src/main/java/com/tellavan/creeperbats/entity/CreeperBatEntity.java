/*
 * Flying hostile mob that chases the nearest eligible player, primes within three blocks of it and
 * explodes once its fuse runs out. On the server, each tick refreshes the target, then either
 * charges or roams by setting velocity directly, then advances the swell counter. That counter
 * lives in synced entity data, where the client renderer reads it. Swell is -1 while idle and
 * counts up from 0 once primed.
 */
package com.tellavan.creeperbats.entity;

import com.tellavan.creeperbats.CreeperBats;
import com.tellavan.creeperbats.CreeperBatsConfig;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.Vec3;

public class CreeperBatEntity extends Monster {

    /**
     * Synced to clients so the renderer can show fuse progress. Only the server tick writes it.
     */
    private static final EntityDataAccessor<Integer> SWELL =
        SynchedEntityData.defineId(CreeperBatEntity.class, EntityDataSerializers.INT);

    public static final ResourceKey<LootTable> LOOT_TABLE = ResourceKey.create(
        Registries.LOOT_TABLE,
        Identifier.fromNamespaceAndPath(CreeperBats.MOD_ID, "entities/creeper_bat")
    );

    public final AnimationState flyAnimationState = new AnimationState();
    public final AnimationState restAnimationState = new AnimationState();

    /**
     * Stays null until the first roaming tick picks a point.
     */
    private Vec3 roamTarget = null;
    private int roamTargetCooldown = 0;

    public CreeperBatEntity(EntityType<? extends CreeperBatEntity> type, Level level) {
        super(type, level);
        // With gravity off, all motion comes from the velocity set in the chase or roam step each
        // tick.
        this.setNoGravity(true);
        this.xpReward = CreeperBatsConfig.XP_DROP.get();
    }

    public static AttributeSupplier.Builder createAttributes() {
        // These are base values. MAX_HEALTH is overwritten from config in onAddedToLevel.
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 2.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D)
                .add(Attributes.FOLLOW_RANGE, 16.0D)
                .add(Attributes.ATTACK_DAMAGE, 0.0D);
    }

    @Override
    public void onAddedToLevel() {
        super.onAddedToLevel();
        double configHealth = CreeperBatsConfig.MAX_HEALTH.get();
        this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(configHealth);
        // The health is set after the attribute changes so that the bat starts at the configured
        // maximum rather than the old 2.0.
        this.setHealth((float) configHealth);
        this.xpReward = CreeperBatsConfig.XP_DROP.get();
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(SWELL, -1);
    }

    public int getSwell() {
        return this.entityData.get(SWELL);
    }

    private void setupAnimationStates() {
        this.restAnimationState.stop();
        // Runs on both sides every tick and keeps the fly animation running from its first tick
        // while rest stays stopped.
        this.flyAnimationState.startIfStopped(this.tickCount);
    }

    @Override
    public void tick() {
        super.tick();
        this.setupAnimationStates();

        // Targeting, movement and the fuse run only on the server, and the client gets the swell
        // through synced data.
        if (this.level().isClientSide()) return;

        float detectionRange = CreeperBatsConfig.DETECTION_RANGE.get().floatValue();
        LivingEntity target = this.getTarget();
        // A target that died, left, turned creative or spectator, or went out of range is dropped.
        if (target == null || !this.canTarget(target, detectionRange)) {
            target = findNearestPlayer(detectionRange);
            this.setTarget(target);
        }

        int swell = this.getSwell();
        int fuseTime = CreeperBatsConfig.FUSE_TICKS.get();

        // The else branch covers having no target.
        if (target != null && this.distanceTo(target) <= detectionRange) {
            // Aims one block above the target's feet.
            Vec3 dest = target.position().add(0, 1.0, 0);
            flyToward(dest);

            // The swell < 0 check primes only once, so the sound does not repeat. The local swell
            // stays -1 here, so counting starts on the next tick: 0 becomes 1, and with a fuse of
            // 30 the bat explodes on the 30th tick after priming.
            if (this.distanceTo(target) < 3.0F && swell < 0) {
                this.entityData.set(SWELL, 0);
                this.playSound(SoundEvents.CREEPER_PRIMED, 1.0F, 1.0F);
            }
        } else {
            // Lost sight — only cancel fuse if config allows it
            if (swell >= 0 && CreeperBatsConfig.FUSE_CANCELS_ON_LOST_SIGHT.get()) {
                this.entityData.set(SWELL, -1);
                // Updating the local copy too keeps the counting block below from writing the
                // swell straight back to 0.
                swell = -1;
            }
            this.roamAround();
        }

        // Runs whether or not a target is in range, so a fuse that was not cancelled keeps
        // counting while the bat roams.
        if (swell >= 0) {
            int newSwell = swell + 1;
            this.entityData.set(SWELL, newSwell);
            if (newSwell >= fuseTime) {
                // The swell is reset before the explosion because explode() discards the entity.
                this.entityData.set(SWELL, -1);
                explode();
            }
        }
    }

    /**
     * Rejects dead entities, anything farther than range, and players in creative or spectator
     * mode.
     */
    private boolean canTarget(LivingEntity entity, float range) {
        return entity.isAlive() && this.distanceTo(entity) <= range
                && !(entity instanceof Player p && (p.isCreative() || p.isSpectator()));
    }

    /**
     * Skips dead, creative and spectator players. Returns null when no other player is within range.
     */
    private LivingEntity findNearestPlayer(float range) {
        // Picks the player with the smallest straight-line distance among those that pass
        // canTarget.
        return this.level().players().stream()
                .filter(p -> this.canTarget(p, range))
                .min((a, b) -> Double.compare(this.distanceTo(a), this.distanceTo(b)))
                .orElse(null);
    }

    private void flyToward(Vec3 dest) {
        Vec3 dir = dest.subtract(this.position()).normalize();
        this.setDeltaMovement(dir.scale(CreeperBatsConfig.CHARGE_SPEED.get()));
        // Yaw follows the game's convention. For example, a direction of (0,0,1) gives 0 degrees
        // and (-1,0,0) gives atan2(1,0), which is 90 degrees.
        this.setYRot((float) Math.toDegrees(Math.atan2(-dir.x, dir.z)));
    }

    private void roamAround() {
        if (this.roamTargetCooldown > 0) this.roamTargetCooldown--;
        // A new point is chosen when there is none yet, when the cooldown has run out, or when the
        // bat is within 1.5 blocks of the current point.
        if (this.roamTarget == null || this.roamTargetCooldown <= 0
                || this.position().distanceTo(this.roamTarget) < 1.5) {
            // The offset is up to 5 blocks either way on x and z and up to 2 blocks on y, all
            // measured from the current position.
            this.roamTarget = this.position().add(
                (this.getRandom().nextDouble() - 0.5) * 10,
                (this.getRandom().nextDouble() - 0.5) * 4,
                (this.getRandom().nextDouble() - 0.5) * 10
            );
            // The cooldown lasts 40 to 79 ticks before a new point is forced.
            this.roamTargetCooldown = 40 + this.getRandom().nextInt(40);
        }
        Vec3 dir = this.roamTarget.subtract(this.position()).normalize();
        this.setDeltaMovement(dir.scale(CreeperBatsConfig.ROAM_SPEED.get()));
        this.setYRot((float) Math.toDegrees(Math.atan2(-dir.x, dir.z)));
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        super.dropCustomDeathLoot(level, source, recentlyHit);
        if (!CreeperBatsConfig.DROP_GUNPOWDER.get()) return;
        // Both bounds come from separately ranged config values, each 0 to 10.
        int count = Mth.nextInt(this.getRandom(),
            CreeperBatsConfig.MIN_GUNPOWDER_DROP.get(), CreeperBatsConfig.MAX_GUNPOWDER_DROP.get());
        if (count > 0) this.spawnAtLocation(level, new ItemStack(Items.GUNPOWDER, count));
    }

    private void explode() {
        if (!this.level().isClientSide()) {
            Level.ExplosionInteraction interaction = CreeperBatsConfig.EXPLOSION_DESTROYS_BLOCKS.get()
                    ? Level.ExplosionInteraction.MOB
                    : Level.ExplosionInteraction.NONE;
            float radius = CreeperBatsConfig.EXPLOSION_RADIUS.get().floatValue();
            float damageMultiplier = CreeperBatsConfig.EXPLOSION_DAMAGE_MULTIPLIER.get().floatValue();
            // Explosion power is radius times multiplier, so the defaults of 1.5 and 1.0 give 1.5.
            // MOB lets blocks break, and NONE leaves them intact.
            this.level().explode(this, null, null,
                this.getX(), this.getY(), this.getZ(),
                radius * damageMultiplier, false, interaction);
            // The bat is removed directly rather than killed.
            this.discard();
        }
    }
}

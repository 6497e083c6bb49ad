// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.network.syncher.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class LivingEntity {
    public final EntityType<?> type;
    private final Level level;
    private final Map<String, Double> attributes = new HashMap<>();
    protected final SynchedEntityData entityData = new SynchedEntityData();
    public int xpReward;
    public int tickCount;
    private Vec3 position = new Vec3(0, 0, 0);
    public Vec3 deltaMovement = this.position;
    public float yRot;
    public float health;
    private LivingEntity target;
    public boolean removed;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        this.type = type;
        this.level = level;
        this.defineSynchedData(new SynchedEntityData.Builder(this.entityData));
        this.attributes.putAll(type.attributes.values());
        this.health = this.getMaxHealth();
    }
    public static AttributeSupplier.Builder createMonsterAttributes() { return new AttributeSupplier.Builder(); }
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public void onAddedToLevel() {}
    /**
     * Just adds deltaMovement; there is no gravity, drag or collision as in vanilla.
     */
    public void tick() { this.tickCount++; this.position = this.position.add(this.deltaMovement.x, this.deltaMovement.y, this.deltaMovement.z); }
    public Level level() { return this.level; }
    /**
     * A new unseeded Random on each call, unlike vanilla's single RandomSource per entity.
     */
    public Random getRandom() { return new Random(); }
    public Vec3 position() { return this.position; }
    public double getX() { return this.position.x; }
    public double getY() { return this.position.y; }
    public double getZ() { return this.position.z; }
    public void setPos(Vec3 position) { this.position = position; }
    public float distanceTo(LivingEntity other) { return (float) this.position.distanceTo(other.position); }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    /**
     * Ignored here; this tick applies no gravity anyway.
     */
    public void setNoGravity(boolean noGravity) {}
    public LivingEntity getTarget() { return this.target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public void playSound(Identifier sound, float volume, float pitch) { this.level.sounds.add(sound); }
    public void spawnAtLocation(ServerLevel level, ItemStack stack) { level.drops.add(stack); }
    public void discard() { this.removed = true; }
    public boolean isAlive() { return !this.removed && this.health > 0; }
    public AttributeSupplier.AttributeInstance getAttribute(String attribute) { return value -> this.attributes.put(attribute, value); }
    public float getMaxHealth() { return this.attributes.get(Attributes.MAX_HEALTH).floatValue(); }
    public void setHealth(float health) { this.health = Mth.clamp(health, 0F, this.getMaxHealth()); }
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {}
    /**
     * Lethal damage at once drops custom loot, adds xpReward to the level and discards the entity,
     * with no invulnerability ticks, armor or death animation as in vanilla.
     */
    public void hurt(DamageSource source, float amount) {
        this.setHealth(this.health - amount);
        if (this.health > 0 || this.removed) return;
        this.dropCustomDeathLoot((ServerLevel) this.level, source, source.entity() instanceof Player);
        ((ServerLevel) this.level).experience += this.xpReward;
        this.discard();
    }
}

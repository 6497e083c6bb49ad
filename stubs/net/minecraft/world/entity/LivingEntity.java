// Stand-in for Minecraft: LivingEntity, with Entity and Mob.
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
    private final EntityType<?> type;
    private final Level level;
    private final Map<String, AttributeSupplier.AttributeInstance> attributes = new HashMap<>();
    protected final SynchedEntityData entityData = new SynchedEntityData();
    protected int xpReward;
    public int tickCount;
    private Vec3 position = new Vec3(0, 0, 0);
    private Vec3 deltaMovement = this.position;
    private float yRot;
    private float health;
    private LivingEntity target;
    private boolean removed;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        this.type = type;
        this.level = level;
        this.defineSynchedData(new SynchedEntityData.Builder(this.entityData));
        // As in the game, this fails for a type whose attributes were never registered.
        type.attributes.values().forEach((name, value) -> this.attributes.put(name, new AttributeSupplier.AttributeInstance(value)));
        this.health = this.getMaxHealth();
    }
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public void onAddedToLevel() {}
    public void tick() { this.tickCount++; this.position = this.position.add(this.deltaMovement.x, this.deltaMovement.y, this.deltaMovement.z); }
    public EntityType<?> getType() { return this.type; }
    public Level level() { return this.level; }
    public Random getRandom() { return new Random(); }
    public Vec3 position() { return this.position; }
    public double getX() { return this.position.x; }
    public double getY() { return this.position.y; }
    public double getZ() { return this.position.z; }
    public void setPos(Vec3 position) { this.position = position; }
    public float distanceTo(LivingEntity other) { return (float) this.position.distanceTo(other.position); }
    public Vec3 getDeltaMovement() { return this.deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public float getYRot() { return this.yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public void setNoGravity(boolean noGravity) {}
    public LivingEntity getTarget() { return this.target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    public void playSound(Identifier sound, float volume, float pitch) { this.level.sounds.add(sound); }
    public void spawnAtLocation(ServerLevel level, ItemStack stack) { level.drops.add(stack); }
    public void discard() { this.removed = true; }
    public boolean isRemoved() { return this.removed; }
    public AttributeSupplier.AttributeInstance getAttribute(String attribute) { return this.attributes.get(attribute); }
    public float getMaxHealth() { return (float) this.getAttribute(Attributes.MAX_HEALTH).getValue(); }
    public float getHealth() { return this.health; }
    public void setHealth(float health) { this.health = Mth.clamp(health, 0F, this.getMaxHealth()); }
    public int getExperienceReward() { return this.xpReward; }
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {}
    public void hurt(DamageSource source, float amount) {
        this.setHealth(this.health - amount);
        if (this.health > 0 || this.removed) return;
        this.dropCustomDeathLoot((ServerLevel) this.level, source, source.entity() instanceof Player);
        ((ServerLevel) this.level).experience += this.xpReward;
        this.discard();
    }
}

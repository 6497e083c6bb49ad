// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;

public class EntityType<T extends LivingEntity> {
    public static final EntityType<?> PLAYER = Builder.of(null, MobCategory.MISC);
    static { PLAYER.attributes = new AttributeSupplier(Map.of(Attributes.MAX_HEALTH, 20.0D)); }
    private final BiFunction<EntityType<T>, Level, T> factory;
    public final MobCategory category;
    public float width;
    public float height;
    public int clientTrackingRange;
    private ResourceKey<EntityType<?>> key;
    /**
     * Attributes live on the type here; vanilla keeps them in a separate default-attribute map.
     */
    public AttributeSupplier attributes;
    private EntityType(BiFunction<EntityType<T>, Level, T> factory, MobCategory category) { this.factory = factory; this.category = category; }
    public EntityType<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
    public EntityType<T> clientTrackingRange(int range) { this.clientTrackingRange = range; return this; }
    /**
     * Only stores the key; the type object itself serves as the builder.
     */
    public EntityType<T> build(ResourceKey<EntityType<?>> key) { this.key = key; return this; }
    public T create(Level level) { return this.factory.apply(this, level); }
    @Override public String toString() { return this.key.location().toString(); }
    public static class Builder {
        public static <T extends LivingEntity> EntityType<T> of(BiFunction<EntityType<T>, Level, T> factory, MobCategory category) { return new EntityType<>(factory, category); }
    }
}

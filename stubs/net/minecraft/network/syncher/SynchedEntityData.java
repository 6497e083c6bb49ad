// Minecraft stand-in.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData extends HashMap<EntityDataAccessor<?>, Object> {
    /**
     * Ignores owner; vanilla assigns ids per entity class.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, Class<T> type) { return new EntityDataAccessor<>(); }
    public <T> T get(EntityDataAccessor<T> key) { return (T) super.get(key); }
    public <T> void set(EntityDataAccessor<T> key, T value) { this.put(key, value); }
    public record Builder(SynchedEntityData data) {
        public <T> Builder define(EntityDataAccessor<T> key, T value) { this.data.put(key, value); return this; }
    }
}

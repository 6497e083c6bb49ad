// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

/**
 * Keys are name strings, not Minecraft attribute holders.
 */
public record AttributeSupplier(Map<String, Double> values) {
    public static class Builder {
        private final Map<String, Double> values = new HashMap<>();
        public Builder add(String attribute, double value) { this.values.put(attribute, value); return this; }
        public AttributeSupplier build() { return new AttributeSupplier(this.values); }
    }
    public interface AttributeInstance { void setBaseValue(double value); }
}

// Stand-in for Minecraft: AttributeSupplier, with AttributeInstance.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public record AttributeSupplier(Map<String, Double> values) {
    public static class Builder {
        private final Map<String, Double> values = new HashMap<>();
        public Builder add(String attribute, double value) { this.values.put(attribute, value); return this; }
        public AttributeSupplier build() { return new AttributeSupplier(Map.copyOf(this.values)); }
    }
    public static class AttributeInstance {
        private double value;
        public AttributeInstance(double value) { this.value = value; }
        public double getValue() { return this.value; }
        public void setBaseValue(double value) { this.value = value; }
    }
}

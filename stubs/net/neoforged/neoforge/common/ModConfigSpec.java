// Stand-in for NeoForge.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import java.nio.file.*;
import java.util.*;

public class ModConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private CommentedFileConfig config;
    public void load(Path file) {
        Config.setInsertionOrderPreserved(true);
        file.toAbsolutePath().getParent().toFile().mkdirs();
        this.config = CommentedFileConfig.builder(file).sync().build();
        this.config.load();
        this.spec.correct(this.config);
        this.values.forEach(value -> this.config.setComment(value.path, value.comment));
        this.config.save();
    }
    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();
        private final List<String> path = new ArrayList<>();
        private String comment;
        public Builder push(String name) { this.path.add(name); return this; }
        public Builder pop() { this.path.remove(this.path.size() - 1); return this; }
        public Builder comment(String comment) { this.comment = comment; return this; }
        public ModConfigSpec build() { return this.spec; }
        public BooleanValue define(String key, boolean value) { return this.add(new BooleanValue(), key, value, null, null); }
        public IntValue defineInRange(String key, int value, int min, int max) { return this.add(new IntValue(), key, value, min, max); }
        public DoubleValue defineInRange(String key, double value, double min, double max) { return this.add(new DoubleValue(), key, value, min, max); }
        @SuppressWarnings({"unchecked", "rawtypes"})
        private <V extends ConfigValue<?>> V add(V value, String key, Comparable defaultValue, Comparable min, Comparable max) {
            value.spec = this.spec;
            value.path.addAll(this.path);
            value.path.add(key);
            value.defaultValue = defaultValue;
            value.comment = this.comment;
            if (min == null) this.spec.spec.define(value.path, defaultValue);
            else this.spec.spec.defineInRange(value.path, defaultValue, min, max);
            this.spec.values.add(value);
            return value;
        }
    }
    public static class ConfigValue<T> {
        ModConfigSpec spec;
        final List<String> path = new ArrayList<>();
        Object defaultValue;
        String comment;
        @SuppressWarnings("unchecked")
        public T get() {
            // As in NeoForge, a value cannot be read before its file is loaded.
            if (this.spec.config == null) throw new IllegalStateException("Config not loaded: " + this.path);
            Object value = this.spec.config.get(this.path);
            if (this.defaultValue instanceof Integer) return (T) (Integer) ((Number) value).intValue();
            return (T) (this.defaultValue instanceof Double ? (Object) ((Number) value).doubleValue() : value);
        }
    }
    public static class BooleanValue extends ConfigValue<Boolean> {}
    public static class IntValue extends ConfigValue<Integer> {}
    public static class DoubleValue extends ConfigValue<Double> {}
}

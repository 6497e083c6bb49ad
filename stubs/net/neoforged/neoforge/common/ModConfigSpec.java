// NeoForge stand-in.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;
import java.nio.file.*;
import java.util.*;

public class ModConfigSpec {
    static { Config.setInsertionOrderPreserved(true); }
    private final ConfigSpec spec = new ConfigSpec();
    private final Map<List<String>, String> comments = new HashMap<>();
    private CommentedFileConfig config;
    /**
     * In NeoForge, FML loads the file; here the caller must call load before any get. It makes
     * parent folders, reads the file, then night-config's correct resets missing or out-of-range
     * entries to defaults, and it saves.
     */
    public void load(Path file) {
        file.toAbsolutePath().getParent().toFile().mkdirs();
        this.config = CommentedFileConfig.builder(file).sync().build();
        this.config.load();
        this.spec.correct(this.config);
        this.comments.forEach(this.config::setComment);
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
        private <V extends ConfigValue<?>> V add(V value, String key, Comparable defaultValue, Comparable min, Comparable max) {
            value.spec = this.spec;
            value.path.addAll(this.path);
            value.path.add(key);
            value.defaultValue = defaultValue;
            if (min == null) this.spec.spec.define(value.path, defaultValue);
            else this.spec.spec.defineInRange(value.path, defaultValue, min, max);
            // The pending comment is never cleared, so it is written on every later value until
            // comment is called again, while NeoForge's builder gives it to the next entry only.
            this.spec.comments.put(value.path, this.comment);
            return value;
        }
    }
    public static class ConfigValue<T> {
        ModConfigSpec spec;
        final List<String> path = new ArrayList<>();
        Object defaultValue;
        public T get() {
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

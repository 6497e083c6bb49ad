// NeoForge stand-in.
package net.neoforged.neoforge.event.level;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.neoforged.bus.api.*;

public abstract class LevelEvent extends Event {
    public static class PotentialSpawns extends LevelEvent {
        private final Level level;
        private final MobCategory category;
        private final List<MobSpawnSettings.SpawnerData> spawns = new ArrayList<>();
        /**
         * The list always starts empty here, while NeoForge seeds it with the spawns already
         * allowed at that spot.
         */
        public PotentialSpawns(Level level, MobCategory category) { this.level = level; this.category = category; }
        public Level getLevel() { return this.level; }
        public MobCategory getMobCategory() { return this.category; }
        public List<MobSpawnSettings.SpawnerData> getSpawnerDataList() { return this.spawns; }
        public void addSpawnerData(MobSpawnSettings.SpawnerData data) { this.spawns.add(data); }
    }
}

// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.level.*;

public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.vanilla("dimension", "overworld");
    public static final ResourceKey<Level> NETHER = ResourceKey.vanilla("dimension", "the_nether");
    public static final ResourceKey<Level> END = ResourceKey.vanilla("dimension", "the_end");
    private final ResourceKey<Level> dimension;
    public final List<LivingEntity> entities = new ArrayList<>();
    public final List<Identifier> sounds = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    protected Level(ResourceKey<Level> dimension) { this.dimension = dimension; }
    public ResourceKey<Level> dimension() { return this.dimension; }
    public boolean isClientSide() { return !(this instanceof ServerLevel); }
    public List<Player> players() { return this.entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList(); }
    public void addFreshEntity(LivingEntity entity) { this.entities.add(entity); entity.onAddedToLevel(); }
    public void tick() { List.copyOf(this.entities).forEach(e -> { if (!e.removed) e.tick(); }); this.entities.removeIf(e -> e.removed); }
    /**
     * Only records position, radius and interaction; vanilla damages entities and breaks blocks.
     */
    public void explode(LivingEntity source, Object damage, Object calculator, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        this.explosions.add(new Explosion(new Vec3(x, y, z), radius, interaction));
    }
    /**
     * Starts from an empty list; NeoForge seeds this event with the biome's spawns.
     */
    public List<MobSpawnSettings.SpawnerData> potentialSpawns(MobCategory category) { return NeoForge.EVENT_BUS.post(new LevelEvent.PotentialSpawns(this, category)).getSpawnerDataList(); }
    public record Explosion(Vec3 position, float radius, ExplosionInteraction interaction) {}
    public enum ExplosionInteraction { NONE, MOB }
}

package com.tellavan.creeperbats;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.tellavan.creeperbats.client.CreeperBatRenderer;
import com.tellavan.creeperbats.entity.CreeperBatEntity;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CreeperBatsTest {
    @TempDir
    Path dir;
    ModLoader loader;
    ServerLevel level;
    Player player;

    /** Starts the mod with these config lines; a player of this game mode stands x blocks from a new bat. */
    CreeperBatEntity start(Dist dist, String gameMode, double x, String... config) throws Exception {
        Files.writeString(this.dir.resolve("creeperbats-common.toml"), String.join("\n", config));
        this.loader = new ModLoader(CreeperBats.class, dist, this.dir);
        this.level = new ServerLevel(Level.NETHER);
        this.player = new Player(this.level, gameMode);
        this.player.setPos(new Vec3(x, 0, 0));
        this.level.addFreshEntity(this.player);
        var egg = (SpawnEggItem) this.loader.tabs.get(CreativeModeTabs.SPAWN_EGGS).items.get(0);
        return (CreeperBatEntity) egg.useOn(this.level, new Vec3(0, 0, 0));
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) this.level.tick();
    }

    @Test
    void loadsTheBatAndItsEgg() throws Exception {
        var type = start(Dist.DEDICATED_SERVER, "survival", 30).getType();
        assertEquals("creeperbats:creeper_bat MONSTER 0.5x0.9 8 []", type + " " + type.category + " " + type.width + "x" + type.height
            + " " + type.clientTrackingRange + " " + this.loader.tabs.get(CreativeModeTabs.COMBAT).items);
    }

    @Test
    void usesConfigEditsAndResetsOutOfRangeValues() throws Exception {
        var bat = start(Dist.DEDICATED_SERVER, "survival", 30, "[drops]", "xpDrop = 12", "[combat]", "maxHealth = 6.0", "fuseTicks = 500");
        assertEquals("6.0 12 30", bat.getHealth() + " " + bat.getExperienceReward() + " " + CreeperBatsConfig.FUSE_TICKS.get());
        assertTrue(Files.readString(this.dir.resolve("creeperbats-common.toml")).contains("[spawning.end]\n\t\t#Spawn weight in The End."));
    }

    @Test
    void huntsTheNearestSurvivalPlayerOnly() throws Exception {
        var bat = start(Dist.DEDICATED_SERVER, "survival", 8);
        List.of("creative", "spectator").forEach(gameMode -> this.level.addFreshEntity(new Player(this.level, gameMode)));
        tick(1);
        assertSame(this.player, bat.getTarget());
        assertEquals("(0.60, 0.07, 0.00) -90", bat.getDeltaMovement() + " " + Math.round(bat.getYRot()));
    }

    @Test
    void primesOnceCloseByThenExplodesAsConfigured() throws Exception {
        var bat = start(Dist.DEDICATED_SERVER, "survival", 2);
        tick(30);
        assertEquals("29 1 []", bat.getSwell() + " " + this.level.sounds.size() + " " + this.level.explosions);
        tick(1);
        assertEquals("[Explosion[position=" + bat.position() + ", radius=1.5, interaction=MOB]] true", this.level.explosions + " " + bat.isRemoved());
        start(Dist.DEDICATED_SERVER, "survival", 2, "[combat]", "fuseTicks = 10", "explosionDestroysBlocks = false", "explosionDamageMultiplier = 2.0");
        tick(11);
        assertEquals("3.0 NONE", this.level.explosions.get(0).radius() + " " + this.level.explosions.get(0).interaction());
    }

    @Test
    void lostSightCancelsTheFuseUnlessConfiguredNot() throws Exception {
        for (boolean cancels : List.of(true, false)) {
            start(Dist.DEDICATED_SERVER, "survival", 2, "[combat]", "fuseCancelsOnLostSight = " + cancels);
            tick(1);
            this.player.setPos(new Vec3(40, 0, 0));
            tick(30);
            assertEquals(cancels ? 0 : 1, this.level.explosions.size());
        }
    }

    @Test
    void roamsAtRoamSpeedWithNoPlayerInRange() throws Exception {
        var bat = start(Dist.DEDICATED_SERVER, "survival", 30, "[movement]", "roamSpeed = 0.3");
        for (int i = 0; i < 100; i++) {
            tick(1);
            assertEquals(0.3, bat.getDeltaMovement().length(), 1e-9);
        }
    }

    @Test
    void killedBatDropsGunpowderUnlessConfiguredNot() throws Exception {
        for (boolean drops : List.of(true, false)) {
            start(Dist.DEDICATED_SERVER, "survival", 30, "[drops]", "dropGunpowder = " + drops, "minGunpowderDrop = 2").hurt(new DamageSource(this.player), 5F);
            assertEquals((drops ? List.of(new ItemStack(Items.GUNPOWDER, 2)) : List.of()) + " 5", this.level.drops + " " + this.level.experience);
        }
    }

    @Test
    void offersNaturalSpawnsOfMonstersByDimension() throws Exception {
        start(Dist.DEDICATED_SERVER, "survival", 30);
        assertEquals("[SpawnerData[type=creeperbats:creeper_bat, weight=10, minCount=1, maxCount=3]] [] []", this.level.potentialSpawns(MobCategory.MONSTER)
            + " " + this.level.potentialSpawns(MobCategory.CREATURE) + " " + new ServerLevel(Level.OVERWORLD).potentialSpawns(MobCategory.MONSTER));
    }

    @Test
    void rendersTheSwellingBatOnTheClientOnly() throws Exception {
        var bat = start(Dist.CLIENT, "survival", 2);
        var renderer = (CreeperBatRenderer) this.loader.renderers.get(bat.getType());
        List<String> frames = new ArrayList<>();
        for (int i = 0; i < 28; i++) {
            tick(1);
            var pose = new PoseStack();
            var frame = renderer.render(bat, pose);
            frames.add(frame.state().swellProgress + " " + frame.whiteOverlay() + " " + pose.scale[0]);
            assertNotNull(getClass().getResource("/assets/creeperbats/" + frame.texture().path()));
        }
        // At swell 3, 12, 15, 27: odd 0.1 bands flash white, clamped to 0.5..1; growth goes with progress squared.
        assertEquals("[0.1 0.5 1.0015, 0.4 0.0 1.024, 0.5 0.5 1.0375, 0.9 0.9 1.1215] flying",
            List.of(frames.get(3), frames.get(12), frames.get(15), frames.get(27)) + " " + renderer.model.animation);
        start(Dist.DEDICATED_SERVER, "survival", 2);
        assertEquals(Map.of(), this.loader.renderers);
        assertThrows(IllegalArgumentException.class, () -> new CreeperBatRenderer(new EntityRendererProvider.Context(Map.of())));
    }
}

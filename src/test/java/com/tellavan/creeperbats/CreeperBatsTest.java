/*
 * Tests the mod end to end. Each test writes a config file into a temporary directory, loads the
 * mod through ModLoader, and spawns a bat from the Spawn Eggs tab at the origin of a Nether level,
 * beside a player on the x axis. It then ticks the level and checks targeting, the fuse, the
 * explosion, drops, spawn offers and client rendering, mostly by comparing joined strings.
 */
package com.tellavan.creeperbats;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import com.tellavan.creeperbats.client.*;
import com.tellavan.creeperbats.entity.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

class CreeperBatsTest {
    @TempDir
    Path dir;
    /**
     * Server by default, so no renderers are built; the render test switches to CLIENT before
     * calling start.
     */
    Dist dist = Dist.DEDICATED_SERVER;
    ModLoader loader;
    ServerLevel level;
    Player player;

    /**
     * Config lines are joined with newlines into creeperbats-common.toml before the loader runs,
     * because ModContainer reads that file while the mod is constructed; no lines means an empty
     * file.
     */
    CreeperBatEntity start(String gameMode, double x, String... config) throws Exception {
        Files.writeString(this.dir.resolve("creeperbats-common.toml"), String.join("\n", config));
        this.loader = new ModLoader(CreeperBats.class, this.dist, this.dir);
        this.level = new ServerLevel(Level.NETHER);
        this.player = new Player(this.level, gameMode);
        // x is the player's distance from the bat, which is placed at the origin.
        this.player.setPos(new Vec3(x, 0, 0));
        this.level.addFreshEntity(this.player);
        var egg = (SpawnEggItem) this.loader.tabs.get(CreativeModeTabs.SPAWN_EGGS).items.get(0);
        return (CreeperBatEntity) egg.useOn(this.level, new Vec3(0, 0, 0));
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) this.level.tick();
    }

    @Test
    void loadsTheBatAndItsEggOnAServerAndUsesTheConfigFile() throws Exception {
        // The assertion checks that these keys reach the entity and config, and that a server
        // build has an empty combat tab and no renderers.
        var bat = start("survival", 30, "[drops]", "xpDrop = 12", "[combat]", "maxHealth = 6.0", "fuseTicks = 500");
        assertEquals("creeperbats:creeper_bat MONSTER 0.5x0.9 8 [] {} 6.0 12 30", bat.type + " " + bat.type.category + " " + bat.type.width + "x" + bat.type.height + " "
            + bat.type.clientTrackingRange + " " + this.loader.tabs.get(CreativeModeTabs.COMBAT).items + " " + this.loader.renderers + " " + bat.health + " " + bat.xpReward
            + " " + CreeperBatsConfig.FUSE_TICKS.get());
        // Loading writes the missing sections back into the file, with their comments,
        // tab-indented.
        assertTrue(Files.readString(this.dir.resolve("creeperbats-common.toml")).contains("[spawning.nether]\n\t\t#Spawn weight in the Nether."));
    }

    @Test
    void huntsTheNearestSurvivalPlayerThenPrimesOnceAndExplodes() throws Exception {
        var bat = start("survival", 8);
        // Both extra players stand at the origin, on top of the bat, yet the survival player 8
        // blocks away must be chosen.
        List.of("creative", "spectator").forEach(gameMode -> this.level.addFreshEntity(new Player(this.level, gameMode)));
        tick(1);
        // After one tick the bat flies toward +x with a small upward push, and its yaw rounds to
        // -90.
        assertEquals(this.player + " (0.60, 0.07, 0.00) -90", bat.getTarget() + " " + bat.deltaMovement + " " + Math.round(bat.yRot));
        tick(38);
        // At tick 39 the fuse has not run out, the primed sound has played once and nothing has
        // exploded.
        assertEquals("29 1 []", bat.getSwell() + " " + this.level.sounds.size() + " " + this.level.explosions);
        tick(1);
        // At tick 40 the explosion is at the bat's final position with the default radius 1.5, and
        // the bat is removed.
        assertEquals("[Explosion[position=" + bat.position() + ", radius=1.5, interaction=MOB]] true", this.level.explosions + " " + bat.removed);
    }

    @Test
    void lostSightCancelsTheFuseAndTheBatRoamsUnlessConfiguredNot() throws Exception {
        for (boolean cancels : List.of(true, false)) {
            // Player 2 blocks away and a 10-tick fuse; the two runs differ only in
            // fuseCancelsOnLostSight.
            var bat = start("survival", 2, "[combat]", "fuseCancelsOnLostSight = " + cancels, "fuseTicks = 10", "explosionDestroysBlocks = false", "explosionDamageMultiplier = 2.0");
            tick(1);
            // Moving the player 40 blocks away loses sight; zero health leaves no living target.
            if (cancels) this.player.setPos(new Vec3(40, 0, 0));
            else this.player.health = 0;
            tick(10);
            // With cancelling off the fuse runs out anyway: the 2.0 multiplier turns radius 1.5
            // into 3.0, and explosionDestroysBlocks = false shows as interaction NONE.
            String explosion = cancels ? "[]" : "[Explosion[position=" + bat.position() + ", radius=3.0, interaction=NONE]]";
            // Either way the bat ends with no target and a speed of 0.15, rounded to two decimals.
            assertEquals(explosion + " 0.15 null", this.level.explosions + " " + Math.round(bat.deltaMovement.length() * 100) / 100.0 + " " + bat.getTarget());
        }
    }

    @Test
    void killedBatDropsGunpowderUnlessConfiguredNot() throws Exception {
        for (boolean drops : List.of(true, false)) {
            // 5 damage from a player kills a default bat at once, and the config asks for at least
            // two gunpowder.
            start("survival", 30, "[drops]", "dropGunpowder = " + drops, "minGunpowderDrop = 2").hurt(new DamageSource(this.player), 5F);
            // XP of 5 is awarded whether or not gunpowder drops.
            assertEquals((drops ? List.of(new ItemStack(Items.GUNPOWDER, 2)) : List.of()) + " 5", this.level.drops + " " + this.level.experience);
        }
    }

    @Test
    void offersNaturalSpawnsOfMonstersByDimension() throws Exception {
        start("survival", 30);
        // By default only MONSTER in the Nether gets the bat; CREATURE and the Overworld get empty
        // lists.
        assertEquals("[SpawnerData[type=creeperbats:creeper_bat, weight=10, minCount=1, maxCount=3]] [] []", this.level.potentialSpawns(MobCategory.MONSTER)
            + " " + this.level.potentialSpawns(MobCategory.CREATURE) + " " + new ServerLevel(Level.OVERWORLD).potentialSpawns(MobCategory.MONSTER));
    }

    @Test
    void rendersTheSwellingBatOnTheClient() throws Exception {
        // Must be set before start, or the loader builds no renderers.
        this.dist = Dist.CLIENT;
        var bat = start("survival", 2);
        var renderer = (CreeperBatRenderer) this.loader.renderers.get(bat.type);
        List<String> frames = new ArrayList<>();
        // Frame i is taken after tick i + 1, so frames.get(3) is the fourth tick.
        for (int i = 0; i < 28; i++) {
            tick(1);
            var pose = new PoseStack();
            var state = renderer.createRenderState();
            // partialTick 0 reads the current swell; render below extracts its own state again.
            renderer.extractRenderState(bat, state, 0F);
            // The expected scales fit 1 + 0.15 × progress², for example progress 0.4 gives 1.024.
            frames.add(state.swellProgress + " " + renderer.render(bat, pose) + " " + pose.scale[0]);
        }
        // Swell 3, 12, 15 and 27: odd bands of 0.1 flash white.
        assertEquals("[0.1 0.5 1.0015, 0.4 0.0 1.024, 0.5 0.5 1.0375, 0.9 0.9 1.1215] flying",
            List.of(frames.get(3), frames.get(12), frames.get(15), frames.get(27)) + " " + renderer.model.animation);
        // The state is null, so this passes only if the texture choice ignores the state; the file
        // must also exist under assets/creeperbats on the test classpath.
        assertNotNull(getClass().getResource("/assets/creeperbats/" + renderer.getTextureLocation(null).path()));
    }
}

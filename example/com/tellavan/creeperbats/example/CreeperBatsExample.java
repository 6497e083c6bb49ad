/*
 * Drives the mod as a client outside a running game. It prints the registered ids and each
 * dimension's offered monster spawns. It then spawns a creeper bat from the Spawn Eggs tab at the
 * origin of a Nether level, with a player on the x axis. The level is ticked until the bat is
 * removed or 200 ticks pass, printing movement, swell and render output each tick. Finally a
 * second bat is spawned on the player and given 100 damage to show the death drops and XP.
 */
package com.tellavan.creeperbats.example;

import com.mojang.blaze3d.vertex.*;
import com.tellavan.creeperbats.*;
import com.tellavan.creeperbats.client.*;
import com.tellavan.creeperbats.entity.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.*;

public class CreeperBatsExample {

    public static void main(String[] args) throws Exception {
        var loader = new ModLoader(CreeperBats.class, Dist.CLIENT, Path.of("config"));
        // Assumes the mod's egg is the first entry the Spawn Eggs tab accepted; any other item
        // there fails the cast.
        var egg = (SpawnEggItem) loader.tabs.get(CreativeModeTabs.SPAWN_EGGS).items.get(0);
        System.out.println("Registered " + BuiltInRegistries.ENTITY_TYPE.keySet() + BuiltInRegistries.ITEM.keySet()
            + ", Spawn Eggs tab " + BuiltInRegistries.ITEM.getKey(egg));
        for (var dimension : List.of(Level.NETHER, Level.OVERWORLD, Level.END)) {
            System.out.println(dimension.location() + " monster spawns " + new ServerLevel(dimension).potentialSpawns(MobCategory.MONSTER));
        }
        var level = new ServerLevel(Level.NETHER);
        // args[0] is the player's x distance from the bat (default 8; a non-number makes
        // parseDouble throw), args[1] its game mode, args[2] "flee" optional.
        var player = new Player(level, args.length > 1 ? args[1] : "survival");
        player.setPos(new Vec3(args.length > 0 ? Double.parseDouble(args[0]) : 8, 0, 0));
        level.addFreshEntity(player);
        var bat = (CreeperBatEntity) egg.useOn(level, new Vec3(0, 0, 0));
        System.out.println("Spawned " + bat.type + " health " + bat.health + " XP " + bat.xpReward);
        // The renderer map is filled only because the loader was built with Dist.CLIENT.
        var renderer = (CreeperBatRenderer) loader.renderers.get(bat.type);
        for (int tick = 1; tick <= 200 && !bat.removed; tick++) {
            level.tick();
            // While the fuse is unlit, "flee" pushes the player 40 blocks further along x on every
            // such tick.
            if (bat.getSwell() == 0) {
                System.out.println("Sound " + level.sounds);
                if (args.length > 2 && args[2].equals("flee")) player.setPos(new Vec3(player.getX() + 40, 0, 0));
            }
            // A fresh PoseStack each tick keeps the printed scale from compounding across frames,
            // since scale multiplies into it.
            var pose = new PoseStack();
            System.out.printf("tick %d pos %s distance %.2f swell %d overlay %.2f scale %.4f%n", tick, bat.position(),
                bat.distanceTo(player), bat.getSwell(), renderer.render(bat, pose), pose.scale[0]);
        }
        System.out.println("Explosions " + level.explosions + ", bat removed " + bat.removed);
        // The player as damage source makes the death count as a recent player hit for the loot.
        egg.useOn(level, player.position()).hurt(new DamageSource(player), 100F);
        System.out.println("Killed bat dropped " + level.drops.stream().mapToInt(ItemStack::count).sum() + " gunpowder, " + level.experience + " XP");
    }
}

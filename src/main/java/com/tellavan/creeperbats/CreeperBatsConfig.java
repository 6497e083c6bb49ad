/*
 * Builds the mod's common config spec in one static initializer. Each push and pop pair nests the
 * keys below it into a TOML section, and each define call records a key, a default and an allowed
 * range. SPEC is built only after every value is defined. The creeper bat entity reads the drop,
 * health, explosion, fuse and movement values when it uses them, and the renderer also reads the
 * fuse length.
 */
package com.tellavan.creeperbats;

import net.neoforged.neoforge.common.ModConfigSpec;

public class CreeperBatsConfig {

    /**
     * All define calls in the static block must run on this builder before build() is called at
     * the end.
     */
    public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    /**
     * Assigned last in the static block, once every value below has been defined on BUILDER.
     */
    public static final ModConfigSpec SPEC;

    // Spawning - Nether
    public static final ModConfigSpec.IntValue NETHER_SPAWN_WEIGHT;
    public static final ModConfigSpec.IntValue NETHER_MIN_COUNT;
    public static final ModConfigSpec.IntValue NETHER_MAX_COUNT;

    // Spawning - Overworld
    public static final ModConfigSpec.IntValue OVERWORLD_SPAWN_WEIGHT;
    public static final ModConfigSpec.IntValue OVERWORLD_MIN_COUNT;
    public static final ModConfigSpec.IntValue OVERWORLD_MAX_COUNT;

    // Spawning - End
    public static final ModConfigSpec.IntValue END_SPAWN_WEIGHT;
    public static final ModConfigSpec.IntValue END_MIN_COUNT;
    public static final ModConfigSpec.IntValue END_MAX_COUNT;

    // Drops
    public static final ModConfigSpec.BooleanValue DROP_GUNPOWDER;
    /**
     * The gunpowder count is drawn between this minimum and the maximum below, and a result of 0
     * drops nothing.
     */
    public static final ModConfigSpec.IntValue MIN_GUNPOWDER_DROP;
    public static final ModConfigSpec.IntValue MAX_GUNPOWDER_DROP;
    /**
     * Read both when the entity is constructed and when it is added to a level.
     */
    public static final ModConfigSpec.IntValue XP_DROP;

    // Combat
    public static final ModConfigSpec.DoubleValue MAX_HEALTH;
    public static final ModConfigSpec.DoubleValue EXPLOSION_RADIUS;
    public static final ModConfigSpec.DoubleValue EXPLOSION_DAMAGE_MULTIPLIER;
    public static final ModConfigSpec.IntValue FUSE_TICKS;
    public static final ModConfigSpec.BooleanValue EXPLOSION_DESTROYS_BLOCKS;
    public static final ModConfigSpec.BooleanValue FUSE_CANCELS_ON_LOST_SIGHT;

    // Movement
    public static final ModConfigSpec.DoubleValue DETECTION_RANGE;
    public static final ModConfigSpec.DoubleValue CHARGE_SPEED;
    public static final ModConfigSpec.DoubleValue ROAM_SPEED;

    static {
        // Spawning - Nether
        BUILDER.push("spawning");
        BUILDER.push("nether");
        NETHER_SPAWN_WEIGHT = BUILDER
                .comment("Spawn weight in the Nether. Set to 0 to disable natural spawning.")
                .defineInRange("weight", 10, 0, 100);
        NETHER_MIN_COUNT = BUILDER
                .comment("Minimum group size in the Nether")
                .defineInRange("minCount", 1, 1, 10);
        NETHER_MAX_COUNT = BUILDER
                .comment("Maximum group size in the Nether")
                .defineInRange("maxCount", 3, 1, 10);
        BUILDER.pop();

        // Spawning - Overworld
        BUILDER.push("overworld");
        OVERWORLD_SPAWN_WEIGHT = BUILDER
                .comment("Spawn weight in the Overworld. Set to 0 to disable natural spawning.")
                .defineInRange("weight", 0, 0, 100);
        OVERWORLD_MIN_COUNT = BUILDER
                .comment("Minimum group size in the Overworld")
                .defineInRange("minCount", 1, 1, 10);
        OVERWORLD_MAX_COUNT = BUILDER
                .comment("Maximum group size in the Overworld")
                .defineInRange("maxCount", 2, 1, 10);
        BUILDER.pop();

        // Spawning - End
        BUILDER.push("end");
        END_SPAWN_WEIGHT = BUILDER
                .comment("Spawn weight in The End. Set to 0 to disable natural spawning.")
                .defineInRange("weight", 0, 0, 100);
        END_MIN_COUNT = BUILDER
                .comment("Minimum group size in The End")
                .defineInRange("minCount", 1, 1, 10);
        END_MAX_COUNT = BUILDER
                .comment("Maximum group size in The End")
                .defineInRange("maxCount", 2, 1, 10);
        BUILDER.pop();
        // Two pops are needed here: the first closes the end section and the second closes
        // spawning, so that drops sits at the top level.
        BUILDER.pop();

        // Drops
        BUILDER.push("drops");
        DROP_GUNPOWDER = BUILDER
                .comment("Whether Creeper Bats drop gunpowder on death")
                .define("dropGunpowder", true);
        MIN_GUNPOWDER_DROP = BUILDER
                .comment("Minimum gunpowder dropped")
                .defineInRange("minGunpowderDrop", 0, 0, 10);
        MAX_GUNPOWDER_DROP = BUILDER
                .comment("Maximum gunpowder dropped")
                .defineInRange("maxGunpowderDrop", 2, 0, 10);
        XP_DROP = BUILDER
                .comment("How much experience is dropped on death")
                .defineInRange("xpDrop", 5, 0, 100);
        BUILDER.pop();

        // Combat
        BUILDER.push("combat");
        // Replaces the 2.0 MAX_HEALTH attribute default when the bat is added to a level.
        MAX_HEALTH = BUILDER
                .comment("Max health in half hearts (2.0 = 1 heart)")
                .defineInRange("maxHealth", 2.0, 0.5, 100.0);
        // The entity multiplies this by EXPLOSION_DAMAGE_MULTIPLIER to get the explosion power, so
        // 1.5 times 2.0 gives a power of 3.0.
        EXPLOSION_RADIUS = BUILDER
                .comment("Explosion radius (1.0 = small pop, 1.5 = default, 3.0 = vanilla creeper, 6.0 = charged creeper)")
                .defineInRange("explosionRadius", 1.5, 0.5, 10.0);
        EXPLOSION_DAMAGE_MULTIPLIER = BUILDER
                .comment("Multiplier applied to explosion damage. 1.0 = normal, 0.5 = half, 2.0 = double")
                .defineInRange("explosionDamageMultiplier", 1.0, 0.0, 10.0);
        // Also divides the synced swell in the renderer. The lower bound of 5 keeps that divisor
        // above zero, and with the default of 30 the bat explodes 30 ticks after it is primed.
        FUSE_TICKS = BUILDER
                .comment("Ticks before explosion (20 = 1 second)")
                .defineInRange("fuseTicks", 30, 5, 100);
        EXPLOSION_DESTROYS_BLOCKS = BUILDER
                .comment("Whether the explosion destroys blocks. Set to false to prevent griefing")
                .define("explosionDestroysBlocks", true);
        // When true, having no target in range resets the swell to -1. When false, the fuse keeps
        // counting while the bat roams.
        FUSE_CANCELS_ON_LOST_SIGHT = BUILDER
                .comment("Whether the fuse cancels if the bat loses sight of the player. Set to false to always explode once triggered")
                .define("fuseCancelsOnLostSight", true);
        BUILDER.pop();

        // Movement
        BUILDER.push("movement");
        // Used both to pick a new target and to decide whether the bat charges or roams.
        DETECTION_RANGE = BUILDER
                .comment("Range in blocks at which players are detected")
                .defineInRange("detectionRange", 16.0, 1.0, 64.0);
        // Used as the length of the velocity vector the bat is given each tick while chasing.
        CHARGE_SPEED = BUILDER
                .comment("Speed when charging at a player")
                .defineInRange("chargeSpeed", 0.6, 0.1, 5.0);
        ROAM_SPEED = BUILDER
                .comment("Speed when roaming idly")
                .defineInRange("roamSpeed", 0.15, 0.05, 2.0);
        BUILDER.pop();

        SPEC = BUILDER.build();
    }

}

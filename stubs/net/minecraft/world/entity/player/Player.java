// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
    /**
     * A fixed string here; Minecraft players change game type.
     */
    private final String gameMode;
    public Player(Level level, String gameMode) { super(EntityType.PLAYER, level); this.gameMode = gameMode; }
    public boolean isCreative() { return this.gameMode.equals("creative"); }
    public boolean isSpectator() { return this.gameMode.equals("spectator"); }
}

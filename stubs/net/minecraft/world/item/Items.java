// Minecraft stand-in.
package net.minecraft.world.item;

public class Items {
    /**
     * An unregistered instance, unlike Minecraft's registry-backed items.
     */
    public static final Item GUNPOWDER = new Item(new Item.Properties());
}

// Stands in for the game's minecart item.
package net.minecraft.world.item;

public class MinecartItem extends Item {
    public MinecartItem(int maxStackSize) {
        super(maxStackSize);
    }
}

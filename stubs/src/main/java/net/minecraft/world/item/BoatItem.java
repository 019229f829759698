// Stands in for the game's boat item.
package net.minecraft.world.item;

public class BoatItem extends Item {
    public BoatItem(int maxStackSize) {
        super(maxStackSize);
    }
}

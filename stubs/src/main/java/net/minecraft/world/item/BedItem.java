// Stands in for the game's bed item.
package net.minecraft.world.item;

public class BedItem extends Item {
    public BedItem(int maxStackSize) {
        super(maxStackSize);
    }
}

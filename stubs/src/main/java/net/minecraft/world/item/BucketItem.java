// Stands in for the game's bucket item, empty or full.
package net.minecraft.world.item;

public class BucketItem extends Item implements DispensibleContainerItem {
    public BucketItem(int maxStackSize) {
        super(maxStackSize);
    }
}

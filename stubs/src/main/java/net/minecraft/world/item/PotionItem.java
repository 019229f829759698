// Stands in for the game's potion item.
package net.minecraft.world.item;

public class PotionItem extends Item {
    public PotionItem(int maxStackSize) {
        super(maxStackSize);
    }
}

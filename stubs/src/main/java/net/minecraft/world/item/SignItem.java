// Stands in for the game's sign item.
package net.minecraft.world.item;

public class SignItem extends Item {
    public SignItem(int maxStackSize) {
        super(maxStackSize);
    }
}

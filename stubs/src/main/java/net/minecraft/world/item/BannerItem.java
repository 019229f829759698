// Stands in for the game's banner item.
package net.minecraft.world.item;

public class BannerItem extends Item {
    public BannerItem(int maxStackSize) {
        super(maxStackSize);
    }
}

// Stands in for the game's parsed item argument.
package net.minecraft.commands.arguments.item;

import net.minecraft.world.item.Item;

public class ItemInput {
    private final Item item;

    public ItemInput(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }
}

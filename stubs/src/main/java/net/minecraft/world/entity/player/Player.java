// Stands in for the game's player: an inventory with its menu, chat shown to the player and what the
// player drops.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;

public abstract class Player {
    public final Inventory inventory = new Inventory();
    public final InventoryMenu inventoryMenu = new InventoryMenu(inventory);
    public final List<ItemStack> dropped = new ArrayList<>();

    /**
     * getInventory
     */
    public Inventory m_150109_() {
        return inventory;
    }

    /**
     * drop
     */
    public void m_36176_(ItemStack stack, boolean includeThrowerName) {
        dropped.add(stack);
    }

    /**
     * The stand-in's chat is standard output.
     */
    public void displayClientMessage(Component message, boolean overlay) {
        System.out.println(message.getString());
    }
}

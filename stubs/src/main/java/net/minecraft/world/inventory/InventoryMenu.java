// Stands in for the game's player inventory menu: crafting result (0), crafting grid (1-4), armor head
// to feet (5-8), inventory (9-44, the hotbar last) and offhand (45).
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends RecipeBookMenu<CraftingContainer> {
    private static final EquipmentSlot[] ARMOR = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    public InventoryMenu(Inventory inventory) {
        super(null, 0);
        SimpleContainer crafting = new SimpleContainer(5);
        // Taking the result uses up one of each grid item; the stand-in knows no recipes.
        addSlot(new Slot(crafting, 0, 0, 0) {
            @Override
            public void m_142406_(Player player, ItemStack stack) {
                for (int slot = 1; slot < 5; slot++) crafting.getItem(slot).m_41774_(1);
            }
        });
        for (int slot = 1; slot < 5; slot++) addSlot(new Slot(crafting, slot, 0, 0));
        for (EquipmentSlot armor : ARMOR) {
            addSlot(new Slot(inventory, 36 + armor.m_20749_(), 0, 0) {
                @Override
                public boolean m_5857_(ItemStack stack) {
                    return Mob.m_147233_(stack) == armor;
                }
            });
        }
        addPlayerSlots(inventory);
        addSlot(new Slot(inventory, 40, 0, 0));
    }

    /**
     * The game's move: the main inventory to the hotbar and back; other slots into the inventory.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        ItemStack stack = f_38839_.get(index).m_7993_();
        if (index >= 9 && index < 36) moveItemStackTo(stack, 36, 45, false);
        else if (index >= 36 && index < 45) moveItemStackTo(stack, 9, 36, false);
        else moveItemStackTo(stack, 9, 45, false);
        return ItemStack.f_41583_;
    }
}

// Stands in for the game's item: how many stack, its name and where it is worn.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;

public class Item {
    private final int maxStackSize;
    public final EquipmentSlot equipmentSlot;

    public Item(int maxStackSize) {
        this(maxStackSize, EquipmentSlot.MAINHAND);
    }

    public Item(int maxStackSize, EquipmentSlot equipmentSlot) {
        this.maxStackSize = maxStackSize;
        this.equipmentSlot = equipmentSlot;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    /**
     * The stand-in has no translations: the name is the id's path in title case.
     */
    public Component getName() {
        StringBuilder name = new StringBuilder();
        for (String word : toString().split("_")) name.append(name.isEmpty() ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        return Component.literal(name.toString());
    }

    @Override
    public String toString() {
        return BuiltInRegistries.ITEM.getKey(this).path();
    }
}

// Stands in for the game's packet of a creative-mode player setting an inventory menu slot.
package net.minecraft.network.protocol.game;

import net.minecraft.world.item.ItemStack;

public record ServerboundSetCreativeModeSlotPacket(int slotNum, ItemStack itemStack) {
}

// Stands in for the game's server-side handler of one player's packets.
package net.minecraft.server.network;

import net.minecraft.network.protocol.game.ServerboundSetCreativeModeSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ServerGamePacketListenerImpl {
    private final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.player = player;
    }

    /**
     * Puts the stack into the player's inventory menu when the slot exists and the count is at most
     * 64.
     */
    public void handleSetCreativeModeSlot(ServerboundSetCreativeModeSlotPacket packet) {
        ItemStack stack = packet.itemStack();
        boolean validSlot = packet.slotNum() >= 1 && packet.slotNum() <= 45;
        boolean validCount = stack.m_41619_() || stack.m_41613_() <= 64;
        if (validSlot && validCount) player.inventoryMenu.m_38853_(packet.slotNum()).m_5852_(stack);
    }
}

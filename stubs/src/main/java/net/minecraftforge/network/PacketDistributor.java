// Stands in for Forge's choice of who receives a message.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor {
    public static final PacketDistributor PLAYER = new PacketDistributor();

    public PacketTarget with(ServerPlayer player) {
        return new PacketTarget(player);
    }

    public record PacketTarget(ServerPlayer player) {
    }
}

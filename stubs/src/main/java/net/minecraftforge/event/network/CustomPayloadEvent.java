// Stands in for Forge's network event, for the context a received message is handled in.
package net.minecraftforge.event.network;

import net.minecraft.client.Minecraft;

public class CustomPayloadEvent {
    public static class Context {
        public boolean packetHandled;

        /**
         * Runs the work on the client's main thread.
         */
        public void enqueueWork(Runnable work) {
            Minecraft.getInstance().execute(work);
        }

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }
    }
}

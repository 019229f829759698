// Stands in for Forge's simple channel: a message sent to the player is encoded, decoded on the client
// side of this process and handed to its consumer there.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class SimpleChannel {
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    /**
     * Ignores the id and direction, which Forge uses for the message's index and side.
     */
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(type);
    }

    /**
     * Ignores the target and handles the message at once on the calling thread, where Forge sends
     * it over the connection.
     */
    public void send(Object message, PacketDistributor.PacketTarget target) {
        messages.get(message.getClass()).deliver(message);
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private BiConsumer<M, CustomPayloadEvent.Context> consumer;

        private MessageBuilder(Class<M> type) {
            this.type = type;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> consumer(BiConsumer<M, CustomPayloadEvent.Context> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() {
            messages.put(type, this);
        }

        private void deliver(Object message) {
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            encoder.accept(type.cast(message), buf);
            consumer.accept(decoder.apply(buf), new CustomPayloadEvent.Context());
        }
    }
}

// Stand-in for Forge's SimpleChannel: a loopback between the one client and the server. Each
// message is encoded with its registered encoder, decoded again, and handled on the other side.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Message<?>> messages = new LinkedHashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (messages.containsKey(type) || messages.values().stream().anyMatch(m -> m.index == index))
			throw new IllegalArgumentException("Duplicate message " + type.getName() + " or index " + index + " on " + name);
		messages.put(type, new Message<>(index, encoder, decoder, handler));
	}

	public ResourceLocation name() {
		return name;
	}

	/** The registered message types, in registration order (stand-in only). */
	public Set<Class<?>> messageTypes() {
		return messages.keySet();
	}

	/** From the client copy to its server player. */
	public <M> void sendToServer(M message) {
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		for (ServerPlayer player : Minecraft.m_91087_().m_91092_().m_6846_().m_11314_()) {
			if (player.m_20148_().equals(client.m_20148_()))
				deliver(message, player);
		}
	}

	/** To a player's client, when that player is the one the client plays. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		// A message to any other player is dropped; Forge sends it over that player's connection.
		if (client != null && client.m_20148_().equals(target.player.m_20148_()))
			deliver(message, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, ServerPlayer sender) {
		Message<M> registered = (Message<M>) messages.get(message.getClass());
		if (registered == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		registered.encoder.accept(message, buffer);
		M decoded = registered.decoder.apply(buffer);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		registered.handler.accept(decoded, () -> context);
	}
}

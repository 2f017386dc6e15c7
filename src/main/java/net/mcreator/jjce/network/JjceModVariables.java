/*
 * Keeps per-player values as a Forge capability. A provider is attached to every Player entity,
 * saves and loads the values, and answers only for PLAYER_VARIABLES_CAPABILITY. Server-side
 * handlers send the whole set to the owning client on login, respawn and dimension change, and
 * clonePlayer copies it into the new player entity. One compound tag layout serves saving, cloning
 * and syncing, so writeNBT and readNBT must stay in step.
 */
package net.mcreator.jjce.network;

import java.util.function.Supplier;

import net.mcreator.jjce.JjceMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod's per-player variables: a capability attached to every player, saved with it, copied to
 * the new player on respawn, and sent to the player's client whenever it is synced.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JjceModVariables {
	/**
	 * Adds the sync message to the channel at common setup; its id follows the registration order
	 * shared with the other messages.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		JjceMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registers the capability type so that the token below resolves to a usable capability.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Has no bus argument, so these handlers listen on the Forge bus, where the player events
	 * fire.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Sends only when the level's m_5776_ is false. If the player has no capability, a
			// fresh default instance is what gets sent.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Every variable is kept, on death too: the saved wheel helmet must outlive the player.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// The copy goes through a tag round trip; if either player lacks the capability, the
			// copy comes from or goes into a throwaway default instance.
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			clone.readNBT(original.writeNBT());
		}
	}

	/**
	 * getCapability compares against this object by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Registered on the Forge bus for its static attach handler; each attached instance owns one
	 * PlayerVariables.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Attaches to players only, on whichever side fires the event, under the key
			// jjce:player_variables.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("jjce", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Always yields the same playerVariables object, so changes made through getCapability are
		 * what serializeNBT saves.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional, whatever the side.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * A field is saved, cloned and synced only if writeNBT writes it and readNBT reads it
		 * under the same key; the tag is the only copy route.
		 */
		public double Mode = 0;
		public double SecondCT = 0;
		public double savedchunkx = 0;
		public double savedchunky = 0;
		public double savedchunkz = 0;
		public double Soul = 0;
		// The black flash chance the mixins put in place of the host's literal 0.998.
		public double BFChance = 0.998;
		public boolean gojo = false;
		public boolean sukuna = false;
		public boolean jogo = false;
		public boolean hakari = false;
		public boolean gokuna = false;
		public boolean copy = false;
		public boolean black = false;
		public String SoulText = "";
		/**
		 * Stored as a nested compound tag under backupnbt.
		 */
		public ItemStack backupnbt = ItemStack.f_41583_;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer gets a message; for any other entity, including a client-side
			// player, the call does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				JjceMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("Mode", Mode);
			nbt.m_128347_("SecondCT", SecondCT);
			nbt.m_128347_("savedchunkx", savedchunkx);
			nbt.m_128347_("savedchunky", savedchunky);
			nbt.m_128347_("savedchunkz", savedchunkz);
			nbt.m_128347_("Soul", Soul);
			nbt.m_128347_("BFChance", BFChance);
			nbt.m_128379_("gojo", gojo);
			nbt.m_128379_("sukuna", sukuna);
			nbt.m_128379_("jogo", jogo);
			nbt.m_128379_("hakari", hakari);
			nbt.m_128379_("gokuna", gokuna);
			nbt.m_128379_("copy", copy);
			nbt.m_128379_("black", black);
			nbt.m_128359_("SoulText", SoulText);
			nbt.m_128365_("backupnbt", backupnbt.m_41739_(new CompoundTag()));
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast requires a CompoundTag; every caller here passes either the result of
			// writeNBT or the tag read from the buffer.
			CompoundTag nbt = (CompoundTag) tag;
			Mode = nbt.m_128459_("Mode");
			SecondCT = nbt.m_128459_("SecondCT");
			savedchunkx = nbt.m_128459_("savedchunkx");
			savedchunky = nbt.m_128459_("savedchunky");
			savedchunkz = nbt.m_128459_("savedchunkz");
			Soul = nbt.m_128459_("Soul");
			BFChance = nbt.m_128459_("BFChance");
			gojo = nbt.m_128471_("gojo");
			sukuna = nbt.m_128471_("sukuna");
			jogo = nbt.m_128471_("jogo");
			hakari = nbt.m_128471_("hakari");
			gokuna = nbt.m_128471_("gokuna");
			copy = nbt.m_128471_("copy");
			black = nbt.m_128471_("black");
			SoulText = nbt.m_128461_("SoulText");
			backupnbt = ItemStack.m_41712_(nbt.m_128469_("backupnbt"));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decodes into a new PlayerVariables, so the receiving side gets its own instance.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// writeNBT always builds a CompoundTag, so this cast holds.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		/** Sent only to clients: the client copy of the player takes the variables. */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Copies by tag round trip into the capability of Minecraft.m_91087_().f_91074_,
			// keeping that entity's own instance. If the capability is missing, the values go into
			// a throwaway object and are lost.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).readNBT(message.data.writeNBT()));
			context.setPacketHandled(true);
		}
	}
}

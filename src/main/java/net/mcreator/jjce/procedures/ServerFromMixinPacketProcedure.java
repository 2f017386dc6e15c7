/*
 * Carries one int from client to server and acts on it there. `encoder` writes the int and the
 * buffer constructor reads it back. `handler` queues `keyPress` with the sending player.
 * `keyPress` opens the CustomCtGUI menu when the int is 0. `registerPacket` adds the message to
 * the mod's channel during common setup, so that has to happen before any packet of this kind is
 * sent or received.
 */
package net.mcreator.jjce.procedures;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.world.inventory.CustomCtGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ServerFromMixinPacketProcedure {
	/**
	 * Action code chosen by the sender; in `keyPress` only 0 does anything, and every other value
	 * falls through to the empty default.
	 */
	public int type;

	public ServerFromMixinPacketProcedure(int type) {
		this.type = type;
	}

	/**
	 * Reads exactly one int, matching the single `writeInt` in `encoder`; adding a field means
	 * changing both methods in the same order.
	 */
	public ServerFromMixinPacketProcedure(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
	}

	public static void encoder(ServerFromMixinPacketProcedure message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
	}

	public static void handler(ServerFromMixinPacketProcedure message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued rather than run at once so that `keyPress` runs on the main server
		// thread; `getSender` is read inside the task and may be null, which `keyPress` turns into
		// an early return.
		context.enqueueWork(() -> {
			keyPress(context.getSender(), message.type);
		});
		// Marked handled straight away, before the queued work has run.
		context.setPacketHandled(true);
	}

	public static void keyPress(Player entity, int type) {
	    if (entity == null) return;

	    Level level = entity.m_9236_();
	    // Returns early unless the level's check on the player's block position passes, so nothing
	    // opens from that position otherwise.
	    if (!level.m_46805_(entity.m_20183_())) return;

	    if (entity instanceof ServerPlayer serverPlayer) {
	        switch (type) {
	            case 0: {
	                // The menu is opened at the player's current position, rounded to a block; the
	                // position also goes to the client, whose copy of the menu reads it.
	                BlockPos pos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());

	                // The menu factory writes `pos` into a fresh buffer for the server-side
	                // `CustomCtGUIMenu`, and `openScreen` sends the same `pos` to the client as
	                // extra data, so both sides build the menu from one position.
	                NetworkHooks.openScreen(serverPlayer,
	                    new SimpleMenuProvider(
	                        (id, playerInventory, playerEntity) -> new CustomCtGUIMenu(
	                            id,
	                            playerInventory,
	                            new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos)),
	                        Component.m_237113_("CustomCtGUI")), pos);
	                break;
	            }
	            default:
	        }
	    }
	}

	@SubscribeEvent
	public static void registerPacket(FMLCommonSetupEvent event) {
		JjceMod.addNetworkMessage(ServerFromMixinPacketProcedure.class, ServerFromMixinPacketProcedure::encoder, ServerFromMixinPacketProcedure::new, ServerFromMixinPacketProcedure::handler);
	}
}

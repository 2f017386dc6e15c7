/*
 * Carries a button press from the CustomCtGUI screen to the server as four ints: buttonID, then x,
 * y and z. The handler moves the work onto the main server thread with the sending player, then
 * checks the position. Button 0 runs AangGUIButtonClickedProcedure; every other id does nothing.
 * The class adds itself to the shared channel during common setup.
 */
package net.mcreator.jjce.network;

import java.util.function.Supplier;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.procedures.AangGUIButtonClickedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A button pressed on the CustomCtGUI screen, with the position the screen was opened at.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CustomCtGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads must mirror the write order in buffer exactly; reordering either side would swap
	 * fields on arrival.
	 */
	public CustomCtGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public CustomCtGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(CustomCtGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(CustomCtGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork runs the action later on the main thread rather than the network thread,
		// with the sender being the server player the packet came from.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// Ignores positions that are not loaded, so a message cannot make the server load chunks.
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Any buttonID other than 0 falls through with no effect.
		if (buttonID == 0) {
			AangGUIButtonClickedProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered during common setup, so this message's id depends on its place in the
		// registration order on both sides.
		JjceMod.addNetworkMessage(CustomCtGUIButtonMessage.class, CustomCtGUIButtonMessage::buffer, CustomCtGUIButtonMessage::new, CustomCtGUIButtonMessage::handler);
	}
}

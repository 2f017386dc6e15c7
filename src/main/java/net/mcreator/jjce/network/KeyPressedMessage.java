/*
 * Sends a key number from client to server as one int. On the main server thread it maps that
 * number to the procedure for the key, using the sending player's level and exact position. The
 * numbers 0 to 5 match the type arguments in JjceModKeyMappings; any other number is ignored.
 */
package net.mcreator.jjce.network;

import java.util.function.Supplier;

import net.mcreator.jjce.JjceMod;
import net.mcreator.jjce.procedures.AutoRCTOnKeyPressedProcedure;
import net.mcreator.jjce.procedures.ChangeModeOnKeyPressedProcedure;
import net.mcreator.jjce.procedures.DeathOnKeyPressedProcedure;
import net.mcreator.jjce.procedures.ExtensionSkillOnKeyPressedProcedure;
import net.mcreator.jjce.procedures.FOnKeyPressedProcedure;
import net.mcreator.jjce.procedures.SureHitOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A key of JjceModKeyMappings pressed on the client; the type is the key's number there.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class KeyPressedMessage {
	public int type;

	public KeyPressedMessage(int type) {
		this.type = type;
	}

	public KeyPressedMessage(FriendlyByteBuf buffer) {
		// Must read exactly what encoder writes, which is a single int.
		this.type = buffer.readInt();
	}

	public static void encoder(KeyPressedMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
	}

	public static void handler(KeyPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Runs later on the main thread with the player whose connection sent the packet.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type) {
		Level world = entity.m_9236_();
		// Exact double coordinates of the player, separate from the block position checked below;
		// only case 0 passes them on.
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// Ignores the press when the player's block position is not loaded.
		if (!world.m_46805_(entity.m_20183_()))
			return;
		// Example: pressing CHANGE_MODE, created with type 2, arrives here as 2 and runs
		// ChangeModeOnKeyPressedProcedure.
		switch (type) {
			case 0 -> ExtensionSkillOnKeyPressedProcedure.execute(world, x, y, z, entity);
			case 1 -> SureHitOnKeyPressedProcedure.execute(world, entity);
			case 2 -> ChangeModeOnKeyPressedProcedure.execute(world, entity);
			case 3 -> FOnKeyPressedProcedure.execute(entity);
			case 4 -> DeathOnKeyPressedProcedure.execute(entity);
			case 5 -> AutoRCTOnKeyPressedProcedure.execute(world, entity);
			// Numbers with no case do nothing and send nothing back.
			default -> {
			}
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup; both sides must keep the same registration order for this
		// id.
		JjceMod.addNetworkMessage(KeyPressedMessage.class, KeyPressedMessage::encoder, KeyPressedMessage::new, KeyPressedMessage::handler);
	}
}

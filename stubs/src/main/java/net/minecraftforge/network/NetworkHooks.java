// Stand-in for Forge's NetworkHooks: opening a menu makes it on the server and, through the screen
// factory bound in MenuScreens, the menu and its screen on the player's client.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		openScreen(player, provider, buf -> buf.m_130064_(pos));
	}

	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.f_36096_ != null)
			player.m_6915_();
		int windowId = player.nextContainerCounter();
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		AbstractContainerMenu menu = provider.m_7208_(windowId, player.m_150109_(), player);
		// No container-open event is posted here, unlike Forge's openScreen.
		player.f_36096_ = menu;
		LocalPlayer client = Minecraft.m_91087_().f_91074_;
		if (client != null && client.m_20148_().equals(player.m_20148_()))
			MenuScreens.create(menu.m_6772_(), Minecraft.m_91087_(), windowId, provider.m_5446_(), extraData);
	}

	public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
		// Always null here; Forge's version builds a spawn packet for the entity.
		return null;
	}
}

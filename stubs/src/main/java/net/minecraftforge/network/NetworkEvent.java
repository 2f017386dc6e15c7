// Stand-in for Forge's NetworkEvent: the context a message handler runs in.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayer sender;

		public Context(ServerPlayer sender) {
			this.sender = sender;
		}

		/** The sending player on the server side, null on the client side. */
		public ServerPlayer getSender() {
			return sender;
		}

		/** Runs the work on the game thread; the stand-in has one, so at once. */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		/**
		 * Ignored here, unlike Forge, which records it.
		 */
		public void setPacketHandled(boolean handled) {
		}
	}
}

// Stand-in for Forge's ParallelDispatchEvent: queued work runs at once, on the loading thread.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	/**
	 * Forge's returns a CompletableFuture; this returns nothing.
	 */
	public void enqueueWork(Runnable work) {
		work.run();
	}
}

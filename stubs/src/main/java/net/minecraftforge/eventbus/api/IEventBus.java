// Stand-in for Forge's IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A class registers its static listeners, an object its instance ones. */
	void register(Object target);

	/** Calls every listener whose parameter type fits; true when the event ends canceled. */
	boolean post(Event event);
}

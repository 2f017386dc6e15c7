// Stand-in for Minecraft's Goal: goals are kept, not run, so none starts on its own.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
	/**
	 * This is abstract in Minecraft, but here it always gives false.
	 */
	public boolean m_8036_() {
		return false;
	}

	public boolean m_8045_() {
		return m_8036_();
	}
}

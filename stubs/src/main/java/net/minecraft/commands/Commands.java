// Stand-in for Minecraft's Commands: command lines are kept in order, not executed.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	/** Every command line given to performPrefixedCommand, oldest first. */
	public final List<String> performed = new ArrayList<>();

	public void m_230957_(CommandSourceStack source, String command) {
		performed.add(command);
	}
}

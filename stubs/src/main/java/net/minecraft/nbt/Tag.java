// Stand-in for Minecraft's Tag: a value in an NBT tree that can copy and write itself.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	byte m_7060_();

	void m_6434_(DataOutput out) throws IOException;

	Tag m_6426_();
}

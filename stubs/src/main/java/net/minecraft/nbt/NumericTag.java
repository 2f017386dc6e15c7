// Stand-in for Minecraft's NumericTag and its byte (1), int (3) and double (6) kinds.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public record NumericTag(byte id, double value) implements Tag {
	public byte m_7060_() {
		return id;
	}

	public void m_6434_(DataOutput out) throws IOException {
		switch (id) {
			case 1 -> out.writeByte((int) value);
			case 3 -> out.writeInt((int) value);
			default -> out.writeDouble(value);
		}
	}

	public Tag m_6426_() {
		return this;
	}
}

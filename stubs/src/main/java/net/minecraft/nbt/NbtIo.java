// Stand-in for Minecraft's NbtIo: the binary NBT form of a compound tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NbtIo {
	/**
	 * Writes only the entries and the end byte, without the type byte and empty name that
	 * Minecraft writes first.
	 */
	public static void m_128941_(CompoundTag tag, DataOutput out) throws IOException {
		tag.m_6434_(out);
	}

	public static CompoundTag m_128928_(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (byte id = in.readByte(); id != 0; id = in.readByte()) {
			String key = in.readUTF();
			tag.tags.put(key, switch (id) {
				case 1 -> new NumericTag(id, in.readByte());
				case 3 -> new NumericTag(id, in.readInt());
				case 6 -> new NumericTag(id, in.readDouble());
				case 8 -> new StringTag(in.readUTF());
				case 10 -> m_128928_(in);
				default -> throw new IOException("Unknown tag type " + id);
			});
		}
		return tag;
	}
}

// Stand-in for Minecraft's FriendlyByteBuf: wraps a netty buffer and writes block positions and
// NBT into it.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		// Writes three ints, 12 bytes, where Minecraft packs the position into one long.
		source.writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(source.readInt(), source.readInt(), source.readInt());
	}

	/** A compound tag as a type byte (0 for none) and its binary NBT. */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		source.writeByte(tag == null ? 0 : 10);
		if (tag != null) {
			try {
				NbtIo.m_128941_(tag, new DataOutputStream(new ByteBufOutputStream(source)));
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return this;
	}

	public CompoundTag m_130260_() {
		// Reads with no size limit, unlike Minecraft, which caps the bytes read.
		if (source.readByte() == 0)
			return null;
		try {
			return NbtIo.m_128928_(new DataInputStream(new ByteBufInputStream(source)));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}

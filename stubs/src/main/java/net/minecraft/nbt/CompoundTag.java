// Stand-in for Minecraft's CompoundTag: named tags in insertion order.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	final Map<String, Tag> tags = new LinkedHashMap<>();

	public Tag m_128365_(String key, Tag tag) {
		return tags.put(key, tag);
	}

	public Tag m_128423_(String key) {
		return tags.get(key);
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	public void m_128347_(String key, double value) {
		tags.put(key, new NumericTag((byte) 6, value));
	}

	public void m_128405_(String key, int value) {
		tags.put(key, new NumericTag((byte) 3, value));
	}

	public void m_128379_(String key, boolean value) {
		tags.put(key, new NumericTag((byte) 1, value ? 1 : 0));
	}

	public void m_128359_(String key, String value) {
		tags.put(key, new StringTag(value));
	}

	public double m_128459_(String key) {
		return tags.get(key) instanceof NumericTag n ? n.value() : 0;
	}

	public int m_128451_(String key) {
		// Truncates toward zero, so a double tag of -1.5 reads as -1 here; Minecraft floors it to
		// -2.
		return (int) m_128459_(key);
	}

	public boolean m_128471_(String key) {
		return m_128451_(key) != 0;
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag s ? s.value() : "";
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public byte m_7060_() {
		return 10;
	}

	public void m_6434_(DataOutput out) throws IOException {
		for (Map.Entry<String, Tag> e : tags.entrySet()) {
			out.writeByte(e.getValue().m_7060_());
			out.writeUTF(e.getKey());
			e.getValue().m_6434_(out);
		}
		out.writeByte(0);
	}

	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		// Prints the map's own form, not the SNBT text that Minecraft prints.
		return tags.toString();
	}
}

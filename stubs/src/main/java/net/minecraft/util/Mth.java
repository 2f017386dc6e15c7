// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
	/** A random whole number from min to max, both included. */
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : min + random.m_188503_(max - min + 1);
	}
}

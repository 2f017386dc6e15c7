// Stand-in for Minecraft's ParticleTypes: the particle the mod sends; particles do nothing here.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions f_123813_ = new ParticleOptions() {
	};
}

// Stand-in for Minecraft's SoundEvents: only the generic armor equip sound is used.
package net.minecraft.sounds;

public class SoundEvents {
	public static final SoundEvent f_11675_ = new SoundEvent();
}

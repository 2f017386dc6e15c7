// Stand-in for Minecraft's SoundEvent.
package net.minecraft.sounds;

public class SoundEvent {
}

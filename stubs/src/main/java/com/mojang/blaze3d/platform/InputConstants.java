// Stand-in for Mojang's InputConstants: the GLFW key codes the mod binds.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final int KEY_F = 70;
	public static final int KEY_G = 71;
	public static final int KEY_H = 72;
	public static final int KEY_J = 74;
	public static final int KEY_K = 75;
	public static final int KEY_N = 78;
}

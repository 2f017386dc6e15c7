/*
 * Registers the mod's three mob effects in the jjce namespace. Each supplier builds a new effect
 * instance when the registry event fires, and calling get() on these fields fails before then.
 */
package net.mcreator.jjce.init;

import net.mcreator.jjce.potion.AvatarAwakeningMobEffect;
import net.mcreator.jjce.potion.AvatarDomainModeMobEffect;
import net.mcreator.jjce.potion.CooldownMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JjceModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "jjce");
	public static final RegistryObject<MobEffect> COOLDOWN = REGISTRY.register("cooldown", () -> new CooldownMobEffect());
	public static final RegistryObject<MobEffect> AVATAR_AWAKENING = REGISTRY.register("avatar_awakening", () -> new AvatarAwakeningMobEffect());
	public static final RegistryObject<MobEffect> AVATAR_DOMAIN_MODE = REGISTRY.register("avatar_domain_mode", () -> new AvatarDomainModeMobEffect());
}

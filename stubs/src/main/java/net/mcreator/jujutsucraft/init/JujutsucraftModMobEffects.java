// Stand-in for the host mod's effect registry: the effects the add-on names, without behaviour.
package net.mcreator.jujutsucraft.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "jujutsucraft");
	public static final RegistryObject<MobEffect> BRAIN_DAMAGE = effect("brain_damage");
	public static final RegistryObject<MobEffect> COMEDIAN = effect("comedian");
	public static final RegistryObject<MobEffect> COOLDOWN_TIME = effect("cooldown_time");
	public static final RegistryObject<MobEffect> COOLDOWN_TIME_COMBAT = effect("cooldown_time_combat");
	public static final RegistryObject<MobEffect> CURSED_TECHNIQUE = effect("cursed_technique");
	public static final RegistryObject<MobEffect> DOMAIN_AMPLIFICATION = effect("domain_amplification");
	public static final RegistryObject<MobEffect> DOMAIN_EXPANSION = effect("domain_expansion");
	public static final RegistryObject<MobEffect> GUARD = effect("guard");
	public static final RegistryObject<MobEffect> MYTHICAL_BEAST_AMBER_EFFECT = effect("mythical_beast_amber_effect");
	public static final RegistryObject<MobEffect> SIX_EYES = effect("six_eyes");
	public static final RegistryObject<MobEffect> SUKUNA_EFFECT = effect("sukuna_effect");
	public static final RegistryObject<MobEffect> UNSTABLE = effect("unstable");
	public static final RegistryObject<MobEffect> ZONE = effect("zone");

	private static RegistryObject<MobEffect> effect(String name) {
		return REGISTRY.register(name, () -> new MobEffect(MobEffectCategory.NEUTRAL, 0) {
		});
	}
}

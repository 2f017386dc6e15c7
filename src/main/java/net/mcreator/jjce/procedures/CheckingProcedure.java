/*
 * Entry point for the ability keybind: once the JJCE_KEYBIND_ABILITIES rule is on, it picks an
 * ability procedure from the addon's Mode and the base mod's PlayerCurseTechnique2. Mode 0
 * dispatches by technique and passes unmatched values on to Checking2Procedure. Mode 1 always runs
 * DddddProcedure, and any other Mode runs GojoProcedure, whatever the technique. Many branches
 * follow the ability with the shared COOLDOWN effect, sized by the JJCECOOLDOWN rule. With the
 * rule off, the player only gets a chat notice.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jjce.init.JjceModMobEffects;
import net.mcreator.jjce.network.JjceModVariables;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CheckingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Boolean game rule; when it is false none of the ability branches run, not even the
		// technique-free Mode 1 and Mode 2 paths.
		if (world.m_6106_().m_5470_().m_46207_(JjceModGameRules.JJCE_KEYBIND_ABILITIES)) {
			if ((entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjceModVariables.PlayerVariables())).Mode == 0) {
				// Branches for 41, 38, 1, 4 and 2 add COOLDOWN after the ability; 5, -1 and 6 add
				// none here, and values outside this list fall through to Checking2Procedure.
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 41) {
					KaoriProcedure.execute(world, entity);
					// Duration is the JJCECOOLDOWN rule times 20 ticks per second, so a rule of 3
					// gives 60 ticks and a rule of 0 gives a zero-length effect. Amplifier is 1,
					// ambient and particles are off, and the effect is applied only on the server
					// to living entities.
					if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(JjceModMobEffects.COOLDOWN.get(), world.m_6106_()
								.m_5470_().m_46215_(JjceModGameRules.JJCECOOLDOWN) * 20, 1, (false), (false)));
				} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 5) {
					YutaProcedure.execute(world, entity);
				} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 38) {
					UroProcedure.execute(world, entity);
					if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(JjceModMobEffects.COOLDOWN.get(), world.m_6106_()
								.m_5470_().m_46215_(JjceModGameRules.JJCECOOLDOWN) * 20, 1, (false), (false)));
				} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == -1) {
					TojiProcedure.execute(world, entity);
				} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 1) {
					DddddProcedure.execute(entity);
					if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(JjceModMobEffects.COOLDOWN.get(), world.m_6106_()
								.m_5470_().m_46215_(JjceModGameRules.JJCECOOLDOWN) * 20, 1, (false), (false)));
				} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 4) {
					JogoProcedure.execute(entity);
					if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
						_livEnt.m_7292_(new MobEffectInstance(JjceModMobEffects.COOLDOWN.get(), world.m_6106_()
								.m_5470_().m_46215_(JjceModGameRules.JJCECOOLDOWN) * 20, 1, (false), (false)));
				} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 2) {
					// Technique 2 splits on SUKUNA_EFFECT: with it GokunaProcedure runs, without
					// it GojoProcedure runs, and both get the same cooldown.
					if ((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()))) {
						GokunaProcedure.execute(entity);
						// A second pattern variable is needed because _livEnt from the enclosing
						// test is still in scope inside this block.
						if (entity instanceof LivingEntity _livEnt2 && !_livEnt2.m_9236_().m_5776_())
							_livEnt2.m_7292_(new MobEffectInstance(JjceModMobEffects.COOLDOWN.get(), world.m_6106_()
									.m_5470_().m_46215_(JjceModGameRules.JJCECOOLDOWN) * 20, 1, (false), (false)));
					} else {
						GojoProcedure.execute(entity);
						if (entity instanceof LivingEntity _livEnt2 && !_livEnt2.m_9236_().m_5776_())
							_livEnt2.m_7292_(new MobEffectInstance(JjceModMobEffects.COOLDOWN.get(), world.m_6106_()
									.m_5470_().m_46215_(JjceModGameRules.JJCECOOLDOWN) * 20, 1, (false), (false)));
					}
				} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 6) {
					MegumiProcedure.execute(world, x, y, z, entity);
				} else {
					// Any Mode 0 technique not listed above, including 16, 18, 29 and 34, is
					// handled by Checking2Procedure.
					Checking2Procedure.execute(world, x, y, z, entity);
				}
			} else if ((entity.getCapability(JjceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JjceModVariables.PlayerVariables())).Mode == 1) {
				// Mode 1 ignores the technique value and always uses DddddProcedure;
				// ChangeModeOnKeyPressedProcedure labels this mode Sukuna Mode.
				DddddProcedure.execute(entity);
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(JjceModMobEffects.COOLDOWN.get(),
							world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCECOOLDOWN) * 20, 1, (false), (false)));
			} else {
				// Reached for Mode 2 and for any value other than 0 or 1, since this is a plain
				// else; ChangeModeOnKeyPressedProcedure names Mode 2 Gojo Mode.
				GojoProcedure.execute(entity);
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(JjceModMobEffects.COOLDOWN.get(),
							world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCECOOLDOWN) * 20, 1, (false), (false)));
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("JJCEKeybindAbilities Gamerule Isnt True."), (false));
		}
	}
}

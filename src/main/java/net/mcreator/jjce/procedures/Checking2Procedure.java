/*
 * Second-stage ability dispatch keyed on PlayerCurseTechnique2, reached from CheckingProcedure
 * when Mode is 0 and the technique matched none of its cases. Values 16, 18, 34 and 29 each route
 * to their own procedure, with extra conditions for 18 and 34. Any other value gets a chat notice
 * that no ability exists.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jjce.init.JjceModGameRules;
import net.mcreator.jjce.init.JjceModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class Checking2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 16) {
			MahoragaProcedure.execute(world, entity);
		} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 18) {
			// Technique 18 is refused while the UNSTABLE effect is on; the refusal goes to chat
			// and GetoProcedure is not called.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()))) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You Can't Use The Ability If You Have Unstable."), (false));
			} else {
				GetoProcedure.execute(world, entity);
			}
		} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 34) {
			// Sneaking cancels the technique 34 ability instead of using it.
			if (!entity.m_6144_()) {
				NobaraProcedure.execute(world, x, y, z, entity);
			} else {
				NobaraCancelProcedure.execute(entity);
			}
		} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 29) {
			HakariProcedure.execute(entity);
			// Only technique 29 gets the COOLDOWN effect here. The JJCECOOLDOWN rule times 20
			// turns seconds into ticks, so a rule of 5 gives 100 ticks, at amplifier 1 with
			// ambient and particles off. It is added only on the server side and only to living
			// entities.
			if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
				_livEnt.m_7292_(new MobEffectInstance(JjceModMobEffects.COOLDOWN.get(),
						world.m_6106_().m_5470_().m_46215_(JjceModGameRules.JJCECOOLDOWN) * 20, 1, (false), (false)));
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("This Character Doesn't Have An Ability Yet."), (false));
		}
	}
}

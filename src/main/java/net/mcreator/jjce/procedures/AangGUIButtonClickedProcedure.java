/*
 * Switches the player's cursed technique to 77 in both technique slots, then uses up one of the
 * main-hand item and closes the open container screen.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class AangGUIButtonClickedProcedure {
   public static void execute(LevelAccessor world, Entity entity) {
      if (entity != null) {
         // 77 in the second slot is the value AangCEMAxProcedure checks before setting the
         // curse-power cap. Each slot write syncs separately, so two syncs go out.
         double _setval = 77;
         entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
            capability.PlayerCurseTechnique = _setval;
            capability.syncPlayerVariables(entity);
         });
         {
            double _setval1 = 77;
            entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent((capability) -> {
               capability.PlayerCurseTechnique2 = _setval1;
               capability.syncPlayerVariables(entity);
            });
         }

         (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
         if (entity instanceof Player) {
            Player _player = (Player)entity;
            _player.m_6915_();
         }

      }
   }
}

/*
 * Toggles automatic reverse cursed technique for players who have completed the
 * reverse_cursed_technique_1 advancement. The on/off state is kept in two persistent-data
 * booleans, "autorct" and "autorctstate". Turning it on leaves both true, while turning it off
 * clears both and then runs the key-release procedure. Players without the advancement only get a
 * chat message, whereas the toggle messages go to the action bar.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.procedures.KeyReverseCursedTechniqueOnKeyReleasedProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class AutoRCTOnKeyPressedProcedure {
   public static void execute(LevelAccessor world, Entity entity) {
      if (entity != null) {
         // The advancement test can pass only for a ServerPlayer. A client-side call therefore
         // lands in the last branch, whose client check then sends nothing.
         if (entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel && _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:reverse_cursed_technique_1"))).m_8193_()) {
            // Set true before the branch so the on path keeps it. The off path clears it again
            // below.
            entity.getPersistentData().m_128379_("autorct", true);
            if (entity.getPersistentData().m_128471_("autorctstate")) {
               if (entity instanceof Player && !((Player)entity).m_9236_().m_5776_()) {
                  ((Player)entity).m_5661_(Component.m_237113_("Auto RCT: Off"), true);
               }

               entity.getPersistentData().m_128379_("autorct", false);
               entity.getPersistentData().m_128379_("autorctstate", false);
               // Called only after both flags are already false, using the same procedure that
               // handles releasing the RCT key.
               KeyReverseCursedTechniqueOnKeyReleasedProcedure.execute(entity);
            } else {
               if (entity instanceof Player && !((Player)entity).m_9236_().m_5776_()) {
                  ((Player)entity).m_5661_(Component.m_237113_("Auto RCT: On"), true);
               }

               entity.getPersistentData().m_128379_("autorctstate", true);
            }
         } else if (entity instanceof Player && !((Player)entity).m_9236_().m_5776_()) {
            ((Player)entity).m_5661_(Component.m_237113_("You Need To Learn Reverse Curse Technique."), false);
         }

      }
   }
}

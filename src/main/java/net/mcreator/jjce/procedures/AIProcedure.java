/*
 * Picks one AI routine for an entity from the int stored under "skr" in its persistent data, and
 * passes the world, position and entity to it unchanged. Ids 1 through 40 each map to a single
 * procedure from the jujutsucraft procedures package. Every other value runs AIActiveProcedure,
 * including 0 for untagged entities and any negative id. Exactly one routine runs per call,
 * because each case returns at once and the default comes last.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.procedures.AIActiveProcedure;
import net.mcreator.jujutsucraft.procedures.AIChosoProcedure;
import net.mcreator.jujutsucraft.procedures.AICursedSpirit05Procedure;
import net.mcreator.jujutsucraft.procedures.AIDagonProcedure;
import net.mcreator.jujutsucraft.procedures.AIDhruvrakdawalaProcedure;
import net.mcreator.jujutsucraft.procedures.AIEightHandledSwrodDivergentSilaDivineGeneralMahoragaProcedure;
import net.mcreator.jujutsucraft.procedures.AIFushiguroMegumiProcedure;
import net.mcreator.jujutsucraft.procedures.AIGetoSchoolDaysProcedure;
import net.mcreator.jujutsucraft.procedures.AIGojoSchoolDaysProcedure;
import net.mcreator.jujutsucraft.procedures.AIHakariProcedure;
import net.mcreator.jujutsucraft.procedures.AIHanaKurusuProcedure;
import net.mcreator.jujutsucraft.procedures.AIHanamiProcedure;
import net.mcreator.jujutsucraft.procedures.AIHigurumaProcedure;
import net.mcreator.jujutsucraft.procedures.AIInoTakumaProcedure;
import net.mcreator.jujutsucraft.procedures.AIInumakiTogeProcedure;
import net.mcreator.jujutsucraft.procedures.AIIshigoriRyuProcedure;
import net.mcreator.jujutsucraft.procedures.AIItadoriYujiProcedure;
import net.mcreator.jujutsucraft.procedures.AIJogoProcedure;
import net.mcreator.jujutsucraft.procedures.AIKashimoHajimeProcedure;
import net.mcreator.jujutsucraft.procedures.AIKugisakiNobaraProcedure;
import net.mcreator.jujutsucraft.procedures.AIKurourushiProcedure;
import net.mcreator.jujutsucraft.procedures.AIKusakabeAtsuyaProcedure;
import net.mcreator.jujutsucraft.procedures.AIMahitoProcedure;
import net.mcreator.jujutsucraft.procedures.AIMeiMeiProcedure;
import net.mcreator.jujutsucraft.procedures.AIMiguelProcedure;
import net.mcreator.jujutsucraft.procedures.AINanamiKentoProcedure;
import net.mcreator.jujutsucraft.procedures.AINishimiyaProcedure;
import net.mcreator.jujutsucraft.procedures.AIOkkotsuProcedure;
import net.mcreator.jujutsucraft.procedures.AISukunaProcedure;
import net.mcreator.jujutsucraft.procedures.AITakabaFumihikoProcedure;
import net.mcreator.jujutsucraft.procedures.AITakakoUroProcedure;
import net.mcreator.jujutsucraft.procedures.AITodoProcedure;
import net.mcreator.jujutsucraft.procedures.AITsukumoYukiProcedure;
import net.mcreator.jujutsucraft.procedures.AIUraumeProcedure;
import net.mcreator.jujutsucraft.procedures.AIYagaProcedure;
import net.mcreator.jujutsucraft.procedures.AIYorozuProcedure;
import net.mcreator.jujutsucraft.procedures.AIYoshinoJunpeiProcedure;
import net.mcreator.jujutsucraft.procedures.AIZeninChojuroProcedure;
import net.mcreator.jujutsucraft.procedures.AIZeninJinichiProcedure;
import net.mcreator.jujutsucraft.procedures.AIZeninNaoyaProcedure;
import net.mcreator.jujutsucraft.procedures.AIZeninOgiProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AIProcedure {
   /**
    * Gives no result; all effects come from the chosen procedure. The tag is read on every call,
    * so changing "skr" on an entity switches its routine on the next call with no other setup. x,
    * y and z are not read here, only forwarded. Example: an entity tagged skr 13 runs
    * AINanamiKentoProcedure with the same world and coordinates this method received.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      // The NBT int read returns 0 when "skr" is missing, so untagged entities fall to the default
      // branch. Math.round takes the int as a float and gives it back unchanged for these ids.
      switch (Math.round(entity.getPersistentData().m_128451_("skr"))) {
         // Ids run from 1 to 40 with no gaps. A new routine needs its own case and import here.
         // Any id written into "skr" without a case quietly gets the default routine instead.
         case 1:
             AISukunaProcedure.execute(world, x, y, z, entity);
            // Returning ends the method right after the chosen routine. Without the return,
            // control would fall through into case 2's procedure and every later one, down to
            // AIActiveProcedure.
            return;
         case 2:
             AIGojoSchoolDaysProcedure.execute(world, x, y, z, entity);
            return;
         case 3:
             AIInumakiTogeProcedure.execute(world, x, y, z, entity);
            return;
         case 4:
             AIJogoProcedure.execute(world, x, y, z, entity);
            return;
         case 5:
             AIOkkotsuProcedure.execute(world, x, y, z, entity);
            return;
         case 6:
             AIFushiguroMegumiProcedure.execute(world, x, y, z, entity);
            return;
         case 7:
             AIKashimoHajimeProcedure.execute(world, x, y, z, entity);
            return;
         case 8:
             AIDagonProcedure.execute(world, x, y, z, entity);
            return;
         case 9:
             AITsukumoYukiProcedure.execute(world, x, y, z, entity);
            return;
         case 10:
             AIChosoProcedure.execute(world, x, y, z, entity);
            return;
         case 11:
             AIMeiMeiProcedure.execute(world, x, y, z, entity);
            return;
         case 12:
             AIIshigoriRyuProcedure.execute(world, x, y, z, entity);
            return;
         case 13:
             AINanamiKentoProcedure.execute(world, x, y, z, entity);
            return;
         case 14:
             AIHanamiProcedure.execute(world, x, y, z, entity);
            return;
         case 15:
             AIMahitoProcedure.execute(world, x, y, z, entity);
            return;
         case 16:
             AIEightHandledSwrodDivergentSilaDivineGeneralMahoragaProcedure.execute(world, x, y, z, entity);
            return;
         case 17:
             AITakabaFumihikoProcedure.execute(world, x, y, z, entity);
            return;
         case 18:
             AIGetoSchoolDaysProcedure.execute(world, x, y, z, entity);
            return;
         case 19:
             AIZeninNaoyaProcedure.execute(world, x, y, z, entity);
            return;
         case 20:
             AITodoProcedure.execute(world, x, y, z, entity);
            return;
         case 21:
             AIItadoriYujiProcedure.execute(world, x, y, z, entity);
            return;
         case 22:
             AIZeninJinichiProcedure.execute(world, x, y, z, entity);
            return;
         case 23:
             AIKurourushiProcedure.execute(world, x, y, z, entity);
            return;
         case 24:
             AIUraumeProcedure.execute(world, x, y, z, entity);
            return;
         case 25:
             AICursedSpirit05Procedure.execute(world, x, y, z, entity);
            return;
         case 26:
             AIZeninOgiProcedure.execute(world, x, y, z, entity);
            return;
         case 27:
             AIHigurumaProcedure.execute(world, x, y, z, entity);
            return;
         case 28:
             AIHanaKurusuProcedure.execute(world, x, y, z, entity);
            return;
         case 29:
             AIHakariProcedure.execute(world, x, y, z, entity);
            return;
         case 30:
             AIMiguelProcedure.execute(world, x, y, z, entity);
            return;
         case 31:
             AIKusakabeAtsuyaProcedure.execute(world, x, y, z, entity);
            return;
         case 32:
             AIZeninChojuroProcedure.execute(world, x, y, z, entity);
            return;
         case 33:
             AIYagaProcedure.execute(world, x, y, z, entity);
            return;
         case 34:
             AIKugisakiNobaraProcedure.execute(world, x, y, z, entity);
            return;
         case 35:
             AIYoshinoJunpeiProcedure.execute(world, x, y, z, entity);
            return;
         case 36:
             AINishimiyaProcedure.execute(world, x, y, z, entity);
            return;
         case 37:
             AIDhruvrakdawalaProcedure.execute(world, x, y, z, entity);
            return;
         case 38:
             AITakakoUroProcedure.execute(world, x, y, z, entity);
            return;
         case 39:
             AIYorozuProcedure.execute(world, x, y, z, entity);
            return;
         // 40 is the highest id handled, so skr 41 or above lands in the default below, just like
         // an entity with no tag.
         case 40:
            AIInoTakumaProcedure.execute(world, x, y, z, entity);
            return;
         // The fallback covers 0, negatives and ids above 40. Example: skr 0, skr -3 and skr 41
         // all run AIActiveProcedure.
         default:
            AIActiveProcedure.execute(world, x, y, z, entity);
      }
   }
}

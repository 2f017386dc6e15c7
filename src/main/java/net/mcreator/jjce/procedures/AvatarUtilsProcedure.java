/*
 * Runs the skill procedure that matches the numeric skill id held in a living entity's persistent
 * data, covering codes 7704 to 7720. The two passives go to this package's own procedures. The
 * rest reuse jujutsucraft procedures, passing along the world, the coordinates and the entity.
 * Non-living entities and unknown codes do nothing.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.procedures.CoffinOfTheIronMountainProcedure;
import net.mcreator.jujutsucraft.procedures.DagonFish1Procedure;
import net.mcreator.jujutsucraft.procedures.DagonWaterSkillProcedure;
import net.mcreator.jujutsucraft.procedures.GraniteBlast2Procedure;
import net.mcreator.jujutsucraft.procedures.GraniteBlastProcedure;
import net.mcreator.jujutsucraft.procedures.HanamiSpear3Procedure;
import net.mcreator.jujutsucraft.procedures.HanamiSpearProcedure;
import net.mcreator.jujutsucraft.procedures.HorizonOfTheCaptivatingSkandhaProcedure;
import net.mcreator.jujutsucraft.procedures.IshigoriDomainExpansionProcedure;
import net.mcreator.jujutsucraft.procedures.JogoFlame1Procedure;
import net.mcreator.jujutsucraft.procedures.JogoFlame2Procedure;
import net.mcreator.jujutsucraft.procedures.MaximumMeteorProcedure;
import net.mcreator.jujutsucraft.procedures.PiercingBloodProcedure;
import net.mcreator.jujutsucraft.procedures.SkillAntiGravityReversedProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AvatarUtilsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity instanceof LivingEntity) {	// Runs the procedure matching the stored skill id
			// The id is stored as a double and the cast truncates it, so a stored 7705.0 selects
			// case 7705.
			int skill = (int) entity.getPersistentData().m_128459_("skill");
			switch (skill) {
				default -> {
				}
				// Passives
				case 7704 -> AvatarPassiveProcedure.execute(world, entity);
				// 7705 toggles avatar domain mode and also clears the cursed technique effect.
				case 7705 -> AvatarPassiveTwoProcedure.execute(world, entity);

				// Earth Group
				case 7706 -> GraniteBlastProcedure.execute(world, x, y, z, entity);
				case 7707 -> HanamiSpearProcedure.execute(world, x, y, z, entity);
				// 7708 reuses the same procedure as 7706, so both codes produce the same attack.
				case 7708 -> GraniteBlastProcedure.execute(world, x, y, z, entity);
				case 7709 -> GraniteBlast2Procedure.execute(world, x, y, z, entity);

				// Fire Group
				case 7710 -> JogoFlame1Procedure.execute(world, x, y, z, entity);
				// Some callees, such as this one, take no position, so x, y and z go unused for
				// them.
				case 7711 -> JogoFlame2Procedure.execute(world, entity);

				// Water Group
				case 7712 -> DagonWaterSkillProcedure.execute(world, entity);
				case 7713  -> DagonFish1Procedure.execute(world, x, y, z, entity);

				// Ultimates & Domains
				case 7714 -> MaximumMeteorProcedure.execute(world, x, y, z, entity);
				case 7715 -> SkillAntiGravityReversedProcedure.execute(world, x, y, z, entity);
				case 7716 -> PiercingBloodProcedure.execute(world, x, y, z, entity);
				case 7717 -> HanamiSpear3Procedure.execute(world, x, y, z, entity);
				case 7718 -> CoffinOfTheIronMountainProcedure.execute(world, x, y, z, entity);
				case 7719 -> IshigoriDomainExpansionProcedure.execute(world, x, y, z, entity);
				case 7720 -> HorizonOfTheCaptivatingSkandhaProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}

/*
 * Converts a held copied cursed technique item into a blood container when the entity's second
 * technique slot in player variables equals 67. A technique number is taken from the item's skill
 * tag and a display name from the item, and both are written into a give command that runs on the
 * server. One item is then taken from the held stack.
 */
package net.mcreator.jjce.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BCGiverProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double CT = 0;
		ItemStack temp = ItemStack.f_41583_;
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique2 == 67
				&& ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString().equals("jujutsucraft:copied_cursed_technique"))) {
			temp = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			String string = String.valueOf((Math.round((temp.m_41784_().m_128459_("skill")))));
			String numberOnly = string.replaceAll("[^0-9]", "");
			// The leading digits become the technique number: skill 1205 gives the four-digit
			// string 1205, so ct is 12. Skill 305 gives ct 3, and any other length gives 0.
			CT = (numberOnly.length() == 3) ? Double.parseDouble(numberOnly.substring(0, 1)) : ((numberOnly.length() == 4) ? Double.parseDouble(numberOnly.substring(0, 2)) : 0);
			String name = (temp.m_41788_() ? temp.m_41786_().getString() : "Blood Container");
			if (name.toLowerCase().contains("technique")) {
				// Cuts the name just after the nine letters of 'technique', matched
				// case-insensitively, so 'Fire Technique Copy' becomes 'Fire Technique'.
				name = name.substring(0, name.toLowerCase().indexOf("technique") + 9);
			}
			// Escape the name for the JSON text and then for the enclosing NBT string
			String jsonName = name.replace("\\", "\\\\").replace("\"", "\\\"");
			String safeName = jsonName.replace("\\", "\\\\").replace("\"", "\\\"");
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					System.out.println(name);
					System.out.println("give @s jjce:blood_container{ct:" + Math.round(CT) + ",display:{Name:\"{\\\"text\\\":\\\"" + safeName + "\\\"}\"}}");
					String command = "give @s jjce:blood_container{ct:" + Math.round(CT) + ",display:{Name:\"{\\\"text\\\":\\\"" + safeName + "\\\"}\"}}";
					// The command runs at permission level 4 from the entity's position and as the
					// entity, so @s targets it.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
							_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), command);
				}
			}
			(temp).m_41774_(1);
		}
	}
}

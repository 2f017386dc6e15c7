// Stand-in for the host mod's variables: its player-variables capability, attached to players and
// saved with them, with the fields the add-on reads and writes, and its map variables.
package net.mcreator.jujutsucraft.network;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class JujutsucraftModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	public static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		private final PlayerVariables playerVariables = new PlayerVariables();

		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("jujutsucraft", "player_variables"), new PlayerVariablesProvider());
		}

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? LazyOptional.of(() -> playerVariables).cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public double PlayerCurseTechnique = 0;
		public double PlayerCurseTechnique2 = 0;
		public double PlayerSelectCurseTechnique = 0;
		public String PlayerSelectCurseTechniqueName = "";
		public double PlayerSelectCurseTechniqueCost = 0;
		public double PlayerSelectCurseTechniqueCostOrgin = 0;
		public double PlayerCursePower = 0;
		public double PlayerCursePowerMAX = 0;
		public double PlayerCursePowerChange = 0;
		public double PlayerFame = 0;
		public double PlayerTechniqueUsedNumber = 0;
		public boolean noChangeTechnique = false;
		public boolean SecondTechnique = false;

		/** Copies the variables into the client copy of the player, when that client is here. */
		public void syncPlayerVariables(Entity entity) {
			// Unlike the host mod, which sends the variables in a network packet, this copies them
			// in-process, and only when the local player shares the server player's UUID.
			LocalPlayer client = Minecraft.m_91087_().f_91074_;
			if (entity instanceof ServerPlayer && client != null && client.m_20148_().equals(entity.m_20148_()))
				client.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(copy -> copy.readNBT(writeNBT()));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			try {
				for (Field field : PlayerVariables.class.getFields()) {
					if (field.getType() == double.class)
						nbt.m_128347_(field.getName(), field.getDouble(this));
					else if (field.getType() == boolean.class)
						nbt.m_128379_(field.getName(), field.getBoolean(this));
					else
						nbt.m_128359_(field.getName(), (String) field.get(this));
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			try {
				for (Field field : PlayerVariables.class.getFields()) {
					if (field.getType() == double.class)
						field.setDouble(this, nbt.m_128459_(field.getName()));
					else if (field.getType() == boolean.class)
						field.setBoolean(this, nbt.m_128471_(field.getName()));
					else
						field.set(this, nbt.m_128461_(field.getName()));
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public static class MapVariables {
		private static final MapVariables INSTANCE = new MapVariables();
		public double DomainExpansionRadius = 16;

		/** The one world's map variables. */
		public static MapVariables get(LevelAccessor world) {
			// The world is ignored, so every world shares one unsaved instance, unlike the host
			// mod, which keeps map variables in the world's saved data.
			return INSTANCE;
		}
	}
}

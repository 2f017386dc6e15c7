/*
 * A hostile mob that wears hair and uniform armour items from the Jujutsucraft mod and hands most
 * of its behaviour to that mod's procedures. Vanilla goals supply movement, melee and targeting,
 * but the attack and target goals are also gated by Jujutsucraft logic procedures, so those
 * procedures decide whether it engages. Every tick it runs the Fushiguro Megumi AI procedure, and
 * when its spawn is finalized it is tagged as a sorcerer. Whether it may spawn naturally is
 * decided solely by HeianDeadProcedure. JjceModEntities wires up its type, calls init for the
 * spawn rule and builds createAttributes.
 */
package net.mcreator.jjce.entity;

import javax.annotation.Nullable;

import net.mcreator.jjce.init.JjceModEntities;
import net.mcreator.jjce.procedures.HeianDeadProcedure;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.procedures.AIFushiguroMegumiProcedure;
import net.mcreator.jujutsucraft.procedures.LogicAttackTargetProcedure;
import net.mcreator.jujutsucraft.procedures.LogicAttackTargetStartProcedure;
import net.mcreator.jujutsucraft.procedures.SetTagJujutsuSorcererProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class TojisSonEntity extends Monster {
	/**
	 * Client-side constructor used by the custom client factory set in JjceModEntities; it ignores
	 * the packet and takes the type from the registry, so it only works after TOJIS_SON has been
	 * registered.
	 */
	public TojisSonEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(JjceModEntities.TOJIS_SON.get(), world);
	}

	public TojisSonEntity(EntityType<TojisSonEntity> type, Level world) {
		super(type, world);
		f_21364_ = 80;
		m_21557_(false);
		// Equipment is set in the constructor, so every instance, whether from a spawn egg or a
		// natural spawn, starts wearing these four items.
		this.m_8061_(EquipmentSlot.HEAD, new ItemStack(JujutsucraftModItems.HAIR_FUSHIGURO_MEGUMI_HELMET.get()));
		this.m_8061_(EquipmentSlot.CHEST, new ItemStack(JujutsucraftModItems.UNIFORM_NORMAL_CHESTPLATE.get()));
		this.m_8061_(EquipmentSlot.LEGS, new ItemStack(JujutsucraftModItems.UNIFORM_NORMAL_LEGGINGS.get()));
		this.m_8061_(EquipmentSlot.FEET, new ItemStack(JujutsucraftModItems.UNIFORM_NORMAL_BOOTS.get()));
		this.m_274367_(0.6f);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Forge's spawning packet makes the client build the entity through the custom client
		// factory, which is the packet constructor above, instead of the vanilla path.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lets path finding route through doors, which the OpenDoorGoal entries below then open.
		this.m_21573_().m_26575_().m_77355_(true);
		// Lower priority numbers win. Melee (1) is preferred over strolling, looking around and
		// door handling, and the target selector tries retaliation (2), then monsters (3), then
		// players (4).
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Reach is the mob's own width squared plus the target's width. With the 0.6 width
				// from JjceModEntities and a 0.6-wide target, that is 0.6*0.6 + 0.6 = 0.96.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}

			@Override
			public boolean m_8036_() {
				double x = TojisSonEntity.this.m_20185_();
				double y = TojisSonEntity.this.m_20186_();
				double z = TojisSonEntity.this.m_20189_();
				Entity entity = TojisSonEntity.this;
				Level world = TojisSonEntity.this.m_9236_();
				// The attack starts only if the vanilla check passes and
				// LogicAttackTargetProcedure also agrees. The continue check is not overridden, so
				// once started the goal keeps running on the vanilla rule alone.
				return super.m_8036_() && LogicAttackTargetProcedure.execute(entity);
			}
		});
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		// The two false flags mean targets are picked without needing line of sight or a reachable
		// path. Both the start and continue checks are gated, so a target is dropped as soon as
		// LogicAttackTargetStartProcedure returns false.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Monster>(this, Monster.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = TojisSonEntity.this.m_20185_();
				double y = TojisSonEntity.this.m_20186_();
				double z = TojisSonEntity.this.m_20189_();
				Entity entity = TojisSonEntity.this;
				Level world = TojisSonEntity.this.m_9236_();
				return super.m_8036_() && LogicAttackTargetStartProcedure.execute(world, entity);
			}

			@Override
			public boolean m_8045_() {
				double x = TojisSonEntity.this.m_20185_();
				double y = TojisSonEntity.this.m_20186_();
				double z = TojisSonEntity.this.m_20189_();
				Entity entity = TojisSonEntity.this;
				Level world = TojisSonEntity.this.m_9236_();
				return super.m_8045_() && LogicAttackTargetStartProcedure.execute(world, entity);
			}
		});
		// Same gating as the monster goal, at a lower priority, so it only takes effect when the
		// higher-priority target goals are not already active.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<Player>(this, Player.class, false, false) {
			@Override
			public boolean m_8036_() {
				double x = TojisSonEntity.this.m_20185_();
				double y = TojisSonEntity.this.m_20186_();
				double z = TojisSonEntity.this.m_20189_();
				Entity entity = TojisSonEntity.this;
				Level world = TojisSonEntity.this.m_9236_();
				return super.m_8036_() && LogicAttackTargetStartProcedure.execute(world, entity);
			}

			@Override
			public boolean m_8045_() {
				double x = TojisSonEntity.this.m_20185_();
				double y = TojisSonEntity.this.m_20186_();
				double z = TojisSonEntity.this.m_20189_();
				Entity entity = TojisSonEntity.this;
				Level world = TojisSonEntity.this.m_9236_();
				return super.m_8045_() && LogicAttackTargetStartProcedure.execute(world, entity);
			}
		});
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(7, new FloatGoal(this));
		this.f_21345_.m_25352_(8, new MoveBackToVillageGoal(this, 0.6, false));
		this.f_21345_.m_25352_(9, new OpenDoorGoal(this, true));
		this.f_21345_.m_25352_(10, new OpenDoorGoal(this, false));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public double m_6049_() {
		return -0.35D;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The base spawn setup runs first, then the sorcerer tag procedure is applied at the
		// current position; the group data from super is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		SetTagJujutsuSorcererProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the base tick on every tick, on both client and server, so the procedure is
		// handed whichever level this entity is in.
		AIFushiguroMegumiProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
		// Natural spawns are placed on the ground at the motion-blocking, no-leaves surface. The
		// predicate ignores type, reason, position and random and returns only what
		// HeianDeadProcedure says for the level.
		SpawnPlacements.m_21754_(JjceModEntities.TOJIS_SON.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			double x = pos.m_123341_();
			double y = pos.m_123342_();
			double z = pos.m_123343_();
			return HeianDeadProcedure.execute(world);
		});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base mob attribute set and overrides six values;
		// JjceModEntities.registerAttributes builds the result and registers it for TOJIS_SON.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 300);
		builder = builder.m_22268_(Attributes.f_22284_, 35);
		builder = builder.m_22268_(Attributes.f_22281_, 7);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22282_, 0.5);
		return builder;
	}
}

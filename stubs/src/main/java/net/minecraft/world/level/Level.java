// Stand-in for Minecraft's Level: the blocks placed in it (air elsewhere) and its entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
	private final boolean clientSide;
	private final LevelData levelData;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final DamageSources damageSources = new DamageSources();

	protected Level(boolean clientSide, GameRules rules) {
		this.clientSide = clientSide;
		this.levelData = () -> rules;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/**
	 * Flags are ignored and true is always returned; Minecraft's setBlock runs the neighbour and
	 * client updates the flags ask for and returns false when nothing changed.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	public boolean m_46805_(BlockPos pos) {
		// Every position counts as loaded, unlike Minecraft, which checks that the chunk is
		// loaded.
		return true;
	}

	public DamageSources m_269111_() {
		return damageSources;
	}

	@Override
	public List<? extends Player> m_6907_() {
		return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.m_20191_().m_82381_(box) && filter.test(e)).toList();
	}

	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
		return m_6443_(Entity.class, box, e -> e != except && filter.test(e));
	}

	/** Walks the segment in small steps and stops in the first block that is not air. */
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.m_45702_(), to = context.m_45693_(), delta = to.m_82546_(from);
		Direction face = Direction.m_122366_(-delta.f_82479_, -delta.f_82480_, -delta.f_82481_);
		int steps = Math.max(1, (int) Math.ceil(Math.sqrt(from.m_82557_(to)) / 0.02));
		for (int i = 0; i <= steps; i++) {
			Vec3 point = from.m_82549_(delta.m_82490_((double) i / steps));
			BlockPos pos = BlockPos.m_274446_(point);
			// Any non-air block counts as a full cube whatever the ClipContext block and fluid
			// modes; Minecraft tests each block's shape.
			if (!m_8055_(pos).m_60795_())
				return new BlockHitResult(point, face, pos, false);
		}
		return BlockHitResult.m_82426_(to, Direction.m_122366_(delta.f_82479_, delta.f_82480_, delta.f_82481_), BlockPos.m_274446_(to));
	}

	/** Adds the entity unless a listener of Forge's join event cancels it. */
	public boolean m_7967_(Entity entity) {
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)))
			return false;
		entities.add(entity);
		return true;
	}

	/** The entities in this level (stand-in only). */
	public List<Entity> entities() {
		return entities;
	}

	/** Every placed block back to air (stand-in only). */
	public void clearBlocks() {
		blocks.clear();
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	/** One tick of every entity in the level (stand-in only). */
	public void tickEntities() {
		for (Entity entity : new ArrayList<>(entities))
			if (entities.contains(entity))
				entity.m_8119_();
	}
}

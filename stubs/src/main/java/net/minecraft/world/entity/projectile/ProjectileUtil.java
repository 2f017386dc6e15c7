// Stand-in for Minecraft's ProjectileUtil: tests a segment against the boxes of the level's entities.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
	/** The nearest entity in the box, other than the shooter, whose box the segment enters within the squared distance. */
	public static EntityHitResult m_37287_(Entity shooter, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter, double maxDistanceSqr) {
		double best = maxDistanceSqr;
		Entity hit = null;
		Vec3 location = null;
		for (Entity entity : shooter.m_9236_().m_6249_(shooter, box, filter)) {
			AABB bounds = entity.m_20191_();
			Optional<Vec3> entry = bounds.m_82371_(start, end);
			if (bounds.m_82390_(start)) {
				if (best >= 0) {
					hit = entity;
					location = entry.orElse(start);
					best = 0;
				}
			} else if (entry.isPresent()) {
				double distance = start.m_82557_(entry.get());
				if (distance < best || best == 0) {
					hit = entity;
					location = entry.get();
					best = distance;
				}
			}
		}
		return hit == null ? null : new EntityHitResult(hit, location);
	}
}

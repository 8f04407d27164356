// Stand-in for the game/library type net.minecraft.world.entity.projectile.ProjectileUtil: not the real code, only what The Sift calls.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    /** The nearest entity in box, other than shooter, whose box the segment from-to crosses within maxDistSqr. */
    public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, double maxDistSqr) {
        EntityHitResult result = null;
        double best = maxDistSqr;
        for (Entity entity : shooter.level().getEntitiesOfClass(Entity.class, box, e -> e != shooter && filter.test(e))) {
            AABB bounds = entity.getBoundingBox();
            Optional<Vec3> clip = bounds.clip(from, to);
            if (bounds.contains(from)) { if (best >= 0) { result = new EntityHitResult(entity, clip.orElse(from)); best = 0; } }
            else if (clip.isPresent() && from.distanceToSqr(clip.get()) < best) { result = new EntityHitResult(entity, clip.get()); best = from.distanceToSqr(clip.get()); }
        }
        return result;
    }
}

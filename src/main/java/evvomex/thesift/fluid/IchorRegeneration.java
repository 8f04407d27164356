/*
 * How living things meet ichor: isTouching finds ichor reaching into an entity's box,
 * isExposedToRain finds rain falling on it in The Sift, and absorptionLevel is how much ichor a
 * wounded body draws in, the missing health in whole hearts rounded up, capped at 3 (0 when
 * unhurt).
 */
package evvomex.thesift.fluid;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

public final class IchorRegeneration {
    private IchorRegeneration() {
    }

    public static boolean isTouching(final Entity entity) {
        final Level level = entity.level();
        final AABB box = entity.getBoundingBox().deflate(0.001D);
        for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(box.minX, box.minY, box.minZ),
                BlockPos.containing(box.maxX, box.maxY, box.maxZ))) {
            final FluidState fluid = level.getFluidState(pos);
            // Ichor counts once its surface reaches the bottom of the box.
            if (fluid.getType() instanceof IchorFluid && pos.getY() + fluid.getHeight(level, pos) >= box.minY) return true;
        }
        return false;
    }

    public static boolean isExposedToRain(final Entity entity) {
        final Level level = entity.level();
        final BlockPos feet = entity.blockPosition();
        return level.dimension().equals(TheSiftDimension.LEVEL_KEY) && (level.isRainingAt(feet)
                || level.isRainingAt(BlockPos.containing(entity.getX(), entity.getBoundingBox().maxY, entity.getZ())));
    }

    public static int absorptionLevel(final LivingEntity entity) {
        final float missing = entity.getMaxHealth() - entity.getHealth();
        return missing <= 0.0F ? 0 : Math.min(3, Mth.ceil(missing / 2.0F));
    }
}

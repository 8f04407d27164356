/*
 * Adjusts Entity.doWaterSplashEffect with two hooks that share per-entity fields. The HEAD hook
 * scans the blocks around the entity's bounding box for ichor and records whether any was found
 * and the highest ichor surface. The wrap around each addParticle call then swaps splash and
 * bubble particles for ichor ones at that surface, and for scavengers pulls all splash particles
 * in and slows them. The fields are reset at the start of every splash, so the HEAD hook must run
 * before the particle calls it feeds.
 */
package evvomex.thesift.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import evvomex.thesift.entity.ScavengerEntity;
import evvomex.thesift.fluid.IchorFluid;
import evvomex.thesift.particle.ModParticles;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Swaps the splash and bubble particles for ichor ones at the ichor surface when an
 *  entity splashes into ichor, and keeps scavenger splashes closer to the entity. */
@Mixin(Entity.class)
public abstract class IchorEntitySplashMixin {

    @Unique private boolean theSift$ichorSplash;
    @Unique private double theSift$splashSurface;

    @Inject(method = "doWaterSplashEffect", at = @At("HEAD"), require = 1)
    private void theSift$findSplashFluid(CallbackInfo ci) {
        Entity entity = (Entity)(Object)this;
        Level level = entity.level();
        // Shrinking the box slightly keeps blocks the entity only touches at an edge out of the
        // scan.
        AABB box = entity.getBoundingBox().deflate(0.001D);
        theSift$ichorSplash = false;
        theSift$splashSurface = entity.getY();
        // The scan reaches 0.05 below the entity's feet, so ichor just under an entity standing on
        // its surface still counts.
        for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(box.minX, box.minY - 0.05D, box.minZ), BlockPos.containing(box.maxX, box.maxY, box.maxZ))) {
            if (!level.hasChunkAt(pos)) continue;
            FluidState fluid = level.getFluidState(pos);
            // Surface is the block's y plus its fluid height, e.g. a block at y 63 with height 0.9
            // gives 63.9.
            double surface = pos.getY() + fluid.getHeight(level, pos);
            // Only ichor whose surface rises above the scan floor counts.
            if (fluid.getType() instanceof IchorFluid && surface > box.minY - 0.05D) {
                theSift$ichorSplash = true;
                // The surface starts at the entity's own y, so an entity above the ichor splashes
                // at its own height rather than lower.
                theSift$splashSurface = Math.max(theSift$splashSurface, surface);
            }
        }
    }

    /**
     * require = 2 means the injection must match at least two addParticle calls in the splash
     * method.
     */
    @WrapOperation(method = "doWaterSplashEffect", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addParticle(Lnet/minecraft/core/particles/ParticleOptions;DDDDDD)V"), require = 2)
    private void theSift$fluidSplash(Level level, ParticleOptions particle, double x, double y, double z,
                                     double xd, double yd, double zd, Operation<Void> original) {
        Entity entity = (Entity)(Object)this;
        if (theSift$ichorSplash) {
            boolean bubble = particle.getType() == ParticleTypes.BUBBLE;
            // Other particle types pass through unchanged even in ichor.
            if (bubble || particle.getType() == ParticleTypes.SPLASH) {
                particle = bubble ? ModParticles.ICHOR_BUBBLE : ModParticles.ICHOR_SPLASH;
                // Splashes sit 0.03 above the recorded surface and bubbles 0.04 below it.
                y = theSift$splashSurface + (bubble ? -0.04D : 0.03D);
            }
        }
        if (entity instanceof ScavengerEntity) {
            // Offsets from the entity shrink to 40%, so a particle 1.0 block away lands 0.4 away;
            // horizontal speed drops to 35%. This applies to scavengers in any fluid, not just
            // ichor.
            x = entity.getX() + (x - entity.getX()) * 0.4D;
            z = entity.getZ() + (z - entity.getZ()) * 0.4D;
            xd *= 0.35D; zd *= 0.35D;
        }
        // The original call always runs, so a particle is still spawned with the possibly changed
        // arguments.
        original.call(level, particle, x, y, z, xd, yd, zd);
    }
}

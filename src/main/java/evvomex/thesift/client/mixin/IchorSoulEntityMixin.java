/*
 * Spawns ichor soul body particles on the client around living entities that touch ichor or are
 * exposed to rain, at most once every four ticks per entity. Spectators, invulnerable players and
 * entities whose absorption level is exactly 1 are skipped. An absorption level of 2 or more sets
 * the particle's first extra parameter to 1.0.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.fluid.IchorRegeneration;
import evvomex.thesift.particle.ModParticles;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntity.class)
public abstract class IchorSoulEntityMixin {
    @Inject(method = "baseTick", at = @At("TAIL"))
    private void theSift$ichorSouls(CallbackInfo ci) {
        LivingEntity entity = (LivingEntity)(Object)this;
        if (!entity.level().isClientSide() || !entity.isAlive()) {
            return;
        }
        if (entity instanceof Player player
                && (player.isSpectator() || player.getAbilities().invulnerable)) {
            return;
        }
        // Adding the entity id staggers the four-tick cycle between entities. For example,
        // tickCount 6 with id 2 gives 8 & 3 = 0, so this entity spawns on that tick.
        if (((entity.tickCount + entity.getId()) & 3) != 0
                || (!IchorRegeneration.isTouching(entity)
                && !IchorRegeneration.isExposedToRain(entity))) {
            return;
        }

        int absorption = IchorRegeneration.absorptionLevel(entity);
        if (absorption == 1) {
            return;
        }

        RandomSource random = entity.getRandom();
        // The x and z offsets fall within half the bounding box width either side of centre. The
        // height falls between 20% and 85% of the box. The entity id is passed along as a particle
        // parameter.
        entity.level().addParticle(ModParticles.ICHOR_SOUL_BODY,
                entity.getX() + (random.nextDouble() - 0.5) * entity.getBbWidth(),
                entity.getY() + entity.getBbHeight() * (0.2 + random.nextDouble() * 0.65),
                entity.getZ() + (random.nextDouble() - 0.5) * entity.getBbWidth(),
                entity.getId(),
                absorption >= 2 ? 1.0 : 0.0,
                0.0);
    }
}

/*
 * The mod's particle types: ichor splash and bubble, used in place of the water ones, and the
 * three ichor soul kinds (gliding along a source surface, rising, and around a body).
 * initialize forces the registration.
 */
package evvomex.thesift.particle;

import evvomex.thesift.platform.ModRegistration;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class ModParticles {
    public static final SimpleParticleType ICHOR_SPLASH = register("ichor_splash");
    public static final SimpleParticleType ICHOR_BUBBLE = register("ichor_bubble");
    public static final SimpleParticleType ICHOR_SOUL_SURFACE = register("ichor_soul_surface");
    public static final SimpleParticleType ICHOR_SOUL_RISING = register("ichor_soul_rising");
    public static final SimpleParticleType ICHOR_SOUL_BODY = register("ichor_soul_body");

    private ModParticles() {
    }

    private static SimpleParticleType register(final String name) {
        return ModRegistration.register(BuiltInRegistries.PARTICLE_TYPE, Identifier.fromNamespaceAndPath("the_sift", name),
                new SimpleParticleType(false));
    }

    public static void initialize() {
    }
}

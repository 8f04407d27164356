// Stand-in for the game/library type net.minecraft.core.particles.ParticleTypes: not the real code, only what The Sift calls.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType BUBBLE = register("bubble"), SPLASH = register("splash");
    private static SimpleParticleType register(String name) { return net.minecraft.core.Registry.register(net.minecraft.core.registries.BuiltInRegistries.PARTICLE_TYPE, net.minecraft.resources.Identifier.withDefaultNamespace(name), new SimpleParticleType(false)); }
}

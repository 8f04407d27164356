// Stand-in for the game/library type net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent: not the real code, only what The Sift calls.
package net.neoforged.neoforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterParticleProvidersEvent extends Event implements IModBusEvent {
    public interface SpriteRegistration<T extends ParticleOptions> { ParticleProvider<T> create(SpriteSet sprites); }

    public final Map<ParticleType<?>, SpriteRegistration<?>> providers = new LinkedHashMap<>();

    public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, SpriteRegistration<T> registration) { providers.put(type, registration); }
}

// Stand-in for the game/library type net.minecraft.client.particle.Particle: not the real code, only what The Sift calls.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

/**
 * Particle base that ages, falls by gravity, moves by velocity and damps it each tick.
 */
public abstract class Particle {
	protected final ClientLevel level;
	protected double xo, yo, zo, x, y, z, xd, yd, zd;
	protected int age, lifetime;
	protected boolean removed, hasPhysics = true, onGround;
	protected float gravity, friction = 0.98F;
	protected final RandomSource random = RandomSource.create();
	protected Particle(ClientLevel level, double x, double y, double z) { this.level = level; setPos(x, y, z); xo = x; yo = y; zo = z; }
	public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	/**
	 * Moves without collision here, unlike the game, whose move clips against blocks.
	 */
	public void move(double dx, double dy, double dz) { x += dx; y += dy; z += dz; }
	public void remove() { removed = true; }
	public boolean isAlive() { return !removed; }
	public void tick() { xo = x; yo = y; zo = z; if (age++ >= lifetime) remove(); else { yd -= 0.04 * gravity; move(xd, yd, zd); xd *= friction; yd *= friction; zd *= friction; } }
	public int getLightCoords(float partialTick) { return 0; }
}

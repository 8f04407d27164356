/*
 * A translucent client particle for ichor souls with three modes, chosen by provider. Mode 0
 * glides east along the surface of a row of ichor source blocks. Mode 1 rises up to 16 blocks
 * above its start. Mode 2 drifts, or, when spawned as absorbed into an entity, homes into that
 * entity and fades as it nears its box. The constructor rolls per-particle phases, offsets, speeds
 * and lifetime. Each tick moves the particle by mode and recomputes its alpha. Extract lays mode 0
 * flat and draws the others as normal quads.
 */
package evvomex.thesift.client.particle;

import evvomex.thesift.fluid.IchorFluid;
import evvomex.thesift.fluid.IchorSoulMotion;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.state.level.QuadParticleRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;

import org.joml.Quaternionf;

public final class IchorSoulParticle extends SingleQuadParticle {
    /**
     * 0 is surface, 1 is rising and 2 is body; the providers pass only these values.
     */
    private final int mode;
    /**
     * Non-null only for an absorbed body soul; every other particle has no target.
     */
    private final Entity target;
    private final double phase;
    private final double phaseZ;
    private final double offsetX;
    private final double offsetY;
    private final double offsetZ;
    /**
     * The west and east x bounds of the source run, inset by the particle size plus 0.02. They are
     * set in the constructor and then read by tick.
     */
    private double west;
    private double east;
    /**
     * How far below the fluid surface the particle spawned; it is kept fixed so the glide follows
     * changes in surface height.
     */
    private double depth;
    private int fluidY;
    private final float size;
    private final double launchX;
    private final double launchZ;
    private final double startY;
    private final double aimX;
    private final double aimY;
    private final double aimZ;
    /**
     * Only ever lowered, by taking the minimum, so a soul that drifts back out from the target
     * does not reappear.
     */
    private float absorptionFade = 1.0F;

    private IchorSoulParticle(
            ClientLevel level, double x, double y, double z,
            SpriteSet sprites, int mode, Entity target, boolean absorbed
    ) {
        super(level, x, y, z, sprites.get(level.getRandom()));
        this.mode = mode;
        this.startY = y;
        // Dropping the target when the soul is not absorbed makes that body particle drift like
        // any other.
        this.target = absorbed ? target : null;
        // The homing aim point is within 0.25 of the target's width on x and z, and 30 to 75
        // percent up its height.
        this.aimX = (this.random.nextDouble() - 0.5) * 0.5;
        this.aimY = 0.3 + this.random.nextDouble() * 0.45;
        this.aimZ = (this.random.nextDouble() - 0.5) * 0.5;
        this.phase = this.random.nextDouble() * Math.PI * 2.0;
        this.phaseZ = this.random.nextDouble() * Math.PI * 2.0;
        // The starting ring around a target has a radius of 1.6 to 2.6; x and z each roll their
        // own radius factor.
        this.offsetX = Math.cos(this.phase) * (1.6 + this.random.nextDouble());
        this.offsetZ = Math.sin(this.phase) * (1.6 + this.random.nextDouble());
        this.offsetY = (this.random.nextDouble() - 0.5) * 1.6;
        this.launchX = (this.random.nextDouble() - 0.5) * (mode == 2 ? 0.16 : 0.06);
        this.launchZ = (this.random.nextDouble() - 0.5) * (mode == 2 ? 0.16 : 0.06);
        // Body souls are smaller: 0.15 to 0.24, against 0.24 to 0.34 for the other modes.
        this.size = mode == 2
                ? 0.15F + this.random.nextFloat() * 0.09F
                : 0.24F + this.random.nextFloat() * 0.10F;
        this.quadSize = this.size;
        // Physics is off for mode 0, which is placed by hand, and for homing souls, so both pass
        // through blocks.
        this.hasPhysics = mode != 0 && this.target == null;
        this.gravity = 0.0F;
        this.friction = 1.0F;
        // Alpha starts at 0; tick sets the real value each tick.
        this.alpha = 0;
        this.lifetime = 60;
        // Only mode 0 moves by xd, at 0.065 to 0.09 blocks per tick; homing souls zero it, and
        // drifting souls move by launchX instead.
        this.xd = 0.065 + this.random.nextDouble() * 0.025;
        // Mode 1 rises 12 to 16 blocks over 60 ticks, which is about 0.2 to 0.27 per tick.
        this.yd = mode == 1
                ? (12.0 + this.random.nextDouble() * 4.0) / 60.0
                : 0.12 + this.random.nextDouble() * 0.045;
        if (mode == 0) {
            this.fluidY = (int) Math.floor(y);
            BlockPos blockPos = BlockPos.containing(x, this.fluidY, z);
            // If the fluid at y 64 has height 0.9 and the soul spawns at 64.7, the depth is 0.2.
            this.depth = blockPos.getY() + level.getFluidState(blockPos).getHeight(level, blockPos) - y;
            int west = blockPos.getX();
            int east = blockPos.getX();
            // Walks up to 64 blocks west, then east, while each neighbour is a source; only the
            // counters matter, so the loop bodies are empty.
            for (int i = 0; i < 64 && this.source(west - 1, z); i++, west--) {
            }
            for (int i = 0; i < 64 && this.source(east + 1, z); i++, east++) {
            }
            // With a run from x 10 to 14 and size 0.3, the soul travels from 10.32 to 14.68.
            this.west = west + this.size + 0.02;
            this.east = east + 1.0 - this.size - 0.02;
            this.setPos(this.west, y, z);
            // The lifetime is the time to cross the run at xd, held between 12 and 900 ticks: 4.36
            // / 0.08 gives 55 ticks.
            this.lifetime = Math.min(
                    900,
                    Math.max(12, (int) Math.ceil((this.east - this.west) / this.xd))
            );
        } else if (this.target != null) {
            // A homing soul starts at rest on the ring, which widens with the target's width.
            this.xd = this.yd = this.zd = 0.0;
            this.setPos(
                    target.getX() + this.offsetX * (1.0 + target.getBbWidth() * 0.3),
                    target.getY() + target.getBbHeight() * this.aimY + this.offsetY,
                    target.getZ() + this.offsetZ * (1.0 + target.getBbWidth() * 0.3)
            );
        }
        // Resetting the previous position to the placed position keeps the first frame from
        // interpolating from the spawn point.
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
    }

    private boolean source(int x, double z) {
        // True only for a loaded ichor source block at the glide row with air above it.
        BlockPos pos = BlockPos.containing(x, this.fluidY, z);
        if (this.level.hasChunkAt(pos) && this.level.getBlockState(pos.above()).isAir()) {
            FluidState fluid = this.level.getFluidState(pos);
            return fluid.getType() instanceof IchorFluid && fluid.isSource();
        }
        return false;
    }

    @Override
    public void tick() {
        // Previous position for render interpolation between ticks.
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        if (++this.age >= this.lifetime) {
            this.remove();
            return;
        }
        if (this.mode == 0) {
            // The next x is clamped at the east bound, so the soul never leaves the run.
            double nextX = Math.min(this.east, this.x + this.xd);
            // Looks ahead by the size plus 14 ticks of travel. If that point is not a source, the
            // lifetime is cut to 14 more ticks, which matches the 14-tick end fade.
            if (!this.source(
                    (int) Math.floor(nextX + this.size + this.xd * 14.0),
                    this.z
            )) {
                this.lifetime = Math.min(this.lifetime, this.age + 14);
            }
            // If the next position itself is off the source run, the soul is removed at once.
            if (!this.source((int) Math.floor(nextX), this.z)) {
                this.remove();
                return;
            }
            BlockPos pos = BlockPos.containing(nextX, this.fluidY, this.z);
            // The height follows the current fluid surface minus the fixed depth.
            this.setPos(
                    nextX,
                    this.fluidY
                            + this.level.getFluidState(pos).getHeight(this.level, pos)
                            - this.depth,
                    this.z
            );
            // Fades in over the first 0.65 blocks from west and out over the last 0.90 before
            // east. At west plus 0.325, the first input is 0.5.
            float coverage = IchorSoulMotion.smooth((this.x - this.west) / 0.65)
                    * IchorSoulMotion.smooth((this.east - this.x) / 0.90);
            // Peak alpha is 0.85, further faded over the last 14 ticks of life.
            this.alpha = 0.85F * coverage * IchorSoulMotion.smooth((this.lifetime - this.age) / 14.0);
        } else if (this.target != null) {
            if (this.target.isRemoved()) {
                // Once the target is gone, the soul keeps its velocity and ends within 10 ticks.
                this.lifetime = Math.min(this.lifetime, this.age + 10);
            } else {
                double dx = this.target.getX() + this.aimX * this.target.getBbWidth() - this.x;
                double dy = this.target.getY()
                        + this.target.getBbHeight() * this.aimY - this.y;
                double dz = this.target.getZ() + this.aimZ * this.target.getBbWidth() - this.z;
                double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
                // Speed is 0.12 of the distance, capped at 0.14: at 0.5 blocks it is 0.06, and at
                // 2 blocks it is 0.14. The 0.001 floor avoids dividing by zero at the aim point.
                double speed = Math.min(0.14, distance * 0.12);
                double seek = speed / Math.max(0.001, distance);
                // The sideways sway starts at 0.018 and shrinks toward zero as age nears 40.
                double side = (1.0 - IchorSoulMotion.smooth(this.age / 40.0)) * 0.018;
                // Each tick the velocity moves a quarter of the way toward the seek velocity plus
                // sway, which smooths turns.
                this.xd += (dx * seek
                        + Math.sin(this.phase + this.age * 0.12) * side
                        - this.xd) * 0.25;
                this.yd += (dy * seek - this.yd) * 0.25;
                this.zd += (
                        dz * seek
                                + Math.cos(this.phaseZ + this.age * 0.10) * side
                                - this.zd
                ) * 0.25;
                AABB box = this.target.getBoundingBox();
                // Per-axis gap outside the target's box, zero when inside on that axis; clearance
                // is the straight distance to the box.
                double gapX = Math.max(0.0, Math.max(box.minX - this.x, this.x - box.maxX));
                double gapY = Math.max(0.0, Math.max(box.minY - this.y, this.y - box.maxY));
                double gapZ = Math.max(0.0, Math.max(box.minZ - this.z, this.z - box.maxZ));
                double clearance = Math.sqrt(gapX * gapX + gapY * gapY + gapZ * gapZ);
                // The fade input is 0 at 0.12 blocks of clearance and 1 at 1.02 blocks.
                this.absorptionFade = Math.min(
                        this.absorptionFade,
                        IchorSoulMotion.smooth((clearance - 0.12) / 0.90)
                );
                // Once the soul is all but invisible, it is removed rather than left to finish its
                // life.
                if (this.absorptionFade <= 0.002F) {
                    this.remove();
                    return;
                }
            }
            this.move(this.xd, this.yd, this.zd);
            this.alpha = IchorSoulMotion.airAlpha(this.age, this.lifetime) * this.absorptionFade;
        } else {
            // A mode 1 soul stops at startY + 16: at 15.9 above start it may climb only 0.1 more.
            double verticalMove = this.mode == 1
                    ? Math.min(this.yd, Math.max(0.0, this.startY + 16.0 - this.y))
                    : this.yd;
            this.move(
                    this.launchX + IchorSoulMotion.wander(this.age, this.phase),
                    verticalMove,
                    this.launchZ + IchorSoulMotion.wander(this.age, this.phaseZ)
            );
            // An unchanged y, such as at the mode 1 cap or when blocked, or resting on the ground
            // ends the soul within 12 ticks.
            if (this.y == this.yo || this.onGround) {
                this.lifetime = Math.min(this.lifetime, this.age + 12);
            }
            float alphaFactor = IchorSoulMotion.airAlpha(this.age, this.lifetime);
            if (this.mode == 1) {
                // Mode 1 also fades over the last 2.5 blocks below its cap.
                alphaFactor *= IchorSoulMotion.smooth((16.0 - (this.y - this.startY)) / 2.5);
            }
            this.alpha = alphaFactor;
        }
        // Size pulses by up to 6 percent around the rolled size.
        this.quadSize = this.size * (1.0F + 0.06F * (float) Math.sin(this.phase + this.age * 0.13));
    }

    @Override
    public void extract(
            QuadParticleRenderState particle,
            Camera camera,
            float partialTickTime
    ) {
        if (this.mode == 0) {
            // Rotating -90 degrees about Y, then -90 about X, lays the quad flat on the fluid
            // instead of facing the camera.
            Quaternionf rotation = new Quaternionf()
                    .rotationY(-(float) Math.PI / 2.0F)
                    .rotateX(-(float) Math.PI / 2.0F);
            this.extractRotatedQuad(
                    particle,
                    camera,
                    rotation,
                    partialTickTime
            );
        } else {
            super.extract(particle, camera, partialTickTime);
        }
    }

    @Override
    public int getLightCoords(float partialTickTime) {
        // A fixed packed light value, so the particle's brightness ignores the light around it.
        return 0xF000F0;
    }
    @Override
    protected Layer getLayer() {
        // Translucent, so the per-tick alpha takes effect.
        return Layer.TRANSLUCENT;
    }
    public static final class SurfaceProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;
        public SurfaceProvider(SpriteSet sprites) {
            this.sprites = sprites;
        }
        public IchorSoulParticle createParticle(
                SimpleParticleType type,
                ClientLevel level,
                double x,
                double y,
                double z,
                double xSpeed,
                double ySpeed,
                double zSpeed,
                RandomSource random
        ) {
            // Mode 0 with no target; the speed arguments are unused.
            return new IchorSoulParticle(
                    level,
                    x,
                    y,
                    z,
                    this.sprites,
                    0,
                    null,
                    false
            );
        }
    }

    public static final class RisingProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;
        public RisingProvider(SpriteSet sprites) {
            this.sprites = sprites;
        }
        public IchorSoulParticle createParticle(
                SimpleParticleType type,
                ClientLevel level,
                double x,
                double y,
                double z,
                double xSpeed,
                double ySpeed,
                double zSpeed,
                RandomSource random
        ) {
            // Mode 1 with no target; the speed arguments are unused.
            return new IchorSoulParticle(
                    level,
                    x,
                    y,
                    z,
                    this.sprites,
                    1,
                    null,
                    false
            );
        }
    }
    public static final class BodyProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;
        public BodyProvider(SpriteSet sprites) {
            this.sprites = sprites;
        }
        // The x speed carries the target entity id; a positive y speed marks a soul drawn into it.
        public IchorSoulParticle createParticle(
                SimpleParticleType type,
                ClientLevel level,
                double x,
                double y,
                double z,
                double entityId,
                double absorbed,
                double zSpeed,
                RandomSource random
        ) {
            // If the level yields no entity for the id, the target stays null and the soul drifts
            // even when marked absorbed.
            return new IchorSoulParticle(
                    level,
                    x,
                    y,
                    z,
                    this.sprites,
                    2,
                    level.getEntity((int) entityId),
                    absorbed > 0.0
            );
        }
    }
}

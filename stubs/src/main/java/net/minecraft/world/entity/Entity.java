// Stand-in for the game/library type net.minecraft.world.entity.Entity: not the real code, only what The Sift calls.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static int nextId;
    private final EntityType<?> type;
    private final int id = ++nextId;
    private final SynchedEntityData entityData;
    private Level level;
    protected final RandomSource random = RandomSource.create();
    public int tickCount;
    public double xo, yo, zo;
    public float yRotO, xRotO;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean removed, silent, glowing;
    public Entity(EntityType<?> type, Level level) {
        this.type = type; this.level = level;
        // Defines no base values such as shared flags or air supply, unlike the game, which
        // defines them before calling defineSynchedData.
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        entityData = builder.build();
    }
    protected void defineSynchedData(SynchedEntityData.Builder builder) {}
    public SynchedEntityData getEntityData() { return entityData; }
    public EntityType<?> getType() { return type; }
    public int getId() { return id; }
    public Level level() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public RandomSource getRandom() { return random; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }
    public Vec3 getPosition(float partialTick) { return new Vec3(Mth.lerp((double) partialTick, xo, x), Mth.lerp((double) partialTick, yo, y), Mth.lerp((double) partialTick, zo, z)); }
    public Vec3 getEyePosition() { return new Vec3(x, y + getEyeHeight(), z); }
    public float getEyeHeight() { return getBbHeight() * 0.85F; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void setPos(Vec3 p) { setPos(p.x, p.y, p.z); }
    public void snapTo(double x, double y, double z, float yRot, float xRot) { setPos(x, y, z); xo = x; yo = y; zo = z; setYRot(yRot); setXRot(xRot); yRotO = yRot; xRotO = xRot; }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public void setYRot(float v) { yRot = v; }
    public void setXRot(float v) { xRot = v; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 v) { deltaMovement = v; }
    public void setDeltaMovement(double dx, double dy, double dz) { setDeltaMovement(new Vec3(dx, dy, dz)); }
    public float getBbWidth() { return type == null ? 0.6F : type.getWidth(); }
    public float getBbHeight() { return type == null ? 1.8F : type.getHeight(); }
    public AABB getBoundingBox() { double w = getBbWidth() / 2; return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w); }
    public double distanceToSqr(double px, double py, double pz) { double dx = x - px, dy = y - py, dz = z - pz; return dx * dx + dy * dy + dz * dz; }
    public double distanceToSqr(Vec3 p) { return distanceToSqr(p.x, p.y, p.z); }
    public double distanceToSqr(Entity e) { return distanceToSqr(e.x, e.y, e.z); }
    public boolean isRemoved() { return removed; }
    public boolean isAlive() { return !removed; }
    public void discard() { if (!removed) { removed = true; if (level != null) level.removeEntity(this); onRemovedFromLevel(); } }
    public boolean isSilent() { return silent; }
    public void setSilent(boolean v) { silent = v; }
    public boolean isCurrentlyGlowing() { return glowing; }
    public void setGlowingTag(boolean v) { glowing = v; }
    /**
     * Always white here, unlike the game, which gives the team's colour when the entity is on a
     * coloured team.
     */
    public int getTeamColor() { return 0xFFFFFF; }
    public boolean isPickable() { return false; }
    public boolean isAttackable() { return true; }
    /**
     * Always false here, unlike the game, which reads the invisible bit of the synced shared
     * flags.
     */
    public boolean isInvisible() { return false; }
    /** Set when the velocity must be sent to the client. */
    public boolean syncVelocity;
    private boolean onGround;
    public boolean onGround() { return onGround; }
    public void setOnGround(boolean v) { onGround = v; }
    public boolean isSpectator() { return false; }
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    /** Moves by the full amount, without collisions. */
    public void move(MoverType type, Vec3 movement) { setPos(position().add(movement)); }
    /**
     * partialTick is ignored, unlike the game, which blends the rotation from its previous value.
     */
    public Vec3 getViewVector(float partialTick) { float pitch = getXRot() * Mth.DEG_TO_RAD, yaw = -getYRot() * Mth.DEG_TO_RAD; return new Vec3(Mth.sin(yaw) * Mth.cos(pitch), -Mth.sin(pitch), Mth.cos(yaw) * Mth.cos(pitch)); }
    /** Walks the view ray in hundredth-block steps to the first non-air block. */
    public HitResult pick(double range, float partialTick, boolean hitFluids) {
        // hitFluids is ignored and any non-air block counts as a full cube, unlike the game, which
        // clips against block shapes.
        Vec3 from = getEyePosition(), to = from.add(getViewVector(partialTick).scale(range));
        int steps = Math.max(1, (int) (range * 100));
        for (int i = 0; i <= steps; i++) {
            BlockPos pos = BlockPos.containing(from.lerp(to, i / (double) steps));
            if (level.getBlockState(pos).isAir()) continue;
            Vec3 hit = new AABB(pos).clip(from, to).orElse(from);
            Direction face = Direction.UP;
            for (Direction d : Direction.values()) if (Math.abs(d.getAxis().choose(hit.x - pos.getX(), hit.y - pos.getY(), hit.z - pos.getZ()) - (d.getStepX() + d.getStepY() + d.getStepZ() > 0 ? 1 : 0)) < 1.0E-6) face = d;
            return new BlockHitResult(hit, face, pos, false);
        }
        return BlockHitResult.miss(to, Direction.UP, BlockPos.containing(to));
    }
    public void tick() { baseTick(); }
    public void baseTick() { xo = x; yo = y; zo = z; yRotO = yRot; xRotO = xRot; tickCount++; }
    public void onAddedToLevel() {}
    public void onRemovedFromLevel() {}
    public void handleEntityEvent(byte id) {}
}

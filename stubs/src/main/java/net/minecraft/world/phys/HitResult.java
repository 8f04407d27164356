// Stand-in for the game/library type net.minecraft.world.phys.HitResult: not the real code, only what The Sift calls.
package net.minecraft.world.phys;

public abstract class HitResult {
    protected final Vec3 location;
    protected HitResult(Vec3 location) { this.location = location; }
    public Vec3 getLocation() { return location; }
    public abstract Type getType();

    public enum Type {
        MISS, BLOCK, ENTITY
    }
}

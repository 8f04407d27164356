/*
 * The scavenger's projectile; it flies on with its motion each tick.
 */
package evvomex.thesift.entity;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.util.GeckoLibUtil;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

/**
 * Also renders through GeckoLib, like the other mod entities.
 */
public class ScavengerProjectileEntity extends Projectile implements GeoEntity {
    /**
     * One animation cache per projectile, created with this entity as its owner and returned by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    public ScavengerProjectileEntity(EntityType<? extends ScavengerProjectileEntity> type, Level level) {
        super(type, level);
    }

    @Override
    public void tick() {
        // The base tick runs first, so the step below uses the motion as it stands after that
        // tick.
        super.tick();
        // Moves by the whole motion vector each tick. For example, motion (0.5, 0, 0) shifts it
        // half a block along x every tick, and no drag or collision is applied on this line.
        setPos(position().add(getDeltaMovement()));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // No animations are played here, so no controller is registered.
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return geoCache;
    }
}

/*
 * The Singer, called by a goat horn played near a portal frame (SingerSummoner). Its transition
 * phase is synced to clients, where each new non-zero phase plays its transition sound once; 0
 * means no transition.
 */
package evvomex.thesift.entity;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.util.GeckoLibUtil;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class SingerEntity extends PathfinderMob implements GeoEntity {
    private static final EntityDataAccessor<Integer> TRANSITION_PHASE = SynchedEntityData.defineId(SingerEntity.class, EntityDataSerializers.INT);
    // Heard up to 32 blocks away.
    private static final float TRANSITION_VOLUME = 2.0F;

    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    public SingerEntity(EntityType<? extends SingerEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(TRANSITION_PHASE, 0);
    }

    // Declared here so the client's transition sound mixin can follow each tick of the Singer.
    @Override
    public void tick() {
        super.tick();
    }

    public int transitionSoundPhase() {
        return getEntityData().get(TRANSITION_PHASE);
    }

    public void setTransitionPhase(int phase) {
        getEntityData().set(TRANSITION_PHASE, phase);
    }

    public float transitionSoundVolume() {
        return TRANSITION_VOLUME;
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

/*
 * The nuzzle, a woolly passive animal kept like a sheep: its wool byte holds the dye colour in the
 * low four bits and the sheared flag above them. Entity event 10 starts the 40-tick grazing
 * animation on the client, whose head scales follow the sheep's.
 */
package evvomex.thesift.entity;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.util.GeckoLibUtil;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;

public class NuzzleEntity extends Animal implements GeoEntity {
    private static final EntityDataAccessor<Byte> WOOL = SynchedEntityData.defineId(NuzzleEntity.class, EntityDataSerializers.BYTE);
    private int eatAnimationTick;

    private final AnimatableInstanceCache geoCache = GeckoLibUtil.createInstanceCache(this);

    public NuzzleEntity(EntityType<? extends NuzzleEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(WOOL, (byte) 0);
    }

    public DyeColor getColor() {
        return DyeColor.byId(getEntityData().get(WOOL) & 15);
    }

    public boolean isSheared() {
        return (getEntityData().get(WOOL) & 16) != 0;
    }

    @Override
    public void handleEntityEvent(byte id) {
        if (id == 10) {
            eatAnimationTick = 40;
        } else {
            super.handleEntityEvent(id);
        }
    }

    @Override
    public void aiStep() {
        if (level().isClientSide()) {
            eatAnimationTick = Math.max(0, eatAnimationTick - 1);
        }
        super.aiStep();
    }

    /** How far the head is lowered, 0 to 1: down over the first 4 ticks, up over the last 4. */
    public float getHeadEatPositionScale(float partialTick) {
        if (eatAnimationTick <= 0) {
            return 0.0F;
        }
        if (eatAnimationTick >= 4 && eatAnimationTick <= 36) {
            return 1.0F;
        }
        return eatAnimationTick < 4 ? (eatAnimationTick - partialTick) / 4.0F : -(eatAnimationTick - 40 - partialTick) / 4.0F;
    }

    /** Head pitch in radians: nodding while grazing, else the entity's own pitch. */
    public float getHeadEatAngleScale(float partialTick) {
        if (eatAnimationTick > 4 && eatAnimationTick <= 36) {
            float progress = (eatAnimationTick - 4 - partialTick) / 32.0F;
            return Mth.PI / 5 + 0.21991149F * Mth.sin(progress * 28.7F);
        }
        return eatAnimationTick > 0 ? Mth.PI / 5 : getXRot() * Mth.DEG_TO_RAD;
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

/*
 * The scavenger, a small hostile mob; its fluid splashes are drawn tighter by IchorEntitySplashMixin.
 */
package evvomex.thesift.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class ScavengerEntity extends Monster {
    public ScavengerEntity(EntityType<? extends ScavengerEntity> type, Level level) {
        super(type, level);
    }
}

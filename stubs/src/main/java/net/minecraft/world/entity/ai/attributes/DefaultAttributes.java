// Stand-in for the game/library type net.minecraft.world.entity.ai.attributes.DefaultAttributes: not the real code, only what The Sift calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class DefaultAttributes {
    /** What mods put through NeoForge's EntityAttributeCreationEvent. */
    public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> MODDED = new HashMap<>();
    /** A living entity type without default attributes is refused. */
    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        AttributeSupplier supplier = MODDED.get(type);
        if (supplier == null) throw new IllegalStateException("No default attributes for entity type " + type);
        return supplier;
    }
}

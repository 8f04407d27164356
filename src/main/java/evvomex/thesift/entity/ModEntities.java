/*
 * Registers The Sift's entity types: the two rift sizes, the thrown siftite that flies back, the six
 * mobs and the three mob projectiles. Loading the class registers them all; initialize forces that.
 * registerAttributes gives each living type the default attributes of its kind, without which the
 * game creates none of them.
 */
package evvomex.thesift.entity;

import evvomex.thesift.platform.ModRegistration;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.EyeOfEnder;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

/**
 * The static fields register in declaration order when the class loads; each constant is the
 * registered type that spawning code and the attribute event must use.
 */
public final class ModEntities {
    /**
     * RIFT and MINI_RIFT share the RiftEntity factory, and RiftEntity.isMini tells them apart by
     * comparing its own type with MINI_RIFT, so the two must stay separate registrations. Sizes
     * are width, then height, in blocks.
     */
    public static final EntityType<RiftEntity> RIFT = register("rift",
            EntityType.Builder.of(RiftEntity::new, MobCategory.MISC).sized(2.0F, 4.0F).clientTrackingRange(10).fireImmune());
    public static final EntityType<RiftEntity> MINI_RIFT = register("mini_rift",
            EntityType.Builder.of(RiftEntity::new, MobCategory.MISC).sized(1.0F, 1.5F).clientTrackingRange(10).fireImmune());
    // Flies like an eye of ender and draws as its item.
    public static final EntityType<EyeOfEnder> SIFTITE_RETURN = register("siftite_return",
            EntityType.Builder.<EyeOfEnder>of(EyeOfEnder::new, MobCategory.MISC).sized(0.25F, 0.25F).clientTrackingRange(4).updateInterval(4));

    /**
     * MONARCH and MONARCH_ECHO are built the same way; only the id differs, and each needs its own
     * attribute entry below.
     */
    public static final EntityType<MonarchEntity> MONARCH = register("monarch",
            EntityType.Builder.of(MonarchEntity::new, MobCategory.MONSTER).sized(1.7F, 2.4F).clientTrackingRange(10));
    public static final EntityType<MonarchEntity> MONARCH_ECHO = register("monarch_echo",
            EntityType.Builder.of(MonarchEntity::new, MobCategory.MONSTER).sized(1.7F, 2.4F).clientTrackingRange(10));
    public static final EntityType<NesterEntity> NESTER = register("nester",
            EntityType.Builder.of(NesterEntity::new, MobCategory.MONSTER).sized(0.95F, 1.4F).clientTrackingRange(8));
    public static final EntityType<NuzzleEntity> NUZZLE = register("nuzzle",
            EntityType.Builder.of(NuzzleEntity::new, MobCategory.CREATURE).sized(0.9F, 1.3F).clientTrackingRange(10));
    public static final EntityType<PollinatorEntity> POLLINATOR = register("pollinator",
            EntityType.Builder.of(PollinatorEntity::new, MobCategory.CREATURE).sized(0.675F, 0.6F).clientTrackingRange(8));
    public static final EntityType<ScavengerEntity> SCAVENGER = register("scavenger",
            EntityType.Builder.of(ScavengerEntity::new, MobCategory.MONSTER).sized(0.9F, 0.9F).clientTrackingRange(8));
    /**
     * SINGER is a Mob kept under MISC, unlike the other mobs, yet it still gets mob attributes
     * below.
     */
    public static final EntityType<SingerEntity> SINGER = register("singer",
            EntityType.Builder.of(SingerEntity::new, MobCategory.MISC).sized(0.8F, 2.4F).clientTrackingRange(10).fireImmune());

    /**
     * Projectiles are tracked within 4 chunks and resynced every 10 ticks; between updates, each
     * client moves them in their own tick, which adds velocity to position.
     */
    public static final EntityType<MonarchProjectileEntity> MONARCH_PROJECTILE = register("monarch_projectile",
            EntityType.Builder.<MonarchProjectileEntity>of(MonarchProjectileEntity::new, MobCategory.MISC).sized(0.5F, 0.5F).clientTrackingRange(4).updateInterval(10));
    public static final EntityType<PollinatorProjectileEntity> POLLINATOR_PROJECTILE = register("pollinator_projectile",
            EntityType.Builder.<PollinatorProjectileEntity>of(PollinatorProjectileEntity::new, MobCategory.MISC).sized(0.3125F, 0.3125F).clientTrackingRange(4).updateInterval(10));
    public static final EntityType<ScavengerProjectileEntity> SCAVENGER_PROJECTILE = register("scavenger_projectile",
            EntityType.Builder.<ScavengerProjectileEntity>of(ScavengerProjectileEntity::new, MobCategory.MISC).sized(0.3125F, 0.3125F).clientTrackingRange(4).updateInterval(10));

    /**
     * No instances; the class only holds constants.
     */
    private ModEntities() {
    }

    /**
     * The resource key and the registry entry use the same id, the_sift:<name>, so for "rift" both
     * are the_sift:rift; builder.build takes that key.
     */
    private static <T extends Entity> EntityType<T> register(String name, EntityType.Builder<T> builder) {
        Identifier id = Identifier.fromNamespaceAndPath("the_sift", name);
        return ModRegistration.register(BuiltInRegistries.ENTITY_TYPE, id, builder.build(ResourceKey.create(Registries.ENTITY_TYPE, id)));
    }

    /**
     * Every living type above gets an entry here; the rifts, the returning siftite and the three
     * projectiles are plain entities and take none. A new living type needs a line here too.
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // SINGER and POLLINATOR take the base mob set, NUZZLE the animal set, and the four hostile
        // types the monster set, which adds attack damage.
        event.put(SINGER, Mob.createMobAttributes().build());
        event.put(POLLINATOR, Mob.createMobAttributes().build());
        event.put(NUZZLE, Animal.createAnimalAttributes().build());
        event.put(NESTER, Monster.createMonsterAttributes().build());
        event.put(SCAVENGER, Monster.createMonsterAttributes().build());
        event.put(MONARCH, Monster.createMonsterAttributes().build());
        event.put(MONARCH_ECHO, Monster.createMonsterAttributes().build());
    }

    /** Runs the static registrations above; called once from the mod constructor. */
    public static void initialize() {
    }
}

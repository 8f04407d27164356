/*
 * Block entity of the Sift portal; it carries no data and exists so the portal renderer can draw
 * each portal block.
 */
package evvomex.thesift.block.entity;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.platform.ModRegistration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public final class SiftPortalBlockEntity extends BlockEntity {
    public static final BlockEntityType<SiftPortalBlockEntity> TYPE = ModRegistration.register(
            BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("the_sift", "sift_portal"),
            new BlockEntityType<>(SiftPortalBlockEntity::new, ModBlocks.SIFT_PORTAL));

    public SiftPortalBlockEntity(BlockPos pos, BlockState state) {
        super(TYPE, pos, state);
    }

    public static void initialize() {
    }
}

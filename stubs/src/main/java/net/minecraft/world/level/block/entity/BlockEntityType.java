// Stand-in for the game/library type net.minecraft.world.level.block.entity.BlockEntityType: not the real code, only what The Sift calls.
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T extends BlockEntity> {
}

// Stand-in for the game/library type net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.blockentity.state;

import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Per-frame state; extractBase copies a block entity's position, block state and crumbling
 * overlay.
 */
public class BlockEntityRenderState {
    public BlockPos blockPos = BlockPos.ZERO;
    public BlockState blockState;
    public ModelFeatureRenderer.CrumblingOverlay breakProgress;
    public static void extractBase(BlockEntity blockEntity, BlockEntityRenderState state, ModelFeatureRenderer.CrumblingOverlay crumbling) { state.blockPos = blockEntity.getBlockPos(); state.blockState = blockEntity.getBlockState(); state.breakProgress = crumbling; }
}

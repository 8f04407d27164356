// Stand-in for the game/library type net.minecraft.world.level.block.entity.BlockEntityType: not the real code, only what The Sift calls.
package net.minecraft.world.level.block.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    public interface BlockEntitySupplier<T extends BlockEntity> { T create(BlockPos pos, BlockState state); }
    public static final BlockEntityType<HangingSignBlockEntity> HANGING_SIGN = new BlockEntityType<>(HangingSignBlockEntity::new);
    private final BlockEntitySupplier<? extends T> factory;
    private final Set<Block> validBlocks;
    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Block... validBlocks) { this.factory = factory; this.validBlocks = new HashSet<>(List.of(validBlocks)); }
    public boolean isValid(BlockState state) { return validBlocks.contains(state.getBlock()); }
    /** The blocks whose states this type accepts; BlockEntityTypeAddBlocksEvent adds to them. */
    public Set<Block> getValidBlocks() { return validBlocks; }
    public T create(BlockPos pos, BlockState state) { return factory.create(pos, state); }
}

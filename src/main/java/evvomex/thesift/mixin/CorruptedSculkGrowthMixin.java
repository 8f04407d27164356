/*
 * Intercepts SculkBlock's choice of what to grow next. On the server and outside world generation
 * it looks up the lair structure by id on every call and, when the position lies inside one of
 * that structure's pieces, returns a sculk vein whose downward face is set, cancelling vanilla's
 * choice. Growth during world generation, on non-server accessors, or outside a lair is left
 * unchanged.
 */
package evvomex.thesift.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.SculkBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.Structure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Inside a sculkers' lair, sculk growth outside world generation only places floor sculk veins. */
@Mixin(SculkBlock.class)
public abstract class CorruptedSculkGrowthMixin {
	@Inject(method = "getRandomGrowthState", at = @At("HEAD"), cancellable = true, require = 1)
	private void theSift$veinsOnly(LevelAccessor level, BlockPos pos, RandomSource random, boolean worldgen,
			CallbackInfoReturnable<BlockState> cir) {
		// Worldgen growth and non-ServerLevel accessors fall through to vanilla.
		if (worldgen || !(level instanceof ServerLevel server)) return;
		Structure lair = server.registryAccess().lookupOrThrow(Registries.STRUCTURE)
				.getValue(Identifier.fromNamespaceAndPath("the_sift", "sculkers_lair"));
		// If the lair structure is not registered, vanilla runs; the piece check tests the
		// position against the structure's piece bounds, not just its chunk.
		if (lair == null || !server.structureManager().getStructureWithPieceAt(pos.getX(), pos.getY(), pos.getZ(), lair).isValid()) return;
		// Setting only the DOWN face places the vein on the block below the position.
		cir.setReturnValue(Blocks.SCULK_VEIN.defaultBlockState().setValue(MultifaceBlock.getFaceProperty(Direction.DOWN), true));
	}
}

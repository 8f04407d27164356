/*
 * Passes every block state change in a server level to the two watchers that follow block
 * changes: the bedrock placement ledger and the royal sculk pedestal check.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.advancement.BedrockAdvancement;
import evvomex.thesift.block.RoyalSculkBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerLevel.class)
public abstract class SiftBlockChangeMixin {
    @Inject(method = "onBlockStateChange", at = @At("TAIL"))
    private void theSift$blockChanged(BlockPos pos, BlockState oldState, BlockState newState, CallbackInfo ci) {
        ServerLevel level = (ServerLevel) (Object) this;
        BedrockAdvancement.blockChanged(level, pos, newState);
        RoyalSculkBlock.onBlockChanged(level, pos, oldState, newState);
    }
}

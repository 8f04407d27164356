/*
 * Lets shears clip overgrown willow vines by running before ShearsItem.useOn's own logic. When the
 * clicked block is an unclipped vine, the server fires the item-used trigger, sets CLIPPED, emits
 * a block-change game event and charges one point of durability. Both sides then play the sound
 * and return SUCCESS, which cancels the vanilla shears behaviour. Clicks on any other block, or on
 * vines already clipped, return without a result and fall through to vanilla.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.block.OvergrownWillowVinesBlock;

import net.minecraft.advancements.triggers.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShearsItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ShearsItem.class)
public abstract class WillowVinesShearsMixin {
    @Inject(
            method = "useOn",
            at = @At("HEAD"),
            cancellable = true
    )
    private void theSift$clipWillow(UseOnContext context, CallbackInfoReturnable<InteractionResult> cir) {
        Level level = context.getLevel();
        BlockPos position = context.getClickedPos();
        BlockState state = level.getBlockState(position);
        // Already-clipped vines are left to vanilla, so a second use neither damages the shears
        // again nor replays the clipping sound.
        if (!(state.getBlock() instanceof OvergrownWillowVinesBlock) || state.getValue(OvergrownWillowVinesBlock.CLIPPED)) {
            return;
        }

        Player player = context.getPlayer();
        ItemStack tool = context.getItemInHand();
        // World changes happen only on the server. The client still reaches the sound and SUCCESS
        // below, so both sides report the same result.
        if (!level.isClientSide()) {
            if (player instanceof ServerPlayer serverPlayer) {
                CriteriaTriggers.ITEM_USED_ON_BLOCK.trigger(serverPlayer, position, tool);
            }
            BlockState clipped = state.setValue(OvergrownWillowVinesBlock.CLIPPED, true);
            level.setBlockAndUpdate(position, clipped);
            level.gameEvent(GameEvent.BLOCK_CHANGE, position, GameEvent.Context.of(player, clipped));
            // The context may carry no player, and in that case no durability is charged because
            // hurtAndBreak needs an entity to damage the tool for.
            if (player != null) {
                tool.hurtAndBreak(1, player, context.getHand().asEquipmentSlot());
            }
        }

        // Passing the player leaves them out of the server-side broadcast, since they hear the
        // copy played by their own client.
        level.playSound(player, position, SoundEvents.GROWING_PLANT_CROP, SoundSource.BLOCKS, 1.0F, 1.0F);
        // Setting a return value cancels useOn, so vanilla shears logic does not also run on the
        // vine.
        cir.setReturnValue(InteractionResult.SUCCESS);
    }
}

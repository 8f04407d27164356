// Stand-in for the game/library type net.minecraft.world.item.HangingSignItem: not the real code, only what The Sift calls.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class HangingSignItem extends BlockItem {
    private final Block hangingSign, wallHangingSign;
    public HangingSignItem(Block hangingSign, Block wallHangingSign, Properties properties) {
        super(hangingSign, properties);
        this.hangingSign = hangingSign;
        this.wallHangingSign = wallHangingSign;
    }
    /** Hangs the sign under the clicked block's underside, or on its side as a wall sign; never on top. */
    @Override public InteractionResult useOn(UseOnContext context) {
        Direction face = context.getClickedFace();
        if (face == Direction.UP) return InteractionResult.FAIL;
        Block block = face == Direction.DOWN ? hangingSign : wallHangingSign;
        context.getLevel().setBlock(context.getClickedPos().relative(face), block.defaultBlockState(), Block.UPDATE_ALL);
        context.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS;
    }
}

// Stand-in for the game/library type net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider: not the real code, only what The Sift calls.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T, ?> create(Context context);

    class Context {
    }
}

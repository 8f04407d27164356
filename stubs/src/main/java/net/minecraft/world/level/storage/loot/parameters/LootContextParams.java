// Stand-in for the game/library type net.minecraft.world.level.storage.loot.parameters.LootContextParams: not the real code, only what The Sift calls.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.util.context.ContextKey;
import net.minecraft.world.phys.Vec3;

public final class LootContextParams {
    public static final ContextKey<Vec3> ORIGIN = ContextKey.vanilla("origin");
}

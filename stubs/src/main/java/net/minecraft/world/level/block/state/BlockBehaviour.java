// Stand-in for the game/library type net.minecraft.world.level.block.state.BlockBehaviour: not the real code, only what The Sift calls.
package net.minecraft.world.level.block.state;

import java.util.Map;
import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public abstract class BlockBehaviour {
    protected final Properties properties;
    protected BlockBehaviour(Properties properties) { this.properties = properties; }
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected void spawnAfterBreak(BlockState state, ServerLevel level, BlockPos pos, ItemStack tool, boolean dropExperience) {}
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }
    protected FluidState getFluidState(BlockState state) { return FluidState.EMPTY; }
    protected boolean canBeReplaced(BlockState state) { return properties.replaceable; }

    public static class Properties {
        ResourceKey<Block> id;
        boolean replaceable, air, noCollision, randomTicks;
        float destroyTime, explosionResistance;
        ToIntFunction<BlockState> lightEmission = s -> 0;
        public static Properties of() { return new Properties(); }
        public static Properties ofFullCopy(BlockBehaviour b) { Properties p = new Properties(), o = b.properties; p.replaceable = o.replaceable; p.air = o.air; p.noCollision = o.noCollision; p.randomTicks = o.randomTicks; p.destroyTime = o.destroyTime; p.explosionResistance = o.explosionResistance; p.lightEmission = o.lightEmission; return p; }
        public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }
        public Properties replaceable() { replaceable = true; return this; }
        public Properties air() { air = true; return this; }
        public Properties noCollision() { noCollision = true; return this; }
        /** Blocks drop nothing among the stand-ins, so this only marks the block. */
        public Properties noLootTable() { return this; }
        public Properties randomTicks() { randomTicks = true; return this; }
        public Properties strength(float destroy, float resist) { destroyTime = destroy; explosionResistance = resist; return this; }
        public Properties strength(float f) { return strength(f, f); }
        public Properties instabreak() { return strength(0F); }
        public Properties lightLevel(ToIntFunction<BlockState> f) { lightEmission = f; return this; }
    }

    public abstract static class BlockStateBase extends StateHolder<Block, BlockState> {
        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }
        public Block getBlock() { return owner; }
        public boolean is(Block block) { return owner == block; }
        public boolean is(Holder<Block> block) { return owner == block.value(); }
        public boolean isAir() { return owner.properties.air; }
        public boolean canBeReplaced() { return owner.canBeReplaced(asState()); }
        public FluidState getFluidState() { return owner.getFluidState(asState()); }
        public boolean canSurvive(LevelReader level, BlockPos pos) { return owner.canSurvive(asState(), level, pos); }
        public int getLightEmission() { return owner.properties.lightEmission.applyAsInt(asState()); }
        /**
         * The face is ignored, and any block that is not air, not replaceable and has collision
         * counts as sturdy on every side; the game instead tests the block's collision shape
         * against that face.
         */
        public boolean isFaceSturdy(LevelReader level, BlockPos pos, net.minecraft.core.Direction face) { return !isAir() && !canBeReplaced() && !owner.properties.noCollision; }
        public boolean isRandomlyTicking() { return owner.properties.randomTicks; }
        public void onPlace(Level level, BlockPos pos, BlockState old, boolean moved) { owner.onPlace(asState(), level, pos, old, moved); }
        public void tick(ServerLevel level, BlockPos pos, RandomSource random) { owner.tick(asState(), level, pos, random); }
        protected BlockState asState() { return (BlockState) this; }
    }
}

// Stand-in for the game/library type net.minecraft.world.level.block.Blocks: not the real code, only what The Sift calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;

/**
 * Most of these are plain Block or thin subclasses, without the states, block entities and
 * behaviour the game gives them.
 */
public final class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().air().replaceable().noCollision()));
    public static final LiquidBlock WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.of().replaceable().noCollision()));
    public static final Block BEDROCK = register("bedrock", new Block(Properties.of().strength(-1F, 3600000F)));
    public static final Block BONE_BLOCK = register("bone_block", new Block(Properties.of().strength(2F)));
    public static final Block REINFORCED_DEEPSLATE = register("reinforced_deepslate", new Block(Properties.of().strength(55F, 1200F)));
    /**
     * No light level is set, so every state of this block emits 0 here, while the game's light
     * block emits its LEVEL value.
     */
    public static final Block LIGHT = register("light", new Block(Properties.of().replaceable().noCollision()) {
        @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(BlockStateProperties.LEVEL, BlockStateProperties.WATERLOGGED); }
    });
    public static final SculkBlock SCULK = register("sculk", new SculkBlock(Properties.of().strength(0.2F)));
    public static final MultifaceBlock SCULK_VEIN = register("sculk_vein", new MultifaceBlock(Properties.of().noCollision().replaceable().strength(0.2F)));
    /**
     * The catalyst, sensor and shrieker have no states or block entities here, unlike the game's.
     */
    public static final Block SCULK_CATALYST = register("sculk_catalyst", new Block(Properties.of().strength(3F)));
    public static final Block SCULK_SENSOR = register("sculk_sensor", new Block(Properties.of().strength(1.5F)));
    public static final Block SCULK_SHRIEKER = register("sculk_shrieker", new Block(Properties.of().strength(3F)));
    public static final Block TORCHFLOWER = register("torchflower", new Block(Properties.of().noCollision().instabreak()));
    public static final Block WILDFLOWERS = register("wildflowers", new Block(Properties.of().noCollision().replaceable()) {
        @Override protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) { b.add(BlockStateProperties.HORIZONTAL_FACING, BlockStateProperties.FLOWER_AMOUNT); }
    });
    public static final PitcherCropBlock PITCHER_CROP = register("pitcher_crop", new PitcherCropBlock(Properties.of().noCollision().instabreak().randomTicks()));
    public static final DoublePlantBlock PITCHER_PLANT = register("pitcher_plant", new DoublePlantBlock(Properties.of().noCollision().instabreak()));
    private static <B extends Block> B register(String name, B block) { return Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace(name), block); }
}

/*
 * Registers The Sift's blocks and the items that place them, all under the_sift. Blocks with their
 * own behaviour use their own class, the overgrown willow hanging signs are the game's hanging signs
 * (their block entity type takes them in addHangingSigns); the rest are plain blocks. The ichor
 * liquid block has no item.
 */
package evvomex.thesift.block;

import java.util.function.Function;

import evvomex.thesift.fluid.ModFluids;
import evvomex.thesift.platform.ModRegistration;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.HangingSignItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;

/**
 * The static initializer fills the fields in the order they are written. A field that reads
 * another field must therefore sit below it, or it would read a field not yet set; for example, a
 * hanging sign reads the wood type and an item reads its block. Loading the class registers every
 * block first and then every item.
 */
public final class ModBlocks {
    /**
     * The wood type is created before any block because both overgrown willow hanging signs are
     * built from it; it reuses the oak block set type.
     */
    public static final WoodType OVERGROWN_WILLOW_WOOD_TYPE = WoodType.register(new WoodType("the_sift:overgrown_willow", BlockSetType.OAK));
    /**
     * Block::new gives a plain block with only the default properties and the id that block()
     * supplies. The fields typed as a subclass are the ones with behaviour of their own.
     */
    public static final Block ASH_WILLOW_BUTTON = block("ash_willow_button", Block::new);
    public static final Block ASH_WILLOW_DOOR = block("ash_willow_door", Block::new);
    public static final Block ASH_WILLOW_FENCE = block("ash_willow_fence", Block::new);
    public static final Block ASH_WILLOW_FENCE_GATE = block("ash_willow_fence_gate", Block::new);
    public static final Block ASH_WILLOW_HANGING_SIGN = block("ash_willow_hanging_sign", Block::new);
    public static final Block ASH_WILLOW_LOG = block("ash_willow_log", Block::new);
    public static final Block ASH_WILLOW_PLANKS = block("ash_willow_planks", Block::new);
    public static final Block ASH_WILLOW_PRESSURE_PLATE = block("ash_willow_pressure_plate", Block::new);
    public static final Block ASH_WILLOW_SAPLING = block("ash_willow_sapling", Block::new);
    public static final Block ASH_WILLOW_SHELF = block("ash_willow_shelf", Block::new);
    public static final Block ASH_WILLOW_SIGN = block("ash_willow_sign", Block::new);
    public static final Block ASH_WILLOW_SLAB = block("ash_willow_slab", Block::new);
    public static final Block ASH_WILLOW_STAIRS = block("ash_willow_stairs", Block::new);
    public static final Block ASH_WILLOW_TRAPDOOR = block("ash_willow_trapdoor", Block::new);
    public static final Block ASH_WILLOW_WOOD = block("ash_willow_wood", Block::new);
    public static final Block BLUBBY_BERRIES_BUSH = block("blubby_berries_bush", Block::new);
    public static final Block BRIGHT_CORAL_BUSH = block("bright_coral_bush", Block::new);
    /**
     * SiftSoilBlock accepts bonemeal whenever the block above it is empty, and the bonemeal always
     * succeeds; it then spreads that soil's plants around it.
     */
    public static final Block BRIGHT_CORAL_GROWTH = block("bright_coral_growth", SiftSoilBlock::new);
    public static final Block CHISELED_SOULSHALE = block("chiseled_soulshale", Block::new);
    public static final Block COBBLED_SIFTSLATE = block("cobbled_siftslate", Block::new);
    public static final Block CORAL_BUSH = block("coral_bush", Block::new);
    public static final Block CORAL_GROWTH = block("coral_growth", SiftSoilBlock::new);
    public static final Block CORAL_SOIL = block("coral_soil", Block::new);
    public static final Block DRY_HEALTHY_SCULK = block("dry_healthy_sculk", SiftSoilBlock::new);
    public static final Block DRY_HEALTHY_SCULK_GROWTH = block("dry_healthy_sculk_growth", Block::new);
    public static final Block DRY_HEALTHY_SCULK_SPROUTS = block("dry_healthy_sculk_sprouts", Block::new);
    public static final Block GRIM_BUSH = block("grim_bush", Block::new);
    public static final Block HEALTHY_SCULK = block("healthy_sculk", SiftSoilBlock::new);
    public static final Block HEALTHY_SCULK_CARTILAGE = block("healthy_sculk_cartilage", SiftSoilBlock::new);
    public static final Block HEALTHY_SCULK_CARTILAGE_SPROUT = block("healthy_sculk_cartilage_sprout", Block::new);
    public static final Block HEALTHY_SCULK_PORES = block("healthy_sculk_pores", SiftSoilBlock::new);
    public static final Block HEALTHY_SCULK_SPROUTS = block("healthy_sculk_sprouts", Block::new);
    /**
     * The liquid block wraps ModFluids.ICHOR, which must already be loaded. It can be replaced by
     * placing a block into it and lets entities pass through. Strength 100 sets both its hardness
     * and its blast resistance to 100. It drops nothing and gives light level 12 in every state.
     * No item is made for it below.
     */
    public static final LiquidBlock ICHOR = block("ichor", properties -> new LiquidBlock(ModFluids.ICHOR,
            properties.replaceable().noCollision().strength(100.0F).noLootTable().lightLevel(state -> 12)));
    /**
     * SnowLayerBlock adds the snow layer count, from 1 to 8, to this block's state.
     */
    public static final Block ICHOR_SNOW = block("ichor_snow", SnowLayerBlock::new);
    public static final Block ICHOR_SNOW_BLOCK = block("ichor_snow_block", Block::new);
    public static final Block OVERGROWN_CHARD = block("overgrown_chard", Block::new);
    public static final Block OVERGROWN_FRONDS = block("overgrown_fronds", Block::new);
    public static final Block OVERGROWN_HANGING_ROOTS = block("overgrown_hanging_roots", Block::new);
    public static final Block OVERGROWN_STALKS = block("overgrown_stalks", Block::new);
    public static final Block OVERGROWN_WILLOW_BUTTON = block("overgrown_willow_button", Block::new);
    public static final Block OVERGROWN_WILLOW_DOOR = block("overgrown_willow_door", Block::new);
    public static final Block OVERGROWN_WILLOW_FENCE = block("overgrown_willow_fence", Block::new);
    public static final Block OVERGROWN_WILLOW_FENCE_GATE = block("overgrown_willow_fence_gate", Block::new);
    /**
     * This is a ceiling hanging sign of the overgrown willow wood type. Because it reads
     * OVERGROWN_WILLOW_WOOD_TYPE, it must stay below that field.
     */
    public static final Block OVERGROWN_WILLOW_HANGING_SIGN = block("overgrown_willow_hanging_sign",
            properties -> new CeilingHangingSignBlock(OVERGROWN_WILLOW_WOOD_TYPE, properties));
    public static final Block OVERGROWN_WILLOW_LOG = block("overgrown_willow_log", Block::new);
    public static final Block OVERGROWN_WILLOW_PLANKS = block("overgrown_willow_planks", Block::new);
    public static final Block OVERGROWN_WILLOW_PRESSURE_PLATE = block("overgrown_willow_pressure_plate", Block::new);
    public static final Block OVERGROWN_WILLOW_SAPLING = block("overgrown_willow_sapling", Block::new);
    public static final Block OVERGROWN_WILLOW_SHELF = block("overgrown_willow_shelf", Block::new);
    public static final Block OVERGROWN_WILLOW_SIGN = block("overgrown_willow_sign", Block::new);
    public static final Block OVERGROWN_WILLOW_SLAB = block("overgrown_willow_slab", Block::new);
    public static final Block OVERGROWN_WILLOW_STAIRS = block("overgrown_willow_stairs", Block::new);
    public static final Block OVERGROWN_WILLOW_TRAPDOOR = block("overgrown_willow_trapdoor", Block::new);
    /**
     * The field keeps the vine's own type, which block() passes through its type parameter.
     */
    public static final OvergrownWillowVinesBlock OVERGROWN_WILLOW_VINES = block("overgrown_willow_vines", OvergrownWillowVinesBlock::new);
    /**
     * The wall variant has no item of its own; the hanging sign item below places it when the item
     * is used against the side of a block.
     */
    public static final Block OVERGROWN_WILLOW_WALL_HANGING_SIGN = block("overgrown_willow_wall_hanging_sign",
            properties -> new WallHangingSignBlock(OVERGROWN_WILLOW_WOOD_TYPE, properties));
    public static final Block OVERGROWN_WILLOW_WOOD = block("overgrown_willow_wood", Block::new);
    public static final RoyalSculkBlock ROYAL_SCULK = block("royal_sculk", RoyalSculkBlock::new);
    public static final Block SIFTSLATE = block("siftslate", Block::new);
    public static final Block SIFTSLATE_CHAROITE_ORE = block("siftslate_charoite_ore", Block::new);
    public static final Block SIFTSLATE_COAL_ORE = block("siftslate_coal_ore", Block::new);
    public static final Block SIFTSLATE_DIAMOND_ORE = block("siftslate_diamond_ore", Block::new);
    public static final Block SIFTSLATE_EMERALD_ORE = block("siftslate_emerald_ore", Block::new);
    public static final Block SIFTSLATE_GROWTH = block("siftslate_growth", SiftSoilBlock::new);
    public static final Block SIFTSLATE_HANGING_ROOTS = block("siftslate_hanging_roots", Block::new);
    public static final Block SIFTSLATE_SIFTITE_ORE = block("siftslate_siftite_ore", Block::new);
    public static final Block SIFTSLATE_STALKS = block("siftslate_stalks", Block::new);
    /**
     * noCollision is added to the properties that block() made, so entities can move into the
     * portal. SiftPortalBlockEntity builds its type from this field.
     */
    public static final SiftPortalBlock SIFT_PORTAL = block("sift_portal", properties -> new SiftPortalBlock(properties.noCollision()));
    public static final Block SIFT_RUBBLE = block("sift_rubble", Block::new);
    public static final Block SOULSHALE = block("soulshale", Block::new);
    public static final Block SOULSHALE_CHAROITE_ORE = block("soulshale_charoite_ore", Block::new);
    public static final Block SOULSHALE_COAL_ORE = block("soulshale_coal_ore", Block::new);
    public static final Block SOULSHALE_DIAMOND_ORE = block("soulshale_diamond_ore", Block::new);
    public static final Block SOULSHALE_EMERALD_ORE = block("soulshale_emerald_ore", Block::new);
    public static final Block SOULSHALE_GROWTH = block("soulshale_growth", SiftSoilBlock::new);
    public static final Block SOULSHALE_SIFTITE_ORE = block("soulshale_siftite_ore", Block::new);
    public static final Block SOULSHALE_TOTEM = block("soulshale_totem", Block::new);
    public static final Block SOUL_BLOCK = block("soul_block", Block::new);
    public static final Block STRIPPED_ASH_WILLOW_LOG = block("stripped_ash_willow_log", Block::new);
    public static final Block STRIPPED_ASH_WILLOW_WOOD = block("stripped_ash_willow_wood", Block::new);
    public static final Block STRIPPED_OVERGROWN_WILLOW_LOG = block("stripped_overgrown_willow_log", Block::new);
    public static final Block STRIPPED_OVERGROWN_WILLOW_WOOD = block("stripped_overgrown_willow_wood", Block::new);
    public static final Block SUNBURST_PLANT = block("sunburst_plant", Block::new);
    public static final Block WHISPERBLOOM = block("whisperbloom", Block::new);
    /**
     * Each item takes its block's name, so a block and its item share one id in two separate
     * registries. Only the blocks listed here get an item from this class.
     */
    public static final Item ASH_WILLOW_BUTTON_ITEM = item("ash_willow_button", ASH_WILLOW_BUTTON);
    public static final Item ASH_WILLOW_DOOR_ITEM = item("ash_willow_door", ASH_WILLOW_DOOR);
    public static final Item ASH_WILLOW_FENCE_GATE_ITEM = item("ash_willow_fence_gate", ASH_WILLOW_FENCE_GATE);
    public static final Item ASH_WILLOW_FENCE_ITEM = item("ash_willow_fence", ASH_WILLOW_FENCE);
    public static final Item ASH_WILLOW_HANGING_SIGN_ITEM = item("ash_willow_hanging_sign", ASH_WILLOW_HANGING_SIGN);
    public static final Item ASH_WILLOW_LOG_ITEM = item("ash_willow_log", ASH_WILLOW_LOG);
    public static final Item ASH_WILLOW_PLANKS_ITEM = item("ash_willow_planks", ASH_WILLOW_PLANKS);
    public static final Item ASH_WILLOW_PRESSURE_PLATE_ITEM = item("ash_willow_pressure_plate", ASH_WILLOW_PRESSURE_PLATE);
    public static final Item ASH_WILLOW_SAPLING_ITEM = item("ash_willow_sapling", ASH_WILLOW_SAPLING);
    public static final Item ASH_WILLOW_SHELF_ITEM = item("ash_willow_shelf", ASH_WILLOW_SHELF);
    public static final Item ASH_WILLOW_SIGN_ITEM = item("ash_willow_sign", ASH_WILLOW_SIGN);
    public static final Item ASH_WILLOW_SLAB_ITEM = item("ash_willow_slab", ASH_WILLOW_SLAB);
    public static final Item ASH_WILLOW_STAIRS_ITEM = item("ash_willow_stairs", ASH_WILLOW_STAIRS);
    public static final Item ASH_WILLOW_TRAPDOOR_ITEM = item("ash_willow_trapdoor", ASH_WILLOW_TRAPDOOR);
    public static final Item ASH_WILLOW_WOOD_ITEM = item("ash_willow_wood", ASH_WILLOW_WOOD);
    public static final Item CHISELED_SOULSHALE_ITEM = item("chiseled_soulshale", CHISELED_SOULSHALE);
    public static final Item OVERGROWN_WILLOW_BUTTON_ITEM = item("overgrown_willow_button", OVERGROWN_WILLOW_BUTTON);
    public static final Item OVERGROWN_WILLOW_DOOR_ITEM = item("overgrown_willow_door", OVERGROWN_WILLOW_DOOR);
    public static final Item OVERGROWN_WILLOW_FENCE_GATE_ITEM = item("overgrown_willow_fence_gate", OVERGROWN_WILLOW_FENCE_GATE);
    public static final Item OVERGROWN_WILLOW_FENCE_ITEM = item("overgrown_willow_fence", OVERGROWN_WILLOW_FENCE);
    /**
     * The hanging sign item goes through the factory overload because it needs both blocks: the
     * ceiling block for the underside of a block and the wall block for a side face. A plain
     * BlockItem holds only one block.
     */
    public static final Item OVERGROWN_WILLOW_HANGING_SIGN_ITEM = item("overgrown_willow_hanging_sign",
            properties -> new HangingSignItem(OVERGROWN_WILLOW_HANGING_SIGN, OVERGROWN_WILLOW_WALL_HANGING_SIGN, properties));
    public static final Item OVERGROWN_WILLOW_LOG_ITEM = item("overgrown_willow_log", OVERGROWN_WILLOW_LOG);
    public static final Item OVERGROWN_WILLOW_PLANKS_ITEM = item("overgrown_willow_planks", OVERGROWN_WILLOW_PLANKS);
    public static final Item OVERGROWN_WILLOW_PRESSURE_PLATE_ITEM = item("overgrown_willow_pressure_plate", OVERGROWN_WILLOW_PRESSURE_PLATE);
    public static final Item OVERGROWN_WILLOW_SAPLING_ITEM = item("overgrown_willow_sapling", OVERGROWN_WILLOW_SAPLING);
    public static final Item OVERGROWN_WILLOW_SHELF_ITEM = item("overgrown_willow_shelf", OVERGROWN_WILLOW_SHELF);
    public static final Item OVERGROWN_WILLOW_SIGN_ITEM = item("overgrown_willow_sign", OVERGROWN_WILLOW_SIGN);
    public static final Item OVERGROWN_WILLOW_SLAB_ITEM = item("overgrown_willow_slab", OVERGROWN_WILLOW_SLAB);
    public static final Item OVERGROWN_WILLOW_STAIRS_ITEM = item("overgrown_willow_stairs", OVERGROWN_WILLOW_STAIRS);
    public static final Item OVERGROWN_WILLOW_TRAPDOOR_ITEM = item("overgrown_willow_trapdoor", OVERGROWN_WILLOW_TRAPDOOR);
    public static final Item OVERGROWN_WILLOW_WOOD_ITEM = item("overgrown_willow_wood", OVERGROWN_WILLOW_WOOD);
    public static final Item STRIPPED_ASH_WILLOW_LOG_ITEM = item("stripped_ash_willow_log", STRIPPED_ASH_WILLOW_LOG);
    public static final Item STRIPPED_ASH_WILLOW_WOOD_ITEM = item("stripped_ash_willow_wood", STRIPPED_ASH_WILLOW_WOOD);
    public static final Item STRIPPED_OVERGROWN_WILLOW_LOG_ITEM = item("stripped_overgrown_willow_log", STRIPPED_OVERGROWN_WILLOW_LOG);
    public static final Item STRIPPED_OVERGROWN_WILLOW_WOOD_ITEM = item("stripped_overgrown_willow_wood", STRIPPED_OVERGROWN_WILLOW_WOOD);

    private ModBlocks() {
    }

    /**
     * Builds the id the_sift:name and sets it as the block key on fresh properties, and only then
     * runs the factory, since the game's Block constructor reads its key from those properties.
     * For example, block("ichor", ...) gives the key the_sift:ichor in the block registry. The
     * factory may change the properties first, as ICHOR and SIFT_PORTAL do, and B lets the field
     * keep the factory's own type.
     */
    private static <B extends Block> B block(String name, Function<BlockBehaviour.Properties, B> factory) {
        Identifier id = Identifier.fromNamespaceAndPath("the_sift", name);
        return ModRegistration.register(BuiltInRegistries.BLOCK, id,
                factory.apply(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id))));
    }

    /**
     * Most block items come through here. The BlockItem is built inside the factory so that it
     * receives the item properties that already carry its id.
     */
    private static Item item(String name, Block block) {
        return item(name, properties -> new BlockItem(block, properties));
    }

    /**
     * Follows the same pattern as block(): the item key the_sift:name is set on the properties
     * before the factory builds the item, which reads that key when it is constructed.
     */
    private static Item item(String name, Function<Item.Properties, Item> factory) {
        Identifier id = Identifier.fromNamespaceAndPath("the_sift", name);
        return ModRegistration.register(BuiltInRegistries.ITEM, id,
                factory.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id))));
    }

    /** Placing an overgrown willow hanging sign makes the game's hanging sign block entity. */
    public static void addHangingSigns(BlockEntityTypeAddBlocksEvent event) {
        // This listener runs on the mod bus, where TheSiftMod adds it. It adds both overgrown
        // willow sign blocks to the game's hanging sign block entity type; without this, placing
        // those blocks would not create a sign block entity.
        event.modify(BlockEntityType.HANGING_SIGN, OVERGROWN_WILLOW_HANGING_SIGN, OVERGROWN_WILLOW_WALL_HANGING_SIGN);
    }

    /** Loading the class registers every block and item above. */
    public static void initialize() {
    }
}

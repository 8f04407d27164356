/*
 * Defines the four explorer map destinations and builds map stacks for them. Each kind ties a
 * structure id to a map item id; initialize registers one map decoration type per kind plus the
 * loot function codec, and initializeItems registers one MapItem per kind, filling the enum's
 * private fields that decoration() and item() read, so both must run before any map is created.
 * create works only in The Sift dimension: it finds the nearest destination structure, retargets
 * lair maps to their first piece's center, and createAt then builds a biome-preview map centered
 * on the target with a marker on it.
 */
package evvomex.thesift.map;

import evvomex.thesift.platform.ModRegistration;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.status.ChunkStatus;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.saveddata.maps.MapDecorationType;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

public final class SiftExplorationMaps {

    /**
     * Every registry id built here uses the "the_sift" namespace.
     */
    public static Identifier id(String path) { return Identifier.fromNamespaceAndPath("the_sift", path); }

    public enum Kind {
        WASTES("abandoned_camp_wastes", "abandoned_camp_wastes_map", 0xB8342C),
        OVERGROWN("abandoned_camp_overgrown", "abandoned_camp_overgrown_map", 0x98F4E4),
        CORAL("abandoned_camp_coral", "abandoned_camp_coral_map", 0xBACFD4),
        LAIR("sculkers_lair", "buried_sculkers_lair_map", 0x3D5B45);

        public final String structureId; public final String itemId; public final int color;
        Kind(String id, String item, int color) { structureId = id; itemId = item; this.color = color; }
        /**
         * For WASTES this gives "item.the_sift.abandoned_camp_wastes_map", and markerId below
         * gives "the_sift:abandoned_camp_wastes".
         */
        public String translationKey() { return "item.the_sift." + itemId; }
        public String markerId() { return "the_sift:" + structureId; }
        /**
         * The search target is a structure tag, e.g. the_sift:on_abandoned_camp_wastes_maps, so
         * which structures a map can point at is set by that tag's contents.
         */
        public TagKey<Structure> destination() {
            return TagKey.create(Registries.STRUCTURE, id("on_" + structureId + "_maps"));
        }
        public ResourceKey<Structure> structureKey() {
            return ResourceKey.create(Registries.STRUCTURE, id(structureId));
        }
        /**
         * Wraps the decoration type stored by initialize; the field is null until then.
         */
        public Holder<MapDecorationType> decoration() { return BuiltInRegistries.MAP_DECORATION_TYPE.wrapAsHolder(decoration); }
        public Item item() { return item; }
        /**
         * Both fields are written once, by initialize and initializeItems respectively.
         */
        private MapDecorationType decoration;
        private Item item;
    }

    /**
     * These flags make repeated initialize and initializeItems calls no-ops, so registration
     * happens only once per kind.
     */
    private static boolean initialized;
    private static boolean itemsInitialized;

    /**
     * Linear scan of the four kinds by structure id; the exception is what the loot function codec
     * catches and reports.
     */
    public static Kind byId(String id) {
        for (Kind kind : Kind.values()) if (kind.structureId.equals(id)) return kind;
        throw new IllegalArgumentException("Unknown Sift explorer map destination: " + id);
    }

    /**
     * Matches the full namespaced marker id and returns null rather than throwing when nothing
     * matches.
     */
    public static Kind fromMarkerId(String id) {
        for (Kind kind : Kind.values()) if (kind.markerId().equals(id)) return kind;
        return null;
    }

    public static void initialize() {
        if (initialized) return; initialized = true;
        // Each decoration type shares its id with the kind's structure id, which also keeps
        // markerId() equal to that id's string form.
        for (Kind kind : Kind.values()) kind.decoration = ModRegistration.register(BuiltInRegistries.MAP_DECORATION_TYPE, id(kind.structureId), new MapDecorationType(id(kind.structureId), true, kind.color, true, true));
        ModRegistration.register(BuiltInRegistries.LOOT_FUNCTION_TYPE, id("exploration_map"), SiftExplorationMapFunction.CODEC);
    }

    public static void initializeItems() {
        if (itemsInitialized) return; itemsInitialized = true;
        // The ResourceKey set in the item properties uses the same id the item is registered
        // under.
        for (Kind kind : Kind.values()) kind.item = ModRegistration.register(BuiltInRegistries.ITEM, id(kind.itemId), new MapItem(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id(kind.itemId))))) ;
    }

    public static ItemStack create(ServerLevel level, Kind kind, BlockPos origin) {
        // Maps are only produced inside The Sift; other dimensions get an empty stack.
        if (!level.dimension().equals(TheSiftDimension.LEVEL_KEY)) return ItemStack.EMPTY;
        // Throws if the kind's structure is not in the registry, rather than returning an empty
        // map.
        Structure structure = level.registryAccess().lookupOrThrow(Registries.STRUCTURE).getOrThrow(kind.structureKey()).value();
        // Reference the structure at the origin before searching for the nearest destination.
        StructureStart source = level.structureManager().getStructureAt(origin, structure);
        // Only a valid, referenceable start is referenced; the search below skips
        // already-referenced structures, so the structure the loot came from is not picked as the
        // destination.
        if (source.isValid() && source.canBeReferenced()) level.structureManager().addReference(source);
        // 100 is the search radius passed to the level; a null result means nothing in the
        // destination tag was found in range.
        BlockPos located = level.findNearestMapStructure(kind.destination(), origin, 100, true);
        if (located == null) return ItemStack.EMPTY;
        BlockPos target = located;
        if (kind == Kind.LAIR) {
            // Lair maps point at the center of the structure's first piece.
            ChunkAccess chunk = level.getChunk(located.getX() >> 4, located.getZ() >> 4,
                    ChunkStatus.STRUCTURE_STARTS);
            target = firstCorridorTarget(chunk.getStartForStructure(structure));
            // A lair whose start or root piece cannot be resolved yields no map.
            if (target == null) return ItemStack.EMPTY;
        }
        return createAt(level, kind, target);
    }

    /**
     * Returns null for a null or invalid start, a start with no pieces, or a first piece that is
     * not a pool element piece; otherwise the center of that piece's bounding box.
     */
    public static BlockPos firstCorridorTarget(StructureStart start) {
        return start == null || !start.isValid() || start.getPieces().isEmpty()
                || !(start.getPieces().get(0) instanceof PoolElementStructurePiece root) ? null : root.getBoundingBox().getCenter();
    }

    public static ItemStack createAt(ServerLevel level, Kind kind, BlockPos target) {
        ItemStack stack = new ItemStack(kind.item());
        // Scale 2 makes each map pixel cover four blocks, so the map spans 512 blocks around the
        // target; both tracking flags are enabled.
        MapItem.applyNewSavedData(level, stack, target.getX(), target.getZ(), (byte)2, true, true);
        // Fills the map with a biome preview so the area shows before the player explores it.
        MapItem.renderBiomePreviewMap(level, stack);
        MapItemSavedData.addTargetDecoration(stack, target, kind.markerId(), kind.decoration());
        // The item name is set from the kind's translation key, overriding the registered item's
        // default name.
        stack.set(DataComponents.ITEM_NAME, Component.translatable(kind.translationKey()));
        return stack;
    }

    private SiftExplorationMaps() {}
}

/*
 * Tracks temporary light blocks as a map from dimension and position to an expiry game time. The
 * map is loaded from command storage on first use and written back whenever it changes. track and
 * enqueue add positions, and isManaged checks membership. tick handles each expired entry: it
 * extends the entry while a loaded rift still covers that spot, or otherwise replaces a light
 * block with water or air once its chunk is loaded, then drops the entry.
 */
package evvomex.thesift.world;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import evvomex.thesift.entity.RiftEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.chunk.LevelChunk;

/** Persists temporary rift lights in command storage and removes them once they expire. */
public final class RiftLightCleanup {
    private static final Identifier KEY = Identifier.fromNamespaceAndPath("the_sift", "rift_lights");

    private static final Map<Entry, Long> lights = new HashMap<>();
    /**
     * The map is filled from storage only once until clear resets this flag.
     */
    private static boolean initialized;

    private RiftLightCleanup() {
    }

    private static void initialize(MinecraftServer server) {
        if (initialized) {
            return;
        }
        initialized = true;
        CompoundTag root = server.getCommandStorage().get(KEY);
        // Elements that are not compounds are skipped. Missing fields default to the overworld,
        // the origin and expiry 0, so such an entry counts as expired on the next tick.
        for (Tag raw : root.getListOrEmpty("lights")) {
            if (raw instanceof CompoundTag data) {
                try {
                    ResourceKey<Level> dimension = ResourceKey.create(
                            Registries.DIMENSION,
                            Identifier.parse(data.getStringOr("dimension", "minecraft:overworld")));
                    BlockPos pos = new BlockPos(
                            data.getIntOr("x", 0),
                            data.getIntOr("y", 0),
                            data.getIntOr("z", 0));
                    lights.put(new Entry(dimension, pos), data.getLongOr("expires", 0L));
                } catch (IllegalArgumentException ignored) {
                    // Skip entries with an invalid dimension identifier.
                }
            }
        }
    }

    /**
     * Rebuilds the whole stored list from the map each time, replacing the previous storage entry.
     */
    private static void save(MinecraftServer server) {
        CompoundTag root = new CompoundTag();
        ListTag entries = new ListTag();
        for (Map.Entry<Entry, Long> light : lights.entrySet()) {
            CompoundTag data = new CompoundTag();
            Entry entry = light.getKey();
            data.putString("dimension", entry.dimension.identifier().toString());
            data.putInt("x", entry.pos.getX());
            data.putInt("y", entry.pos.getY());
            data.putInt("z", entry.pos.getZ());
            data.putLong("expires", light.getValue());
            entries.add(data);
        }
        root.put("lights", entries);
        server.getCommandStorage().set(KEY, root);
    }

    public static void track(ServerLevel level, Collection<BlockPos> positions, long expires) {
        if (positions.isEmpty()) {
            return;
        }
        MinecraftServer server = level.getServer();
        initialize(server);
        boolean changed = false;
        for (BlockPos pos : positions) {
            // The position is made immutable so a caller reusing a mutable BlockPos cannot later
            // change a map key.
            Long previous = lights.put(
                    new Entry(level.dimension(), pos.immutable()),
                    expires);
            // Saving happens only if a position is new or its expiry differs, so re-tracking with
            // the same time writes nothing.
            changed |= previous == null || previous != expires;
        }
        if (changed) {
            save(server);
        }
    }

    public static boolean isManaged(ServerLevel level, BlockPos pos) {
        initialize(level.getServer());
        return lights.containsKey(new Entry(level.dimension(), pos));
    }

    /**
     * Expiry 0 makes tick treat these positions as due at once, removing them unless a rift still
     * covers them.
     */
    public static void enqueue(ServerLevel level, Collection<BlockPos> positions) {
        track(level, positions, 0L);
    }

    /**
     * Returns the latest expiry among loaded, live rifts in this level with a light slot at pos,
     * or 0 if none. The slots are two blocks above the anchor on the rift's centre line, at
     * offsets 0 and ±3 along its long axis. For example, anchor (10,64,5) long along X gives
     * (10,66,5), (7,66,5) and (13,66,5).
     */
    private static long activeExpiry(ServerLevel level, BlockPos pos) {
        long expires = 0L;
        for (RiftEntity rift : RiftDirectory.loaded()) {
            if (rift.isRemoved() || rift.level() != level) {
                continue;
            }
            BlockPos relative = pos.subtract(rift.getAnchorPos());
            int along = rift.isLongAlongX() ? relative.getX() : relative.getZ();
            int across = rift.isLongAlongX() ? relative.getZ() : relative.getX();
            if (relative.getY() == 2
                    && across == 0
                    && (along == 0 || Math.abs(along) == 3)) {
                expires = Math.max(expires, rift.getExpiresAt());
            }
        }
        return expires;
    }

    public static void tick(MinecraftServer server) {
        initialize(server);
        boolean changed = false;
        Iterator<Map.Entry<Entry, Long>> iterator = lights.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Entry, Long> light = iterator.next();
            Entry entry = light.getKey();
            ServerLevel level = server.getLevel(entry.dimension);
            // Entries for a dimension this server has no level for are dropped.
            if (level == null) {
                iterator.remove();
                changed = true;
                continue;
            }
            if (light.getValue() > level.getGameTime()) {
                continue;
            }
            long activeUntil = activeExpiry(level, entry.pos);
            // A rift still needs this light, so its expiry is adopted and the block stays.
            if (activeUntil > level.getGameTime()) {
                light.setValue(activeUntil);
                changed = true;
                continue;
            }
            // Shifting by 4 turns block coordinates into chunk coordinates. getChunkNow does not
            // load the chunk, so an unloaded chunk leaves the entry for a later tick.
            LevelChunk chunk = level.getChunkSource().getChunkNow(
                    entry.pos.getX() >> 4,
                    entry.pos.getZ() >> 4);
            if (chunk == null) {
                continue;
            }

            BlockState state = chunk.getBlockState(entry.pos);
            // Only a light block is replaced, so another block placed there meanwhile stays. A
            // waterlogged light becomes water rather than air.
            if (state.is(Blocks.LIGHT)) {
                BlockState replacement = state.getValue(BlockStateProperties.WATERLOGGED)
                        ? Blocks.WATER.defaultBlockState()
                        : Blocks.AIR.defaultBlockState();
                level.setBlock(entry.pos, replacement, Block.UPDATE_ALL);
            }
            // Lighting is rechecked even when the block was not a light; the entry is removed
            // either way.
            level.getChunkSource().getLightEngine().checkBlock(entry.pos);
            iterator.remove();
            changed = true;
        }
        if (changed) {
            save(server);
        }
    }

    /**
     * No save is needed since every change is already stored; the next call reloads from storage.
     */
    public static void clear() {
        lights.clear();
        initialized = false;
    }

    /**
     * Record equality on dimension and position makes this usable as the map key.
     */
    private record Entry(ResourceKey<Level> dimension, BlockPos pos) {
    }
}

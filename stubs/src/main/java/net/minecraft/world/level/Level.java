// Stand-in for the game/library type net.minecraft.world.level.Level: not the real code, only what The Sift calls.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps its blocks in a hash map, so any position never set reads as air, and unless the full
 * constructor is used its build range is fixed at a minimum y of -64 and a height of 384, where
 * the game takes both from the dimension type.
 */
public class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_nether"));
    public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, Identifier.withDefaultNamespace("the_end"));
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final ResourceKey<Level> dimension;
    private final boolean clientSide;
    private final RandomSource random = RandomSource.create();
    private final int minY, height;
    protected long gameTime;
    public Level() { this(OVERWORLD, false); }
    public Level(ResourceKey<Level> dimension, boolean clientSide) { this(dimension, clientSide, -64, 384); }
    public Level(ResourceKey<Level> dimension, boolean clientSide, int minY, int height) { this.dimension = dimension; this.clientSide = clientSide; this.minY = minY; this.height = height; }
    private final Map<Long, Holder<Biome>> biomes = new HashMap<>();
    private final Holder<Biome> defaultBiome = Holder.direct(new Biome());
    private final RegistryAccess registryAccess = new RegistryAccess();
    public RegistryAccess registryAccess() { return registryAccess; }
    public Holder<Biome> getNoiseBiome(int qx, int qy, int qz) { return biomes.getOrDefault(BlockPos.asLong(qx, qy, qz), defaultBiome); }
    /** Stores the biome of the 4x4x4 cell holding pos. */
    public void setBiome(BlockPos pos, Holder<Biome> biome) { biomes.put(BlockPos.asLong(pos.getX() >> 2, pos.getY() >> 2, pos.getZ() >> 2), biome); }
    public ResourceKey<Level> dimension() { return dimension; }
    public boolean isClientSide() { return clientSide; }
    public RandomSource getRandom() { return random; }
    public int getMinY() { return minY; }
    public int getHeight() { return height; }
    public long getGameTime() { return gameTime; }
    public void setGameTime(long t) { gameTime = t; }
    public BlockState getBlockState(BlockPos pos) { BlockState s = blocks.get(pos); return s != null ? s : Blocks.AIR.defaultBlockState(); }
    /**
     * Of the flags, only the piston bit is read, so no neighbour updates or client updates happen
     * here, unlike the game, which sends them as the flags ask.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (!isInsideBuildHeight(pos.getY())) return false;
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos.immutable(), state);
        // A new state gets a new block entity (the game's keeps one per block and updates its state).
        blockEntities.remove(pos);
        if (state.getBlock() instanceof net.minecraft.world.level.block.EntityBlock eb) {
            net.minecraft.world.level.block.entity.BlockEntity be = eb.newBlockEntity(pos.immutable(), state);
            be.setLevel(this);
            blockEntities.put(pos.immutable(), be);
        }
        if (!clientSide && old.getBlock() != state.getBlock()) state.onPlace(this, pos, old, (flags & Block.UPDATE_MOVE_BY_PISTON) != 0);
        return true;
    }
    private final Map<BlockPos, net.minecraft.world.level.block.entity.BlockEntity> blockEntities = new HashMap<>();
    /** The block entity that the EntityBlock standing at pos created when it was placed, or null. */
    public net.minecraft.world.level.block.entity.BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }
    private float rainLevel;
    /**
     * The partial tick is ignored here, while the game blends the previous and current rain levels
     * by it.
     */
    public float getRainLevel(float partialTick) { return rainLevel; }
    public void setRainLevel(float v) { rainLevel = v; }
    /** Rain reaches pos while it rains and no block stands at or above it. */
    public boolean isRainingAt(BlockPos pos) { return rainLevel > 0.2F && blocks.keySet().stream().noneMatch(p -> p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() >= pos.getY()); }
    /**
     * Sounds, particles and game events do nothing here, where the game plays, shows or dispatches
     * them.
     */
    public void playSound(net.minecraft.world.entity.Entity source, BlockPos pos, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource category, float volume, float pitch) {}
    public void addParticle(net.minecraft.core.particles.ParticleOptions particle, double x, double y, double z, double xd, double yd, double zd) {}
    public void gameEvent(Holder<net.minecraft.world.level.gameevent.GameEvent> event, BlockPos pos, net.minecraft.world.level.gameevent.GameEvent.Context context) {}
    /**
     * The moving flag is ignored here, whereas the game adds the piston bit to the flags when it
     * is true.
     */
    public boolean removeBlock(BlockPos pos, boolean moving) { return setBlock(pos, getFluidState(pos).createLegacyBlock(), Block.UPDATE_ALL); }
    private final java.util.List<net.minecraft.world.entity.Entity> entities = new java.util.ArrayList<>();
    public boolean addFreshEntity(net.minecraft.world.entity.Entity e) { if (entities.contains(e)) return false; e.setLevel(this); entities.add(e); e.onAddedToLevel(); return true; }
    public void removeEntity(net.minecraft.world.entity.Entity e) { entities.remove(e); }
    public net.minecraft.world.entity.Entity getEntity(int id) { for (net.minecraft.world.entity.Entity e : entities) if (e.getId() == id) return e; return null; }
    public <T extends net.minecraft.world.entity.Entity> java.util.List<T> getEntitiesOfClass(Class<T> type, net.minecraft.world.phys.AABB box, java.util.function.Predicate<? super T> filter) { java.util.List<T> out = new java.util.ArrayList<>(); for (net.minecraft.world.entity.Entity e : entities) if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) out.add(type.cast(e)); return out; }
    public <T extends net.minecraft.world.entity.Entity> java.util.List<T> getEntitiesOfClass(Class<T> type, net.minecraft.world.phys.AABB box) { return getEntitiesOfClass(type, box, e -> true); }
}

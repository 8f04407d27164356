/*
 * Keys of The Sift dimension and its biomes, with the biome groupings the worldgen code tests.
 */
package evvomex.thesift.world;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

/**
 * Holds only constants and static biome tests; the private constructor keeps it from being
 * instantiated.
 */
public final class TheSiftDimension {
    /**
     * SiftTeleportManager compares a player's level against this key to choose between the
     * overworld and The Sift.
     */
    public static final ResourceKey<Level> LEVEL_KEY = ResourceKey.create(Registries.DIMENSION, id("the_sift"));
    /**
     * Every biome key is built through biome(), so all of them sit in the the_sift namespace of
     * the biome registry.
     */
    public static final ResourceKey<Biome> ICHOR_SNOWY_PEAKS = biome("ichor_snowy_peaks");
    public static final ResourceKey<Biome> OVERGROWN_FOREST = biome("overgrown_forest");
    public static final ResourceKey<Biome> CORAL_FIELDS = biome("coral_fields");
    public static final ResourceKey<Biome> ORGANIC_DESERT = biome("organic_desert");
    public static final ResourceKey<Biome> GRIM_WASTES = biome("grim_wastes");
    public static final ResourceKey<Biome> OVERGROWN_CAVES = biome("overgrown_caves");
    public static final ResourceKey<Biome> SIFTSLATE_CAVES = biome("siftslate_caves");
    public static final ResourceKey<Biome> SOULSHALE_CAVES = biome("soulshale_caves");

    private TheSiftDimension() {
    }

    /**
     * Shared by the level key and the biome keys; SiftDayNightCycle builds its clock id in the
     * same namespace on its own.
     */
    private static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath("the_sift", path);
    }

    private static ResourceKey<Biome> biome(String path) {
        return ResourceKey.create(Registries.BIOME, id(path));
    }

    /**
     * OVERGROWN_CAVES is also counted by isOvergrownBiome, so a position can be both cave and
     * overgrown.
     */
    public static boolean isCaveBiome(Holder<Biome> biome) {
        return biome.is(OVERGROWN_CAVES) || biome.is(SIFTSLATE_CAVES) || biome.is(SOULSHALE_CAVES);
    }

    public static boolean isCoralBiome(Holder<Biome> biome) {
        return biome.is(CORAL_FIELDS);
    }

    public static boolean isOrganicDesert(Holder<Biome> biome) {
        return biome.is(ORGANIC_DESERT);
    }

    public static boolean isOvergrownBiome(Holder<Biome> biome) {
        return biome.is(OVERGROWN_FOREST) || biome.is(OVERGROWN_CAVES);
    }

    // Surface biomes whose ground is soulshale (see SiftLandmarkTerrain.stoneForBiome).
    public static boolean isGrimSurfaceBiome(Holder<Biome> biome) {
        // Delegates to the coral and desert tests, so widening either of those also widens this
        // group.
        return biome.is(GRIM_WASTES) || isCoralBiome(biome) || isOrganicDesert(biome);
    }
}

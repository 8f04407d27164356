/*
 * Grants an advancement to players in The Sift who look at natural bedrock on the bottom floor
 * layers. tick finds the block each eligible player faces and accepts it only if it is bedrock,
 * fits the floor rule, and is absent from a per-chunk ledger in command storage. blockChanged
 * keeps that ledger, recording bedrock placed on floor-rule positions and dropping the entry once
 * that bedrock is replaced.
 */
package evvomex.thesift.advancement;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.CommandStorage;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class BedrockAdvancement {
    private static final Identifier ADVANCEMENT = Identifier.fromNamespaceAndPath("the_sift", "the_sift/make_it_for_bedrock");
    private static final Identifier FLOOR_RANDOM = Identifier.fromNamespaceAndPath("the_sift", "bedrock_floor");
    /**
     * Floor layers counted up from the level's minimum Y, so depths 0 to 4.
     */
    private static final int FLOOR_DEPTH = 5;

    private BedrockAdvancement() {
    }

    public static void tick(final MinecraftServer server) {
        final ServerLevel level = server.getLevel(TheSiftDimension.LEVEL_KEY);
        if (level == null || level.players().isEmpty()) {
            return;
        }

        final AdvancementHolder advancement = server.getAdvancements().get(ADVANCEMENT);
        if (advancement == null) {
            return;
        }

        for (final ServerPlayer player : level.players()) {
            if (!player.isAlive() || player.isSpectator()) {
                continue;
            }

            final double reach = player.blockInteractionRange();
            final Vec3 eyes = player.getEyePosition();
            // With minY -64 and reach 4.5 the cutoff is eye height -54.5, exactly reach above the
            // top face of depth 4, so higher players are skipped, as are players who already have
            // the advancement.
            if (eyes.y > level.getMinY() + FLOOR_DEPTH + reach || player.getAdvancements().getOrStartProgress(advancement).isDone()) {
                continue;
            }

            // A miss still comes back as a BlockHitResult of type MISS, hence the separate type
            // check.
            final HitResult hit = player.pick(reach, 1.0F, false);
            if (!(hit instanceof BlockHitResult blockHit)
                    || hit.getType() != HitResult.Type.BLOCK
                    || !isNaturalFloor(level, blockHit.getBlockPos())) {
                continue;
            }

            final Vec3 end = blockHit.getLocation();
            // Awards only if no pickable, non-spectator entity lies between the eyes and the hit
            // point.
            if (ProjectileUtil.getEntityHitResult(
                    player,
                    eyes,
                    end,
                    player.getBoundingBox()
                            .expandTowards(end.subtract(eyes))
                            .inflate(1.0),
                    entity -> !entity.isSpectator() && entity.isPickable(),
                    eyes.distanceToSqr(end)
            ) == null) {
                player.getAdvancements().award(advancement, "event");
            }
        }
    }

    private static boolean isNaturalFloor(final ServerLevel level, final BlockPos pos) {
        if (!level.getBlockState(pos).is(Blocks.BEDROCK) || !matchesFloorRule(level, pos)) {
            return false;
        }

        // One stored tag per chunk covers every floor block in that 16 by 16 column.
        final CompoundTag changes = level.getServer().getCommandStorage().get(changedFloorKey(pos));
        return !BedrockPlacementLedger.wasPlaced(changes, key(pos));
    }

    private static boolean matchesFloorRule(final ServerLevel level, final BlockPos pos) {
        final int depth = pos.getY() - level.getMinY();
        if (depth < 0 || depth >= FLOOR_DEPTH) {
            return false;
        }

        // Depth 0 needs no sample; other depths draw a float from a factory fixed per position, so
        // a block always gets the same value.
        final double rnd = depth == 0
                ? 0.0D
                : level.getChunkSource().randomState().getOrCreateRandomFactory(FLOOR_RANDOM).at(pos).nextFloat();
        return BedrockFloorRules.matches(depth, rnd);
    }

    /**
     * Only floor-rule positions in The Sift are tracked, as isNaturalFloor rejects all others
     * anyway.
     */
    public static void blockChanged(final ServerLevel level, final BlockPos pos, final BlockState state) {
        if (!level.dimension().equals(TheSiftDimension.LEVEL_KEY) || !matchesFloorRule(level, pos)) {
            return;
        }

        final CommandStorage storage = level.getServer().getCommandStorage();
        final Identifier chunk = changedFloorKey(pos);
        final CompoundTag changes = storage.get(chunk);
        // Storage is written back only when apply reports an edit.
        if (BedrockPlacementLedger.apply(changes, key(pos), state.is(Blocks.BEDROCK))) {
            storage.set(chunk, changes);
        }
    }

    private static Identifier changedFloorKey(final BlockPos pos) {
        // Shifting by 4 yields chunk coordinates and floors negatives: x -1 maps to chunk -1, x 17
        // to chunk 1.
        return Identifier.fromNamespaceAndPath("the_sift", "placed_bedrock/" + (pos.getX() >> 4) + "/" + (pos.getZ() >> 4));
    }

    private static String key(final BlockPos pos) {
        return Long.toString(pos.asLong());
    }
}

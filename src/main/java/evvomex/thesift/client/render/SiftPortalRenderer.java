/*
 * Draws the portal block in two stages: extraction copies what it needs from the block entity and
 * camera into a State, and submit draws from that State alone. An active portal gets a depth mask
 * and an animated surface. Rim glow and rim core are drawn whether or not the portal is active.
 * The shapes come from PixelPortalSurface through a quad sink that this class turns into four
 * vertices, each with a flat normal, full brightness and corner UVs. A shader-pack check picks
 * both the render types and which drawing routine runs.
 */
package evvomex.thesift.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.block.SiftPortalBlock;
import evvomex.thesift.block.entity.SiftPortalBlockEntity;
import evvomex.thesift.client.compat.SiftShaderCompat;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public final class SiftPortalRenderer implements BlockEntityRenderer<SiftPortalBlockEntity, SiftPortalRenderer.State> {
    /**
     * Opaque ARGB color that replaces every backing quad's own color when a shader pack is in use.
     */
    private static final int SHADER_BACKING_COLOR = 0xFF26C0C5;

    @Override
    public State createRenderState() {
        return new State();
    }

    public int getViewDistance() {
        return 256;
    }

    @Override
    public void extractRenderState(SiftPortalBlockEntity blockEntity, State state, float partialTick,
            Vec3 cameraPosition, ModelFeatureRenderer.CrumblingOverlay crumbling) {
        BlockEntityRenderState.extractBase(blockEntity, state, crumbling);
        BlockPos pos = blockEntity.getBlockPos();
        // On axis X the portal plane spans X and Y, so the in-plane coordinate worldU is X and the
        // facing test uses Z; on the other axis the two swap.
        state.axisX = blockEntity.getBlockState().getValue(SiftPortalBlock.AXIS) == Direction.Axis.X;
        state.worldU = state.axisX ? pos.getX() : pos.getZ();
        state.worldY = pos.getY();
        // True when the camera is at or past the block's center along the plane normal. For
        // example, with axis X and the block at z = 10, the camera must be at z ≥ 10.5.
        state.positive = state.axisX ? cameraPosition.z >= pos.getZ() + 0.5D : cameraPosition.x >= pos.getX() + 0.5D;
        state.active = blockEntity.getBlockState().getValue(SiftPortalBlock.ACTIVE);
        state.edges = edges(blockEntity);
        // Squared distance to the block center is compared with 2304 = 48² and 12544 = 112².
        // Quality is 8 within 48 blocks, 4 within 112 blocks, and 2 beyond that.
        double distanceSquared = cameraPosition.distanceToSqr(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D);
        // Fewer surface subdivisions the farther the camera is
        state.quality = distanceSquared < 2304.0D ? 8 : distanceSquared < 12544.0D ? 4 : 2;
        // Game time plus the partial tick, divided by 20 ticks per second, gives smooth animation
        // time; tick 100 with partial 0.5 gives 5.025 seconds. Without a level the time stays 0.
        state.seconds = blockEntity.getLevel() == null
                ? 0.0D
                : ((double) blockEntity.getLevel().getGameTime() + partialTick) / 20.0D;
    }

    @Override
    public void submit(State state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState camera) {
        boolean axisX = state.axisX;
        boolean positive = state.positive;
        int worldU = state.worldU;
        int worldY = state.worldY;
        int edges = state.edges;
        int quality = state.quality;
        double seconds = state.seconds;
        // Read once per submit so every pass in this call uses the same set of render types.
        boolean shaderPack = SiftShaderCompat.isShaderPackInUse();
        // Without a shader pack the mask goes through the color-less DEPTH type. With one it is
        // drawn as the cutout backing, and every quad's color is replaced by SHADER_BACKING_COLOR.
        if (state.active) {
            collector.submitCustomGeometry(poseStack,
                    shaderPack ? SiftPortalRenderTypes.SHADER_BACKING : SiftPortalRenderTypes.DEPTH, (pose, consumer) ->
                    PixelPortalSurface.drawDepthMask(axisX, (x0, y0, z0, x1, y1, z1, x2, y2, z2, x3, y3, z3, color) ->
                            quad(pose, consumer, x0, y0, z0, x1, y1, z1, x2, y2, z2, x3, y3, z3,
                                    shaderPack ? SHADER_BACKING_COLOR : color)));
        }
        if (state.active) {
            collector.submitCustomGeometry(poseStack, SiftPortalRenderTypes.surface(shaderPack), (pose, consumer) -> {
                PixelPortalSurface.QuadSink quad = (x0, y0, z0, x1, y1, z1, x2, y2, z2, x3, y3, z3, color) ->
                        quad(pose, consumer, x0, y0, z0, x1, y1, z1, x2, y2, z2, x3, y3, z3, color);
                // Only the shader-pack surface receives the distance-based quality; the native
                // routine takes no quality argument.
                if (shaderPack) {
                    PixelPortalSurface.drawSurface(axisX, worldU, worldY, positive, seconds, quality, quad);
                } else {
                    PixelPortalSurface.drawNativeSurface(axisX, worldU, worldY, positive, seconds, quad);
                }
            });
        }
        // Rim glow and core are submitted even for an inactive portal, where the edge mask marks
        // only reinforced deepslate neighbors.
        collector.submitCustomGeometry(poseStack, SiftPortalRenderTypes.rim(shaderPack), (pose, consumer) -> {
            PixelPortalSurface.QuadSink quad = (x0, y0, z0, x1, y1, z1, x2, y2, z2, x3, y3, z3, color) ->
                    quad(pose, consumer, x0, y0, z0, x1, y1, z1, x2, y2, z2, x3, y3, z3, color);
            if (shaderPack) {
                PixelPortalSurface.drawShaderRimGlow(axisX, edges, positive, seconds, quad);
            } else {
                PixelPortalSurface.drawRimGlow(axisX, edges, positive, seconds, quad);
            }
        });
        collector.submitCustomGeometry(poseStack, SiftPortalRenderTypes.core(shaderPack), (pose, consumer) -> {
            PixelPortalSurface.QuadSink quad = (x0, y0, z0, x1, y1, z1, x2, y2, z2, x3, y3, z3, color) ->
                    quad(pose, consumer, x0, y0, z0, x1, y1, z1, x2, y2, z2, x3, y3, z3, color);
            if (shaderPack) {
                PixelPortalSurface.drawShaderRimCore(axisX, edges, positive, quad);
            } else {
                PixelPortalSurface.drawRimCore(axisX, edges, positive, quad);
            }
        });
    }

    /**
     * The normal is the cross product of v1−v0 and v2−v0, reduced by signum to −1, 0 or 1 per
     * axis. For a quad at fixed z whose vertices go +x and then +y, that gives (0, 0, 1). The
     * corners receive UVs (0,0), (1,0), (1,1), (0,1) in order, so the whole texture spans each
     * quad.
     */
    private static void quad(PoseStack.Pose pose, VertexConsumer consumer, float x0, float y0, float z0,
            float x1, float y1, float z1, float x2, float y2, float z2, float x3, float y3, float z3, int color) {
        float nx = Math.signum((y1 - y0) * (z2 - z0) - (z1 - z0) * (y2 - y0));
        float ny = Math.signum((z1 - z0) * (x2 - x0) - (x1 - x0) * (z2 - z0));
        float nz = Math.signum((x1 - x0) * (y2 - y0) - (y1 - y0) * (x2 - x0));
        vertex(pose, consumer, x0, y0, z0, 0, 0, nx, ny, nz, color);
        vertex(pose, consumer, x1, y1, z1, 1, 0, nx, ny, nz, color);
        vertex(pose, consumer, x2, y2, z2, 1, 1, nx, ny, nz, color);
        vertex(pose, consumer, x3, y3, z3, 0, 1, nx, ny, nz, color);
    }

    private static void vertex(PoseStack.Pose pose, VertexConsumer consumer, float x, float y, float z,
            float u, float v, float nx, float ny, float nz, int color) {
        // The ARGB color is unpacked into red, green, blue and alpha. Light 0xF000F0 is full block
        // and sky light, so world lighting does not darken the portal.
        consumer.addVertex(pose.pose(), x, y, z)
                .setColor(color >>> 16 & 255, color >>> 8 & 255, color & 255, color >>> 24 & 255)
                .setUv(u, v)
                .setOverlay(OverlayTexture.NO_OVERLAY)
                .setLight(0xF000F0)
                .setNormal(nx, ny, nz);
    }

    /**
     * Builds a 4-bit mask over the neighbors along the plane and vertically. Bit 0 is the negative
     * horizontal side, bit 1 the positive side, bit 2 below and bit 3 above.
     */
    private static int edges(SiftPortalBlockEntity blockEntity) {
        Level level = blockEntity.getLevel();
        BlockPos pos = blockEntity.getBlockPos();
        Direction.Axis axis = blockEntity.getBlockState().getValue(SiftPortalBlock.AXIS);
        Direction alongAxis = axis == Direction.Axis.X ? Direction.EAST : Direction.SOUTH;
        int mask = 0;
        Direction[] directions = {alongAxis.getOpposite(), alongAxis, Direction.DOWN, Direction.UP};
        for (int index = 0; index < directions.length; index++) {
            BlockState neighbor = level == null ? null : level.getBlockState(pos.relative(directions[index]));
            // For an inactive portal, a bit is set for each reinforced deepslate neighbor; with no
            // level nothing is set, giving 0.
            if (!blockEntity.getBlockState().getValue(SiftPortalBlock.ACTIVE)) {
                if (neighbor != null && neighbor.is(Blocks.REINFORCED_DEEPSLATE)) {
                    mask |= 1 << index;
                }
            } else if (neighbor == null || !neighbor.is(ModBlocks.SIFT_PORTAL)
                    || neighbor.getValue(SiftPortalBlock.AXIS) != axis) {
                mask |= 1 << index;
            }
        }
        return mask;
    }

    /**
     * Snapshot filled by extractRenderState and read by submit, so drawing never touches the block
     * entity or level.
     */
    public static final class State extends BlockEntityRenderState {
        boolean axisX, positive, active;
        int worldU, worldY, edges, quality;
        double seconds;
    }
}

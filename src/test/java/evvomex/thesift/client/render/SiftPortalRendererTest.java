/*
 * Places an active Sift portal pane among neighbours and checks the render state its renderer
 * extracts and the geometry it submits. extractRenderState reads the block entity, neighbours,
 * game time and camera into the state; submit then sends one custom-geometry call per render type,
 * counted here through a proxy vertex consumer. The second half deactivates the pane and re-checks
 * the same steps.
 */
package evvomex.thesift.client.render;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.VertexConsumer;
import evvomex.thesift.ModStartTestSupport;
import evvomex.thesift.block.ModBlocks;
import evvomex.thesift.block.SiftPortalBlock;
import evvomex.thesift.block.entity.SiftPortalBlockEntity;
import java.lang.reflect.Proxy;
import java.util.*;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class SiftPortalRendererTest {
    @Test void portal() {
        ModStartTestSupport.start();
        Level level = new Level();
        level.setGameTime(100);
        BlockPos pos = new BlockPos(4, 70, 9);
        var on = ModBlocks.SIFT_PORTAL.defaultBlockState().setValue(SiftPortalBlock.ACTIVE, true);
        // Above is a pane on the same axis, east one on the Z axis and west reinforced deepslate;
        // below is left empty.
        level.setBlockAndUpdate(pos.above(), on);
        level.setBlockAndUpdate(pos.east(), on.setValue(SiftPortalBlock.AXIS, Direction.Axis.Z));
        level.setBlockAndUpdate(pos.west(), Blocks.REINFORCED_DEEPSLATE.defaultBlockState());
        // The portal block makes its own block entity when placed; the renderer draws from it.
        level.setBlockAndUpdate(pos, on);
        var be = (SiftPortalBlockEntity) level.getBlockEntity(pos);
        assertSame(level, be.getLevel());
        assertFalse(on.isFaceSturdy(level, pos, Direction.UP), "a portal has no collision");
        var r = new SiftPortalRenderer();
        var st = r.createRenderState();
        // seconds comes from the game time plus the partial tick: (100 + 0.5) / 20 = 5.025. The
        // camera at z 60 sits on the positive side of the pane.
        r.extractRenderState(be, st, 0.5F, new Vec3(4.5, 70, 60), null);
        // Open edges: west (deepslate), east (other axis) and below; above is the same pane.
        assertEquals(7, st.edges);
        assertTrue(st.positive && st.axisX);
        assertEquals(4, st.quality);
        assertEquals(5.025, st.seconds, 1e-9);
        List<Integer> vertices = new ArrayList<>();
        List<Object> types = new ArrayList<>();
        int[] n = {0};
        VertexConsumer vc = (VertexConsumer) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {VertexConsumer.class},
                (p, m, a) -> { if (m.getName().equals("addVertex")) n[0]++; if (m.getName().equals("setLight")) assertEquals(0xF000F0, a[0]); return p; });
        SubmitNodeCollector c = new SubmitNodeCollector() {
            @Override public void submitCustomGeometry(com.mojang.blaze3d.vertex.PoseStack ps, net.minecraft.client.renderer.rendertype.RenderType t, CustomGeometryRenderer g) {
                types.add(t);
                // Resetting the counter per call makes each entry in vertices the count for one
                // render type.
                n[0] = 0;
                g.render(ps.last(), vc);
                vertices.add(n[0]);
            }
        };
        r.submit(st, new com.mojang.blaze3d.vertex.PoseStack(), c, null);
        assertEquals(List.of(SiftPortalRenderTypes.DEPTH, SiftPortalRenderTypes.SURFACE, SiftPortalRenderTypes.RIM, SiftPortalRenderTypes.CORE), types);
        // Depth is a single quad; the core draws three quads, and surface vertices come in whole
        // quads.
        assertEquals(4, vertices.get(0));
        assertEquals(3 * 4, vertices.get(3));
        assertEquals(0, vertices.get(1) % 4);
        // An inactive frame draws only rim glow and core, along reinforced deepslate.
        level.setBlockAndUpdate(pos, on.setValue(SiftPortalBlock.ACTIVE, false));
        be = (SiftPortalBlockEntity) level.getBlockEntity(pos);
        // With the camera at z 0 the state is no longer on the positive side.
        r.extractRenderState(be, st, 0, new Vec3(4.5, 70, 0), null);
        assertEquals(1, st.edges);
        assertFalse(st.positive);
        types.clear();
        vertices.clear();
        r.submit(st, new com.mojang.blaze3d.vertex.PoseStack(), c, null);
        // Only two render types are submitted, and the second, the core, is one quad.
        assertEquals(List.of(2, 4), List.of(types.size(), vertices.get(1)));
    }
}

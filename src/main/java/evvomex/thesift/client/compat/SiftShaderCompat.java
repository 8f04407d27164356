/*
 * Asks the loaded shader mod (Iris, else OptiFine) through reflection whether a pack is in use and
 * which one; SiftSkyShaderCompat builds its custom-sky check on top of this. Missing mods read as
 * "no shader pack".
 */
package evvomex.thesift.client.compat;

import java.util.Locale;

import com.mojang.renderpearl.api.pipeline.RenderPipeline;

public final class SiftShaderCompat {
    private SiftShaderCompat() {}

    private static Object irisApi() throws ReflectiveOperationException {
        return Class.forName("net.irisshaders.iris.api.v0.IrisApi").getMethod("getInstance").invoke(null);
    }

    public static boolean isShaderPackInUse() {
        try {
            Object api = irisApi();
            return (Boolean) api.getClass().getMethod("isShaderPackInUse").invoke(api);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError noIris) {
            try {
                return (Boolean) Class.forName("net.optifine.Config").getMethod("isShaders").invoke(null);
            } catch (ReflectiveOperationException | RuntimeException | LinkageError noOptifine) {
                return false;
            }
        }
    }

    /** The selected pack's file or folder name, or "" when none can be read. */
    public static String currentPackName() {
        for (String iris : new String[] {"net.irisshaders.iris.Iris", "net.coderbot.iris.Iris"}) {
            try {
                Object name = Class.forName(iris).getMethod("getCurrentPackName").invoke(null);
                return name == null ? "" : name.toString();
            } catch (ReflectiveOperationException | RuntimeException | LinkageError ignored) {
            }
        }
        try {
            Object name = Class.forName("net.optifine.shaders.Shaders").getMethod("getShaderPackName").invoke(null);
            return name == null ? "" : name.toString();
        } catch (ReflectiveOperationException | RuntimeException | LinkageError ignored) {
            return "";
        }
    }

    public static boolean isPhotonShaderPackSelected() {
        return currentPackName().toLowerCase(Locale.ROOT).contains("photon");
    }

    public static boolean isComplementaryShaderPackSelected() {
        return currentPackName().toLowerCase(Locale.ROOT).contains("complementary");
    }

    /** Tells Iris to draw the pipeline with the named IrisProgram; a no-op without Iris. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void assignPipeline(RenderPipeline pipeline, String program) {
        try {
            Object api = irisApi();
            Class programs = Class.forName("net.irisshaders.iris.api.v0.IrisProgram");
            api.getClass().getMethod("assignPipeline", RenderPipeline.class, programs)
                    .invoke(api, pipeline, Enum.valueOf(programs, program));
        } catch (ReflectiveOperationException | RuntimeException | LinkageError ignored) {
        }
    }
}

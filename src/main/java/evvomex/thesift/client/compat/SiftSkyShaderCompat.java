/*
 * Decides whether the vanilla sky should be forced back on while a shader pack renders The Sift
 * dimension. restoreSky checks the client state and then defers to supportsCustomSky, which uses
 * reflection to inspect the active Iris pack, or the OptiFine pack if neither Iris class loads.
 * The static fields cache that inspection between calls: nextCheck limits rereads to once per
 * second, and lastPack skips rereading while the same pack object stays current.
 */
package evvomex.thesift.client.compat;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Properties;
import java.util.zip.ZipFile;

import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.material.FogType;

public final class SiftSkyShaderCompat {

    /**
     * Deadline in System.nanoTime units; before it, the cached customSky is returned unchanged. It
     * starts at zero.
     */
    private static long nextCheck;
    /**
     * Cached answer of the last inspection, reset to false whenever a different pack object is
     * seen.
     */
    private static boolean customSky;
    /**
     * Compared by identity, so only a different object, or a change to or from null, triggers a
     * reread.
     */
    private static Object lastPack;

    private SiftSkyShaderCompat() {
    }

    /**
     * Returns true only when every check passes and the pack does not declare its own sky; any
     * failed check leaves rendering untouched.
     */
    public static boolean restoreSky() {
        Minecraft client = Minecraft.getInstance();
        ClientLevel level = client.level;
        if (level == null || !level.dimension().equals(TheSiftDimension.LEVEL_KEY)
                || !SiftShaderCompat.isShaderPackInUse()) {
            return false;
        }
        // Fluid fog hides the sky anyway.
        if (client.gameRenderer.mainCamera().getFluidInCamera() != FogType.NONE) {
            return false;
        }
        if (client.player != null && (client.player.hasEffect(MobEffects.BLINDNESS)
                || client.player.hasEffect(MobEffects.DARKNESS))) {
            return false;
        }
        return !supportsCustomSky();
    }

    public static boolean supportsCustomSky() {
        long now = System.nanoTime();
        // Re-check the active shader pack at most once per second.
        if (now < nextCheck) {
            return customSky;
        }
        nextCheck = now + 1_000_000_000L;
        try {
            for (String irisName : new String[] {"net.irisshaders.iris.Iris", "net.coderbot.iris.Iris"}) {
                Class<?> iris;
                try {
                    iris = Class.forName(irisName);
                } catch (ClassNotFoundException notFound) {
                    continue;
                }
                // An empty Optional becomes null, which caches false for "no pack".
                Object pack = ((Optional<?>) iris.getMethod("getCurrentPack").invoke(null)).orElse(null);
                // The same pack object keeps its cached answer even after the one-second throttle
                // has elapsed.
                if (pack == lastPack) {
                    return customSky;
                }
                lastPack = pack;
                customSky = false;
                if (pack == null) {
                    return false;
                }
                // A pack with its own folder for this dimension counts as providing a custom sky.
                try {
                    // If the pack has no getDimensionMap, the reflective exception is swallowed
                    // here and the properties file check below runs instead.
                    Map<?, ?> dimensionMap = (Map<?, ?>) pack.getClass().getMethod("getDimensionMap").invoke(pack);
                    for (Map.Entry<?, ?> entry : dimensionMap.entrySet()) {
                        if ("the_sift:the_sift".equals(entry.getKey().toString())) {
                            Object value = entry.getValue();
                            // Example: {the_sift:the_sift -> "sift", minecraft:overworld ->
                            // "world0"} is dedicated; if the overworld also mapped to "sift", the
                            // shared folder makes it false, as do a blank value or "world0".
                            boolean dedicated = value != null
                                    && !value.toString().isBlank()
                                    && !"world0".equals(value.toString());
                            for (Map.Entry<?, ?> other : dimensionMap.entrySet()) {
                                if (!"the_sift:the_sift".equals(other.getKey().toString())
                                        && Objects.equals(value, other.getValue())) {
                                    dedicated = false;
                                }
                            }
                            // When the folder is not dedicated, control falls through to the
                            // properties file rather than returning false.
                            if (dedicated) {
                                customSky = true;
                                return true;
                            }
                        }
                    }
                } catch (ReflectiveOperationException ignored) {
                }

                Path directory = (Path) iris.getMethod("getShaderpacksDirectory").invoke(null);
                String selected = (String) iris.getMethod("getCurrentPackName").invoke(null);
                // normalize collapses "..", so a name like "../x" ends up outside the directory
                // and fails the startsWith check below.
                Path path = directory.resolve(selected).normalize();
                // Refuse pack names that resolve outside the shaderpacks directory.
                if (!path.startsWith(directory.normalize())) {
                    return false;
                }
                // For a folder pack, a missing properties file leaves customSky false.
                if (Files.isDirectory(path)) {
                    Path props = path.resolve("shaders/shaders.properties");
                    if (Files.isRegularFile(props)) {
                        try (InputStream stream = Files.newInputStream(props)) {
                            customSky = declaresSky(stream);
                        }
                    }
                } else if (Files.isRegularFile(path)) {
                    // For a zip pack, every entry is scanned; a properties file at the root or
                    // under any nested folder counts, and any one that sets the flag makes the
                    // result true.
                    try (ZipFile file = new ZipFile(path.toFile())) {
                        var entries = file.entries();
                        while (entries.hasMoreElements()) {
                            var entry = entries.nextElement();
                            if (entry.getName().equals("shaders/shaders.properties")
                                    || entry.getName().endsWith("/shaders/shaders.properties")) {
                                try (InputStream stream = file.getInputStream(entry)) {
                                    if (declaresSky(stream)) {
                                        customSky = true;
                                    }
                                }
                            }
                        }
                    }
                }
                // Returning here means OptiFine is never consulted once an Iris class has loaded.
                return customSky;
            }

            // If OptiFine is also absent, the ClassNotFoundException reaches the outer catch and
            // false is cached.
            Class<?> shaders = Class.forName("net.optifine.shaders.Shaders");
            Field shaderPackField = shaders.getDeclaredField("shaderPack");
            shaderPackField.setAccessible(true);
            Object pack = shaderPackField.get(null);
            if (pack == lastPack) {
                return customSky;
            }
            lastPack = pack;
            customSky = false;
            try (InputStream stream = (InputStream) shaders
                    .getMethod("getShaderPackResourceStream", String.class)
                    .invoke(null, "/shaders/shaders.properties")) {
                // A null stream means the pack has no properties file.
                customSky = stream != null && declaresSky(stream);
            }
        } catch (ReflectiveOperationException | IOException | RuntimeException | LinkageError ignored) {
            customSky = false;
        }
        return customSky;
    }

    private static boolean declaresSky(InputStream stream) throws IOException {
        Properties properties = new Properties();
        properties.load(stream);
        // A missing key, or any value other than "true" in any letter case, yields false.
        return Boolean.parseBoolean(properties.getProperty("the_sift.customSky", "false"));
    }
}

/*
 * Replaces the cloud color in the extracted level render state while in the Sift dimension, so
 * cloud alpha follows the rain level and brightness follows a night blend computed from the
 * default clock time.
 */
package evvomex.thesift.client.render;

import evvomex.thesift.client.compat.SiftShaderCompat;
import evvomex.thesift.world.SiftTides;
import evvomex.thesift.world.TheSiftDimension;

import net.minecraft.client.multiplayer.ClientLevel;
import net.neoforged.neoforge.client.event.ExtractLevelRenderStateEvent;

public final class SiftCloudWeatherGate {
    private SiftCloudWeatherGate() {}

    public static void onExtract(ExtractLevelRenderStateEvent event) {
        ClientLevel level = event.getLevel();
        // Returning early leaves the vanilla cloud color in place for a null level, any other
        // dimension, or an active shader pack.
        if (level == null || !level.dimension().equals(TheSiftDimension.LEVEL_KEY)
                || SiftShaderCompat.isShaderPackInUse()) return;

        // A partial tick of 1.0 reads the rain level at the end of the current tick.
        event.getRenderState().cloudColor = SiftCloudOpacity.rainOnly(
                event.getRenderState().cloudColor,
                level.getRainLevel(1.0F),
                SiftTides.nightBlend(level.getDefaultClockTime()));
    }
}

/*
 * Awards The Sift's data-pack advancements from code. Each has a single "event" criterion, so
 * granting it completes the advancement; an id the loaded advancements do not know is skipped.
 */
package evvomex.thesift.advancement;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public final class ModAdvancements {
    private ModAdvancements() {
    }

    /** The advancements are data-driven, so there is nothing to register; kept for the start order. */
    public static void initialize() {
    }

    public static void award(final ServerPlayer player, final String path) {
        final AdvancementHolder advancement = player.level().getServer().getAdvancements()
                .get(Identifier.fromNamespaceAndPath("the_sift", path));
        if (advancement != null) {
            player.getAdvancements().award(advancement, "event");
        }
    }
}

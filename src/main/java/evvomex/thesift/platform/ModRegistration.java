/*
 * Registers one value under its id in a game registry and hands the same value back, so registry
 * classes can keep it in a static field.
 */
package evvomex.thesift.platform;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;

public final class ModRegistration {
    private ModRegistration() {
    }

    public static <T, V extends T> V register(final Registry<T> registry, final Identifier id, final V value) {
        return Registry.register(registry, id, value);
    }
}

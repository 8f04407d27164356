// Stand-in for the game/library type net.minecraft.advancements.AdvancementHolder: not the real code, only what The Sift calls.
package net.minecraft.advancements;

import net.minecraft.resources.Identifier;

public record AdvancementHolder(Identifier id) {
}

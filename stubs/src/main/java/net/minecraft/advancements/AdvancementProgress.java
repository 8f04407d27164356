// Stand-in for the game/library type net.minecraft.advancements.AdvancementProgress: not the real code, only what The Sift calls.
package net.minecraft.advancements;

import java.util.HashSet;
import java.util.Set;

/** The Sift's advancements each have one criterion, so one granted criterion completes them. */
public class AdvancementProgress {
    private final Set<String> granted = new HashSet<>();
    public boolean grantProgress(String criterion) { return granted.add(criterion); }
    public boolean isDone() { return !granted.isEmpty(); }
}

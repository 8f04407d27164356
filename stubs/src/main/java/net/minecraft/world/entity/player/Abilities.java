// Stand-in for the game/library type net.minecraft.world.entity.player.Abilities: not the real code, only what The Sift calls.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean invulnerable;
    public boolean flying;
}

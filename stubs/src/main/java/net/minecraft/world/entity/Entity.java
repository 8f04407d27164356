// Stand-in for the game/library type net.minecraft.world.entity.Entity: not the real code, only what The Sift calls.
package net.minecraft.world.entity;

public class Entity {
}

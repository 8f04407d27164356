// Stand-in for the game/library type net.minecraft.world.entity.MobCategory: not the real code, only what The Sift calls.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, AMBIENT, WATER_CREATURE, MISC }

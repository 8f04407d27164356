// Stand-in for the game/library type net.minecraft.world.level.block.state.properties.WoodType: not the real code, only what The Sift calls.
package net.minecraft.world.level.block.state.properties;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public record WoodType(String name, BlockSetType setType) {
    private static final Map<String, WoodType> TYPES = new ConcurrentHashMap<>();
    public static WoodType register(WoodType type) { TYPES.put(type.name(), type); return type; }
}

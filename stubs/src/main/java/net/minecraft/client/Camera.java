// Stand-in for the game/library type net.minecraft.client.Camera: not the real code, only what The Sift calls.
package net.minecraft.client;

import net.minecraft.world.level.material.FogType;

public class Camera {
    private FogType fluidInCamera = FogType.NONE;
    public FogType getFluidInCamera() { return fluidInCamera; }
    public void setFluidInCamera(FogType type) { fluidInCamera = type; }
}

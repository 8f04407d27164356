// Stand-in for the game/library type net.minecraft.client.Options: not the real code, only what The Sift calls.
package net.minecraft.client;

public class Options {
    public final KeyMapping keyJump = new KeyMapping();
    private CameraType cameraType = CameraType.FIRST_PERSON;
    public CameraType getCameraType() { return cameraType; }
}

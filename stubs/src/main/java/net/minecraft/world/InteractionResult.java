// Stand-in for the game/library type net.minecraft.world.InteractionResult: not the real code, only what The Sift calls.
package net.minecraft.world;

public interface InteractionResult {
    InteractionResult SUCCESS = new Success();
    InteractionResult PASS = new Pass();
    InteractionResult FAIL = new Fail();
    record Success() implements InteractionResult {}
    record Pass() implements InteractionResult {}
    record Fail() implements InteractionResult {}
}

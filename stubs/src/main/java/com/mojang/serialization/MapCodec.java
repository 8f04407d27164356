// Stand-in for the game/library type com.mojang.serialization.MapCodec: not the real code, only what The Sift calls.
package com.mojang.serialization;

public class MapCodec<T> {
}

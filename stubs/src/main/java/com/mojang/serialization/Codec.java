// Stand-in for the game/library type com.mojang.serialization.Codec: not the real code, only what The Sift calls.
package com.mojang.serialization;

public interface Codec {
}

// Stand-in for the game/library type com.mojang.math.Axis: not the real code, only what The Sift calls.
package com.mojang.math;

public class Axis {
}

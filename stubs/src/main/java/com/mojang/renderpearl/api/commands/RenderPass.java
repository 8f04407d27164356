// Stand-in for the game/library type com.mojang.renderpearl.api.commands.RenderPass: not the real code, only what The Sift calls.
package com.mojang.renderpearl.api.commands;

public interface RenderPass {
}

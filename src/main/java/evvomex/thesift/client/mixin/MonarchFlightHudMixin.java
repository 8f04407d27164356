/*
 * Draws a small cooldown bar above the crosshair while a first-person, non-spectator player wears
 * the monarch elytra and its item cooldown is running. The background texture is drawn at full
 * width. The progress texture fills from the left as the cooldown runs down.
 */
package evvomex.thesift.client.mixin;

import evvomex.thesift.item.ModItems;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.Hud;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Hud.class)
public abstract class MonarchFlightHudMixin {
    private static final Identifier BACKGROUND = Identifier.fromNamespaceAndPath(
            "the_sift", "textures/gui/sprites/hud/monarch_elytra_indicator_background.png");
    private static final Identifier PROGRESS = Identifier.fromNamespaceAndPath(
            "the_sift", "textures/gui/sprites/hud/monarch_elytra_indicator_progress.png");

    @Inject(method = "extractCrosshair", at = @At("RETURN"))
    private void theSift$cooldown(GuiGraphicsExtractor graphics, DeltaTracker delta, CallbackInfo ci) {
        Minecraft client = Minecraft.getInstance();
        LocalPlayer player = client.player;
        if (player == null || !client.options.getCameraType().isFirstPerson() || player.isSpectator()
                || !player.getItemBySlot(EquipmentSlot.CHEST).is(ModItems.MONARCH_ELYTRA)) {
            return;
        }

        // The cooldown is read as a fraction of the whole, with a partial tick of zero. A value of
        // zero or below means the item is ready, and no bar is drawn.
        float cooldown = player.getCooldowns().getCooldownPercent(new ItemStack(ModItems.MONARCH_ELYTRA), 0.0F);
        if (cooldown <= 0.0F) {
            return;
        }

        // The bar is 16 by 4 pixels, centred horizontally with its top 12 pixels above the screen
        // centre.
        int x = graphics.guiWidth() / 2 - 8;
        int y = graphics.guiHeight() / 2 - 12;
        graphics.blit(RenderPipelines.CROSSHAIR, BACKGROUND, x, y, 0, 0, 16, 4, 16, 4);
        // The filled width grows as the cooldown shrinks. For example, a cooldown of 0.25 gives
        // 0.75 × 16 = 12 pixels. Truncation means a cooldown above 15/16 gives 0, so only the
        // background shows.
        int width = Math.min(16, (int)((1.0F - cooldown) * 16.0F));
        if (width > 0) {
            graphics.blit(RenderPipelines.CROSSHAIR, PROGRESS, x, y, 0, 0, width, 4, 16, 4);
        }
    }
}

/*
 * Runs at the start of InstrumentItem.play on the server, without cancelling it, so the instrument
 * still plays normally. SingerSummoner is told about every server-side play by the player, and
 * when it reports a nearby frame and the player is a ServerPlayer, the song_of_the_past story
 * advancement is awarded.
 */
package evvomex.thesift.mixin;

import evvomex.thesift.advancement.ModAdvancements;
import evvomex.thesift.entity.SingerSummoner;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Instrument;
import net.minecraft.world.item.InstrumentItem;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(InstrumentItem.class)
public abstract class GoatHornMixin {

	@Inject(method = "play", at = @At("HEAD"))
	private static void theSift$onInstrumentFinished(Level level, Player player, Instrument instrument,
			CallbackInfo ci) {
		if (level instanceof ServerLevel serverLevel) {
			// The summoner call happens for any player type; its boolean only gates the
			// advancement.
			boolean nearFrame = SingerSummoner.onGoatHornFinished(serverLevel, player);
			if (player instanceof ServerPlayer serverPlayer && nearFrame) {
				ModAdvancements.award(serverPlayer, "story/song_of_the_past");
			}
		}
	}
}

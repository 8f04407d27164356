/*
 * Adapts NeoForge's event bus to callback-style hooks. Each Event object appends callbacks to a
 * private static list, and bootstrap subscribes one bus listener per event type that walks its
 * list in registration order. The listeners read the lists each time an event fires, so callbacks
 * registered after bootstrap still run. Block-break and death callbacks have no bus listener here
 * and run only when afterBlockBreak or afterDeath is called. Respawn callbacks need two bus events
 * in order: Clone stores a RespawnContext for the new player, and the matching PlayerRespawnEvent
 * consumes it.
 */
package evvomex.thesift.platform;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStoppedEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public final class NeoEvents {
    /**
     * Every callback list only grows: this class adds through the Event registrars and iterates,
     * and never removes an entry.
     */
    private static final List<PlayerBlockBreakEvents.After> BLOCK_BREAK_AFTER = new ArrayList<>();
    private static final List<ServerLivingEntityEvents.AfterDeath> LIVING_DEATH_AFTER = new ArrayList<>();
    private static final List<UseBlockCallback> USE_BLOCK = new ArrayList<>();
    private static final List<UseItemCallback> USE_ITEM = new ArrayList<>();
    private static final List<ServerTickEvents.StartTick> SERVER_TICK_START = new ArrayList<>();
    private static final List<ServerTickEvents.EndTick> SERVER_TICK_END = new ArrayList<>();
    private static final List<ServerLifecycleEvents.ServerStopping> SERVER_STOPPING = new ArrayList<>();
    private static final List<ServerLifecycleEvents.ServerStopped> SERVER_STOPPED = new ArrayList<>();
    private static final List<ServerLifecycleEvents.ServerStarted> SERVER_STARTED = new ArrayList<>();
    private static final List<ServerPlayerEvents.AfterRespawn> AFTER_RESPAWN = new ArrayList<>();
    private static final List<ServerPlayerEvents.Join> PLAYER_JOIN = new ArrayList<>();
    private static final List<CommandRegistrationCallback> COMMAND_REGISTRATION = new ArrayList<>();
    /**
     * Holds the context from Clone until PlayerRespawnEvent takes it. IdentityHashMap matches keys
     * by reference, so only the exact new player object finds its entry.
     */
    private static final Map<ServerPlayer, RespawnContext> RESPAWN_CONTEXTS = new IdentityHashMap<>();

    /**
     * Set on the first bootstrap call; nothing resets it.
     */
    private static boolean bootstrapped;

    private NeoEvents() {
    }

    public static void bootstrap() {
        // A second call returns early, so no bus listener is added twice and no callback runs
        // twice per event.
        if (bootstrapped) {
            return;
        }
        bootstrapped = true;

        NeoForge.EVENT_BUS.addListener((PlayerInteractEvent.RightClickBlock event) -> {
            // The first callback that returns anything but PASS decides the interaction: its
            // result becomes the cancellation result, the event is cancelled, and later callbacks
            // are not asked. Example: with A returning PASS, B returning SUCCESS and C registered
            // last, C is never called and the event ends as SUCCESS. If all callbacks return PASS,
            // the event is left untouched.
            for (UseBlockCallback callback : USE_BLOCK) {
                InteractionResult result = callback.interact(event.getEntity(), event.getLevel(), event.getHand(),
                        event.getHitVec());
                if (result != InteractionResult.PASS) {
                    event.setCancellationResult(result);
                    event.setCanceled(true);
                    return;
                }
            }
        });
        // Item use follows the same first-non-PASS rule as block use above.
        NeoForge.EVENT_BUS.addListener((PlayerInteractEvent.RightClickItem event) -> {
            for (UseItemCallback callback : USE_ITEM) {
                InteractionResult result = callback.interact(event.getEntity(), event.getLevel(), event.getHand());
                if (result != InteractionResult.PASS) {
                    event.setCancellationResult(result);
                    event.setCanceled(true);
                    return;
                }
            }
        });
        // ServerTickEvent.Pre feeds the start-tick callbacks and ServerTickEvent.Post feeds the
        // end-tick callbacks.
        NeoForge.EVENT_BUS.addListener((ServerTickEvent.Pre event) -> SERVER_TICK_START.forEach(callback -> callback
                .onStartTick(event.getServer())));
        NeoForge.EVENT_BUS.addListener((ServerTickEvent.Post event) -> SERVER_TICK_END.forEach(callback -> callback
                .onEndTick(event.getServer())));
        NeoForge.EVENT_BUS.addListener((ServerStartedEvent event) -> SERVER_STARTED.forEach(callback -> callback
                .onServerStarted(event.getServer())));
        NeoForge.EVENT_BUS.addListener((ServerStoppingEvent event) -> SERVER_STOPPING.forEach(callback -> callback
                .onServerStopping(event.getServer())));
        // Pending respawn contexts are dropped after the stopped callbacks run, so player objects
        // from a stopped server do not stay referenced into the next one.
        NeoForge.EVENT_BUS.addListener((ServerStoppedEvent event) -> {
            SERVER_STOPPED.forEach(callback -> callback.onServerStopped(event.getServer()));
            RESPAWN_CONTEXTS.clear();
        });
        // alive is the inverse of isWasDeath, so it is true when the old player was copied without
        // dying.
        NeoForge.EVENT_BUS.addListener((PlayerEvent.Clone event) -> {
            if (event.getOriginal() instanceof ServerPlayer oldPlayer
                    && event.getEntity() instanceof ServerPlayer newPlayer) {
                // A second Clone for the same new player object replaces the earlier context.
                RESPAWN_CONTEXTS.put(newPlayer, new RespawnContext(oldPlayer, !event.isWasDeath()));
            }
        });
        NeoForge.EVENT_BUS.addListener((PlayerEvent.PlayerRespawnEvent event) -> {
            if (event.getEntity() instanceof ServerPlayer newPlayer) {
                // remove hands each context out only once. A respawn with no preceding Clone finds
                // null and runs no callbacks.
                RespawnContext context = RESPAWN_CONTEXTS.remove(newPlayer);
                if (context != null) {
                    AFTER_RESPAWN.forEach(callback -> callback.afterRespawn(context.oldPlayer(), newPlayer,
                            context.alive()));
                }
            }
        });
        NeoForge.EVENT_BUS.addListener((PlayerEvent.PlayerLoggedInEvent event) -> {
            if (event.getEntity() instanceof ServerPlayer player) {
                PLAYER_JOIN.forEach(callback -> callback.onJoin(player));
            }
        });
        // Command callbacks receive the dispatcher, build context and command selection straight
        // from the registration event.
        NeoForge.EVENT_BUS.addListener((RegisterCommandsEvent event) -> COMMAND_REGISTRATION.forEach(callback -> callback
                .register(event.getDispatcher(), event.getBuildContext(), event.getCommandSelection())));
    }

    /**
     * Runs every registered block-break callback in order. No bus listener calls this, so
     * block-break callbacks depend on this method being invoked.
     */
    public static void afterBlockBreak(Level level, Player player, BlockPos position, BlockState state,
            BlockEntity blockEntity) {
        BLOCK_BREAK_AFTER.forEach(callback -> callback.afterBlockBreak(level, player, position, state, blockEntity));
    }

    /**
     * Runs every registered death callback in order. As with block breaks, the callbacks run only
     * when this is called.
     */
    public static void afterDeath(LivingEntity entity, DamageSource source) {
        LIVING_DEATH_AFTER.forEach(callback -> callback.afterDeath(entity, source));
    }

    /**
     * Each Event here is built with a list's add method as its registrar, so register appends the
     * callback to that list.
     */
    public record Event<T>(Consumer<T> registrar) {
        public void register(T callback) {
            registrar.accept(callback);
        }
    }

    /**
     * Returning PASS lets later callbacks and the normal interaction proceed. Any other result
     * ends the dispatch.
     */
    @FunctionalInterface
    public interface UseBlockCallback {
        Event<UseBlockCallback> EVENT = new Event<>(USE_BLOCK::add);

        InteractionResult interact(Player player, Level level, InteractionHand hand, BlockHitResult hitResult);
    }

    @FunctionalInterface
    public interface UseItemCallback {
        Event<UseItemCallback> EVENT = new Event<>(USE_ITEM::add);

        InteractionResult interact(Player player, Level level, InteractionHand hand);
    }

    public static final class PlayerBlockBreakEvents {
        public static final Event<After> AFTER = new Event<>(BLOCK_BREAK_AFTER::add);

        private PlayerBlockBreakEvents() {
        }

        @FunctionalInterface
        public interface After {
            void afterBlockBreak(Level level, Player player, BlockPos position, BlockState state,
                    BlockEntity blockEntity);
        }
    }

    public static final class ServerLivingEntityEvents {
        public static final Event<AfterDeath> AFTER_DEATH = new Event<>(LIVING_DEATH_AFTER::add);

        private ServerLivingEntityEvents() {
        }

        @FunctionalInterface
        public interface AfterDeath {
            void afterDeath(LivingEntity entity, DamageSource source);
        }
    }

    public static final class ServerTickEvents {
        public static final Event<StartTick> START_SERVER_TICK = new Event<>(SERVER_TICK_START::add);
        public static final Event<EndTick> END_SERVER_TICK = new Event<>(SERVER_TICK_END::add);

        private ServerTickEvents() {
        }

        @FunctionalInterface
        public interface StartTick {
            void onStartTick(MinecraftServer server);
        }

        @FunctionalInterface
        public interface EndTick {
            void onEndTick(MinecraftServer server);
        }
    }

    public static final class ServerLifecycleEvents {
        public static final Event<ServerStarted> SERVER_STARTED = new Event<>(NeoEvents.SERVER_STARTED::add);
        public static final Event<ServerStopping> SERVER_STOPPING = new Event<>(NeoEvents.SERVER_STOPPING::add);
        public static final Event<ServerStopped> SERVER_STOPPED = new Event<>(NeoEvents.SERVER_STOPPED::add);

        private ServerLifecycleEvents() {
        }

        @FunctionalInterface
        public interface ServerStarted {
            void onServerStarted(MinecraftServer server);
        }

        @FunctionalInterface
        public interface ServerStopping {
            void onServerStopping(MinecraftServer server);
        }

        @FunctionalInterface
        public interface ServerStopped {
            void onServerStopped(MinecraftServer server);
        }
    }

    public static final class ServerPlayerEvents {
        public static final Event<AfterRespawn> AFTER_RESPAWN = new Event<>(NeoEvents.AFTER_RESPAWN::add);
        public static final Event<Join> JOIN = new Event<>(PLAYER_JOIN::add);

        private ServerPlayerEvents() {
        }

        @FunctionalInterface
        public interface AfterRespawn {
            void afterRespawn(ServerPlayer oldPlayer, ServerPlayer newPlayer, boolean alive);
        }

        @FunctionalInterface
        public interface Join {
            void onJoin(ServerPlayer player);
        }
    }

    @FunctionalInterface
    public interface CommandRegistrationCallback {
        Event<CommandRegistrationCallback> EVENT = new Event<>(COMMAND_REGISTRATION::add);

        void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context,
                Commands.CommandSelection selection);
    }

    /**
     * Pairs the player being replaced with whether that copy happened without a death.
     */
    private record RespawnContext(ServerPlayer oldPlayer, boolean alive) {
    }
}

/*
 * Tests two item behaviours after mod start-up: willow items take their oak counterparts' cooking
 * fuel, and the monarch elytra's payload-driven flight climbs, cools down, saves its cooldown and
 * coasts on release. The nested player P builds a gliding server player that wears the elytra. P
 * drives flight by passing payloads through the registered server handlers and then ticking its
 * own flight object. Each press is a release followed by a hold, with a tick after each one.
 */
package evvomex.thesift.item;

import static net.minecraft.core.component.DataComponents.*;
import static org.junit.jupiter.api.Assertions.*;

import evvomex.thesift.ModStartTestSupport;
import evvomex.thesift.mixin.MonarchFlightPlayerMixin;
import evvomex.thesift.network.MonarchFlightPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.*;

class ItemJobsTest {
    @BeforeAll
    static void start() { ModStartTestSupport.start(); }

    // The start-up components event gives each willow item its oak counterpart's fuel, keeping its other components.
    @Test
    void willowItemsBurnLikeOak() {
        // assertInstanceOf fails on a null value, so a willow item with no fuel can't pass merely
        // because its oak counterpart also has none; the value it returns is then compared with
        // oak's.
        ModFuels.counterparts().forEach((item, oak) -> assertEquals(oak.components().get(COOKING_FUEL),
                assertInstanceOf(Object.class, item.components().get(COOKING_FUEL))));
        // One non-fuel component is checked to confirm the event kept it; boats stack to 1.
        assertEquals(1, ModItems.ASH_WILLOW_BOAT.components().get(MAX_STACK_SIZE));
    }

    /**
     * P implements the access interface itself, so code that casts the player to
     * MonarchFlightAccess finds this player's f.
     */
    static final class P extends ServerPlayer implements MonarchFlightAccess {
        /**
         * An anonymous subclass of the mixin class supplies the flight object, one per player, so
         * p, q and r never share flight state.
         */
        final MonarchFlight f = new MonarchFlightPlayerMixin() {}.theSift$monarchFlight();
        P() {
            setLevel(new ServerLevel(new MinecraftServer(), Level.OVERWORLD));
            setPos(0, 100, 0);
            setItemSlot(EquipmentSlot.CHEST, new ItemStack(ModItems.MONARCH_ELYTRA));
            // The elytra in the chest slot and a height of 100 let gliding start; the constructor
            // fails at once if it doesn't.
            assertTrue(tryToStartFallFlying());
        }
        public MonarchFlight theSift$monarchFlight() { return f; }
        /**
         * Delivers the payload through the registered server handlers with this player as context,
         * as if it came from the client.
         */
        void send(boolean held) { PayloadRegistrar.receive(PayloadRegistrar.SERVER_HANDLERS, new MonarchFlightPayload(held), () -> this); }
        /**
         * A release, then a hold, each followed by a tick, so a hold always comes after a release;
         * returns whether flight became active.
         */
        boolean press() { send(false); f.tick(this); send(true); f.tick(this); return f.active(); }
        /**
         * A fresh stack is enough, because vanilla cooldowns are keyed by the item's cooldown
         * group rather than by a stack instance.
         */
        boolean cooling() { return getCooldowns().isOnCooldown(new ItemStack(ModItems.MONARCH_ELYTRA)); }
    }

    // A payload press while gliding climbs to the ceiling, then cools down; the cooldown is saved and restored; a release coasts at once.
    @Test
    void monarchFlightClimbsAndCoolsDown() {
        P p = new P(), q = new P(), r = new P();
        assertTrue(p.press());
        // Right after a press the full 200-tick cooldown is reported for saving.
        assertEquals(200, p.f.cooldownToSave(p));
        // While climbing, the vertical motion is replaced (−0.5 becomes 0.65) and the horizontal
        // components pass through unchanged.
        assertEquals(new Vec3(1, 0.65, 2), p.f.movement(p, new Vec3(1, -0.5, 2)));
        // Moves the player by its velocity and ticks both flight and player until it is neither
        // climbing nor coasting, for at most 99 steps.
        for (int i = 0; i < 99 && (p.f.active() || p.f.coasting()); i++) {
            p.setPos(p.position().add(p.getDeltaMovement()));
            p.f.tick(p);
            p.tick();
        }
        // The climb stops near y 118, which is 18 above the start at 100.
        assertEquals(118, p.getY(), 0.01);
        // Coasting has ended, and a new press fails because the cooldown is still running.
        assertFalse(p.f.coasting() || p.press());
        int saved = p.f.cooldownToSave(p);
        // Ticks have passed, so the saved value lies strictly between 0 and the full 200.
        assertTrue(saved > 0 && saved < 200);
        // Loading into a fresh player restores the same count and blocks its press, while r has no
        // cooldown and its press succeeds.
        q.f.loadCooldown(saved);
        assertEquals(saved, q.f.cooldownToSave(q));
        assertFalse(q.press());
        assertTrue(q.cooling() && r.press());
        // Releasing right after the press switches to coasting at once, and the cooldown started
        // by the press stays.
        r.send(false);
        assertTrue(r.f.coasting() && r.cooling());
    }
}

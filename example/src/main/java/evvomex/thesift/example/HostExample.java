/*
 * Does the host's part for The Sift where the game cannot run: builds the mod event bus,
 * constructs the @Mod class, joins the client subscribers, fires the events the loader fires at
 * start, and prints what the mod registered and handed on.
 */
package evvomex.thesift.example;

import evvomex.thesift.TheSiftMod;
import evvomex.thesift.client.ClientModEvents;
import evvomex.thesift.item.ModFuels;
import evvomex.thesift.item.ModItems;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.event.DefaultDataComponentsBoundEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class HostExample {
    private HostExample() {
    }

    public static void main(final String[] args) {
        final IEventBus modBus = BusBuilder.builder().build();
        new TheSiftMod(modBus);
        // The loader joins each @EventBusSubscriber class to the mod bus on the client.
        modBus.register(ClientModEvents.class);

        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new BlockEntityTypeAddBlocksEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new RegisterClientPayloadHandlersEvent());
        modBus.post(new FMLClientSetupEvent());
        NeoForge.EVENT_BUS.post(new DefaultDataComponentsBoundEvent(true));

        print("blocks", BuiltInRegistries.BLOCK);
        print("items", BuiltInRegistries.ITEM);
        print("fluids", BuiltInRegistries.FLUID);
        print("entities", BuiltInRegistries.ENTITY_TYPE);
        print("particles", BuiltInRegistries.PARTICLE_TYPE);
        print("sounds", BuiltInRegistries.SOUND_EVENT);
        System.out.println("payloads: " + PayloadRegistrar.CODECS.keySet());
        System.out.println("client payload handlers: " + RegisterClientPayloadHandlersEvent.HANDLERS.keySet());
        ModFuels.counterparts().keySet().forEach(item -> System.out.println("fuel "
                + BuiltInRegistries.ITEM.getKey(item) + " = " + item.components().get(DataComponents.COOKING_FUEL)));
        System.out.println("sifter cap: " + BuiltInRegistries.ITEM.getKey(ModItems.SIFTER_CAP));
    }

    private static void print(final String what, final Registry<?> registry) {
        System.out.println(what + " (" + registry.keySet().size() + "): " + registry.keySet());
    }
}

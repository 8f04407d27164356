/*
 * Starts the mod once per test JVM the way the host does: the mod bus, the @Mod class, the client
 * subscribers and the start-up events. The registries are global, so every test shares this start.
 */
package evvomex.thesift;

import evvomex.thesift.client.ClientModEvents;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.event.DefaultDataComponentsBoundEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public final class ModStartTestSupport {
    private static IEventBus modBus;

    private ModStartTestSupport() {
    }

    public static synchronized IEventBus start() {
        if (modBus == null) {
            modBus = BusBuilder.builder().build();
            new TheSiftMod(modBus);
            modBus.register(ClientModEvents.class);
            modBus.post(new EntityAttributeCreationEvent());
            modBus.post(new BlockEntityTypeAddBlocksEvent());
            modBus.post(new RegisterPayloadHandlersEvent());
            modBus.post(new RegisterClientPayloadHandlersEvent());
            modBus.post(new FMLClientSetupEvent());
            NeoForge.EVENT_BUS.post(new DefaultDataComponentsBoundEvent(true));
        }
        return modBus;
    }

    /** The mod's data file at data/the_sift/path, with its white space taken out. */
    public static String data(String path) throws java.io.IOException {
        return new String(ModStartTestSupport.class.getResourceAsStream("/data/the_sift/" + path).readAllBytes()).replaceAll("\\s", "");
    }
}

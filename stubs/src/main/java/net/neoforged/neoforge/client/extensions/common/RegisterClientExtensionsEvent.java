// Stand-in for the game/library type net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent: not the real code, only what The Sift calls.
package net.neoforged.neoforge.client.extensions.common;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
    public final Map<Item, IClientItemExtensions> items = new LinkedHashMap<>();

    public void registerItem(IClientItemExtensions extensions, Item... targets) { for (Item item : targets) items.put(item, extensions); }
}

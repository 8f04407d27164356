// Stand-in for the game/library type net.minecraft.world.item.Item: not the real code, only what The Sift calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Holder.Reference<Item> builtInRegistryHolder;
    /**
     * This stub accepts properties whose id was never set and leaves the holder without a key,
     * while the real constructor refuses an item without an id.
     */
    public Item(Properties properties) {
        builtInRegistryHolder = new Holder.Reference<>(properties.id, this);
        builtInRegistryHolder.bindComponents(properties.components.build());
    }
    public Holder.Reference<Item> builtInRegistryHolder() { return builtInRegistryHolder; }
    public DataComponentMap components() { return builtInRegistryHolder.components(); }
    public void resetDefaultResource() {}
    public Item asItem() { return this; }
    public net.minecraft.world.InteractionResult useOn(net.minecraft.world.item.context.UseOnContext context) { return net.minecraft.world.InteractionResult.PASS; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public int getDefaultMaxStackSize() { return components().getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }
    @Override public String toString() { Identifier id = BuiltInRegistries.ITEM.getKey(this); return id != null ? id.toString() : builtInRegistryHolder.unwrapKey().map(k -> k.identifier().toString()).orElse("unregistered item"); }
    public static class Properties {
        private ResourceKey<Item> id;
        private final DataComponentMap.Builder components = DataComponentMap.builder().set(DataComponents.MAX_STACK_SIZE, 64);
        public Properties setId(ResourceKey<Item> id) { this.id = id; return this; }
        public <T> Properties component(DataComponentType<T> type, T value) { components.set(type, value); return this; }
        public Properties stacksTo(int n) { return component(DataComponents.MAX_STACK_SIZE, n); }
        public Properties durability(int n) { return component(DataComponents.MAX_DAMAGE, n).component(DataComponents.MAX_STACK_SIZE, 1).component(DataComponents.DAMAGE, 0); }
    }
}

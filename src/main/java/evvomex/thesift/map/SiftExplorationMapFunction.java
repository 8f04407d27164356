/*
 * A loot-table item function that swaps the rolled item for an explorer map to one fixed
 * destination kind, built from the loot context's origin. The codec stores the kind as its
 * structure id under a "destination" field, turning an unknown id into a codec error instead of a
 * thrown exception. apply passes the level, kind and block origin to SiftExplorationMaps.create,
 * which may itself return an empty stack.
 */
package evvomex.thesift.map;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.util.context.ContextKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

public final class SiftExplorationMapFunction implements LootItemFunction {

    public final SiftExplorationMaps.Kind destination;

    public SiftExplorationMapFunction(SiftExplorationMaps.Kind destination) {
        this.destination = destination;
    }

    public static final MapCodec<SiftExplorationMapFunction> CODEC =
            Codec.STRING.comapFlatMap(string -> {
                try {
                    // byId throws IllegalArgumentException for an id that matches no kind; the
                    // catch below converts that into a failed DataResult carrying the same
                    // message.
                    return DataResult.success(SiftExplorationMaps.byId(string));
                } catch (IllegalArgumentException exception) {
                    return DataResult.error(exception::getMessage);
                }
            }, kind -> kind.structureId).fieldOf("destination").xmap(SiftExplorationMapFunction::new, function -> function.destination);

    @Override
    public MapCodec<SiftExplorationMapFunction> codec() {
        return CODEC;
    }

    @Override
    public Set<ContextKey<?>> getReferencedContextParams() {
        // Declaring ORIGIN lets loot table validation report tables that use this function without
        // supplying an origin.
        return Set.of(LootContextParams.ORIGIN);
    }

    @Override
    public ItemStack apply(ItemStack stack, LootContext context) {
        // An empty input stays empty, so no map is generated for it.
        if (stack.isEmpty()) return stack;
        Vec3 origin = context.getOptional(LootContextParams.ORIGIN);
        // Without an origin the item is dropped as EMPTY; BlockPos.containing floors each axis, so
        // (10.7, 64.2, -3.5) becomes (10, 64, -4).
        return origin == null ? ItemStack.EMPTY : SiftExplorationMaps.create(context.getLevel(), destination, BlockPos.containing(origin));
    }
}

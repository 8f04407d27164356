// Stand-in for the game/library type net.minecraft.world.entity.ai.attributes.AttributeSupplier: not the real code, only what The Sift calls.
package net.minecraft.world.entity.ai.attributes;

/** A living entity type's default attributes; their values are not kept here. */
public class AttributeSupplier {
    public static Builder builder() { return new Builder(); }
    public static class Builder {
        public AttributeSupplier build() { return new AttributeSupplier(); }
    }
}

// Stand-in for the game/library type net.minecraft.world.entity.player.Player: not the real code, only what The Sift calls.
package net.minecraft.world.entity.player;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    protected Player() { this(null); }
    public Player(Level level) { super(null, level); }
    /**
     * Spectator and creative checks always give false in this stub, whereas in Minecraft they
     * follow the player's game mode.
     */
    public boolean isSpectator() { return false; }
    public boolean isCreative() { return false; }
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public Abilities getAbilities() { return abilities; }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    public double blockInteractionRange() { return 4.5; }
    public void startFallFlying() { fallFlying = true; }
    /** Starts gliding only with a glider worn in the slot its equippable names. */
    public boolean tryToStartFallFlying() {
        // Only worn gliders are checked here; Minecraft also refuses to start gliding on the
        // ground, while already gliding or in water.
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = getItemBySlot(slot);
            Equippable equippable = stack.get(DataComponents.EQUIPPABLE);
            if (stack.has(DataComponents.GLIDER) && equippable != null && equippable.slot() == slot) { startFallFlying(); return true; }
        }
        return false;
    }
    public void stopFallFlying() { fallFlying = false; }
    @Override public void tick() { super.tick(); cooldowns.tick(); }
}

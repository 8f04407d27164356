// Stand-in for the game/library type net.minecraft.world.entity.player.Player: not the real code, only what The Sift calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    protected Player() { this(null); }
    public Player(Level level) { super(null, level); }
    public boolean isSpectator() { return false; }
    public boolean isCreative() { return false; }
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public Abilities getAbilities() { return abilities; }
    public ItemCooldowns getCooldowns() { return cooldowns; }
    public double blockInteractionRange() { return 4.5; }
    public void startFallFlying() { fallFlying = true; }
    public void stopFallFlying() { fallFlying = false; }
    @Override public void tick() { super.tick(); cooldowns.tick(); }
}

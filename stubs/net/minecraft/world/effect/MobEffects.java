// Stand-in for Minecraft's MobEffects.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

/**
 * Not an enum in Minecraft.
 */
public enum MobEffects implements Holder<MobEffect> {
    SPEED, JUMP_BOOST, HASTE, SLOW_FALLING, GLOWING, DARKNESS, SLOWNESS, MINING_FATIGUE
}

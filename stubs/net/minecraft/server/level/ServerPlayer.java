// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;

/**
 * Unlike Minecraft, effects, messages and sounds are only logged to received.
 */
public record ServerPlayer(String name, List<Object> received) {
    public void addEffect(MobEffectInstance effect) {
        received.add(effect);
    }

    public void sendOverlayMessage(Component message) {
        received.add(message);
    }

    public void playNotifySound(SoundEvents sound, SoundSource source, float volume, float pitch) {
        received.add(sound + " " + volume + " " + pitch);
    }
}

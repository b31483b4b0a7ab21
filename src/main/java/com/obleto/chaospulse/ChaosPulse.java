/*
 * Runs a random timed potion event for all online players every three minutes of server ticks,
 * counting only while at least one player is online. The end-of-tick callback registered at
 * startup decrements an instance counter. When the counter runs out it calls firePulse, which
 * picks the event, has applyToAll give each player the effect and a bold action-bar title, and
 * then plays a beacon sound to each player.
 */
package com.obleto.chaospulse;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public final class ChaosPulse implements ModInitializer {
    /**
     * At 20 ticks per second, 20 × 60 × 3 = 3600 ticks.
     */
    private static final int PULSE_INTERVAL = 20 * 60 * 3; // 3 minutes

    private int ticksUntilPulse = PULSE_INTERVAL;

    @Override
    public void onInitialize() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // With nobody online the countdown is paused rather than reset, so it resumes from its
            // remaining value when a player joins.
            if (server.getPlayerList().getPlayers().isEmpty()) {
                return;
            }
            ticksUntilPulse--;
            if (ticksUntilPulse <= 0) {
                firePulse(server);
                // The reset comes after the pulse, so the next pulse fires 3600 counted ticks
                // later.
                ticksUntilPulse = PULSE_INTERVAL;
            }
        });
    }

    private void firePulse(MinecraftServer server) {
        List<ServerPlayer> players = server.getPlayerList().getPlayers();
        // nextInt(8) returns 0 through 7, one value for each case below.
        int event = ThreadLocalRandom.current().nextInt(8);

        switch (event) {
            // Durations are in ticks and amplifiers are zero-based: 20 * 20 = 400 ticks is 20
            // seconds, and amplifier 1 is level II.
            case 0 -> applyToAll(players, MobEffects.SPEED, 20 * 20, 1, "SPEED ROUND", ChatFormatting.AQUA);
            case 1 -> applyToAll(players, MobEffects.JUMP_BOOST, 20 * 25, 2, "MOON BOOTS", ChatFormatting.LIGHT_PURPLE);
            case 2 -> applyToAll(players, MobEffects.HASTE, 20 * 25, 1, "RUSH HOUR", ChatFormatting.GOLD);
            case 3 -> applyToAll(players, MobEffects.SLOW_FALLING, 20 * 35, 0, "LOW GRAVITY", ChatFormatting.WHITE);
            case 4 -> applyToAll(players, MobEffects.GLOWING, 20 * 30, 0, "NO HIDING", ChatFormatting.YELLOW);
            case 5 -> applyToAll(players, MobEffects.DARKNESS, 20 * 8, 0, "BLACKOUT", ChatFormatting.DARK_PURPLE);
            case 6 -> applyToAll(players, MobEffects.SLOWNESS, 20 * 12, 1, "TIME LAG", ChatFormatting.BLUE);
            case 7 -> applyToAll(players, MobEffects.MINING_FATIGUE, 20 * 15, 1, "BLUNT TOOLS", ChatFormatting.GRAY);
            default -> throw new IllegalStateException("Unexpected chaos event: " + event);
        }

        for (ServerPlayer player : players) {
            player.playNotifySound(SoundEvents.BEACON_ACTIVATE, SoundSource.PLAYERS, 0.8F, 1.2F);
        }
    }

    private static void applyToAll(
        List<ServerPlayer> players,
        Holder<MobEffect> effect,
        int duration,
        int amplifier,
        String title,
        ChatFormatting color
    ) {
        // One component is built here and sent to every player.
        MutableComponent component = Component.literal("⚡ CHAOS PULSE: " + title + " ⚡")
            .withStyle(color, ChatFormatting.BOLD);

        for (ServerPlayer player : players) {
            // Each player gets a new effect instance rather than one shared instance.
            player.addEffect(new MobEffectInstance(effect, duration, amplifier));
            player.sendOverlayMessage(component);
        }
    }
}

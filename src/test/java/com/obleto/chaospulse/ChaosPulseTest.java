/*
 * Starts the mod through the stub server's main, then ticks a separate server while changing who
 * is online, and checks that pulses give every player online the same items.
 */
package com.obleto.chaospulse;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import org.junit.Test;

public class ChaosPulseTest {
    /**
     * Ticks reach the mod because its listener sits on the static END_SERVER_TICK, not on the
     * server main built.
     */
    private final MinecraftServer server = new MinecraftServer();

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    @Test
    public void pulsesEvery3600TicksWithPlayersOnline() throws Exception {
        // Loads the mod as the start does.
        MinecraftServer.main(new String[] {"0"});
        List<ServerPlayer> online = server.getPlayerList().getPlayers();
        ServerPlayer alex = new ServerPlayer("Alex", new ArrayList<>());
        ServerPlayer steve = new ServerPlayer("Steve", new ArrayList<>());
        online.add(alex);
        tick(1000);
        online.clear();
        tick(5000);
        online.addAll(List.of(alex, steve));
        tick(2599);
        assertEquals(List.of(), alex.received());
        // Only online ticks count: 1000 + 2600 = 3600, so the 5000 empty ticks neither advance nor
        // reset the pulse.
        tick(1);
        assertEquals(3, alex.received().size());
        tick(200 * 3600);
        assertEquals(alex.received(), steve.received());
        // 8 effects, 8 titles, 1 sound.
        assertEquals(17, new HashSet<>(alex.received()).size());
    }
}

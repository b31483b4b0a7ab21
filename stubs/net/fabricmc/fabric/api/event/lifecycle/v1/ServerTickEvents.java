// Stand-in for Fabric's ServerTickEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.server.MinecraftServer;

public final class ServerTickEvents {
    /**
     * Fabric makes this an Event of EndTick callbacks instead.
     */
    public static final ServerTickEvents END_SERVER_TICK = new ServerTickEvents();

    private final List<Consumer<MinecraftServer>> listeners = new ArrayList<>();

    public void register(Consumer<MinecraftServer> listener) {
        listeners.add(listener);
    }

    public void fire(MinecraftServer server) {
        listeners.forEach(l -> l.accept(server));
    }
}

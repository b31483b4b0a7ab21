// Stand-in for Minecraft's server; main is the start.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList getPlayerList() {
        return new PlayerList(players);
    }

    /**
     * Unlike Minecraft, a tick only fires END_SERVER_TICK listeners.
     */
    public void tick() {
        ServerTickEvents.END_SERVER_TICK.fire(this);
    }

    /**
     * Unlike Minecraft's main, args give a tick count, then player names.
     */
    public static void main(String[] args) throws Exception {
        String mod = new String(MinecraftServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        String main = mod.split("\"main\"\\W*\"")[1].split("\"")[0];
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
        MinecraftServer server = new MinecraftServer();
        for (int i = 1; i < args.length; i++) {
            server.players.add(new ServerPlayer(args[i], new ArrayList<>()));
        }
        for (int i = Integer.parseInt(args[0]); i > 0; i--) {
            server.tick();
        }
        server.players.forEach(System.out::println);
    }

    public record PlayerList(List<ServerPlayer> getPlayers) {
    }
}

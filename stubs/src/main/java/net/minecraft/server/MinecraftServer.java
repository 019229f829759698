// Stands in for the game's server: one world folder, its players and its commands.
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.commands.Commands;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.storage.LevelResource;

public class MinecraftServer {
    private final Path worldFolder;
    private final PlayerList playerList = new PlayerList(this);
    private final Commands commands = new Commands();

    public MinecraftServer(Path worldFolder) {
        this.worldFolder = worldFolder;
    }

    public Path getWorldPath(LevelResource resource) {
        return worldFolder.resolve(resource.id()).normalize();
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public Commands getCommands() {
        return commands;
    }
}

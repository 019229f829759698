// Stands in for Forge's paths: the config folder inside the game folder the host runs in.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR;

    public static Path gameFolder;

    public Path get() {
        return gameFolder.resolve("config");
    }
}

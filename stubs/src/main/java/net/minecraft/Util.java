// Stands in for the game's utilities: the platform, which opens links.
package net.minecraft;

public class Util {
    public static OS getPlatform() {
        return OS.UNKNOWN;
    }

    public enum OS {
        UNKNOWN;

        /**
         * The stand-in has no browser: it prints the address it would open.
         */
        public void openUri(String uri) {
            System.out.println("Opening " + uri);
        }
    }
}

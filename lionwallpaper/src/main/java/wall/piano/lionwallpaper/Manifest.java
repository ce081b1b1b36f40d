/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package wall.piano.lionwallpaper;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="wall.piano.lionwallpaper.permission.C2D_MESSAGE";
    }
}

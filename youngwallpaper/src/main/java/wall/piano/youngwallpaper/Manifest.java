/*
 * Holds this app's C2D_MESSAGE permission name as a string constant.
 */
package wall.piano.youngwallpaper;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="wall.piano.youngwallpaper.permission.C2D_MESSAGE";
    }
}

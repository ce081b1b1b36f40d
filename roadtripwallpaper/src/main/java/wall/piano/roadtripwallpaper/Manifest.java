/*
 * Declares this package's C2D_MESSAGE permission name as a string constant.
 */
package wall.piano.roadtripwallpaper;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "wall.piano.roadtripwallpaper.permission.C2D_MESSAGE";
    }
}

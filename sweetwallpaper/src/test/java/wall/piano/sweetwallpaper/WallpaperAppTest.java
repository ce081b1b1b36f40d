/*
 * Points the shared WallpaperAppCase checks at this app's two activities, its title and its
 * package name.
 */
package wall.piano.sweetwallpaper;

import android.content.Context;
import wall.piano.WallpaperAppCase;

public class WallpaperAppTest extends WallpaperAppCase<MainActivity> {

    public WallpaperAppTest() {
        super(MainActivity.class, WallActivity.class, "Sweet Wallpaper", "wall.piano.sweetwallpaper", 12);
    }

    @Override
    protected boolean checkConn(Context context) {
        // Hands the base class MainActivity's own static check.
        return MainActivity.checkConn(context);
    }
}

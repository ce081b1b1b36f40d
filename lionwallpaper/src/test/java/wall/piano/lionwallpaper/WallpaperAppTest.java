/*
 * Runs the shared wallpaper-app tests against Lion Wallpaper, with its title, package, 12
 * thumbnails and its own MainActivity.checkConn.
 */
package wall.piano.lionwallpaper;

import android.content.Context;
import wall.piano.WallpaperAppCase;

public class WallpaperAppTest extends WallpaperAppCase<MainActivity> {

    public WallpaperAppTest() {
        super(MainActivity.class, WallActivity.class, "Lion Wallpaper", "wall.piano.lionwallpaper", 12);
    }

    @Override
    protected boolean checkConn(Context context) {
        return MainActivity.checkConn(context);
    }
}

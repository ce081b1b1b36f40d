/*
 * Runs the shared wallpaper-app tests against Cool Wallpaper, with its title, package, 16
 * thumbnails and its own MainActivity.checkConn.
 */
package wall.piano.coolwallpaper;

import android.content.Context;
import wall.piano.WallpaperAppCase;

public class WallpaperAppTest extends WallpaperAppCase<MainActivity> {

    public WallpaperAppTest() {
        super(MainActivity.class, WallActivity.class, "Cool Wallpaper", "wall.piano.coolwallpaper", 16);
    }

    @Override
    protected boolean checkConn(Context context) {
        return MainActivity.checkConn(context);
    }
}

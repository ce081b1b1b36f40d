/*
 * Runs the shared wallpaper-app tests against Soccer Wallpaper, with its title, package, 12
 * thumbnails and its own MainActivity.checkConn.
 */
package wall.piano.soccerwallpaper;

import android.content.Context;
import wall.piano.WallpaperAppCase;

public class WallpaperAppTest extends WallpaperAppCase<MainActivity> {

    public WallpaperAppTest() {
        super(MainActivity.class, WallActivity.class, "Soccer Wallpaper", "wall.piano.soccerwallpaper", 12);
    }

    @Override
    protected boolean checkConn(Context context) {
        return MainActivity.checkConn(context);
    }
}

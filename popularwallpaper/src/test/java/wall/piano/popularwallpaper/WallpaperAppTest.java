/*
 * Runs the shared wallpaper-app tests for Popular Wallpaper, which has 18 thumbnails. It also adds
 * the shared share test, which taps this app's imgViewShare button.
 */
package wall.piano.popularwallpaper;

import android.content.Context;
import org.junit.Test;
import wall.piano.WallpaperAppCase;

public class WallpaperAppTest extends WallpaperAppCase<MainActivity> {

    public WallpaperAppTest() {
        super(MainActivity.class, WallActivity.class, "Popular Wallpaper", "wall.piano.popularwallpaper", 18);
    }

    @Override
    protected boolean checkConn(Context context) {
        return MainActivity.checkConn(context);
    }

    @Test
    public void shareOffersTheStoreLinkAndOpensNoWallpaper() {
        assertShareOffersTheStoreLinkAndOpensNoWallpaper();
    }
}

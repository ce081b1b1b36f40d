/*
 * Runs the shared tests for Medical Wallpaper, which has 13 thumbnails, and adds two tests on its
 * ads. With the environment's default network, the banner and interstitial load, and a thumbnail
 * tap opens its wallpaper only after pending main-looper work runs. With no active network,
 * nothing loads and the tap opens the wallpaper at once.
 */
package wall.piano.medicalwallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static wall.piano.AppTests.*;

import android.content.Context;
import org.junit.Test;
import wall.piano.WallpaperAppCase;

public class WallpaperAppTest extends WallpaperAppCase<MainActivity> {

    public WallpaperAppTest() {
        super(MainActivity.class, WallActivity.class, "Medical Wallpaper", "wall.piano.medicalwallpaper", 13);
    }

    @Override
    protected boolean checkConn(Context context) {
        return MainActivity.checkConn(context);
    }

    @Test
    public void onlineShowsBannerAndInterstitialAndOpensWallpaperWhenAdCloses() {
        MainActivity main = main();
        assertNotNull(main.findViewById(R.id.banner).getBackground());
        assertTrue(main.interstitialAd.isLoaded());
        main.findViewById(R.id.imgView7).performClick();
        // While the interstitial is loaded, the tap starts nothing right away. After idle(),
        // imgView7 has opened position 6.
        assertNull(shadowOf(main).getNextStartedActivity());
        idle();
        assertEquals(6, shadowOf(main).getNextStartedActivity().getIntExtra("position", -1));
        // The ad shown is used up, so the next tap opens its wallpaper at once.
        main.findViewById(R.id.imgView2).performClick();
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("position", -1));
    }

    @Test
    public void offlineLoadsNoAdsAndOpensWallpaperAtOnce() {
        // The network is cleared before main() builds the activity, so the activity is created
        // offline.
        setActiveNetwork(null, false);
        MainActivity main = main();
        assertNull(main.findViewById(R.id.banner).getBackground());
        assertFalse(main.interstitialAd.isLoaded());
        main.findViewById(R.id.imgView7).performClick();
        assertEquals(6, shadowOf(main).getNextStartedActivity().getIntExtra("position", -1));
    }
}

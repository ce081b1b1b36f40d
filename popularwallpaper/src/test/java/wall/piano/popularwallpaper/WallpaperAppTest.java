package wall.piano.popularwallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static wall.piano.AppTests.*;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo.DetailedState;
import android.view.ViewGroup;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WallpaperAppTest {
    private static final String STORE = "play.google.com/store/apps/details?id=wall.piano.popularwallpaper";
    private final Context app = RuntimeEnvironment.getApplication();

    private MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private ImageView thumbnail(MainActivity main, int k) {
        return main.findViewById(app.getResources().getIdentifier("imgView" + k, "id", app.getPackageName()));
    }

    /** Opens WallActivity as MainActivity does on a click on thumbnail k. */
    private WallActivity open(int k) {
        MainActivity main = main();
        thumbnail(main, k).performClick();
        return Robolectric.buildActivity(WallActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Clicks the wallpaper screen's button, waits for Background's toast, returns the dialog. */
    private AlertDialog setAsWallpaper(WallActivity wall) throws InterruptedException {
        ((ViewGroup) wall.findViewById(R.id.linearLayoutWall)).getChildAt(0).performClick();
        awaitToast();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void startShowsTitleAndThumbnails() {
        MainActivity main = main();
        assertEquals("Popular Wallpaper", main.getSupportActionBar().getTitle());
        for (int k = 1; k <= 18; k++) {
            int wall = app.getResources().getIdentifier("wall" + k, "drawable", app.getPackageName());
            assertEquals(wall, shadowOf(thumbnail(main, k).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void thumbnailOpensItsWallpaper() {
        WallActivity wall = open(18);
        assertEquals(17, wall.getIntent().getIntExtra("position", -1));
        assertEquals(R.drawable.wall18,
                shadowOf(wall.findViewById(R.id.linearLayoutWall).getBackground()).getCreatedFromResId());
    }

    @Test
    public void setAsWallpaperSetsScaledBitmapThenToastsAndAsksForRating() throws Exception {
        AlertDialog dialog = setAsWallpaper(open(3));
        assertTrue(dialog.isShowing());
        assertEquals("Rate App", shadowOf(dialog).getTitle());
        assertEquals("Wallpaper has changed.", awaitToast());
        Bitmap set = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(320, set.getWidth());
        assertEquals(470, set.getHeight());
        int wall3 = BitmapFactory.decodeResource(app.getResources(), R.drawable.wall3).getPixel(0, 0);
        assertEquals(wall3, set.getPixel(160, 235));
    }

    @Test
    public void rateOpensStoreOrItsWebPageAndNoDismisses() throws Exception {
        WallActivity wall = open(1);
        AlertDialog dialog = setAsWallpaper(wall);
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        Intent market = shadowOf(wall).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=wall.piano.popularwallpaper", market.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, market.getFlags());

        onlyBrowserHandlesHttp();
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertEquals("http://" + STORE, shadowOf(wall).getNextStartedActivity().getDataString());

        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(wall).getNextStartedActivity());
    }

    @Test
    public void shareOffersTheStoreLinkAndOpensNoWallpaper() {
        MainActivity main = main();
        main.findViewById(R.id.imgViewShare).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("choose one", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Popular Wallpaper", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hi! I found great Popular Wallpaper. You should try too.https://" + STORE,
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void checkConnNeedsAConnectedAvailableActiveNetwork() {
        setActiveNetwork(DetailedState.CONNECTED, true);
        assertTrue(MainActivity.checkConn(app));
        setActiveNetwork(DetailedState.CONNECTED, false);
        assertFalse(MainActivity.checkConn(app));
        setActiveNetwork(DetailedState.DISCONNECTED, true);
        assertFalse(MainActivity.checkConn(app));
        setActiveNetwork(null, false);
        assertFalse(MainActivity.checkConn(app));
    }
}

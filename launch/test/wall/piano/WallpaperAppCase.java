/*
 * Drives each wallpaper app's activities under Robolectric and checks the jobs every such app
 * shares. A subclass passes the app's activity classes, title, package and thumbnail count. The
 * helpers build MainActivity, find views by resource name, open WallActivity from the intent a
 * thumbnail click started, and press its set-wallpaper button. Much of this work is posted to the
 * main looper or done on another thread, so the helpers call idle() or awaitToast() before reading
 * results. Each getNextStartedActivity call consumes an intent, so later asserts see only newer
 * ones.
 */
package wall.piano;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static wall.piano.AppTests.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo.DetailedState;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The jobs that every wallpaper app offers, run once for each app by its WallpaperAppTest:
 * start, open a thumbnail, set as wallpaper, rate, and checkConn.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WallpaperAppCase<M extends AppCompatActivity> {
    protected final Context app = RuntimeEnvironment.getApplication();
    private final String store;
    private final Class<M> mainActivity;
    private final Class<? extends Activity> wallActivity;
    private final String title;
    private final String packageName;
    /**
     * Number of thumbnails, named imgView1 to imgViewN and backed by drawables wall1 to wallN.
     */
    private final int thumbnails;

    protected WallpaperAppCase(Class<M> mainActivity, Class<? extends Activity> wallActivity, String title,
            String packageName, int thumbnails) {
        this.mainActivity = mainActivity;
        this.wallActivity = wallActivity;
        this.title = title;
        this.packageName = packageName;
        this.thumbnails = thumbnails;
        store = "play.google.com/store/apps/details?id=" + packageName;
    }

    /** The app's own MainActivity.checkConn. */
    protected abstract boolean checkConn(Context context);

    /**
     * getIdentifier gives 0 when no resource has that name, and findViewById then returns null, so
     * a wrong name fails at the first use of the view.
     */
    private int resource(String name, String type) {
        return app.getResources().getIdentifier(name, type, app.getPackageName());
    }

    protected M main() {
        return Robolectric.buildActivity(mainActivity).setup().get();
    }

    private ImageView thumbnail(M main, int k) {
        return main.findViewById(resource("imgView" + k, "id"));
    }

    /** Opens WallActivity as MainActivity does on a click on thumbnail k. */
    private Activity open(int k) {
        M main = main();
        thumbnail(main, k).performClick();
        idle();
        // Robolectric records started activities but does not launch them, so the recorded intent
        // is replayed into a fresh WallActivity.
        return Robolectric.buildActivity(wallActivity, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Clicks the wallpaper screen's button, waits for Background's toast, returns the dialog. */
    private AlertDialog setAsWallpaper(Activity wall) throws InterruptedException {
        ((ViewGroup) wall.findViewById(resource("linearLayoutWall", "id"))).getChildAt(0).performClick();
        // The wallpaper is set on a worker thread, so the toast is awaited before the latest
        // dialog is read.
        awaitToast();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void startShowsTitleAndThumbnails() {
        M main = main();
        assertEquals(title, main.getSupportActionBar().getTitle());
        for (int k = 1; k <= thumbnails; k++) {
            assertEquals(resource("wall" + k, "drawable"),
                    shadowOf(thumbnail(main, k).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void thumbnailOpensItsWallpaper() {
        Activity wall = open(thumbnails);
        // position is zero-based, so with 16 thumbnails the last one sends 15.
        assertEquals(thumbnails - 1, wall.getIntent().getIntExtra("position", -1));
        assertEquals(resource("wall" + thumbnails, "drawable"),
                shadowOf(wall.findViewById(resource("linearLayoutWall", "id")).getBackground()).getCreatedFromResId());
    }

    @Test
    public void setAsWallpaperSetsScaledBitmapThenToastsAndAsksForRating() throws Exception {
        AlertDialog dialog = setAsWallpaper(open(3));
        assertTrue(dialog.isShowing());
        assertEquals("Rate App", shadowOf(dialog).getTitle());
        // The toast awaited in setAsWallpaper is still the latest one, so this call returns its
        // text at once.
        assertEquals("Wallpaper has changed.", awaitToast());
        Bitmap set = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // Background scales the bitmap to the display's pixel size, which is 320 by 470 here,
        // whatever the drawable's own size.
        assertEquals(320, set.getWidth());
        assertEquals(470, set.getHeight());
        int wall3 = BitmapFactory.decodeResource(app.getResources(), resource("wall3", "drawable")).getPixel(0, 0);
        // The centre pixel, at (320/2, 470/2), must equal the source drawable's pixel at (0, 0).
        assertEquals(wall3, set.getPixel(160, 235));
    }

    /** FLAG_ACTIVITY_NEW_DOCUMENT is the bit that some apps spell FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET. */
    @Test
    public void rateOpensStoreOrItsWebPageAndNoDismisses() throws Exception {
        Activity wall = open(1);
        AlertDialog dialog = setAsWallpaper(wall);
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        // The negative button rates the app: the first intent uses the market scheme with the
        // package id.
        Intent market = shadowOf(wall).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + packageName, market.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, market.getFlags());

        // Once an activity starts only where something resolves it, and only http has a handler,
        // the same button must start the http store page.
        onlyBrowserHandlesHttp();
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertEquals("http://" + store, shadowOf(wall).getNextStartedActivity().getDataString());

        // The positive button only dismisses the dialog and starts nothing.
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(wall).getNextStartedActivity());
    }

    @Test
    public void checkConnNeedsAConnectedAvailableActiveNetwork() {
        // Only a network that is both CONNECTED and available gives true. An unavailable,
        // disconnected or absent network each gives false.
        setActiveNetwork(DetailedState.CONNECTED, true);
        assertTrue(checkConn(app));
        setActiveNetwork(DetailedState.CONNECTED, false);
        assertFalse(checkConn(app));
        setActiveNetwork(DetailedState.DISCONNECTED, true);
        assertFalse(checkConn(app));
        setActiveNetwork(null, false);
        assertFalse(checkConn(app));
    }

    /** The share job of the apps that have one: a chooser with the store link, and no wallpaper. */
    protected void assertShareOffersTheStoreLinkAndOpensNoWallpaper() {
        M main = main();
        main.findViewById(resource("imgViewShare", "id")).performClick();
        // The share tap must start a chooser that wraps an ACTION_SEND intent, not WallActivity.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("choose one", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(title, send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The store link follows "too." directly, with no space between them.
        assertEquals("Hi! I found great " + title + ". You should try too.https://" + store,
                send.getStringExtra(Intent.EXTRA_TEXT));
        // A second started intent would mean the tap also opened a wallpaper.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}

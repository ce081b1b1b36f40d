/*
 * Sets a bundled drawable as the device wallpaper on a worker thread and reports the result to a
 * Handler supplied by the caller. The constructor caches the context, the Handler and the
 * WallpaperManager. setResourceAsWallpaper then decodes the drawable, scales it to the screen and
 * hands it to the manager. Each call posts one empty message whose what code is SUCCESS (0) or
 * FAIL (1).
 */
package wall.piano.roadtripwallpaper;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.io.IOException;

public class Background {
    /**
     * Message codes that the receiving Handler switches on, so the two values must stay distinct.
     */
    public final static int SUCCESS = 0;
    public static final int FAIL = 1;

    private final Context context;
    private final Handler callback;
    private WallpaperManager manager;

    @SuppressLint("ServiceCast")
    public Background(Context context, Handler callback) {
        this.context = context;
        this.callback = callback;

        this.manager = (WallpaperManager) context.getSystemService(Context.WALLPAPER_SERVICE);
    }

    public void setResourceAsWallpaper(final int resource) {
        // Each call starts its own thread, which keeps decoding and the wallpaper write off the UI
        // thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    DisplayMetrics metrics = new DisplayMetrics();
                    WindowManager wm = (WindowManager) Background.this.context
                            .getSystemService(Context.WINDOW_SERVICE);
                    wm.getDefaultDisplay().getMetrics(metrics);

                    int height = metrics.heightPixels;
                    int width = metrics.widthPixels;

                    final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                            resource, null);
                    // Scales to exactly the display width and height without keeping the aspect
                    // ratio: a 1920×1080 image on a 1080×1920 screen comes out 1080×1920,
                    // stretched, with filtering on.
                    final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);

                    // One offset step per axis, together with a desired size equal to the screen,
                    // makes the wallpaper a single page that doesn't scroll.
                    Background.this.manager.setWallpaperOffsetSteps(1, 1);
                    Background.this.manager.suggestDesiredDimensions(width, height);
                    Background.this.manager.setBitmap(scaledBitmap);
                    Background.this.callback.sendEmptyMessage(SUCCESS);

                } catch (IOException | RuntimeException | OutOfMemoryError e) {
                    // OutOfMemoryError is caught as well, so an oversized decode reports FAIL
                    // instead of ending the process.
                    Log.e("Main", "Can't set wallpaper");
                    Background.this.callback.sendEmptyMessage(FAIL);
                }
            }
        }.start();
    }
}

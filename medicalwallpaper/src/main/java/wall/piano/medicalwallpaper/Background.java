/*
 * Sets a bundled drawable as the device wallpaper on a worker thread and reports the outcome
 * through a Handler. The constructor caches the wallpaper service. Each call to
 * setResourceAsWallpaper starts a new thread that reads the default display size, decodes the
 * resource and scales it to exactly that size. It then hands the bitmap to the wallpaper service
 * and posts SUCCESS, or FAIL if an IOException, RuntimeException or OutOfMemoryError is thrown.
 */
package wall.piano.medicalwallpaper;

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

    private WallpaperManager manager;
    private final Context context;
    /**
     * Receives the result as an empty message; which thread handles it depends on the Looper the
     * Handler was created with.
     */
    private final Handler callback;

    /**
     * Result codes sent as msg.what; the receiving Handler switches on these two values.
     */
    public final static int SUCCESS = 0;
    public final static int FAIL = 1;

    @SuppressLint("ServiceCast")
    public Background(Context context, Handler callback){
        this.context = context;
        this.callback = callback;
        manager = (WallpaperManager)context.getSystemService(Context.WALLPAPER_SERVICE);
    }

    public void setResourceAsWallpaper(final int resId){
        new Thread() {
            @Override
            public void run() {
                try {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
                    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                    int height = displayMetrics.heightPixels;
                    int width = displayMetrics.widthPixels;

                    // A resource that cannot be decoded gives null here, and the
                    // NullPointerException from scaling it is caught below and reported as FAIL.
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId, null);
                    // Scales to the display's pixel size without keeping the aspect ratio, so a
                    // 1000x2000 image on a 1080x1920 screen is stretched to 1080x1920.
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);

                    manager.setWallpaperOffsetSteps(1, 1);
                    // The service is told the same size the bitmap was scaled to, so it has no
                    // reason to rescale it.
                    manager.suggestDesiredDimensions(width, height);
                    manager.setBitmap(scaled);
                    callback.sendEmptyMessage(SUCCESS);
                } catch (IOException | RuntimeException | OutOfMemoryError e) {
                    Log.e("Main", "Can't set wallpaper");
                    callback.sendEmptyMessage(FAIL);
                }
            };
        }.start();
    }
}

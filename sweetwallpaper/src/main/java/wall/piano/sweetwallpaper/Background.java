/*
 * Sets a bundled drawable as the system wallpaper on a worker thread and reports the outcome to a
 * Handler supplied by the caller. The constructor captures the Context, the Handler and the
 * WallpaperManager. setResourceAsWallpaper then reads the default display size, decodes the
 * resource, stretches it to that size and hands it to the manager, posting SUCCESS or FAIL.
 */
package wall.piano.sweetwallpaper;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.io.IOException;

public class Background {

	/**
	 * Message codes sent to the callback Handler; receivers compare msg.what against these values.
	 */
	public static final int SUCCESS = 0;
	public static final int FAIL = 1;

	private final Handler callback;
	private WallpaperManager manager;

	private final Context context;
	
	@SuppressLint("ServiceCast") 
	public Background(Context activity, Handler handler) {
		super();
		context = activity;
		callback = handler;
		manager = (WallpaperManager) context.getSystemService(Context.WALLPAPER_SERVICE);
	}

	public void setResourceAsWallpaper(final int id) {
		
		// The calling thread returns at once and learns the result only from the Handler message.
		new Thread() {
			@Override
			public void run() {
				try {
					DisplayMetrics displaymetrics = new DisplayMetrics();
					
					 WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
						Display display = wm.getDefaultDisplay();
					    
					    display.getMetrics(displaymetrics);
					    
					    int height = displaymetrics.heightPixels;
					    int width = displaymetrics.widthPixels;
					    
					Bitmap tmpBitmap = BitmapFactory.decodeResource(context.getResources(),
							id, null);
					
					// Stretches to the exact display size without keeping the aspect ratio, so on
					// a 1080x1920 display any source ends up 1080x1920.
					Bitmap resized = Bitmap.createScaledBitmap(tmpBitmap,width,height,true);

					
					manager.setWallpaperOffsetSteps(1, 1);
					manager.suggestDesiredDimensions(width, height);
					manager.setBitmap(resized);
					callback.sendEmptyMessage(SUCCESS);
				} catch (IOException | RuntimeException | OutOfMemoryError e) {
					// Reached when setBitmap throws IOException, when decoding gives a null bitmap
					// that createScaledBitmap rejects, or when the bitmap is too large to
					// allocate.
					Log.e("Main", "Can't set wallpaper");
					callback.sendEmptyMessage(FAIL);
				}
			}

		}.start();

	}

}

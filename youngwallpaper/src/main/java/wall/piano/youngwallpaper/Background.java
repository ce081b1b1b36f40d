/*
 * Decodes a bundled drawable, scales it to the default display's pixel size and installs it as the
 * system wallpaper on a new thread. The Context, the result Handler and the WallpaperManager are
 * fixed in the constructor. Each call to setResourceAsWallpaper sends exactly one message, SUCCESS
 * or FAIL, to that Handler.
 */
package wall.piano.youngwallpaper;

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
	 * Values of msg.what that the callback Handler receives.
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
		
		// Work runs on a fresh thread so the caller is not blocked by decoding and setBitmap.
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
					
					// Ignores the source aspect ratio: the bitmap is stretched to exactly the
					// display width and height in pixels.
					Bitmap resized = Bitmap.createScaledBitmap(tmpBitmap,width,height,true);

					
					manager.setWallpaperOffsetSteps(1, 1);
					manager.suggestDesiredDimensions(width, height);
					manager.setBitmap(resized);
					callback.sendEmptyMessage(SUCCESS);
				} catch (IOException | RuntimeException | OutOfMemoryError e) {
					// Catches a setBitmap IOException, the runtime exception that a null decoded
					// bitmap causes in createScaledBitmap, and allocation failure for large
					// images.
					Log.e("Main", "Can't set wallpaper");
					callback.sendEmptyMessage(FAIL);
				}
			}

		}.start();

	}

}

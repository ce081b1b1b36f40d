/*
 * Loads a drawable resource, stretches it to the default display's pixel size and installs it as
 * the system wallpaper on a new worker thread, so the caller returns at once. The caller learns
 * the outcome only from a SUCCESS or FAIL message sent to the Handler given to the constructor.
 */
package wall.piano.coolwallpaper;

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

	// Message types sent to the callback Handler
    public static final int SUCCESS = 0;
    public static final int FAIL = 1;
	
	private final Context context;
	private WallpaperManager manager;
	private final Handler callback;

	@SuppressLint("ServiceCast")
	public Background(Context context, Handler callback) {
		this.context = context;
		this.callback = callback;
		// Fetched once here and shared by every worker thread this object starts.
		manager = (WallpaperManager) context
				.getSystemService(Context.WALLPAPER_SERVICE);	
	}
	
	//set as wallpaper
	public void setResourceAsWallpaper(final int drawableResourceId) {
		(new Thread(){
			@Override
			public void run() {
				try {
					int height, width;
					
					DisplayMetrics displayMetrics = new DisplayMetrics();
					((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
			        height = displayMetrics.heightPixels;
			        width = displayMetrics.widthPixels;

					Bitmap bitmap = BitmapFactory.decodeResource(
							context.getResources(), drawableResourceId, null);
					// Scaling ignores the aspect ratio, so on a 1080x1920 display any source image
					// becomes exactly 1080x1920.
					Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
					manager.setWallpaperOffsetSteps(1.0f, 1.0f);
					manager.suggestDesiredDimensions(width, height);
					manager.setBitmap(scaledBitmap);
					callback.sendEmptyMessage(SUCCESS);
					
				} catch (IOException | RuntimeException | OutOfMemoryError exc) {
					// Decode errors, scaling errors, setBitmap errors and running out of memory
					// all end here as one FAIL message.
					Log.e("Main", "Can't set wallpaper");
					callback.sendEmptyMessage(FAIL);
				}
			}
		}).start();
		
	}
	
}

/*
 * Previews one of sixteen wallpapers, chosen by the "position" index in the launching intent, as a
 * layout background, and sets it as the system wallpaper on request. currentPosition links the
 * preview to the image later passed to Background. Background works on its own thread and reports
 * back through wallpaperHandler, which shows the result as a toast. Each request also opens a
 * dialog that asks the user to rate the app in the store.
 */
package wall.piano.coolwallpaper;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class WallActivity extends AppCompatActivity {
	
	/**
	 * Index into backgrounds, valid from 0 to 15; written by onCreate and changePreviewImage, read
	 * by setAsWallpaper.
	 */
	private int currentPosition = 0;
	private Background wallpaperResource;

	/**
	 * Order matters: index i holds wall(i+1), matching the index MainActivity sends for each
	 * thumbnail.
	 */
	private static final List<Integer> backgrounds = new ArrayList<Integer>();

	static {
		
		
		backgrounds.add(R.drawable.wall1);
		backgrounds.add(R.drawable.wall2);
		backgrounds.add(R.drawable.wall3);
		backgrounds.add(R.drawable.wall4);
		backgrounds.add(R.drawable.wall5);
		backgrounds.add(R.drawable.wall6);
		backgrounds.add(R.drawable.wall7);
		backgrounds.add(R.drawable.wall8);
		backgrounds.add(R.drawable.wall9);
		backgrounds.add(R.drawable.wall10);
		backgrounds.add(R.drawable.wall11);
		backgrounds.add(R.drawable.wall12);
		backgrounds.add(R.drawable.wall13);
		backgrounds.add(R.drawable.wall14);
		backgrounds.add(R.drawable.wall15);
		backgrounds.add(R.drawable.wall16);

	}
	
	private LinearLayout backgroundPreview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_wall);

		// The launching intent must carry an extras bundle; if "position" is absent, getInt
		// returns 0.
		currentPosition = getIntent().getExtras().getInt("position");

		backgroundPreview = (LinearLayout) findViewById(R.id.linearLayoutWall);

		changePreviewImage(currentPosition);
		
		// wallpaperHandler is set by a field initializer, so it already exists when this line
		// runs.
		wallpaperResource = new Background(this, wallpaperHandler);

	}
	
	AlertDialog dialog;
	/**
	 * The wallpaper change runs in the background, so this dialog appears before the result toast.
	 */
	public void setAsWallpaper(View v) {

		int backgroundResourceId = backgrounds.get(currentPosition);
		wallpaperResource.setResourceAsWallpaper(backgroundResourceId);
		
		
		dialog = new AlertDialog.Builder(WallActivity.this).create();
		dialog.setTitle("Rate App");
		dialog.setMessage("If you like this wallpaper, rate 5 stars :) !");
		dialog.setButton2("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				Uri uri = Uri
						.parse("market://details?id="
								+ getApplicationContext().getPackageName());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

				// Keeps the store screen out of this app's history and opens it as a separate
				// task.
				goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
						| Intent.FLAG_ACTIVITY_NEW_DOCUMENT
						| Intent.FLAG_ACTIVITY_MULTIPLE_TASK); 

				try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					// Runs when no installed app handles the market scheme, and opens the same
					// listing in a browser instead.
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id="
									+ getApplicationContext().getPackageName())));
				}

			}
		});
		dialog.setButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				dialog.dismiss();

			}
		});
		dialog.show();
	}

	/**
	 * Also updates currentPosition so the next setAsWallpaper call uses the image on screen; a
	 * position outside the list throws IndexOutOfBoundsException.
	 */
	public void changePreviewImage(int position) {
		currentPosition = position;
		backgroundPreview.setBackgroundResource(backgrounds.get(position));
	}

	@SuppressLint("HandlerLeak")
	private Handler wallpaperHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Background.SUCCESS:
                	Toast.makeText(WallActivity.this, "Wallpaper has changed.", Toast.LENGTH_SHORT).show();
                    break;
                case Background.FAIL:
                	Toast.makeText(WallActivity.this, "Wallpaper couldn't changed.", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
	};

}

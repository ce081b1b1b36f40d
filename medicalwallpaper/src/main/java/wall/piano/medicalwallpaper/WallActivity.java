/*
 * Previews one wallpaper full-screen and applies it on request. onCreate reads the "position"
 * extra, sets the matching drawable from the static backgrounds list as the layout background, and
 * creates a Background worker bound to wallpaperHandler. setAsWallpaper starts the wallpaper
 * change and at once shows a rating dialog. The worker's result arrives later on wallpaperHandler,
 * which shows a toast.
 */
package wall.piano.medicalwallpaper;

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
     * Index i holds the drawable for thumbnail position i and is filled once by the static block;
     * its order must match the positions MainActivity sends.
     */
    private static final List<Integer> backgrounds = new ArrayList<>();

    /**
     * Updated by changePreviewImage so setAsWallpaper applies the image that is shown.
     */
    private int currentPosition = 0;
    private LinearLayout backgroundPreview;

    private Background wallpaperResource;
    AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall);

        Intent intent = getIntent();
        // getExtras() is null when the activity is started without extras, and a position outside
        // 0 to 12 throws when the list is indexed.
        currentPosition = intent.getExtras().getInt("position");
        backgroundPreview = (LinearLayout)findViewById(R.id.linearLayoutWall);
        changePreviewImage(currentPosition);

        // wallpaperHandler is set by a field initializer during construction, so it is already
        // built when passed here.
        wallpaperResource = new Background(this, wallpaperHandler);
    }

    /**
     * Takes a View so it can serve as a click handler; the view itself is not read.
     */
    public void setAsWallpaper(View v) {
        int resId = backgrounds.get(currentPosition);
        wallpaperResource.setResourceAsWallpaper(resId);

        // The dialog appears right away and does not wait for the wallpaper result.
        dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle("Rate App");
        dialog.setMessage("If you like this wallpaper, rate 5 stars :) !");
        // setButton2 fills the dialog's negative button slot and setButton the positive one.
        dialog.setButton2("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Tries the store app's market URI first; if no app handles it, the
                // ActivityNotFoundException below falls back to the web store page.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent rateIntent = new Intent(Intent.ACTION_VIEW,uri);
                // These flags open the store in a separate task and keep it out of the activity
                // history.
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(rateIntent);
                }
                catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            android.net.Uri.parse("http://play.google.com/store/apps/details?id="
                                    + getApplicationContext().getPackageName())));
                }
            }
        });
        dialog.setButton("No", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Both the preview and the index later used by setAsWallpaper come from this one position.
     */
    public void changePreviewImage(int position) {
        currentPosition = position;
        backgroundPreview.setBackgroundResource(backgrounds.get(currentPosition));
    }

    /**
     * Created on the main thread, so messages posted from the worker thread are handled on the UI
     * thread, where a Toast can be shown.
     */
    @SuppressLint("HandlerLeak")
    private Handler wallpaperHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Background.FAIL:
                    Toast.makeText(WallActivity.this, "Wallpaper couldn't changed.", Toast.LENGTH_SHORT).show();
                    break;
                case Background.SUCCESS:
                    Toast.makeText(WallActivity.this, "Wallpaper has changed.", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    };

    static {
        // Positions 0 to 12 map to wall1 to wall13 in this order.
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
    }
}

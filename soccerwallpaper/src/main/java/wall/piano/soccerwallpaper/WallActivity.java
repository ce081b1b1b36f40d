/*
 * Previews one of twelve bundled wallpapers and lets the user apply it. onCreate reads the
 * position sent by MainActivity, shows that drawable as the layout background, and builds a
 * Background worker that reports to wallpaperHandler. setAsWallpaper starts the apply on a worker
 * thread and shows a rating dialog straight away. The handler later turns the worker's message
 * into a toast. currentPosition links these: changePreviewImage sets it and setAsWallpaper reads
 * it.
 */
package wall.piano.soccerwallpaper;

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

    // Picture resources
    private static final List<Integer> backgrounds = new ArrayList<Integer>();
    /**
     * The rating dialog currently shown; the No button closes it through this field, not through
     * its callback parameter.
     */
    AlertDialog dialog;
    static {
        // The order of these additions fixes the positions: index 0 is wall1 and index 11 is
        // wall12, matching what MainActivity sends.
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
    }

    private LinearLayout backgroundPreview;
    private Background wallpaperResource;
    /**
     * Index into backgrounds; it must stay within 0 to 11, or get throws
     * IndexOutOfBoundsException.
     */
    private int currentPosition = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall);
        // Requires the launching intent to carry extras with an int named position.
        currentPosition = getIntent().getExtras().getInt("position");
        backgroundPreview = (LinearLayout) findViewById(R.id.linearLayoutWall);
        changePreviewImage(currentPosition);
        // wallpaperHandler comes from a field initializer, so it is already set when this line
        // runs.
        wallpaperResource = new Background(this, wallpaperHandler);
    }

    // Set wallpaper on the background.
    public void setAsWallpaper(View view) {

        // Only the int resource id crosses to the worker thread; the list is read here on the UI
        // thread.
        int resource = backgrounds.get(currentPosition);

        wallpaperResource.setResourceAsWallpaper(resource);

        // The dialog appears without waiting for the worker, so the toast with the result may show
        // while it is open.
        dialog = new AlertDialog.Builder(WallActivity.this).create();
        dialog.setTitle("Rate App");
        dialog.setMessage("If you like this wallpaper, rate 5 stars :) !");
        dialog.setButton2("Yes", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                Uri marketUri = Uri.parse("market://details?id="
                        + getApplicationContext().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
                // NO_HISTORY keeps the store screen out of the history stack after the user leaves
                // it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                try {
                    startActivity(intent);

                } catch (ActivityNotFoundException anfe) {
                    // No market app available, open the store page in a browser
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("http://play.google.com/store/apps/details?id="
                                    + getApplicationContext().getPackageName())));
                }
            }
        });

        dialog.setButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // close dialog
                        WallActivity.this.dialog.dismiss();
                    }
                });

        dialog.show();
    }

    // Handler that accepts updates from the Background class and displays a
    // toast.
    @SuppressLint("HandlerLeak")
    private Handler wallpaperHandler = new Handler() {
        // The handler is created on the UI thread during activity construction, so the worker's
        // messages are handled there, where a toast can be shown.
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case Background.SUCCESS:
                    Toast.makeText(WallActivity.this, "Wallpaper has changed.",
                            Toast.LENGTH_SHORT).show();
                    break;
                case Background.FAIL:
                    Toast.makeText(WallActivity.this,
                            "Wallpaper couldn't changed.",
                            Toast.LENGTH_SHORT).show();
                    break;
                default:
                    super.handleMessage(message);
                    break;
            }
        }
    };

    public void changePreviewImage(int position) {
        // Updates currentPosition together with the preview, so the next setAsWallpaper applies
        // the image being shown.
        currentPosition = position;
        backgroundPreview.setBackgroundResource(backgrounds.get(position));
    }
}

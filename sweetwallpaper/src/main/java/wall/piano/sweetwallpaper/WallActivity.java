/*
 * Previews one of twelve bundled wallpapers and can set it as the device wallpaper. onCreate reads
 * the index sent by MainActivity, shows that drawable as a layout's background and creates a
 * Background worker wired to this activity's Handler. setAsWallpaper starts the worker and opens a
 * rating dialog at the same time. The worker's SUCCESS or FAIL message later reaches the Handler,
 * which shows a toast.
 */
package wall.piano.sweetwallpaper;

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
     * Drawable ids in display order: index i from MainActivity selects element i, so the list must
     * cover every index sent, here 0 to 11.
     */
    private static final List<Integer> backgrounds = new ArrayList<>();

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

    }


    private int currentPosition = 0;
    private LinearLayout backgroundPreview;
    private Background wallpaperResource;
    AlertDialog dialog;

    @SuppressLint("HandlerLeak")
    private Handler wallpaperHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Background.SUCCESS:
                    Toast.makeText(WallActivity.this,
                            "Wallpaper has changed.", Toast.LENGTH_SHORT).show();
                    break;
                case Background.FAIL:
                    Toast.makeText(WallActivity.this,
                            "Wallpaper couldn't changed.", Toast.LENGTH_SHORT).show();
                    break;

                default:
                    super.handleMessage(msg);
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall);
        Bundle data = getIntent().getExtras();

        // getInt returns 0 when the key is absent, which falls back to the first wallpaper;
        // getExtras returns null if the intent carried no extras.
        currentPosition = data.getInt("position");
        backgroundPreview = (LinearLayout) findViewById(R.id.linearLayoutWall);

        // backgroundPreview must already be assigned, because changePreviewImage uses it.
        changePreviewImage(currentPosition);
        wallpaperResource = new Background(WallActivity.this, wallpaperHandler);


    }



    public void setAsWallpaper(View arg0) {
        int id = backgrounds.get(currentPosition);
        wallpaperResource.setResourceAsWallpaper(id);


        // The dialog opens without waiting for the worker, so the result toast may appear while it
        // is still showing.
        dialog = new AlertDialog.Builder(WallActivity.this).create();
        dialog.setTitle("Rate App");
        dialog.setMessage("If you like this wallpaper, rate 5 stars :) !");
        dialog.setButton2("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                final String appPackageName = getApplicationContext().getPackageName();
                // Tries the market: scheme first; if no installed app handles it, the
                // ActivityNotFoundException branch opens the web store page for the same package.
                Uri uri = Uri.parse("market://details?id=" + appPackageName);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
            }
        });
        dialog.setButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    public void changePreviewImage(int position) {
        // Keeps currentPosition in step with the preview so that setAsWallpaper applies the image
        // shown; a position outside 0 to 11 throws IndexOutOfBoundsException.
        this.currentPosition = position;
        backgroundPreview.setBackgroundResource(backgrounds.get(position));
    }
}

/*
 * Shows a grid of eighteen wallpaper thumbnails plus a share view, and opens the preview screen
 * for the tapped thumbnail. onCreate registers this activity as click listener for all nineteen
 * image views. onClick maps a thumbnail's id to a zero-based position and starts WallActivity with
 * it as the "position" extra. The share view instead opens an app chooser with a text message and
 * store link. checkConn is a static helper that reports whether an active, available network
 * exists.
 */
package wall.piano.popularwallpaper;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView imgView1,imgView2,imgView3,imgView4,imgView5,imgView6,imgView7,imgView8,imgView9;
    ImageView imgView10,imgView11,imgView12,imgView13,imgView14,imgView15,imgView16,imgView17,imgView18;
    ImageView imgViewShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The share view and the thumbnails share one listener; onClick separates them by view id.
        imgViewShare = (ImageView)findViewById(R.id.imgViewShare);
        imgViewShare.setOnClickListener(this);
        imgView1 = (ImageView)findViewById(R.id.imgView1);
        imgView1.setOnClickListener(this);
        imgView2 = (ImageView)findViewById(R.id.imgView2);
        imgView2.setOnClickListener(this);
        imgView3 = (ImageView)findViewById(R.id.imgView3);
        imgView3.setOnClickListener(this);
        imgView4 = (ImageView)findViewById(R.id.imgView4);
        imgView4.setOnClickListener(this);
        imgView5 = (ImageView)findViewById(R.id.imgView5);
        imgView5.setOnClickListener(this);
        imgView6 = (ImageView)findViewById(R.id.imgView6);
        imgView6.setOnClickListener(this);
        imgView7 = (ImageView)findViewById(R.id.imgView7);
        imgView7.setOnClickListener(this);
        imgView8 = (ImageView)findViewById(R.id.imgView8);
        imgView8.setOnClickListener(this);
        imgView9 = (ImageView)findViewById(R.id.imgView9);
        imgView9.setOnClickListener(this);
        imgView10 = (ImageView)findViewById(R.id.imgView10);
        imgView10.setOnClickListener(this);
        imgView11 = (ImageView)findViewById(R.id.imgView11);
        imgView11.setOnClickListener(this);
        imgView12 = (ImageView)findViewById(R.id.imgView12);
        imgView12.setOnClickListener(this);
        imgView13 = (ImageView)findViewById(R.id.imgView13);
        imgView13.setOnClickListener(this);
        imgView14 = (ImageView)findViewById(R.id.imgView14);
        imgView14.setOnClickListener(this);
        imgView15 = (ImageView)findViewById(R.id.imgView15);
        imgView15.setOnClickListener(this);
        imgView16 = (ImageView)findViewById(R.id.imgView16);
        imgView16.setOnClickListener(this);
        imgView17 = (ImageView)findViewById(R.id.imgView17);
        imgView17.setOnClickListener(this);
        imgView18 = (ImageView)findViewById(R.id.imgView18);
        imgView18.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // An id matched by no case keeps 0 and opens the first wallpaper.
        int value = 0;
        switch (v.getId())
        {
            // Each thumbnail maps to its number minus one, the index into WallActivity's
            // backgrounds list; for example imgView18 gives 17, which previews wall18.
            case R.id.imgView1:
                value = 0;
                break;
            case R.id.imgView2:
                value = 1;
                break;
            case R.id.imgView3:
                value = 2;
                break;
            case R.id.imgView4:
                value = 3;
                break;
            case R.id.imgView5:
                value = 4;
                break;
            case R.id.imgView6:
                value = 5;
                break;
            case R.id.imgView7:
                value = 6;
                break;
            case R.id.imgView8:
                value = 7;
                break;
            case R.id.imgView9:
                value = 8;
                break;
            case R.id.imgView10:
                value = 9;
                break;
            case R.id.imgView11:
                value = 10;
                break;
            case R.id.imgView12:
                value = 11;
                break;
            case R.id.imgView13:
                value = 12;
                break;
            case R.id.imgView14:
                value = 13;
                break;
            case R.id.imgView15:
                value = 14;
                break;
            case R.id.imgView16:
                value = 15;
                break;
            case R.id.imgView17:
                value = 16;
                break;
            case R.id.imgView18:
                value = 17;
                break;
            case R.id.imgViewShare:
                // -1 marks the share action so the block after the switch does not also open a
                // preview.
                value = -1;
                // Plain-text send intent whose subject is the app name and whose body is the
                // greeting followed by this package's store URL.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                String url = "Hi! I found great " + getResources().getString(R.string.app_name) + ". You should try too.";
                sendIntent.putExtra(Intent.EXTRA_TEXT, url + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
                // The chooser asks the user to pick a target app instead of using a default
                // handler.
                startActivity(Intent.createChooser(sendIntent, "choose one"));
                break;
        }
        // Only thumbnail taps reach here, carrying a position from 0 to 17.
        if(value != -1)
        {
            // The Intent carries only the index; WallActivity resolves it to a drawable.
            final Intent intent = new Intent(MainActivity.this, WallActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("position", value);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Returns true only when the connectivity service exists, an active network is reported, and
     * that network is both connected and available; a missing service or no active network gives
     * false. Being static, it can be called with any Context.
     */
    public static boolean checkConn(Context context) {
        boolean bConnect = false;

        ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(CONNECTIVITY_SERVICE);

        if (connMgr != null) {
            NetworkInfo netInfo = connMgr.getActiveNetworkInfo();
            if (netInfo != null) {
                // Starts from isConnected, then the check below can still turn the result to
                // false.
                bConnect = netInfo.isConnected();
                // 仍有可能沒有網路
                if (!netInfo.isAvailable())
                    bConnect = false;
            }
        }
        return bConnect;
    }
}

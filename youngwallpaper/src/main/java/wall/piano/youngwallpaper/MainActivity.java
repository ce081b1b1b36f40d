/*
 * Shows eighteen wallpaper thumbnails plus a share button and routes every tap through one click
 * listener. onCreate binds each view and registers this activity as its listener. onClick maps a
 * thumbnail's id to a zero-based index and opens WallActivity with it under "position". The share
 * id instead calls shareApp and sets the index to -1, so no activity starts. A static helper
 * reports whether a usable network connection exists.
 */
package wall.piano.youngwallpaper;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * onClick identifies views by id, so these fields serve only to register the listener in
     * onCreate.
     */
    ImageView imgView1,  imgView2,imgView3,imgViewShare,imgView4,imgView5,imgView6,imgView7,imgView8,imgView9,imgView10,imgView11,imgView12,
    imgView13,imgView14,imgView15,imgView16,imgView17,imgView18;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The share button uses the same listener as the thumbnails; its id is the only one that
        // sets the index to -1.
        imgViewShare = (ImageView) findViewById(R.id.imgViewShare);
        imgViewShare.setOnClickListener(this);

        // findViewById returns null for an id missing from the layout, and the following
        // setOnClickListener would then throw, so the layout needs every id used here.
        imgView1 = (ImageView) findViewById(R.id.imgView1);
        imgView1.setOnClickListener(this);
        imgView2 = (ImageView) findViewById(R.id.imgView2);
        imgView2.setOnClickListener(this);
        imgView3= (ImageView) findViewById(R.id.imgView3);
        imgView3.setOnClickListener(this);
        imgView4= (ImageView) findViewById(R.id.imgView4);
        imgView4.setOnClickListener(this);
        imgView5= (ImageView) findViewById(R.id.imgView5);
        imgView5.setOnClickListener(this);
        imgView6= (ImageView) findViewById(R.id.imgView6);
        imgView6.setOnClickListener(this);
        imgView7= (ImageView) findViewById(R.id.imgView7);
        imgView7.setOnClickListener(this);
        imgView8= (ImageView) findViewById(R.id.imgView8);
        imgView8.setOnClickListener(this);
        imgView9= (ImageView) findViewById(R.id.imgView9);
        imgView9.setOnClickListener(this);
        imgView10= (ImageView) findViewById(R.id.imgView10);
        imgView10.setOnClickListener(this);
        imgView11= (ImageView) findViewById(R.id.imgView11);
        imgView11.setOnClickListener(this);
        imgView12= (ImageView) findViewById(R.id.imgView12);
        imgView12.setOnClickListener(this);
        imgView13= (ImageView) findViewById(R.id.imgView13);
        imgView13.setOnClickListener(this);
        imgView14= (ImageView) findViewById(R.id.imgView14);
        imgView14.setOnClickListener(this);

        imgView15= (ImageView) findViewById(R.id.imgView15);
        imgView15.setOnClickListener(this);
        imgView16= (ImageView) findViewById(R.id.imgView16);
        imgView16.setOnClickListener(this);
        imgView17= (ImageView) findViewById(R.id.imgView17);
        imgView17.setOnClickListener(this);

        imgView18= (ImageView) findViewById(R.id.imgView18);
        imgView18.setOnClickListener(this);



    }

    @Override
    public void onClick(View v) {
        // Thumbnail n maps to n minus one, matching the order of WallActivity's background list;
        // for example imgView15 gives 14, which is shown there as wall15.
        int position = 0;
        switch (v.getId()) {
            case R.id.imgView1:
                position = 0;
                break;
            case R.id.imgView2:
                position = 1;
                break;
            case R.id.imgView3:
                position = 2;
                break;
            case R.id.imgView4:
                position = 3;
                break;
            case R.id.imgView5:
                position = 4;
                break;
            case R.id.imgView6:
                position = 5;
                break;
            case R.id.imgView7:
                position = 6;
                break;
            case R.id.imgView8:
                position = 7;
                break;
            case R.id.imgView9:
                position = 8;
                break;
            case R.id.imgView10:
                position = 9;
                break;
            case R.id.imgView11:
                position = 10;
                break;
            case R.id.imgView12:
                position = 11;
                break;
            case R.id.imgView13:
                position = 12;
                break;
            case R.id.imgView14:
                position = 13;
                break;
            case R.id.imgView15:
                position = 14;
                break;
            case R.id.imgView16:
                position = 15;
                break;
            case R.id.imgView17:
                position = 16;
                break;
            case R.id.imgView18:
                position = 17;
                break;
            // -1 is the value the check below uses to skip starting WallActivity after the share
            // chooser opens.
            case R.id.imgViewShare:
                shareApp();
                position=-1;
                break;
        }
        // The index goes as an int extra that WallActivity reads with getInt under the same key
        // string.
        if (position != -1) {
            Intent intent = new Intent(MainActivity.this, WallActivity.class);
            Bundle data = new Bundle();
            data.putInt("position", position);
            intent.putExtras(data);
            MainActivity.this.startActivity(intent);
        }
    }
    private void shareApp() {

        // ACTION_SEND with text/plain offers the message to any app that accepts shared text;
        // createChooser asks the user each time instead of using a default.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT,
                getResources().getString(R.string.app_name));
        // The message puts the app name in a sentence and appends the store details address ending
        // in the package name directly after "You should try too.".
        String text = "Hi! I found great "
                + getResources().getString(R.string.app_name)
                + ". You should try too.";
        text = text
                + "https://play.google.com/store/apps/details?id="
                + getApplicationContext().getPackageName();
        i.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(i, "choose one"));
    }

    // True only when an active network exists and is both connected and available.
    public static boolean checkConn(Context mContext) {
        boolean conn = false;
        ConnectivityManager cm = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, and getActiveNetworkInfo returns null when no network
        // is active; either case keeps the result false.
        if (cm != null) {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null) {
                conn = ni.isConnected();
                if (!ni.isAvailable())
                    conn = false;
            }
        }
        return conn;
    }
}

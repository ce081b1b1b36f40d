/*
 * Shows a grid of twelve thumbnail views and opens WallActivity for the one tapped, passing its
 * zero-based index in a Bundle under the key "position". onCreate binds each thumbnail and
 * registers this activity as their shared click listener. onClick then maps the clicked view's id
 * to an index. A static helper also reports whether the device has a usable network connection.
 */
package wall.piano.sweetwallpaper;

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
     * The numbered views are bound in onCreate only to register the listener; onClick tells clicks
     * apart by view id, not by these fields.
     */
    ImageView imgView1,  imgView2,imgView3,imgViewShare,imgView4,imgView5,imgView6,imgView7,imgView8,imgView9,imgView10,imgView11,imgView12;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // findViewById returns null for an id the layout lacks, and the following
        // setOnClickListener would then throw, so the layout must define all twelve ids.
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

    }

    @Override
    public void onClick(View v) {
        // Each index is the view number minus one and must match the order of WallActivity's
        // background list; for example imgView4 gives 3, which WallActivity shows as wall4.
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
        }
        // The index travels as an int extra that WallActivity reads back with getInt, so the key
        // string must be the same on both sides.
        if (position != -1) {
            Intent intent = new Intent(MainActivity.this, WallActivity.class);
            Bundle data = new Bundle();
            data.putInt("position", position);
            intent.putExtras(data);
            MainActivity.this.startActivity(intent);
        }
    }

    // True only when an active network exists and is both connected and available.
    public static boolean checkConn(Context mContext) {
        boolean conn = false;
        ConnectivityManager cm = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, and getActiveNetworkInfo returns null when there is no
        // active network; both cases leave the result false.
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

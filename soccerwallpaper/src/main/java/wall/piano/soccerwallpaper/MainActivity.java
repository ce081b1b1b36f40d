/*
 * Shows a grid of twelve wallpaper thumbnails and sends every tap through one click handler.
 * onCreate binds each view and registers the activity as its listener. onClick maps the tapped
 * view's id to a zero-based position and opens WallActivity with it. The positions follow the
 * drawable order in WallActivity, from index 0 to 11. checkConn is a separate static helper that
 * reports whether an active network is connected and available.
 */
package wall.piano.soccerwallpaper;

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
     * Thumbnail views for positions 0 to 11; each one uses this activity as its click listener.
     */
    ImageView imgView1;
    ImageView imgView2;
    ImageView imgView3;
    ImageView imgView4;
    ImageView imgView5;
    ImageView imgView6;
    ImageView imgView7;
    ImageView imgView8;
    ImageView imgView9;
    ImageView imgView10;
    ImageView imgView11;
    ImageView imgView12;
    ImageView imgViewShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Lookup only works after setContentView has inflated activity_main, and each id must
        // exist in that layout before setOnClickListener is called on it.
        imgView1 = (ImageView)findViewById(R.id.imgView1);
        imgView1.setOnClickListener(MainActivity.this);
        imgView2 = (ImageView)findViewById(R.id.imgView2);
        imgView2.setOnClickListener(MainActivity.this);
        imgView3 = (ImageView)findViewById(R.id.imgView3);
        imgView3.setOnClickListener(MainActivity.this);
        imgView4 = (ImageView)findViewById(R.id.imgView4);
        imgView4.setOnClickListener(MainActivity.this);
        imgView5 = (ImageView)findViewById(R.id.imgView5);
        imgView5.setOnClickListener(MainActivity.this);
        imgView6 = (ImageView)findViewById(R.id.imgView6);
        imgView6.setOnClickListener(MainActivity.this);
        imgView7 = (ImageView)findViewById(R.id.imgView7);
        imgView7.setOnClickListener(MainActivity.this);
        imgView8 = (ImageView)findViewById(R.id.imgView8);
        imgView8.setOnClickListener(MainActivity.this);
        imgView9 = (ImageView)findViewById(R.id.imgView9);
        imgView9.setOnClickListener(MainActivity.this);
        imgView10 = (ImageView)findViewById(R.id.imgView10);
        imgView10.setOnClickListener(MainActivity.this);
        imgView11 = (ImageView)findViewById(R.id.imgView11);
        imgView11.setOnClickListener(MainActivity.this);
        imgView12 = (ImageView)findViewById(R.id.imgView12);
        imgView12.setOnClickListener(MainActivity.this);

    }

    @Override
    public void onClick(View view) {

        // Starting value for the switch below, which assigns the index of the tapped thumbnail.
        int position = 0;

        // Example: a tap on imgView12 sets position 11, the last index WallActivity accepts.
        switch (view.getId()) {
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

        if (position != -1) {

            Intent newIntent = new Intent(MainActivity.this, WallActivity.class);
            Bundle bundle = new Bundle();
            // The index travels under the key position, which WallActivity reads in onCreate to
            // choose the preview and the wallpaper.
            bundle.putInt("position", position);
            newIntent.putExtras(bundle);
            startActivity(newIntent);
        }
    }

    /**
     * Returns true only when a connectivity manager exists, it reports an active network, and that
     * network is both connected and available; every other path returns false.
     */
    public static boolean checkConn(Context context) {
        // Every branch overwrites this initial true before the return.
        boolean isConnected = true;
        ConnectivityManager conn = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conn != null) {
            NetworkInfo info = conn.getActiveNetworkInfo();
            if (info != null) {
                isConnected = info.isConnected();
                // Availability is checked after the connected state, so a network that is
                // connected but unavailable still reports false.
                if (!info.isAvailable()) {
                    isConnected = false;
                }
            } else {
                isConnected = false;
            }
        } else {
            isConnected = false;
        }
        return isConnected;
    }
}

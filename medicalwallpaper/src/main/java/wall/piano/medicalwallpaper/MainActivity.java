/*
 * Shows a grid of thirteen wallpaper thumbnails and opens the preview screen for the tapped one,
 * with banner and interstitial ads when the device is online. onCreate loads both ads only if
 * checkConn reports a connection, then registers this activity as click listener of imgView1 to
 * imgView13. onClick turns the tapped view's id into a zero-based position and packs it into an
 * Intent extra named "position". It then either shows the loaded interstitial first, starting the
 * preview when the ad closes, or starts the preview at once.
 */
package wall.piano.medicalwallpaper;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView imgView1,imgView2,imgView3,imgView4,imgView5,imgView6,imgView7,imgView8,imgView9;
    ImageView imgView10,imgView11,imgView12,imgView13,imgViewShare;

    /**
     * Looked up and loaded only when online, so it stays null when onCreate runs offline.
     */
    AdView banner;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Created whether or not there is a connection, so onClick can always call isLoaded on it;
        // offline it is never loaded and isLoaded stays false.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));

        if(checkConn(MainActivity.this)){
            //初始AdMob
            banner = (AdView)findViewById(R.id.banner);
            AdRequest request = new AdRequest.Builder().build();
            banner.loadAd(request);

            //初始插頁廣告
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }

        // All thumbnails share this activity as listener; onClick tells them apart by view id.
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
    }

    @Override
    public void onClick(View v) {
        // An id matched by no case keeps 0 and opens the first wallpaper.
        int value = 0;
        int id = v.getId();
        switch (id)
        {
            // Each thumbnail maps to its number minus one, the index into WallActivity's
            // backgrounds list; for example imgView5 gives 4, which previews wall5.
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
        }
        if(value != -1)
        {
            // Final so the anonymous ad listener below can capture it and start the preview later.
            final Intent intent = new Intent(MainActivity.this, WallActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("position", value);
            intent.putExtras(bundle);

            // Without a loaded ad show() does nothing and the listener would never fire
            if(MainActivity.checkConn(MainActivity.this) && interstitialAd.isLoaded()){
                interstitialAd.show();
                // Navigation is deferred to onAdClosed, so the preview opens only after the user
                // dismisses the ad.
                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        startActivity(intent);
                    }
                });
            }else {
                startActivity(intent);
            }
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

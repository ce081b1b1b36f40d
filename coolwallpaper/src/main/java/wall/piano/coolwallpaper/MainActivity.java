/*
 * Shows sixteen wallpaper thumbnails. When one is tapped, it opens WallActivity with that
 * thumbnail's zero-based index in the "position" extra. onCreate registers this activity as the
 * click listener of each thumbnail, and onClick turns the tapped view's id into the index.
 * WallActivity uses that index to pick from a list kept in the same order. checkConn is a static
 * helper that reports whether the active network is connected and available.
 */
package wall.piano.coolwallpaper;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

	ImageView	 imgView1, imgView2, imgView3, imgView4, imgView5, imgView6, imgView7, 
	 imgView8, imgView9, imgView10, imgView11, imgView12, imgView13, imgView14, imgView15,
	 imgView16, imgViewShare;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		
		// Every thumbnail sends its taps to onClick below, so any view added to the layout must
		// also be looked up and registered here.
		imgView1 = (ImageView) findViewById(R.id.imgView1);
		imgView1.setOnClickListener(this);
		imgView2 = (ImageView) findViewById(R.id.imgView2);
		imgView2.setOnClickListener(this);
		imgView3 = (ImageView) findViewById(R.id.imgView3);
		imgView3.setOnClickListener(this);
		imgView4 = (ImageView) findViewById(R.id.imgView4);
		imgView4.setOnClickListener(this);
		imgView5 = (ImageView) findViewById(R.id.imgView5);
		imgView5.setOnClickListener(this);
		imgView6 = (ImageView) findViewById(R.id.imgView6);
		imgView6.setOnClickListener(this);
		imgView7 = (ImageView) findViewById(R.id.imgView7);
		imgView7.setOnClickListener(this);
		imgView8 = (ImageView) findViewById(R.id.imgView8);
		imgView8.setOnClickListener(this);
		imgView9 = (ImageView) findViewById(R.id.imgView9);
		imgView9.setOnClickListener(this);
		imgView10 = (ImageView) findViewById(R.id.imgView10);
		imgView10.setOnClickListener(this);
		imgView11 = (ImageView) findViewById(R.id.imgView11);
		imgView11.setOnClickListener(this);
		imgView12 = (ImageView) findViewById(R.id.imgView12);
		imgView12.setOnClickListener(this);
		imgView13 = (ImageView) findViewById(R.id.imgView13);
		imgView13.setOnClickListener(this);
		imgView14 = (ImageView) findViewById(R.id.imgView14);
		imgView14.setOnClickListener(this);
		imgView15 = (ImageView) findViewById(R.id.imgView15);
		imgView15.setOnClickListener(this);
		imgView16 = (ImageView) findViewById(R.id.imgView16);
		imgView16.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		
		// A view id that matches no case leaves i at 0, which opens the first wallpaper.
		int i = 0;
		
		// imgViewN maps to N-1; for example, imgView5 gives 4, which selects the fifth entry in
		// WallActivity's list.
		switch (v.getId()) {
		case R.id.imgView1:
			i = 0;
			break;
		case R.id.imgView2:
			i = 1;
			break;
		case R.id.imgView3:
			i = 2;
			break;
		case R.id.imgView4:
			i = 3;
			break;
		case R.id.imgView5:
			i = 4;
			break;
		case R.id.imgView6:
			i = 5;
			break;
		case R.id.imgView7:
			i = 6;
			break;
		case R.id.imgView8:
			i = 7;
			break;
		case R.id.imgView9:
			i = 8;
			break;
		case R.id.imgView10:
			i = 9;
			break;
		case R.id.imgView11:
			i = 10;
			break;
		case R.id.imgView12:
			i = 11;
			break;
		case R.id.imgView13:
			i = 12;
			break;
		case R.id.imgView14:
			i = 13;
			break;
		case R.id.imgView15:
			i = 14;
			break;
		case R.id.imgView16:
			i = 15;
			break;

		}
		
		if (i != -1) {
			
			Intent sIntent = new Intent(this, WallActivity.class);
			Bundle bundle = new Bundle();
			// This key must match the one WallActivity reads in onCreate.
			bundle.putInt("position", i);
			sIntent.putExtras(bundle);
			startActivity(sIntent);
		}
		
	}
	
	
	/**
	 * Returns true only when the connectivity service exists, an active network is present, and
	 * that network is both connected and available; every other case returns false.
	 */
	public static boolean checkConn(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean status = false;
		if (connectivity != null) {
			NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
			if (activeNetwork != null) {
				status = activeNetwork.isConnected();
				if (status) {
					status = activeNetwork.isAvailable();
				}
			} else {
				status = true;
			}
			// Whatever the branch above set, a missing active network always ends as false.
			if (activeNetwork == null) {
				status = false;
			}
		}
		return status;
	}

}

/*
 * Shows the transportation topic menu: a titled list of six situations, a banner ad and a back
 * button. Tapping a row opens the matching phrase screen, China6_1 through China6_6, by row order.
 * An interstitial ad is created and loaded once in onCreate. Both ways of leaving, the hardware
 * Back key and the Pre button, show that interstitial and then finish this activity.
 */
package com.evnelor.icschineseeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class China6 extends Activity{
	private AdView mAdView;	// AdMob banner
	/**
	 * Set by initInterstitial() in onCreate and read by onKeyDown and the Pre listener, so it
	 * lives as long as the activity.
	 */
	private InterstitialAd interstitial;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the Back key is acted on. The method returns false for every key, Back included,
		// and never calls the superclass.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// show() runs whether or not the interstitial has finished loading, because
			// initInterstitial() starts the load only in onCreate.
			interstitial.show();
			finish();
			break;
		}
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category1);
		// Must run before any back press or Pre tap, since both call interstitial.show() and the
		// field is null until initInterstitial() sets it.
		initInterstitial();

		// Add information to view
		mAdView = (AdView) findViewById(R.id.adView);
		// A fresh banner request is made each time onCreate runs, which includes when the activity
		// is recreated.
		AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        TextView Title = (TextView) findViewById(R.id.text1);
		Title.setText("Transportation");

        // Add All button
        ImageButton PreBtn = (ImageButton) findViewById(R.id.btn_pre);
        PreBtn.setOnClickListener(Pre);

        // Add List
		ArrayList<String> list	= new ArrayList<String>();
		list.add("When you ask the way");
		list.add("On the bus");
		list.add("On the subway");
		list.add("On the train");
		list.add("When you rent a car");
		list.add("When you drive");

		// Row order fixes the navigation: each string's adapter position is the number onItemClick
		// tests, so reordering the list without reordering the branches would open the wrong
		// screen.
		ArrayAdapter<String> adapter	= new ArrayAdapter<String>(this, R.layout.item_list, list);
		ListView listview	= (ListView)findViewById(R.id.list);
		listview.setAdapter(adapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Example: tapping "On the subway", the third row, gives position 2 and starts
				// China6_3, leaving this activity on the back stack beneath it.
				if (position == 0) {
					Intent IT = new Intent(China6.this, China6_1.class);
					startActivity(IT);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 1) {
					Intent IT = new Intent(China6.this, China6_2.class);
					startActivity(IT);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 2) {
					Intent IT = new Intent(China6.this, China6_3.class);
					startActivity(IT);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 3) {
					Intent IT = new Intent(China6.this, China6_4.class);
					startActivity(IT);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 4) {
					Intent IT = new Intent(China6.this, China6_5.class);
					startActivity(IT);
					Log.d("Intent Call", "Call List" + position);
				} else if (position == 5) {
					Intent IT = new Intent(China6.this, China6_6.class);
					startActivity(IT);
					Log.d("Intent Call", "Call List" + position);
				}
				// Logged for every tap, after the log line inside the branch.
				Log.d("Item Click Event", "Click" + position);
			}
		});
	}
	/**
	 * Built as a field initializer, so it already exists when onCreate passes it to
	 * setOnClickListener. It follows the same show-then-finish steps as the Back key.
	 */
	private View.OnClickListener Pre	= new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			interstitial.show();
			finish();
		}
	};

    private void initInterstitial() {
	    // Create the interstitial.
	    interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    // Create ad request.
		AdRequest adRequest1 = new AdRequest.Builder().build();
	    // Begin loading your interstitial.
	    interstitial.loadAd(adRequest1);
    }

}

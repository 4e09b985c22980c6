/*
 * Abstract base activity for a category menu. Each subclass passes a title, row labels and lesson
 * activity classes in matching order. onCreate fills the list from the labels and maps a tap at
 * position p to starting lessons[p]. The BACK key and the on-screen back button both show the
 * interstitial and then finish. Both exits use the interstitial built in onCreate, so they depend
 * on onCreate having run first.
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

import java.util.Arrays;

/**
 * Category menu of China1, China5, China7 and China8: row p opens the lesson at p. Leaving the
 * screen shows the interstitial ad before closing.
 */
abstract class CategoryMenu extends Activity {

	/**
	 * Created and loaded in onCreate, then shown by both exits just before finish().
	 */
	private InterstitialAd interstitial;
	private AdView mAdView;

	private final String title;
	/**
	 * Parallel to lessons: rows[p] is the label and lessons[p] the activity it starts. A row with
	 * no matching class opens nothing.
	 */
	private final String[] rows;
	private final Class<?>[] lessons;

	CategoryMenu(String title, String[] rows, Class<?>[] lessons) {
		this.title = title;
		this.rows = rows;
		this.lessons = lessons;
	}

	/**
	 * Always returns false, even for BACK after finish(). Other keys are neither handled here nor
	 * passed to super.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			interstitial.show();
			finish();
		}
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category1);

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest1);

		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		TextView titleText = (TextView) findViewById(R.id.text1);
		titleText.setText(title);

		ImageButton bAct1 = (ImageButton) findViewById(R.id.btn_pre);
		bAct1.setOnClickListener(Pre);

		// Adapter position p is rows[p], so row order must match the order of lessons.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, Arrays.asList(rows));

		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The bounds check skips any position with no lesson class. For example, China7
				// has 3 classes, so position 3 starts nothing and only the second log line runs.
				if (position >= 0 && position < lessons.length) {
					Intent intent = new Intent(CategoryMenu.this, lessons[position]);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				}
				Log.d("Item Click Event", "Click" + position);
			}
		});
	}

	/**
	 * The back button does the same as the BACK key.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
		public void onClick(View viewCall) {
			interstitial.show();
			finish();
		}
	};
}

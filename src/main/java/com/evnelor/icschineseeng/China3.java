/*
 * Shows the hotel category menu: a titled list of five topics whose taps open China3_1 to
 * China3_5, plus a banner ad and an interstitial ad. onCreate loads both ads and wires the list
 * and the previous button, so it must run before either exit path uses the interstitial. The Back
 * key and the previous button share one exit path that asks the interstitial to show and then
 * finishes the screen.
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

public class China3 extends Activity{
	/**
	 * Created and loaded in onCreate; the Back key and the previous button both call show on it
	 * just before finish.
	 */
	private InterstitialAd interstitial;
	private AdView mAdView;

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode) {
        case KeyEvent.KEYCODE_BACK:
        	interstitial.show();
        	this.finish();
        	
        break;

       }
       // False is returned for every key, Back included, even after Back has already shown the
       // interstitial and called finish.
       return false;
      }
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category1);
		
		// Create the interstitial.
		  interstitial = new InterstitialAd(this);
		  interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		  // Create ad request.
		  AdRequest adRequest = new AdRequest.Builder().build();

		  // Begin loading your interstitial.
		  interstitial.loadAd(adRequest);
		
		  //Admob
				mAdView = (AdView) findViewById(R.id.adView);
				AdRequest adRequest1 = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest1);

		
		//Title
		TextView tv_title = (TextView)findViewById(R.id.text1);
		tv_title.setText("Hotel");
		
		//Button
		ImageButton ibn = (ImageButton)findViewById(R.id.btn_pre);
		ibn.setOnClickListener(Pre);
		
		//List View
		ArrayList<String> list = new ArrayList<String>();
		
		list.add("Reservation");
		list.add("Check in");
		list.add("Service request");
		list.add("Problematic situation");
		list.add("Check out");
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.item_list,list);
		
		ListView listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions follow the order of the list.add calls, so position 0 (Reservation)
				// opens China3_1 and position 4 (Check out) opens China3_5; any other position
				// only reaches the log line below.
				if(position==0){
					Intent intent = new Intent(China3.this, China3_1.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				}
				else if(position==1){
					Intent intent = new Intent(China3.this, China3_2.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);	
				}
				else if(position==2){
					Intent intent = new Intent(China3.this, China3_3.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);	
				}
				else if(position==3){
					Intent intent = new Intent(China3.this, China3_4.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);	
				}
				else if(position==4){
					Intent intent = new Intent(China3.this, China3_5.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);	
				}
				
				// Runs for every click, after any launch above.
				Log.d("Item Click Event", "Click" + position);
			}

		});
		
	}
	
	private View.OnClickListener Pre = new View.OnClickListener(){
		@Override
		public void onClick(View v){
			// Same two steps as the Back key in onKeyDown.
			interstitial.show();
			finish();
			

				}
	};

}

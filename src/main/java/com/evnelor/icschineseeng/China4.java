/*
 * Shows the restaurant category menu: seven topic rows, where a tapped row starts the screen at
 * the same place in the sequence China4_1 to China4_7. An interstitial ad is requested in onCreate
 * and shown when the screen is left by the Pre button or the Back key, both of which then finish
 * the activity. A banner ad is also loaded.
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

public class China4 extends Activity {
	
    private AdView mAdView;
    /**
     * Requested once in onCreate. The load runs while the menu is open, and the ad is shown from
     * Pre or Back.
     */
    private InterstitialAd interstitial;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category1);
		
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
		
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest2 = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest2);
		
		TextView text1 = (TextView)findViewById(R.id.text1);
		text1.setText("Restaurant");
				
		ImageButton prebtn = (ImageButton)findViewById(R.id.btn_pre);
		prebtn.setOnClickListener(Pre);
	
		ArrayList<String> list = new ArrayList<String>();
		list.add("When suggesting meal");
		list.add("Reservation");
		list.add("When ordering");
		list.add("When having a meal");
		list.add("Payment");
		list.add("Fast food");
		list.add("Cafe");
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);
		
		ListView listView = (ListView)findViewById(R.id.list); 
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// The row at position n opens China4_(n+1); for example, position 4 ("Payment")
				// starts China4_5. This menu is not finished, so it stays beneath the new screen.
				if(position == 0) {
					Intent intent = new Intent(China4.this, China4_1.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				}
				else if(position == 1) {
					Intent intent = new Intent(China4.this, China4_2.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				}
				else if(position == 2) {
					Intent intent = new Intent(China4.this, China4_3.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				}
				else if(position == 3) {
					Intent intent = new Intent(China4.this, China4_4.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				}
				else if(position == 4) {
					Intent intent = new Intent(China4.this, China4_5.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				}
				else if(position == 5) {
					Intent intent = new Intent(China4.this, China4_6.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				}
				else if(position == 6) {
					Intent intent = new Intent(China4.this, China4_7.class);
					startActivity(intent);
					Log.d("Intent Call", "Call List" + position);
				}
			
				// Runs for every tap, after any launch above.
				Log.d("Item Click Event", "Click" + position);
			}
		});
	}
	
    private View.OnClickListener Pre = new View.OnClickListener() {
		public void onClick(View v) {
					
		    interstitial.show();

			finish();
			
		}
	};
	
	 /**
	  * Returns false for every key, so no key is reported as handled. Back still shows the
	  * interstitial and finishes the screen, and the default Activity key handling is never called
	  * for any key.
	  */
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
	        switch (keyCode) {
	        case KeyEvent.KEYCODE_BACK:
	        	
	   		    interstitial.show();
			    
	            finish();
	        }
	        return false;
	    }
}

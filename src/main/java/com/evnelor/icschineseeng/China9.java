/*
 * Lists six emergency topics and opens a separate phrase screen for the one tapped, leaving this
 * screen on the back stack to return to. A full-screen interstitial ad starts loading in onCreate
 * and a banner ad loads as well. The interstitial is shown when the user leaves through the Back
 * key or the Pre button, just before the activity finishes.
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

public class China9 extends Activity {
	/**
	 * Created and loaded in onCreate and shown from both exit paths, so onCreate must run before
	 * either of them.
	 */
	private InterstitialAd interstitial;
	private AdView mAdView;
	@Override
	  public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // For Back the ad is shown and finish() is called. The method returns false for every key,
	    // Back included, so the framework sees each key as unhandled.
	    if (keyCode == KeyEvent.KEYCODE_BACK){
        	interstitial.show(); 

	    	finish(); }
	    return false;
	  }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.category1);

		// Loading starts as soon as the screen opens, which gives the ad time to arrive before an
		// exit calls show().
		interstitial = new InterstitialAd(this); 
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");  
		AdRequest request = new AdRequest.Builder().build(); 
		interstitial.loadAd(request);
		
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		
		TextView Category_English = (TextView) findViewById(R.id.text1);
		Category_English.setText("Emergency situation");

		ImageButton b = (ImageButton) findViewById(R.id.btn_pre);
		b.setOnClickListener(Pre);

		/*
		 * 1. Category 페이지
		 */
		ArrayList<String> list = new ArrayList<String>();
		// Order matters here: the listener opens a class by index, so inserting or moving an entry
		// changes which screen each row opens.
		list.add("Emergency situation");
		list.add("Lost article");
		list.add("Traffic accident / violation");
		list.add("Hospital");
		list.add("Drugstore");
		list.add("Reissue a passport");

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);

		ListView listView = (ListView)findViewById(R.id.list);

		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)//position: index
			{

				// Position n opens China9_(n+1). For example, "Hospital" at position 3 starts
				// China9_4. startActivity does not finish this screen, so Back on the phrase
				// screen returns here.
				if(position == 0){
					// 해당 클래스가 다른 클래스를 호출해서 생성할 수 있도록 함.
					Intent intent=new Intent(China9.this ,China9_1.class);
					// 새로운 액티비티 실행. 선언한 intent인 intent변수를 전달.
					startActivity(intent);
					Log.d("Intent Call","Call List"+position);	

				}else if (position == 1){
					Intent intent=new Intent(China9.this ,China9_2.class);
					// 새로운 액티비티 실행. 선언한 intent인 intent변수를 전달.
					startActivity(intent);	
					Log.d("Intent Call","Call List"+position);	
				}else if (position == 2){
					Intent intent=new Intent(China9.this ,China9_3.class);
					// 새로운 액티비티 실행. 선언한 intent인 intent변수를 전달.
					startActivity(intent);		
					Log.d("Intent Call","Call List"+position);	
				}else if (position == 3){
					Intent intent=new Intent(China9.this ,China9_4.class);
					// 새로운 액티비티 실행. 선언한 intent인 intent변수를 전달.
					startActivity(intent);	
					Log.d("Intent Call","Call List"+position);	
				}else if (position == 4){
					Intent intent=new Intent(China9.this ,China9_5.class);
					// 새로운 액티비티 실행. 선언한 intent인 intent변수를 전달.
					startActivity(intent);
					Log.d("Intent Call","Call List"+position);	
				}else if (position == 5){
					Intent intent=new Intent(China9.this ,China9_6.class);
					// 새로운 액티비티 실행. 선언한 intent인 intent변수를 전달.
					startActivity(intent);	
					Log.d("Intent Call","Call List"+position);	
				}

				// Logs every click, after any matching branch has launched its screen.
				Log.d("Item Click Event","Click"+position);	


			}
		});


	}//end of onCreate

	/*
	 * 이전 버튼: 전면 광고 표시 후 액티비티 종료
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
	    	// Follows the same order as the Back key: the ad is shown first, then this screen
	    	// finishes.
	    	interstitial.show(); 

			finish();
		}
	};


}

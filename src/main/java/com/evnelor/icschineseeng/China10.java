/*
 * Lists eight subtopics of the "Other expressions" category, opens the matching screen for the
 * tapped row and shows an interstitial ad on the way out. onCreate starts loading the
 * interstitial, then the banner, sets the title, wires the on-screen back button and builds the
 * list. The hardware Back key and that button both call interstitial.show() and then finish().
 * Both therefore depend on onCreate having assigned the interstitial field first.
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

public class China10 extends Activity {
	
	 /**
	  * Created and loaded once in onCreate; read only by the two exit paths.
	  */
	 private InterstitialAd interstitial;
	 private AdView mAdView;
	 /**
	  * Acts only on Back, where it shows the interstitial and then finishes. Every key code, Back
	  * included, returns false.
	  */
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		      /* Checks the pressed key. */
		      if (keyCode == KeyEvent.KEYCODE_BACK) {
		         interstitial.show();
		          finish();
		      }
		      /* Any value that should be returned by your eventlistener used to skip of overrule other events */
		      return false;
	}
		   
	 /**
	  * Bound to btn_pre in onCreate; gives the on-screen button the same exit as the Back key:
	  * interstitial first, then finish().
	  */
	 private View.OnClickListener Pre = new View.OnClickListener()
	 {
	 	public void onClick(View V)
	 	{
	 	    interstitial.show();
	 			 finish();		
	 	 }
	 };		  
	 
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // category1 must contain adView, text1, btn_pre and list, since each is looked up by id
      // below and used without a null check.
      setContentView(R.layout.category1);
      // The interstitial load starts as the screen is created, well before either exit path calls
      // show().
      interstitial = new InterstitialAd(this);
      interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
      AdRequest adRequest2 = new AdRequest.Builder().build();
      interstitial.loadAd(adRequest2);
      
      mAdView = (AdView) findViewById(R.id.adView);
      AdRequest adRequest = new AdRequest.Builder().build();
      mAdView.loadAd(adRequest);
      
      TextView tv = (TextView)findViewById(R.id.text1);	
  	   // text1 gets this screen's category name, the same text as the top-level menu row that
  	   // opens China10.
  	   tv.setText("Other expressions");
  	   
  	   ImageButton btn = (ImageButton)findViewById(R.id.btn_pre);
       btn.setOnClickListener(Pre);
      
      ArrayList<String> list = new ArrayList<String>();
      // Add order fixes positions: "Weather" is third, at position 2, and opens China10_3.
      list.add("Expression of emotion");
      list.add("Party / Invitation");
      list.add("Weather");
      list.add("Physiological phenomenon");
      list.add("Number");
      list.add("Months and Days");
      list.add("Expression of date (1)");
      list.add("Expression of date (2)");

      
      ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);
      
      ListView listView = (ListView)findViewById(R.id.list);
      listView.setAdapter(adapter);
      
      listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id){
             // A zero-based position maps to China10_(position + 1); a position above 7 matches no
             // branch and only the final log line runs.
             if(position==0){
               Intent intent = new Intent(China10.this, China10_1.class);
               startActivity(intent);
               Log.d("Intent Call", "Call List" + position);
            }else if(position==1){
               Intent intent = new Intent(China10.this, China10_2.class);
               startActivity(intent);
               Log.d("Intent Call", "Call List" + position);
            }else if(position==2){
               Intent intent = new Intent(China10.this, China10_3.class);
               startActivity(intent);
               Log.d("Intent Call", "Call List" + position);
            }else if(position==3){
               Intent intent = new Intent(China10.this, China10_4.class);
               startActivity(intent);
               Log.d("Intent Call", "Call List" + position);
            }else if(position==4){
               Intent intent = new Intent(China10.this, China10_5.class);
               startActivity(intent);
               Log.d("Intent Call", "Call List" + position);
            }else if(position==5){
               Intent intent = new Intent(China10.this, China10_6.class);
               startActivity(intent);
               Log.d("Intent Call", "Call List" + position);
            }else if(position==6){
               Intent intent = new Intent(China10.this, China10_7.class);
               startActivity(intent);
               Log.d("Intent Call", "Call List" + position);
            }else if(position==7){
               Intent intent = new Intent(China10.this, China10_8.class);
               startActivity(intent);
               Log.d("Intent Call", "Call List" + position);
            }
            // Runs on every tap after any branch, so a matched tap logs twice.
            Log.d("Item Click Event", "Click" + position);
              }
           });    
   }
}

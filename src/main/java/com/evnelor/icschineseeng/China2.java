/*
 * Menu screen for the airplane and airport topic. It lists seven subtopics and opens the activity
 * China2_1 through China2_7 that matches the tapped row. During creation it loads a banner ad and
 * starts loading a full-screen interstitial ad. The back key and the on-screen back button both
 * show that interstitial and then finish, so it must be created in onCreate before either can run.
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

public class China2 extends Activity {
	
	private InterstitialAd interstitial;
	private AdView mAdView;
	
	/**
	 * Only the back key does anything here. Returning false for every key, and never calling
	 * super.onKeyDown, means no key gets the default Activity handling from this method.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
        	// The same show-then-finish pair as the Pre button, so both exit paths behave alike.
        	interstitial.show();
            finish();
        }
        return false;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category1);
        
        // Created and asked to load here, so the object exists before any exit path calls show.
        // The ad has the whole life of this screen to arrive.
        interstitial = new InterstitialAd(this);
  	  	interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
  	  	AdRequest adRequest1 = new AdRequest.Builder().build();
  	  	interstitial.loadAd(adRequest1);
        
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        TextView titleText = (TextView)this.findViewById(R.id.text1);
        titleText.setText("Airplane / Airport");
        
        ImageButton bAct1 = (ImageButton)findViewById(R.id.btn_pre);
		bAct1.setOnClickListener(Pre);
        
        // Row positions 0 to 6 map in order to China2_1 through China2_7. For example, "On the
        // plane" at position 3 opens China2_4.
        ArrayList<String> m_Data = new ArrayList<String>();

	    m_Data.add("Reservation");
	    m_Data.add("Ticketing/Baggage receipt");
	    m_Data.add("Security search/Immigration inspection");
	    m_Data.add("On the plane");
	    m_Data.add("In-flight meal / Service");
	    m_Data.add("Baggage claim / Custom inspection");
	    m_Data.add("Exchange / Roaming / Transportation");

	    ArrayAdapter<String> m_Adapter = new ArrayAdapter<String>(this, R.layout.item_list, m_Data);

	    ListView listView = (ListView)findViewById(R.id.list);
	    listView.setAdapter(m_Adapter);
	    	  
	    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	        @Override
	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	        	
	        	// Each branch starts its subtopic activity with no extras. This menu stays beneath
	        	// it, so leaving the subtopic returns here. A position above 6 starts nothing.
	        	if(position == 0)
	        	{
        		    Intent intent = new Intent(China2.this, China2_1.class);
        		    
            		startActivity(intent);
            		Log.d("Intent Call", "Call List" + position);
	        	}
        		else if(position == 1)
        		{
        		    Intent intent = new Intent(China2.this, China2_2.class);
        		    
            		startActivity(intent);
            		Log.d("Intent Call", "Call List" + position);
	        	}
	        	else if(position == 2)
	        	{
	        	    Intent intent = new Intent(China2.this, China2_3.class);
	        	        
	            	startActivity(intent);
	            	Log.d("Intent Call", "Call List" + position);
	        	}
	        	else if(position == 3)
        		{
        		    Intent intent = new Intent(China2.this, China2_4.class);
        		    
            		startActivity(intent);
            		Log.d("Intent Call", "Call List" + position);
	        	}
	        	else if(position == 4)
        		{
        		    Intent intent = new Intent(China2.this, China2_5.class);
        		    
            		startActivity(intent);
            		Log.d("Intent Call", "Call List" + position);
	        	}
	        	else if(position == 5)
        		{
        		    Intent intent = new Intent(China2.this, China2_6.class);
        		    
            		startActivity(intent);
            		Log.d("Intent Call", "Call List" + position);
	        	}
	        	else if(position == 6)
        		{
        		    Intent intent = new Intent(China2.this, China2_7.class);
        		    
            		startActivity(intent);
            		Log.d("Intent Call", "Call List" + position);
	        	}

	        	// This is logged on every tap, including taps that match no branch.
	        	Log.d("Item Click Event", "Click" + position);
	        }	  
	    });
	}
	
	/**
	 * The on-screen back button works the same as the back key: it shows the interstitial, then
	 * finishes.
	 */
	private View.OnClickListener Pre = new View.OnClickListener() {
		public void onClick(View viewCall) {
			interstitial.show();
			finish();
		}
    };
}

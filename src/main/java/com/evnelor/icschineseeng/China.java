/*
 * Shows a menu of ten numbered topic categories under a banner ad and opens a separate screen for
 * the row the user taps. onCreate inflates the category layout, starts the banner request, wraps
 * the ten labels in an ArrayAdapter and binds it to the ListView. The click listener then maps the
 * zero-based row position to one of ten activity classes. Label order and branch order must stay
 * aligned, since nothing else links a row to the screen it opens.
 */
package com.evnelor.icschineseeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class China extends Activity {
	@Override
	   public void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      setContentView(R.layout.category);
	      // The AdView is looked up in R.layout.category, so the content view must be set first;
	      // if that layout lacks adView, findViewById returns null and loadAd throws.
	      AdView mAdView = (AdView) findViewById(R.id.adView);
	      AdRequest adRequest = new AdRequest.Builder().build();
	      mAdView.loadAd(adRequest);
	      
	      
	      // 선언 및 배열에 입력
	     ArrayList<String> list = new ArrayList<String>();
	     // Insertion order is display order and fixes the position passed to onItemClick; for
	     // example "3. Hotel" is added third, sits at position 2 and opens China3.
	     list.add("1. Basics");
	     list.add("2. Airplane / Airport");
	     list.add("3. Hotel");
	     list.add("4. Restaurant");
	     list.add("5. Shopping");
	     list.add("6. Transportation");
	     list.add("7. Sightseeing");
	     list.add("8. Daily life");
	     list.add("9. Emergency situation");
	     list.add("10. Other expressions");
	     

	     // Context, layout(ListView), 배열
	     ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);

	    
	     ListView listView = (ListView)findViewById(R.id.list);
	     listView.setAdapter(adapter);
	
	     
	   // ListView 아이템 클릭 이벤트
	     listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	         @Override
	         public void onItemClick(AdapterView<?> parent, View view, int position, long id){
	             // Positions are zero-based, so each branch opens the class numbered one higher; a
	             // position outside 0 to 9 matches no branch and only the last log line runs.
	             if(position==0){
	               Intent intent = new Intent(China.this, China1.class);
	               startActivity(intent);
	               Log.d("Intent Call", "Call List" + position);
	            }else if(position==1){
	               Intent intent = new Intent(China.this, China2.class);
	               startActivity(intent);
	               Log.d("Intent Call", "Call List" + position);
	            }else if(position==2){
	               Intent intent = new Intent(China.this, China3.class);
	               startActivity(intent);
	               Log.d("Intent Call", "Call List" + position);
	            }else if(position==3){
	               Intent intent = new Intent(China.this, China4.class);
	               startActivity(intent);
	               Log.d("Intent Call", "Call List" + position);
	            }else if(position==4){
	               Intent intent = new Intent(China.this, China5.class);
	               startActivity(intent);
	               Log.d("Intent Call", "Call List" + position);
	            }else if(position==5){
	               Intent intent = new Intent(China.this, China6.class);
	               startActivity(intent);
	               Log.d("Intent Call", "Call List" + position);
	            }else if(position==6){
	               Intent intent = new Intent(China.this, China7.class);
	               startActivity(intent);
	               Log.d("Intent Call", "Call List" + position);
	            }
	            else if(position==7){
	               Intent intent = new Intent(China.this, China8.class);
	               startActivity(intent);
	               Log.d("Intent Call", "Call List" + position);
	            }
	            else if(position==8){
	               Intent intent = new Intent(China.this, China9.class);
	               startActivity(intent);
	               Log.d("Intent Call", "Call List" + position);
	            }
	            else if(position==9){
	               Intent intent = new Intent(China.this, China10.class);
	               startActivity(intent);
	               Log.d("Intent Call", "Call List" + position);
	            }

	                  // Logged for every tap after any branch has run, so a matched tap writes two
	                  // log lines.
	                  Log.d("Item Click Event", "Click" + position);
	            }
	         });    
	
	 
	} 

	
}

/*
 * Shows one entry at a time from the facts string array resource, starting at a random index, and
 * lets the user step backward or forward with wraparound, shuffle, share the current entry through
 * a chooser, or open the SendNew screen. The shared field fact_index is the only navigation state;
 * the backward, forward and shuffle listeners write it and the share listener reads it. The screen
 * also loads a banner ad and reports button taps and ad failures as Flurry events. A Flurry
 * session is opened in onStart and closed in onStop.
 */
package com.torsania.cnfd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;

public class ChuckFacts extends Activity {
	private ImageButton share_message, share;	
	/**
	 * Loaded once in onCreate and indexed by every listener, so it must hold at least one entry or
	 * the first lookup fails.
	 */
	private String[] facts;
	/**
	 * Kept in the range 0 to facts.length-1; the text view shows facts[fact_index] after each
	 * navigation step.
	 */
	private int fact_index;
	private AdView adView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout);
		 
		FlurryAgent.onEvent("Started App");

	
		facts = getResources().getStringArray(R.array.facts);
		// Math.random() returns a value in [0,1), so with 10 facts a draw of 0.97 gives 9.7,
		// truncated to 9; the index never reaches facts.length.
		fact_index = (int) (Math.random() * facts.length);

		TextView myFacts = (TextView) findViewById(R.id.tv_facts);
		myFacts.setText(facts[fact_index]);

		ImageButton backward = (ImageButton) findViewById(R.id.ib_bwd);
		backward.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				TextView fact = (TextView) findViewById(R.id.tv_facts);
				
				// Wraps around: with 10 facts, stepping back from 0 jumps to 9 instead of going
				// negative.
				if (fact_index == 0) {
					fact_index = facts.length - 1;
					fact.setText(facts[fact_index]);
				} else {
					fact_index--;
					fact.setText(facts[fact_index]);
				}
			}
		});
		

		
		ImageButton shuffle = (ImageButton) findViewById(R.id.ib_shuffle);
		shuffle.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				FlurryAgent.onEvent("Shuffle Button");
				TextView fact = (TextView) findViewById(R.id.tv_facts);
				// A new draw can repeat the current index, which leaves the text unchanged.
				fact_index = (int) (Math.random() * facts.length);
				fact.setText(facts[fact_index]);
			}
		});
		
		
		ImageButton forward = (ImageButton) findViewById(R.id.ib_fwd);
		forward.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				FlurryAgent.onEvent("Forward Button");
				
				TextView fact = (TextView) findViewById(R.id.tv_facts);
				
				// Wraps the other way: from the last index, 9 of 10 facts, it returns to 0.
				if (fact_index == (facts.length - 1)) {
					fact_index = 0;
					fact.setText(facts[fact_index]);
				} else {
					fact_index++;
					fact.setText(facts[fact_index]);
				}
			}
		});
		
		
		
		share_message = (ImageButton) findViewById(R.id.ib_mail);
		share_message.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				FlurryAgent.onEvent("Share Button");
				
				String appName = getString(R.string.app_name);
				// Shares the fact currently shown, followed by a blank line and a signature built
				// from the app name.
				sendtext(facts[fact_index] + "\n \n-Send via " + appName);
			}
		});
		
		ImageButton sendNewButton = (ImageButton) findViewById(R.id.ib_sendNew);
		sendNewButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FlurryAgent.onEvent("SENDUS Button");
				// Opens the submission screen; this activity stays on the back stack underneath
				// it.
				Intent i = new Intent(getApplicationContext(), SendNew.class);
				startActivity(i);
			}
		});
		
	    // Initiate a generic request to load it with an ad
	    adView =(AdView)this.findViewById(R.id.adView);
	    adView.loadAd(new AdRequest());	
	    
	    adView.setAdListener(new AdListener() {  //  set an event listener to track callbacks
	        @Override
	        public void onReceiveAd(Ad ad) {
	            //  when ad success received
	            Log.d("MY_LOG", "Did Receive Ad");
	        }
	        @Override
	        public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
	        	// Each failure immediately issues a fresh request, so loading keeps retrying for
	        	// as long as requests fail.
	        	ChuckFacts.this.adView.loadAd(new AdRequest());
	        	FlurryAgent.onEvent("onFailedToReceiveAd");
	            Log.d("MY_LOG", "failed to receive ad (" + errorCode + ")");
	        }
	        @Override
	        public void onPresentScreen(Ad ad) {
	            Log.d("MY_LOG", "onPresentScreen");
	        }
	        @Override
	        public void onDismissScreen(Ad ad) {
	            Log.d("MY_LOG", "onDismissScreen");
	        }
	        @Override
	        public void onLeaveApplication(Ad ad) {
	            Log.d("MY_LOG", "onLeaveApplication");
	        }
	    });
		
		
		

		
		
		
	}

	 /**
	  * Wraps the text in an ACTION_SEND intent of type text/plain and shows the system chooser,
	  * titled with the share string, so the user picks which app sends it.
	  */
	 public void sendtext(String text) {
		    Intent sendIntent = new Intent(Intent.ACTION_SEND);

		    sendIntent.setType("text/plain");
		    sendIntent.putExtra(Intent.EXTRA_TEXT, text);

		    startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
		  }

		

		public void onStart()
		{
			super.onStart();
			// Starts a Flurry session whenever the activity becomes visible; onStop ends it, so
			// the two calls must stay paired.
			FlurryAgent.onStartSession(this, "FLURRY_API_KEY");
		}
		
		public void onStop()
		{
			super.onStop();
			FlurryAgent.onEndSession(this);
		}	
		

}

/*
 * Handles each ad callback only by writing a debug line under the tag AdMob, and includes the
 * error code when an ad fails to load.
 */
package com.torsania.cnfd;

import android.util.Log;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

class MyAdListener implements AdListener {
	
	@Override
	public void onDismissScreen(Ad ad) {
		Log.d("AdMob", "Worked");
		
	}
	
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		Log.d("AdMob", "failed to receive ad (" + errorCode + ")");
	}
	
	@Override
	public void onLeaveApplication(Ad ad) {
		Log.d("AdMob", "Worked");

	}
	@Override
	public void onPresentScreen(Ad ad) {
		Log.d("AdMob", "Worked");

	}

	@Override
	public void onReceiveAd(Ad ad) {
		Log.d("AdMob", "Worked");

	}



}

// Stand-in for the ad service's AdView: a plain, empty View. loadAd shows no ad and, on the main
// thread, tells the listener set by then that an ad was received.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View implements Ad {
	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The request is ignored and onFailedToReceiveAd is never called, unlike the real AdView,
	 * which can fail to load.
	 */
	public void loadAd(AdRequest request) {
		post(new Runnable() {
			public void run() {
				if (adListener != null) {
					adListener.onReceiveAd(AdView.this);
				}
			}
		});
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}
}

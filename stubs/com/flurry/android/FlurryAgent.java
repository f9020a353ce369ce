// Stand-in for the analytics service's FlurryAgent: writes each session start, session end and
// event to the log (tag FlurryAgent) instead of sending it to a server.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	public static void onStartSession(Context context, String apiKey) {
		Log.i(TAG, "session start: " + context.getClass().getName() + ", key " + apiKey);
	}

	public static void onEndSession(Context context) {
		Log.i(TAG, "session end: " + context.getClass().getName());
	}

	public static void onEvent(String event) {
		Log.i(TAG, "event: " + event);
	}
}

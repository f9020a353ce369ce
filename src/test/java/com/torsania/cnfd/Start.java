/*
 * Looks up the app's launcher activity through the package manager, starts it under Robolectric
 * and prints the text of tv_facts.
 */
package com.torsania.cnfd;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: opens the app as a phone's launcher does, under Robolectric, and prints
 * the fact it shows. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		// The activity class comes from the manifest's launcher entry rather than being named
		// here. The result is null if the package has no launcher activity, and the next line then
		// throws.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.torsania.cnfd");
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(main, launch).setup().get();
		System.out.println(((TextView) activity.findViewById(R.id.tv_facts)).getText());
	}
}

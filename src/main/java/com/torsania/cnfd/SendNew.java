/*
 * Lets the user type text and, on pressing OK, hands it to MailSender with the app name in the
 * subject. If that succeeds, the screen closes and a confirmation toast appears. Like the main
 * screen, it opens a Flurry session in onStart and ends it in onStop.
 */
package com.torsania.cnfd;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;

public class SendNew extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	   setContentView(R.layout.sendnewlayout);
			super.onCreate(savedInstanceState);
			
            Button clickBtn = (Button) findViewById(R.id.sendNewButtonOk);
            final EditText edit = (EditText) findViewById(R.id.sendNewEdit);
            clickBtn.setOnClickListener(new View.OnClickListener() {
                   
            	@Override
            	public void onClick(View v) {
            		FlurryAgent.onEvent("Send Button");
            		// If sending fails, the error is logged and the screen stays open with the text.
            		try {
            			MailSender sender = new MailSender("sender@mail.example", "PASSWORD");
            			// The subject is the app name after a fixed tag, the typed text is the
            			// body, and the same address is passed for both remaining arguments.
            			sender.sendMail("[CONTENT] " + getString(R.string.app_name), 
            					edit.getText().toString(),
            					"inbox@mail.example",
            					"inbox@mail.example");
            		}
            		catch (Exception e) {
            			Log.e("SendMail", e.getMessage(), e);
            			return;
            		}
            		// This is reached only when sendMail returns without throwing. The toast uses
            		// the application context, so it still appears after finish closes this
            		// screen.
            		finish();
            		Toast.makeText(getApplicationContext(), getString(R.string.SendNewSendButtonPressed), Toast.LENGTH_LONG).show();
            		
            	}
            });
	}
	
	public void onStart()
	{
		super.onStart();
		// Each screen runs its own session, which begins when SendNew becomes visible and ends in
		// onStop.
		FlurryAgent.onStartSession(this, "FLURRY_API_KEY");
	}
	
	public void onStop()
	{
		super.onStop();
		FlurryAgent.onEndSession(this);
	}	
	

}

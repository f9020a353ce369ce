/*
 * Robolectric tests drive the ChuckFacts activity through its buttons. Each test gets a freshly
 * set-up activity and the facts string array. shownIndex maps the displayed text back to its
 * position, and assertClickSteps predicts the position after a click, with wrap-around. The mail
 * tests open SendNew through the intent ChuckFacts starts and run it against a local GreenMail
 * SMTP server. They point the mail.smtp.host and mail.smtp.port system properties at that server.
 */
package com.torsania.cnfd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.internet.MimeMessage;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChuckFactsTest {
	private ChuckFacts activity;
	private List<String> facts;

	@Before
	public void startApp() {
		activity = Robolectric.buildActivity(ChuckFacts.class).setup().get();
		facts = Arrays.asList(activity.getResources().getStringArray(R.array.facts));
	}

	/**
	 * Fails the test when the shown text is not in the array; with duplicate facts, indexOf gives
	 * the earliest copy.
	 */
	private int shownIndex() {
		String shown = ((TextView) activity.findViewById(R.id.tv_facts)).getText().toString();
		int index = facts.indexOf(shown);
		assertTrue("not a fact: " + shown, index >= 0);
		return index;
	}

	private void assertClickSteps(int button, int step) {
		// Adding facts.size() keeps the left side non-negative, so Java's % wraps a step back from
		// the first fact to the last. With 5 facts at index 0 and step -1, (0 - 1 + 5) % 5 = 4.
		int expected = (shownIndex() + step + facts.size()) % facts.size();
		activity.findViewById(button).performClick();
		assertEquals(expected, shownIndex());
	}

	@Test
	public void startShowsAFact() {
		shownIndex();
	}

	@Test
	public void backStepsBackAndWrapsFromFirstToLast() {
		// Clicking once per fact makes the walk cross the wrap point exactly once, whichever fact
		// the start shows.
		for (String fact : facts) {
			assertClickSteps(R.id.ib_bwd, -1);
		}
	}

	@Test
	public void forwardStepsOnAndWrapsFromLastToFirst() {
		for (String fact : facts) {
			assertClickSteps(R.id.ib_fwd, 1);
		}
	}

	@Test
	public void shuffleShowsAFactThatBackAndForwardStepFrom() {
		// Forward then back after each shuffle must land on listed facts one step apart, which
		// also checks that the shuffle showed a listed fact.
		for (String fact : facts) {
			activity.findViewById(R.id.ib_shuffle).performClick();
			assertClickSteps(R.id.ib_fwd, 1);
			assertClickSteps(R.id.ib_bwd, -1);
		}
	}

	@Test
	public void shareSendsTheShownFact() {
		String fact = facts.get(shownIndex());
		activity.findViewById(R.id.ib_mail).performClick();
		// Robolectric records the intent the click started instead of launching it, so the chooser
		// can be inspected here.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(activity.getString(R.string.share), chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// The shared text is the fact, a blank separator line and a signature naming the app.
		assertEquals(fact + "\n \n-Send via " + activity.getString(R.string.app_name),
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	private SendNew openSendNew() {
		activity.findViewById(R.id.ib_sendNew).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// The explicit intent must target SendNew; SendNew is then built from that same intent so
		// it gets whatever the intent carries.
		assertEquals(SendNew.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(SendNew.class, intent).setup().get();
	}

	@Test
	public void sendUsOpensSendNew() {
		assertNotNull(openSendNew().findViewById(R.id.sendNewEdit));
	}

	/** Types text into SendNew and sends it to GreenMail, whose user has the given password. */
	private MimeMessage[] sendFact(String password, String text) {
		SendNew sendNew = openSendNew();
		// The host and port used below are read back from this server, so SendNew's mail reaches
		// it.
		GreenMail greenMail = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		greenMail.start();
		try {
			greenMail.setUser("sender@mail.example", "sender@mail.example", password);
			// These are process-wide settings and are not restored, so later tests in the same JVM
			// still see them.
			System.setProperty("mail.smtp.host", "127.0.0.1");
			System.setProperty("mail.smtp.port", String.valueOf(greenMail.getSmtp().getPort()));
			((EditText) sendNew.findViewById(R.id.sendNewEdit)).setText(text);
			sendNew.findViewById(R.id.sendNewButtonOk).performClick();
			// The count is taken straight after the click with no waiting.
			MimeMessage[] mails = greenMail.getReceivedMessages();
			// A single received mail counts as success: SendNew must then be finishing and show
			// the SendNewSendButtonPressed toast. Otherwise it stays open with no toast, which
			// ShadowToast reports as null.
			boolean sent = mails.length == 1;
			assertEquals(sent, sendNew.isFinishing());
			assertEquals(sent ? activity.getString(R.string.SendNewSendButtonPressed) : null,
					ShadowToast.getTextOfLatestToast());
			return mails;
		} finally {
			// Runs even when an assertion fails, so the server never outlives the test.
			greenMail.stop();
		}
	}

	@Test
	public void sendMailsTheTypedFact() throws Exception {
		MimeMessage[] mails = sendFact("PASSWORD", "Snails can sleep for three years.");
		assertEquals(1, mails.length);
		// The from and to addresses differ from the login user, so the login does not determine
		// the addresses SendNew uses.
		assertEquals("inbox@mail.example", mails[0].getFrom()[0].toString());
		assertEquals("inbox@mail.example", mails[0].getAllRecipients()[0].toString());
		assertEquals("[CONTENT] " + activity.getString(R.string.app_name), mails[0].getSubject());
		assertEquals("Snails can sleep for three years.", GreenMailUtil.getBody(mails[0]));
	}

	@Test
	public void refusedLoginSendsNothingAndStaysOpenWithoutConfirming() {
		// With the wrong password the server receives nothing.
		assertEquals(0, sendFact("another password", "A fact").length);
	}
}

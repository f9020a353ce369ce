/*
 * Builds and sends one authenticated plain-text SMTP message per sendMail call. The constructor
 * fixes the login, and each call reads the current system properties, so a host or port set before
 * a call applies to it.
 */
package com.torsania.cnfd;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends one plain-text mail over SMTP, logged in as user with password. The server is the one that
 * the system properties mail.smtp.host and mail.smtp.port name, by default mail.example on
 * JavaMail's default port.
 */
public class MailSender {
	private final String user;
	private final String password;

	public MailSender(String user, String password) {
		this.user = user;
		this.password = password;
	}

	/** Mails body under subject from sender to recipients, a comma-separated list of addresses. */
	public void sendMail(String subject, String body, String sender, String recipients) throws Exception {
		// The system properties serve only as defaults here, so the settings below never change
		// them. Because the defaults are held by reference, a System.setProperty made earlier in
		// the run is still seen.
		Properties props = new Properties(System.getProperties());
		props.setProperty("mail.smtp.host", props.getProperty("mail.smtp.host", "mail.example"));
		props.setProperty("mail.smtp.auth", "true");

		MimeMessage message = new MimeMessage(Session.getInstance(props));
		message.setFrom(new InternetAddress(sender));
		message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipients));
		message.setSubject(subject);
		message.setText(body);
		// Transport.send connects and logs in with user and password; a refused login or an
		// unparsable address throws, and nothing is sent.
		Transport.send(message, user, password);
	}
}

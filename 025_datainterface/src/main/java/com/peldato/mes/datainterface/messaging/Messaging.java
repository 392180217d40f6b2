package com.peldato.mes.datainterface.messaging;

import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Sends the e-mails of the event handler over the configured SMTP server. Each mail is sent on its
 * own {@link MailSendThread}; at most {@link #MAX_MAIL_MESSAGES} are queued at a time, and a
 * thread still sending after {@link #MAX_MAIL_SEND_MILLIES} is interrupted and dropped.
 */
@AInstantiationType(name = "Messaging", type = InstantiationType.TOOL, createRootParameter = true, singleton = true)
public class Messaging extends AConfigurableHandler {

	private static final String LOGGER = Messaging.class.getSimpleName();

	private static final String MESSAGING = "messaging";
	private static final String SMTP_HOST = MESSAGING + ".smtp.host";
	private static final String SMTP_PORT = MESSAGING + ".smtp.port";
	private static final String SMTP_USER = MESSAGING + ".smtp.user";
	private static final String SMTP_PASSWORD = MESSAGING + ".smtp.password";

	public static int MAX_MAIL_MESSAGES = 10;
	public static long MAX_MAIL_SEND_MILLIES = 60000;

	@AParameter(name = MESSAGING, description = "messaging", type = Void.class, ordering = "0450")
	private Parameter paramMessaging;

	@AParameter(name = SMTP_HOST, parent = MESSAGING, description = "smtp host", type = String.class, ordering = "010", dimPath = "{POOL,APPTYPE,APPID}")
	private Parameter paramHost;

	@AParameter(name = SMTP_PORT, parent = MESSAGING, description = "smtp port", type = Integer.class, ordering = "020", dimPath = "{POOL,APPTYPE,APPID}")
	private Parameter paramPort;

	@AParameter(name = SMTP_USER, parent = MESSAGING, description = "smtp user", type = String.class, ordering = "030", dimPath = "{POOL,APPTYPE,APPID}")
	private Parameter paramUser;

	@AParameter(name = SMTP_PASSWORD, parent = MESSAGING, description = "smtp password", type = String.class, ordering = "040", dimPath = "{POOL,APPTYPE,APPID}")
	private Parameter paramPassword;

	@AParamValue(value = SMTP_HOST, allowEmpty = true)
	private String smtpHost;

	@AParamValue(value = SMTP_PORT, allowEmpty = true)
	private Integer smtpPort;

	@AParamValue(value = SMTP_USER, allowEmpty = true)
	private String smtpUser;

	@AParamValue(value = SMTP_PASSWORD, allowEmpty = true)
	private String smtpPassword;

	private Session session;

	private final List<MailSendThread> mailSendQueue = new ArrayList<MailSendThread>();

	@AInit
	protected void initSession() {
		if (smtpHost == null || smtpHost.isEmpty()) {
			writeMessage(LogLevel.WARN, "no smtp host configured, e-mails are not sent\n");
			return;
		}
		Properties properties = new Properties();
		properties.put("mail.smtp.host", smtpHost);
		if (smtpPort != null) {
			properties.put("mail.smtp.port", String.valueOf(smtpPort));
		}
		Authenticator authenticator = null;
		if (smtpUser != null && !smtpUser.isEmpty()) {
			properties.put("mail.smtp.auth", "true");
			final PasswordAuthentication passwordAuthentication = new PasswordAuthentication(smtpUser, smtpPassword == null ? "" : smtpPassword);
			authenticator = new Authenticator() {
				@Override
				protected PasswordAuthentication getPasswordAuthentication() {
					return passwordAuthentication;
				}
			};
		}
		session = Session.getInstance(properties, authenticator);
	}

	/**
	 * @return a new, empty mail for the configured server; null if no server is configured
	 */
	public javax.mail.Message getMailMessage() {
		if (session == null) {
			return null;
		}
		return new MimeMessage(session);
	}

	/**
	 * sets the recipients of the given type from a list separated by commas or semicolons; an
	 * empty list sets none
	 */
	public void setMailRecipients(javax.mail.Message message, javax.mail.Message.RecipientType type, String recipients) throws MessagingException {
		if (recipients == null || recipients.trim().isEmpty()) {
			return;
		}
		message.setRecipients(type, InternetAddress.parse(recipients.replace(';', ','), false));
	}

	public void setBody(javax.mail.Message message, String body) throws MessagingException {
		message.setText(body);
	}

	/**
	 * adds a text attachment; the mail becomes a multipart mail whose first part is the body set
	 * before
	 */
	public void appendAttachment(javax.mail.Message message, String fileName, StringBuffer content) throws MessagingException {
		Multipart multipart;
		try {
			Object current = message.getContent();
			if (current instanceof Multipart) {
				multipart = (Multipart) current;
			} else {
				multipart = new MimeMultipart();
				if (current != null) {
					BodyPart bodyPart = new MimeBodyPart();
					bodyPart.setText(current.toString());
					multipart.addBodyPart(bodyPart);
				}
			}
		} catch (java.io.IOException e) {
			throw new MessagingException("reading mail content failed", e);
		}
		MimeBodyPart attachment = new MimeBodyPart();
		attachment.setText(content == null ? "" : content.toString());
		attachment.setFileName(fileName);
		multipart.addBodyPart(attachment);
		message.setContent(multipart);
		message.saveChanges();
	}

	public boolean sendMail(javax.mail.Message message) {
		if (message == null) {
			return false;
		}
		return sendMail(new MailSendThread(message));
	}

	/**
	 * queues the thread and starts it
	 * 
	 * @return false if the thread is null or the queue is full
	 */
	public synchronized boolean sendMail(MailSendThread mailSendThread) {
		if (mailSendThread == null) {
			return false;
		}
		cleanQueue();
		if (mailSendQueue.size() >= MAX_MAIL_MESSAGES) {
			LogHandler.log(LOGGER, LogLevel.ERROR, "mail not sent, " + mailSendQueue.size() + " mails are still being sent");
			return false;
		}
		mailSendQueue.add(mailSendThread);
		mailSendThread.start();
		return true;
	}

	/**
	 * @return the number of mails still being sent
	 */
	public synchronized long getMailSendQueueSize() {
		cleanQueue();
		return mailSendQueue.size();
	}

	/**
	 * drops the finished threads and interrupts and drops the ones sending for too long
	 */
	private void cleanQueue() {
		long now = System.currentTimeMillis();
		for (Iterator<MailSendThread> it = mailSendQueue.iterator(); it.hasNext();) {
			MailSendThread thread = it.next();
			if (!thread.isAlive()) {
				it.remove();
			} else if (now - thread.getQueueDate() > MAX_MAIL_SEND_MILLIES) {
				LogHandler.log(LOGGER, LogLevel.WARN, "sending mail took longer than " + MAX_MAIL_SEND_MILLIES + " ms, stopped");
				thread.interrupt();
				it.remove();
			}
		}
	}
}

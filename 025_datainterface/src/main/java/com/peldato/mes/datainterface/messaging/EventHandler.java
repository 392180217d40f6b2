/*
 * Sends notification mails when named conditions are raised. Configuration delivers condition and
 * mail-template lists: setConditions registers each condition and binds it to an event name and
 * frequency, and setMailMessages stores templates keyed by name. raise looks up the bound event,
 * holds back repeats inside the frequency interval, then calls fireMail if a template carries the
 * event name, while fireSms only logs. plausibleConfig checks bindings against the registered
 * conditions and writes the stored frequencies back onto them. All state lives in Hashtables keyed
 * by condition or event name, and messaging must be set before raise can succeed.
 */
package com.peldato.mes.datainterface.messaging;

import com.peldato.artes.ArtesSettings;
import com.peldato.mes.client.MethodCallObserver;
import com.peldato.mes.config.domain.Parameter;
import com.peldato.mes.datainterface.annotations.AAutoHandler;
import com.peldato.mes.datainterface.annotations.AInit;
import com.peldato.mes.datainterface.annotations.AInstantiationType;
import com.peldato.mes.datainterface.annotations.AParamValue;
import com.peldato.mes.datainterface.annotations.AParameter;
import com.peldato.mes.datainterface.annotations.InstantiationType;
import com.peldato.mes.datainterface.factories.AConfigurableHandler;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;
import com.peldato.util.system.SysParameter;

import java.text.MessageFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.mail.internet.InternetAddress;

@AInstantiationType(name = "EventHandler", type = InstantiationType.TOOL, createRootParameter = true, singleton = true)
public class EventHandler extends AConfigurableHandler
{
	/**
	 * Supplies the host name and IP address used as format arguments in fireMail.
	 */
	private SysParameter sysParameter;

	private static final String EVENTHANDLER = EventHandler.class.getSimpleName();

	/**
	 * Parameter names nest by dotted prefix, e.g. CONDITIONS is "events.conditions".
	 */
	private static final String EVENTS = "events";
	private static final String CONDITIONS = EVENTS + ".conditions";
	private static final String MAIL_MESSAGES = EVENTS + ".mailMessages";

	@AParameter(name=EVENTS, description="events", ordering="0400")
	private Parameter paramEvents;

	@AParameter(name=CONDITIONS, description="conditions", type=List.class, dimPath="{POOL,APPTYPE,APPID}", metaType=Condition.class)
	private Parameter paramConditions;

	@AParameter(name=MAIL_MESSAGES, description="e-mail messages", type=List.class, dimPath="{POOL,APPTYPE,APPID}", metaType=MailMessage.class)
	private Parameter paramMessages;

	/**
	 * Passed as argument {3} to the subject format.
	 */
	private static int mailCounter = 1;
	/**
	 * Condition name to Condition object; raise only fires a name found here.
	 */
	private Hashtable<String,Condition> availableConditions = new Hashtable<String,Condition>();
	/**
	 * Condition name to event name; the event name is the key into mailMessages and smsMessages.
	 */
	private Hashtable<String, String> boundConditions   = new Hashtable<String, String>();
	private Hashtable<String,MailMessage> mailMessages = new Hashtable<String, MailMessage>();
	private Hashtable<String,SmsMessage> smsMessages = new Hashtable<String, SmsMessage>();
	/**
	 * Frequency per condition name, captured at bind time and reapplied by plausibleConfig.
	 */
	private Hashtable<String,Long> messageFrequencies = new Hashtable<String,Long>();
	/**
	 * Filled by the framework annotation or by setMessaging; raise returns false while it is null.
	 */
	@AAutoHandler(InstantiationType.TOOL)
	private Messaging messaging;
	private MethodCallObserver methodCallObserver;

	public EventHandler()
	{
		sysParameter = new SysParameter();
	}

	@AInit
	protected  void init() {
		setConfigurationResult(0);
	}

	/**
	 * Subject arguments {0} to {6} are condition name, event name, current date, mailCounter,
	 * host, IP and app id; sender arguments {0} to {2} are host, IP and app id. For example,
	 * subject "{1} on {4}" with event "fileError" on host "srv1" gives "fileError on srv1".
	 */
	private void fireMail(Condition condition, String eventName, EventSourceInfo eventSourceInfo) {

		LogHandler.log(EVENTHANDLER, LogLevel.INFO, "fire email event " + eventName);
		if (messaging == null) {
			writeMessage(LogLevel.ERROR, "Mail not sent to sender because messaging subsystem not correct initialized\n");
			return;
		}
		MailMessage mailMessageTemplate = mailMessages.get(eventName);
		if (mailMessageTemplate == null) {
			writeMessage(LogLevel.ERROR, "Mail not sent to sender because messaging subsystem not correct initialized\n");
			return;
		}
		String hostName = sysParameter.getJavaHostName();
		String ipAddress = sysParameter.getJavaIPAddress();
		String appId = ArtesSettings.getAppId();
		String subject = MessageFormat.format(mailMessageTemplate.getSubject(),
				condition.getName(),
				eventName,
				new Date(),
				mailCounter,
				hostName,
				ipAddress,
				appId);
		String sender = MessageFormat.format(mailMessageTemplate.getSender(), hostName, ipAddress, appId);
		try {
			// A null message means messaging cannot build one, so the event is logged and dropped.
			javax.mail.Message mailMessage = messaging.getMailMessage();
			if (mailMessage == null) {
				writeMessage(LogLevel.ERROR, "Mail not sent to sender because messaging subsystem not correct initialized\n");
				return;
			}
			mailMessage.setSubject(subject);
			messaging.setMailRecipients(mailMessage, javax.mail.Message.RecipientType.TO, mailMessageTemplate.getRecipientTo());
			messaging.setMailRecipients(mailMessage, javax.mail.Message.RecipientType.CC, mailMessageTemplate.getRecipientCc());
			messaging.setMailRecipients(mailMessage, javax.mail.Message.RecipientType.BCC, mailMessageTemplate.getRecipientBcc());
			mailMessage.setFrom(new InternetAddress(sender));

			String bodyTemplate = mailMessageTemplate.getBody();

			// Replacement is plain substring matching, so the words FILE, EXCEPTION or API
			// anywhere in the body are replaced, including inside other words. Without
			// eventSourceInfo, FILE stays as is and EXCEPTION and API get their fallback text.
			if (eventSourceInfo != null && bodyTemplate.contains("FILE")) {
				// Inserts the file name, then the content from getContent, which for an object
				// source is its XML serialization.
				bodyTemplate = bodyTemplate.replace("FILE", "File:   " + eventSourceInfo.getFileName() + "\nContent:\n" + eventSourceInfo.getContent().append('\n'));
			}
			if (bodyTemplate.contains("EXCEPTION")) {
				if (eventSourceInfo != null && eventSourceInfo.getException() != null) {
					// Inserts class name, message and one stack frame per line.
					bodyTemplate = bodyTemplate.replace("EXCEPTION", eventSourceInfo.getExceptionStringBuffer().append('\n'));
				}
				else {
					bodyTemplate = bodyTemplate.replace("EXCEPTION", "no exception available\n");
				}
			}
			if (bodyTemplate.contains("API")) {
				if (eventSourceInfo != null && eventSourceInfo.getProtocol() != null) {
					bodyTemplate = bodyTemplate.replace("API", eventSourceInfo.getProtocol().getProtocol().toString() + '\n');
				}
				else {
					bodyTemplate = bodyTemplate.replace("API", "no api log available!\n");
				}
			}
			messaging.setBody(mailMessage, bodyTemplate);

			// Attachments are added only when source info exists.
			if (eventSourceInfo != null) {
				String sAttachment = mailMessageTemplate.getAttachmentTemplate();
				String[] attachments = {sAttachment};
				// Splits on commas, or on semicolons only if there is no comma. "API,FILE" gives
				// two names, but "API,FILE;EXCEPTION" gives "API" and "FILE;EXCEPTION", and the
				// second matches nothing. Names are not trimmed, so "API, FILE" yields " FILE",
				// which is ignored.
				if (sAttachment.contains(",")) {
					attachments = sAttachment.split("\\,");
				}
				else if (sAttachment.contains(";")) {
					attachments = sAttachment.split("\\;");
				}

				for (String attachment : attachments) {
					// Each name adds its attachment only when that data is present; unknown names
					// are skipped.
					if (attachment.equalsIgnoreCase("API") && (eventSourceInfo.getProtocol() != null)) {
						messaging.appendAttachment(mailMessage, "API.txt", eventSourceInfo.getProtocol().getProtocol());
					}
					else if (attachment.equalsIgnoreCase("FILE") && (eventSourceInfo.getContent() != null)) {
						messaging.appendAttachment(mailMessage, eventSourceInfo.getFileName(), eventSourceInfo.getContent());
					}
					else if (attachment.equalsIgnoreCase("EXCEPTION") && (eventSourceInfo.getException() != null)) {
						messaging.appendAttachment(mailMessage, "Exception.txt", eventSourceInfo.getExceptionStringBuffer());
					}
				}
			}
			messaging.sendMail(mailMessage);
		}
		catch (Exception e) {
			// Any failure while building or sending is only logged; raise has already committed to
			// returning true.
			LogHandler.log(EVENTHANDLER, LogLevel.ERROR, "sending mail failed ", e);
		}
	}

	/**
	 * Only logs; no SMS is built.
	 */
	private void fireSms(Condition condition, String eventName, EventSourceInfo eventSourceInfo) {
		LogHandler.log(EVENTHANDLER, LogLevel.INFO, "fire sms event " + eventName);
	}

	/**
	 * Registers without binding, so raise still returns false for this name until it is bound. A
	 * later Condition with the same name replaces the stored object.
	 */
	public void addAvailableCondition(Condition condition) {
		LogHandler.log(EVENTHANDLER, LogLevel.TRACE, "add Condition " + condition.getName());
		availableConditions.put(condition.getName(), condition);
	}

	@AParamValue(value = CONDITIONS, allowEmpty=true)
	protected void setConditions(final List<Condition> value)
	{
		// A null list is accepted and ignored.
		if (value != null) {
			for (Condition condition : value) {
				availableConditions.put(condition.getName(), condition);
				// Registering and binding together makes each configured condition raisable.
				bindConditionToEvent(condition);
			}
		}
	}

	@AParamValue(value = MAIL_MESSAGES, allowEmpty=true)
	protected void setMailMessages(final List<MailMessage> value)
	{
		List<MailMessage> mailMessages = value;
		if (mailMessages != null) {
			for (MailMessage message : mailMessages) {
				LogHandler.log(EVENTHANDLER, LogLevel.INFO, message.toString());
				// Templates with duplicate names overwrite earlier ones.
				this.mailMessages.put(message.getName(), message);

			}
		}
	}

	/**
	 * Records the event name and frequency under the condition name, then registers any API
	 * conditions with the shared observer.
	 */
	public void bindConditionToEvent(Condition condition) {
		LogHandler.log(EVENTHANDLER, LogLevel.INFO, "bind event " + condition.getEvent() + " on condition " + condition.getName());

		boundConditions.put(condition.getName(), condition.getEvent());
		messageFrequencies.put(condition.getName(), condition.getFrequency());
		// getApiConditonsText must not be null, since isEmpty is called on it.
		if (!condition.getApiConditonsText().isEmpty()) {
			evaluateApiCalls(condition.getApiConditonsText());
		}
	}

	/**
	 * Each line is split on ':' and its first two parts go to register, so "X:Y" gives
	 * register("X","Y"). A line without a colon throws, which is caught and printed to stderr, and
	 * the remaining lines still run.
	 */
	private void evaluateApiCalls (String apiCondList) {
		String[] apiLines = apiCondList.split("\n");
		for (String line : apiLines) {
			try {
				String[] lineItems = line.split(":");
				getMethodCallObserver().register(lineItems[0], lineItems[1]);
			}
			catch (Exception e) {
				System.err.println("failed to add API conditions from " + line);
			}
		}
	}

	/**
	 * Returns 0 when consistent or -1 as a warning, appending explanations to resultText.
	 */
	public int plausibleConfig(StringBuffer resultText) {
		int code = 0;       // OK

		for (String key : boundConditions.keySet()) {
			if (!availableConditions.containsKey(key)) {
				resultText.append("The message ").append(key).append(" is never sent because this event was not defined by any handler!\n");
				code = -1;    // Warning
			}
		}

		if (code == -1) { // an error occurred, show available messages
			resultText.append("Available Events are :\n");
			Enumeration<String> keyEnum = availableConditions.keys();
			// Puts a comma before every name but the first and a line break before names 0, 4, 8
			// and so on. Five names A to E give "\nA, B, C, D, \nE", in Hashtable order, which is
			// not sorted.
			for (int i = 0; i < availableConditions.size(); i++) {
				if (i > 0) {
					resultText.append(", ");
				}
				if (i % 4 == 0) {
					resultText.append("\n");
				}

				resultText.append(keyEnum.nextElement());
			}

			resultText.append("\n");
		}

		// Writing back matters when addAvailableCondition has replaced a bound Condition object
		// with another of the same name, because the new object gets the frequency recorded at
		// bind time.
		Enumeration<String> keyEnum = messageFrequencies.keys();
		for (int i = 0; i < messageFrequencies.size(); i++) {
			String key = keyEnum.nextElement();
			Long frequency = messageFrequencies.get(key);

			Condition condition = availableConditions.get(key);
			if (condition != null) {
				condition.setFrequency(frequency);
			}
			else {
				resultText.append("condition '").append(key).append("' is not available, no handler defines a condition with this name");
				code = -1;    // Warning
			}
		}

		return code;
	}

	public boolean raise(Condition condition, EventSourceInfo eventSourceInfo, Exception th) {
		// eventSourceInfo must not be null here.
		eventSourceInfo.setException(th);
		return raise(condition, eventSourceInfo);
	}

	public boolean raise(Condition condition, EventSourceInfo eventSourceInfo) {
		return raise(condition.getName(), eventSourceInfo);
	}

	/**
	 * Returns true once a bound, registered and unthrottled condition is found, whether or not any
	 * mail is defined or sent.
	 */
	private boolean raise(String conditionName, EventSourceInfo eventSourceInfo) {
		if (messaging == null) {
			LogHandler.log(EVENTHANDLER, LogLevel.ERROR, "messaging subsystem is not initialized!");
			return false;
		}
		LogHandler.log(EVENTHANDLER, LogLevel.TRACE, "enter state " + conditionName);

		if (boundConditions.containsKey(conditionName)) {
			LogHandler.log(EVENTHANDLER, LogLevel.DEBUG, "start Message " + conditionName);
			String eventName = boundConditions.get(conditionName);
			Condition condition = availableConditions.get(conditionName);
			LogHandler.log(EVENTHANDLER, LogLevel.DEBUG, "bound event is "+ eventName);

			if (condition == null) {
				LogHandler.log(EVENTHANDLER, LogLevel.WARN, "condition {0} not available", conditionName);
				return false;
			}
			// Frequency is in milliseconds. With 60000 and a raise at time t, the next allowed
			// raise is at t+60000, so a raise at t+30000 returns false. A frequency of zero or
			// less never throttles.
			if ((condition.getFrequency() > 0)  && (System.currentTimeMillis() < condition.getNextEventMillies())) {
				LogHandler.log(EVENTHANDLER, LogLevel.WARN, "do not fire event " + eventName);
				LogHandler.log(EVENTHANDLER, LogLevel.WARN, "next possible raise for event " + eventName + " is at " + new Date(condition.getNextEventMillies()).toString());
				return false;
			}

			//condition valid and next event possible now, set next event time
			condition.setNextEventConditionMillies(System.currentTimeMillis() + condition.getFrequency());

			if (mailMessages.containsKey(eventName)) {
				fireMail(condition, eventName, eventSourceInfo);
			}

			if (smsMessages.containsKey(eventName)) {
				fireSms(condition, eventName, eventSourceInfo);
			}
		}
		else {
			LogHandler.log(EVENTHANDLER, LogLevel.TRACE, "no Event bound to condition " + conditionName);
			return false;
		}
		return true;
	}

	public void setMessaging(Messaging messaging) {
		this.messaging = messaging;
	}


	/**
	 * Passes no source info. If a mail fires, its body uses the fallback texts and no attachments
	 * are added.
	 */
	public boolean raise(Condition condition) {
		return raise(condition.getName(), null);
	}

	/**
	 * get a MethodCallObserver. There will be always the same MethodCallObserver
	 * @return the shared MethodCallObserver, created on first use
	 */
	public MethodCallObserver getMethodCallObserver() {
		if (methodCallObserver == null) {
			methodCallObserver = new MethodCallObserver();
		}

		return methodCallObserver;
	}
}

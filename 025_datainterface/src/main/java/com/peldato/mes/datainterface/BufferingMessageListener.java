package com.peldato.mes.datainterface;

import com.peldato.mes.datainterface.data.MessageListener;
import com.peldato.mes.datainterface.gui.InstanceMessage;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that implements {@link MessageListener} and buffers the messages.
 * All messages are kept in one shared buffer; once it holds more than
 * {@link #MAX_MESSAGE_COUNT} entries the oldest one is dropped on each new message.
 */
public class BufferingMessageListener implements MessageListener {
	protected static final int MAX_MESSAGE_COUNT = 100;

	private List<InstanceMessage> list = new ArrayList<InstanceMessage>();

	/**
	 * Returns the buffered messages; the instance name is not used for filtering
	 * @param instance Name of the instance
	 *
	 * @return list of {@link InstanceMessage}s
	 */
	public List<InstanceMessage> getInstanceMessages(String instance) {
		// The live buffer is returned, so the caller sees later additions and removals made by
		// addMessage and clear.
		return list;
	}

	@Override
	public synchronized void addMessage(String instance, LogLevel level, boolean rawMode, String message) {
		// The check runs before the add, so the buffer can grow to MAX_MESSAGE_COUNT + 2 entries;
		// each later message drops one oldest entry first.
		if (list.size() > MAX_MESSAGE_COUNT ) {
			list.remove(0);
		}
		// Raw text is added to the last message and keeps its level and time; the level passed
		// here is used only when the buffer is empty.
		if (rawMode) {
			// append the text to the last buffered message
			if (list.size() == 0) {
				list.add(new InstanceMessage(level, System.currentTimeMillis(), message));
			} else {
				InstanceMessage instMsg = list.get(list.size() -1);
				instMsg.setMessage(instMsg.getMessage() + message);
			}
		} else {
			list.add(new InstanceMessage(level, System.currentTimeMillis(), message));
		}
	}
	
	@Override
	public void addMessage(String instance, LogLevel level, String text) {
		// Plain messages always start a new entry.
		addMessage(instance, level, false, text);
	}

	/**
	 * Clears the internal message buffer
	 */
	public synchronized void clear() {
		list.clear();
	}
}

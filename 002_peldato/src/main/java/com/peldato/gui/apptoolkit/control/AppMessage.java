package com.peldato.gui.apptoolkit.control;

import com.peldato.util.logging.LogHandler;

/**
 * A message of an application part: its type (0 information, 1 warning, 2 error), its sender and
 * its content (a text or a throwable).
 */
public class AppMessage {

	public static final int INFO = 0;
	public static final int WARNING = 1;
	public static final int ERROR = 2;

	private final int type;
	private final Object sender;
	private final Object content;

	public AppMessage(int type, Object sender, Object content) {
		this.type = type;
		this.sender = sender;
		this.content = content;
	}

	/** Writes the message to the log at the level of its type. */
	public void log() {
		String from = sender == null ? "" : sender.getClass().getSimpleName() + ": ";
		Throwable error = content instanceof Throwable ? (Throwable) content : null;
		String text = from + (error != null ? String.valueOf(error.getMessage()) : String.valueOf(content));
		switch (type) {
			case INFO:
				LogHandler.info(text, error);
				break;
			case WARNING:
				LogHandler.warn(text, error);
				break;
			default:
				LogHandler.error(text, error);
		}
	}
}

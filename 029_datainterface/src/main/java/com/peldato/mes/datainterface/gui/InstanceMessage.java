package com.peldato.mes.datainterface.gui;

import com.peldato.util.logging.LogLevel;

import java.io.Serializable;

/**
 * One message of an instance as shown in its message view: level, time and text.
 */
public class InstanceMessage implements Serializable {

	private static final long serialVersionUID = 1L;

	private LogLevel level;
	private long time;
	private String message;

	public InstanceMessage(LogLevel level, long time, String message) {
		this.level = level;
		this.time = time;
		this.message = message;
	}

	public LogLevel getLevel() {
		return level;
	}

	public long getTime() {
		return time;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}

package com.peldato.gui.apptoolkit.print;

import com.peldato.gui.apptoolkit.mvc.m.DefaultContext;

/**
 * A request to print some content (e.g. a table or a table output model) for a client.
 */
public class PrintRequest extends DefaultContext {

	private static final long serialVersionUID = 1L;

	private final Object client;
	private Object content;
	private boolean oneWay = true;

	/**
	 * @param client the one that asks for the print, e.g. a controller or a view
	 */
	public PrintRequest(Object client) {
		this.client = client;
	}

	public Object getContent() {
		return content;
	}

	public void setContent(Object content) {
		this.content = content;
	}

	/** Tells whether the print runs on by itself (true) or the caller waits for it (false). */
	public boolean isOneWay() {
		return oneWay;
	}

	public void setOneWay(boolean oneWay) {
		this.oneWay = oneWay;
	}
}

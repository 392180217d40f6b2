/*
 * Stand-in for the MyDoggy docking library (org.noos.xing.mydoggy), which Maven Central does not
 * serve: a plain Swing replacement with only the members the parts call.
 */
package org.noos.xing.mydoggy.event;

import java.util.EventObject;

import org.noos.xing.mydoggy.ContentManagerUI;
import org.noos.xing.mydoggy.ContentUI;

public class ContentManagerUIEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	private final transient ContentUI contentUI;

	public ContentManagerUIEvent(ContentManagerUI source, ContentUI contentUI) {
		super(source);
		this.contentUI = contentUI;
	}

	public ContentUI getContentUI() {
		return contentUI;
	}
}

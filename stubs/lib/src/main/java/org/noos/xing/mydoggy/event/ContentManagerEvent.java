/*
 * Stand-in for the MyDoggy docking library (org.noos.xing.mydoggy), which Maven Central does not
 * serve: a plain Swing replacement with only the members the parts call.
 */
package org.noos.xing.mydoggy.event;

import java.util.EventObject;

import org.noos.xing.mydoggy.Content;
import org.noos.xing.mydoggy.ContentManager;

public class ContentManagerEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	private final transient Content content;

	public ContentManagerEvent(ContentManager source, Content content) {
		super(source);
		this.content = content;
	}

	public Content getContent() {
		return content;
	}
}

/*
 * Stand-in for the JGoodies JSDL Common library (com.jgoodies.common.jsdl), which Maven Central
 * does not serve: only the members the parts call.
 */
package com.jgoodies.common.jsdl.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/** Builds a Swing action from a text and a handler. */
public final class ActionBuilder {

	private String text;
	private Runnable handler;

	public ActionBuilder text(String actionText) {
		this.text = actionText;
		return this;
	}

	public ActionBuilder handler(Runnable actionHandler) {
		this.handler = actionHandler;
		return this;
	}

	public Action build() {
		final Runnable target = handler;
		return new AbstractAction(text) {
			private static final long serialVersionUID = 1L;

			@Override
			public void actionPerformed(ActionEvent e) {
				if (target != null) {
					target.run();
				}
			}
		};
	}
}

/*
 * Stand-in for the JGoodies Application library (com.jgoodies.application), which Maven Central
 * does not serve: only the members the parts call.
 */
package com.jgoodies.application.listener;

import java.util.function.Consumer;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** Makes Swing listeners from single handlers. */
public final class Listeners {

	private Listeners() {
	}

	/** A document listener that hands every insert, removal and change to the handler. */
	public static DocumentListener document(Consumer<DocumentEvent> handler) {
		return new DocumentListener() {
			@Override
			public void insertUpdate(DocumentEvent e) {
				handler.accept(e);
			}

			@Override
			public void removeUpdate(DocumentEvent e) {
				handler.accept(e);
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
				handler.accept(e);
			}
		};
	}

	/** A selection listener that hands on only the events of finished selection changes. */
	public static ListSelectionListener nonAdjustingListSelection(Consumer<ListSelectionEvent> handler) {
		return e -> {
			if (!e.getValueIsAdjusting()) {
				handler.accept(e);
			}
		};
	}
}

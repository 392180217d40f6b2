package com.peldato.gui.listener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * A document listener that handles insertions, removals and changes alike.
 */
public abstract class DocumentAdapter implements DocumentListener {

	/** Called for every change of the document. */
	public abstract void documentChanged(DocumentEvent e);

	public void insertUpdate(DocumentEvent e) {
		documentChanged(e);
	}

	public void removeUpdate(DocumentEvent e) {
		documentChanged(e);
	}

	public void changedUpdate(DocumentEvent e) {
		documentChanged(e);
	}
}

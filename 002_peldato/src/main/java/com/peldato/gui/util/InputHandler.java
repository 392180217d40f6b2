package com.peldato.gui.util;

import java.awt.Frame;

/**
 * Supplies the content of the input dialogs it asks for: for each dialog number the components to
 * show, the texts above them and the title.
 */
public interface InputHandler {

	/** @return the components of the dialog, or null for an unknown dialog */
	Object[] getDialogComponents(int dialogNr);

	/** @return the texts of the dialog, or null for an unknown dialog */
	String[] getDialogTexts(int dialogNr);

	/** @return the title of the dialog, or null for an unknown dialog */
	String getDialogTitle(int dialogNr);

	/** @return the frame the dialogs belong to */
	Frame getFrame();
}

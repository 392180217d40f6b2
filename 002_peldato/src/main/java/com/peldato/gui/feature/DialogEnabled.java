package com.peldato.gui.feature;

/**
 * A component that can open a dialog on its value (edit, view or create).
 */
public interface DialogEnabled {

	/** The mode the dialog is asked for. */
	enum modus { EDIT, VIEW, NEW }

	/** Tells whether the dialog may be shown at all. */
	boolean isShowDialogAble();

	/** Shows the dialog in the given mode; returns whether a dialog was shown. */
	boolean showDialog(modus editViewNew);
}

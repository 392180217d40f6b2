/*
 * Puts a GuiAssignPanel in a modal dialog and passes the source and assigned value lists straight
 * to that panel. editAssignedValues adds the ok and cancel buttons on its first call, shows the
 * dialog until it closes, and reports whether ok closed it.
 */
package com.peldato.gui.dialog;

import com.peldato.gui.GuiButton;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiAssignPanel;

import java.util.List;

/**
 * A modal dialog around a {@link GuiAssignPanel}; ok takes the assigned values.
 *
 * @param <T> the type of the values
 */
public class GuiAssignDialog<T> extends GuiDialog {

	private static final long serialVersionUID = 1L;

	private GuiAssignPanel<T> assignPanel;
	private GuiAction okAction;
	private GuiAction cancelAction;

	public GuiAssignDialog() {
		super();
		setModal(true);
		setAssignPanel(new GuiAssignPanel<T>());
	}

	public GuiAssignPanel<T> getAssignPanel() {
		return assignPanel;
	}

	public void setAssignPanel(GuiAssignPanel<T> panel) {
		if (assignPanel != null) {
			// GuiDialog's getContentPane returns its content area, which is where add put the old
			// panel.
			getContentPane().remove(assignPanel);
		}
		assignPanel = panel;
		add(panel);
	}

	public GuiAction getOkAction() {
		if (okAction == null) {
			// With the dialog as listener, pressing ok reaches GuiDialog.doAction, which keeps the
			// action as exit value and disposes the dialog.
			okAction = createAction(GuiButton.OK_ACTION_ID);
		}
		return okAction;
	}

	public GuiAction getCancelAction() {
		if (cancelAction == null) {
			cancelAction = createAction(GuiButton.CANCEL_ACTION_ID);
		}
		return cancelAction;
	}

	public void setSourceValues(List<T> values) {
		assignPanel.setSourceValues(values);
	}

	public void setAssignedValues(List<T> values) {
		assignPanel.setAssignedValues(values);
	}

	public List<T> getAssignedValues() {
		return assignPanel.getAssignedValues();
	}

	/** Shows the dialog; true when it was closed with ok. */
	public boolean editAssignedValues() {
		// Without this check, a second call would add ok and cancel a second time.
		if (getButton(GuiButton.OK_ACTION_ID) == null) {
			addButton(getOkAction());
			addButton(getCancelAction());
		}
		setVisible(true);
		// setVisible clears the exit value before showing, so a close by escape or window button
		// leaves none and gives false.
		return hasExitValue(GuiButton.OK_ACTION_ID);
	}
}

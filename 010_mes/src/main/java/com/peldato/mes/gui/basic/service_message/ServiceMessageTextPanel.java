/*
 * Shows lines of service message text in a read-only, scrollable text area inside a modal dialog
 * owned by a ServiceMessageViewer. The caller builds it, fills it through setInitialMessageText
 * and then makes it visible. Its only button closes it. The getters create each part lazily, so
 * each part is built only once.
 */
package com.peldato.mes.gui.basic.service_message;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ServiceMessageTextPanel extends GuiDialog {

	private static final long serialVersionUID = -4545153189838915724L;

	private GuiButton cancelButton;

	private JTextArea txtArea;

	private GuiGridBagPanel dialogPanel;

	private JScrollPane scrollPane;

	/**
	 * Create instance of ServiceMessageTextPanel.
	 * 
	 * @param messageDialog The dialog this panel has to be added to.
	 */
	public ServiceMessageTextPanel(ServiceMessageViewer messageDialog) {
		super(messageDialog);
		initializeMe();
	}

	private void initializeMe() {
		// The cancel action is bound to this dialog, so pressing the button reaches doAction
		// below.
		GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		add(getDialogPanel());
		addButton(actCancel);

		setTitle(ResourcePool.getInstance().getString(73607));
		setTitleText(73608, new Object[0]);
		setModal(true);
		setSize(new Dimension(450, 400));
	}

	private GuiGridBagPanel getDialogPanel() {
		if ( dialogPanel == null ) {
			dialogPanel = new GuiGridBagPanel(1);

			// A weight of 1.0 both ways with BOTH fill lets the scroll pane, and so the text, take
			// all the space the dialog gives it.
			dialogPanel.add(getScrollPane(), dialogPanel.weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
		}
		return dialogPanel;
	}

	private JScrollPane getScrollPane() {
		if ( scrollPane == null ) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getTxtArea());
		}
		return scrollPane;
	}

	private JTextArea getTxtArea() {
		if ( txtArea == null ) {
			txtArea = new JTextArea();
			txtArea.setEditable(false);
		}
		return txtArea;
	}

	private GuiButton getCancelButton() {
		if ( cancelButton == null )
			cancelButton = new GuiButton();
		return cancelButton;
	}

	/**
	 * Joins the lines with a newline between them but none after the last, so the list of "a" and
	 * "b" gives "a", a newline, then "b". A null or empty list leaves the current text unchanged.
	 */
	public void setInitialMessageText(List<String> initTxtList) {
		if ( initTxtList != null && initTxtList.size() > 0 ) {
			StringBuffer textBuffer = new StringBuffer();
			String txtString = "";

			for (int i = 0; i < initTxtList.size(); i++) {
				txtString = initTxtList.get(i);
				textBuffer.append(txtString);
				if ( i != initTxtList.size() - 1 )
					textBuffer.append("\n");
			}
			getTxtArea().setText(textBuffer.toString());
		}
	}

	@Override
	public void doAction(GuiAction action) {
		// Only the cancel action is handled here, and it closes the dialog.
		if ( action.getActionId().equals(GuiButton.CANCEL_ACTION_ID) )
			dispose();
	}

}

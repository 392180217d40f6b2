/*
 * Modal dialog that reads one serial number from a text field and passes it to the owning main
 * panel's assignNewSnr when the assign action fires; the close action disposes the dialog. The
 * constructor builds the assign action and stores its id in idAssign, which doAction then compares
 * against. A successful assignment clears the field so another serial can be entered without
 * reopening the dialog.
 */
package com.peldato.mes.admin.changeorder.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;

/**
 * Dialog for assigning a serial number to the selected change order.
 */
public class ChangeOrderAssignSnrPanel extends GuiDialog {

	private static final long serialVersionUID = -2651820870686877070L;

	/**
	 * Receives the typed serial; assignNewSnr decides which order gets it and returns whether it
	 * was assigned.
	 */
	private ChangeOrderMainPanel mainPanel;

	private GuiGridBagPanel assignPanel;

	private GuiTextField tfAssign;

	private GuiButton btnAssign;

	private GuiButton btnClose;

	private GuiActionId idAssign;

	private GuiAction actAssign;

	public ChangeOrderAssignSnrPanel(ChangeOrderMainPanel mainPanel) {
		super();

		LogHandler.debug("init ChangeOrderAssignSnrPanel");

		setModal(true);
		setSize(new Dimension(400, 200));
		setTitleTitle(81002);
		setTitleText(81128);

		this.mainPanel = mainPanel;

		idAssign = new GuiActionId(71636);
		// Actions created here report back to this dialog's doAction, so the id kept in idAssign
		// must be the same object passed here.
		actAssign = getBtnAssign().createAddAction(idAssign, this);
		GuiAction actClose = getBtnClose().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
		add(getAssignPanel());
		addButton(actAssign);
		addButton(actClose);

	}

	private GuiGridBagPanel getAssignPanel() {
		if (assignPanel == null) {
			assignPanel = new GuiGridBagPanel();
			assignPanel.add(new GuiLabelComponent(57334, getTfAssign()), assignPanel.weight(1.0, 0.0));
		}
		return assignPanel;
	}

	private GuiTextField getTfAssign() {
		if (tfAssign == null) {
			tfAssign = new GuiTextField();
		}
		return tfAssign;
	}

	private GuiButton getBtnAssign() {
		if (btnAssign == null) {
			btnAssign = new GuiButton();
			btnAssign.setEnabled(false);
		}
		return btnAssign;
	}

	private GuiButton getBtnClose() {
		if (btnClose == null) {
			btnClose = new GuiButton();
		}
		return btnClose;
	}

	/**
	 * assign serial
	 */
	private void assign() {
		LogHandler.debug("ChangeOrderAssignSnrPanel.assign()");

		String snr = this.getTfAssign().getText();
		// An empty entry is never sent; focus returns to the field instead. The field is cleared
		// only on success, so a failed or declined serial stays visible for correction.
		if (snr.length() > 0) {
			boolean isAssigned = this.mainPanel.assignNewSnr(snr);
			if (isAssigned) {
				this.getTfAssign().setText("");
			}
		} else {
			this.getTfAssign().requestFocusInWindow();
		}
	}

	@Override
	public void doAction(GuiAction action) {
		if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) {
			dispose();
		}
		if (action.getActionId().equals(idAssign)) {
			assign();
		}
	}
}

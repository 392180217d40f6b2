/*
 * A modal dialog that asks for a positive whole-number count, prefilled with the value given to
 * the constructor. OK stores the number typed in the field and closes the dialog. Cancel or
 * closing the window stores -1 and closes it. After the dialog is disposed, getCount returns the
 * entered value, or -1 if the user cancelled.
 */
package com.peldato.mes.gui.basic.charge.print;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiNumberIntegerField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.feature.verify.FieldFormatLengthException;
import com.peldato.gui.feature.verify.FieldFormatParseException;
import com.peldato.gui.feature.verify.FieldFormatRangeException;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class OrderMaintTravellerCountDialog extends GuiDialog {
	private static final long serialVersionUID = 9092488179829020975L;

	private GuiButton okButton;
	private GuiButton cancelButton;
	private GuiGridBagPanel dialogPanel;
	private GuiNumberIntegerField txtCount;
	/**
	 * Holds the starting value until OK or cancel overwrites it; -1 means the dialog was
	 * cancelled.
	 */
	private int count = 1;

	public OrderMaintTravellerCountDialog(int count) {
		super(MesContext.instance().getFrame());
		LogHandler.debug("Calling OrderMaintTravellerCountDialog", new Object[0]);

		// The count must be set before initialize, because getTxtCount copies it into the field
		// when the field is first created.
		this.count = count;
		initialize();
	}

	protected void initialize() {
		LogHandler.debug("OrderMaintTravellerCountDialog.initialize()", new Object[0]);
		// Both actions name this dialog as their handler, so each button press arrives in doAction
		// with its own action id.
		GuiAction actCancel = getCancelButton().createAddAction(GuiButton.CANCEL_ACTION_ID, this);
		GuiAction actOk = getOkButton().createAddAction(GuiButton.OK_ACTION_ID, this);

		addButton(actOk);
		addButton(actCancel);

		add(getDialogDataPanel());

		setTitle(ResourcePool.getInstance().getString(75006));
		setTitleText(ResourcePool.getInstance().getString(74969));
		setModal(true);
		setSize(new Dimension(290, 170));
		// Closing the window is treated the same as Cancel.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				count = -1;
				dispose();
			}
		});
	}

	private GuiGridBagPanel getDialogDataPanel() {
		if (dialogPanel == null) {
			dialogPanel = new GuiGridBagPanel(1);
			dialogPanel.add(new GuiLabelComponent(57480, getTxtCount()), dialogPanel.fill(GridBagConstraints.HORIZONTAL));
		}
		return dialogPanel;
	}

	private GuiButton getOkButton() {
		if (okButton == null) {
			okButton = new GuiButton();
		}
		return okButton;
	}

	private GuiButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new GuiButton();
		}
		return cancelButton;
	}

	private GuiNumberIntegerField getTxtCount() {
		if (txtCount == null) {
			// Limits the field to 1 through Integer.MAX_VALUE, so zero and negative counts cannot
			// be entered.
			txtCount = new GuiNumberIntegerField(1, Integer.MAX_VALUE);
			txtCount.setNumber(count);
		}

		return txtCount;
	}

	private void setCount(int newCount) {
		count = newCount;
	}

	public int getCount() {
		return count;
	}

	@Override
	public void doAction(GuiAction action) {
		// If the input does not parse, is too long, or is out of range, the error is shown and the
		// method returns before dispose. The dialog stays open and count keeps its previous value,
		// so the user can correct the entry.
		if (action.getActionId().equals(GuiButton.OK_ACTION_ID)) {
			try {
				setCount(getTxtCount().getNumber());
			} catch (FieldFormatRangeException fex) {
				MesOptionPane.showException(this, fex);
				return;
			} catch (FieldFormatLengthException fex) {
				MesOptionPane.showException(this, fex);
				return;
			} catch (FieldFormatParseException fex) {
				MesOptionPane.showException(this, fex);
				return;
			}
			this.dispose();
		} else {
			// Any other action id, including Cancel, stores -1.
			setCount(-1);
			dispose();
		}
	}
}

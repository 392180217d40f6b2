/*
 * Modal dialog that lists the given MatChargeSnrDouble records in a summing table and can print
 * that table. The constructor builds the dialog through jbInit. It then sets the title and title
 * text, loads the data into the table model and shows the dialog. doAction starts a PrintThread
 * when the print button is used and hands every other action, close included, to the superclass.
 */
package com.peldato.mes.tr.material.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.mes.core.domain.mig.dataobjects.ml.MatChargeSnrDouble;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.tr.material.presentation.model.MatChargeSnrTableModel;
import com.peldato.mes.tr.presentation.control.PrintThread;
import com.peldato.util.logging.LogHandler;

import java.awt.Component;
import java.awt.Point;
import java.util.Vector;

/**
 * MatChargeInfoFrame
 * 
 */
public class MatChargeInfoFrame extends GuiDialog {
	private static final long serialVersionUID = 1544207442165527135L;

	private EasyWorksSumTablePanel table = null;

	private String text = "";

	public MatChargeInfoFrame(Component aComponent, String title, MatChargeSnrDouble[] data, String text, Point point) {
		super(aComponent);
		this.text = text;
		setLocation(point);
		try {
			jbInit();
		} catch (Exception e) {
			LogHandler.error("MatChargeInfoFrame:jbInit", e);
		}

		setTitle(title);
		setTitleText(text);
		// This runs after jbInit because the table whose model it fills is created there.
		setTableModel(data);

		setVisible(true);
	}

	private void setTableModel(MatChargeSnrDouble[] data) {
        ((MatChargeSnrTableModel)table.masterTable.getRealModel()).setData(data);
    }

	/**
	 * jbInit
	 * 
	 * @throws Exception
	 */
	private void jbInit() throws Exception {
		setModal(true);
		table = new EasyWorksSumTablePanel(new MatChargeSnrTableModel(new MatChargeSnrDouble[] {}));
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		setEnabled(true);
		setTitle(resPool.getString(65648));
		add(table);

		addButton(GuiButton.CLOSE_ACTION_ID);
		addButton(GuiButton.PRINT_ACTION);

		setSize(500, 300);
	}

	/**
	 * Handles the dialog actions; prints the table on the print action.
	 * 
	 * @param aAction
	 *            GuiAction
	 */
	public void doAction(GuiAction aAction) {
		if (aAction.hasActionId(new GuiActionId[] { GuiButton.PRINT_ACTION })) {
			String title = resPool.getString(65557);
			Vector<String> text = new Vector<>();
			text.addElement(this.text);
			// The text given at construction becomes the only entry of the text list passed to the
			// print thread. Printing runs on its own thread rather than inside this action
			// handler.
			PrintThread printThread = new PrintThread(this.table.masterTable, title, text, "MaterialChargeSnrDrucken");
			printThread.start();
		} else {
			super.doAction(aAction);
		}
	}

}

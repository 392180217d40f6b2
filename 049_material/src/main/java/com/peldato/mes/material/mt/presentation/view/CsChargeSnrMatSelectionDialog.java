/*
 * Modal dialog that lists the containers passed to its constructor in a table, so the user can
 * choose some of them for a material test. The dialog listens to the table's selection, which
 * enables OK only while at least one row is selected. After the dialog closes, callers read the
 * chosen rows through getSelectedLots.
 */
package com.peldato.mes.material.mt.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.core.domain.entity.MlMatTestDO;
import com.peldato.mes.core.material.domain.entity.CsChargeSnrMatJoinObject;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.material.ig.presentation.model.ChargeSnrMatTableModel;
import com.peldato.resource.ResourceMessage;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog to select container.
 */
public class CsChargeSnrMatSelectionDialog extends GuiDialog implements ListSelectionListener {

	/**
	 * The dialog always opens at 800 by 400.
	 */
	private Dimension DIM = new Dimension(800,400);
	/** current object */
	private List<CsChargeSnrMatJoinObject> data;
	/**
	 * Used only for the title, which reads the article of its part, so the test and its part must
	 * not be null.
	 */
	private MlMatTestDO matTest;

	private ChargeSnrMatTableModel tableModel;
	/** The list[JTable] which shall be used to enter the data. */
	private MesTable table;
	/* Panels */
	private GuiBorderPanel mainPanel;
	private GuiButton btnOk;
	private GuiButton btnCancel;

	/**
	 * Default contructor
	 * @param aComp
	 * @param aMatTestDO
	 * @param aCsChargeSnrMatList
	 */
	public CsChargeSnrMatSelectionDialog(Component aComp, MlMatTestDO aMatTestDO, List<CsChargeSnrMatJoinObject> aCsChargeSnrMatList) {
		super(aComp);
		data = aCsChargeSnrMatList;
		matTest = aMatTestDO;
		// init must run before setValues because it creates tableModel. matTest must already be
		// assigned, because init reads it for the title.
		init();

		tableModel.setValues(data);
	}

	/**
	 * Initialisiert die Komponente
	 */
	private void init() {
		// set title
		setTitleTitle(71632);
		// The title text embeds the part's article as its message argument.
		setTitleText( new ResourceMessage(86378, new Object[] { matTest.getPart().getArtikel() }));

		setModal(true);
		setSize(DIM);

		tableModel = new ChargeSnrMatTableModel();
		table = new MesTable(tableModel);
		// Registering the dialog itself keeps the OK button in step with the selection.
		table.getSelectionModel().addListSelectionListener(this);

		mainPanel = new GuiBorderPanel();
		mainPanel.add(table, "Center");
		GuiAction actOk = new GuiAction(GuiButton.OK_ACTION_ID, this);
		GuiAction actCancel = new GuiAction(GuiButton.CANCEL_ACTION_ID, this);
		
		btnOk = new GuiButton(actOk);
		// OK starts disabled because no row is selected when the dialog opens.
		btnOk.setEnabled(false);
		btnCancel = new GuiButton(actCancel);
		addButton( btnOk, GuiButton.OK_ACTION_ID );
		addButton( btnCancel, GuiButton.CANCEL_ACTION_ID );
		add( mainPanel);
	}

	/**
	 * Returns the selected <code>CsChargeSnrMatJoinObject</code>s
	 * @return
	 */
	public List<CsChargeSnrMatJoinObject> getSelectedLots() {
		List<CsChargeSnrMatJoinObject> result = new ArrayList<CsChargeSnrMatJoinObject>();
		// The sorted row indexes only decide whether anything is selected. The objects themselves
		// come from getSelectedValues and are cast one by one, and the method never returns null,
		// giving an empty list when nothing is selected.
		int[] selRow = table.getSelectedRowsSorted();
		if (selRow.length > 0) {
			Object[] object = table.getSelectedValues();
			if (object.length > 0) {
				for (int i = 0; i < object.length; i++) {
					CsChargeSnrMatJoinObject csChargeSnrMatJoinObject = (CsChargeSnrMatJoinObject)object[i];
					result.add(csChargeSnrMatJoinObject);
				}
			}
		}
		return result;
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// The selection list is rebuilt on every selection event only to test whether it is empty.
		if (!getSelectedLots().isEmpty()) {
			btnOk.setEnabled(true);
		} else {
			btnOk.setEnabled(false);
		}
	}
}

package com.peldato.mes.tr.info.presentation.view;

import com.peldato.mes.gui.basic.templates.dialog.StandardDialog;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.tr.info.presentation.model.SelectCriteria;
import com.peldato.mes.tr.info.presentation.model.SelectCriteriaTableModel;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JFrame;

/**
 * Modal dialog in which the user edits the from/to range (or text value) of each measurement
 * step before the serial numbers are selected by them.
 */
public class SelectCriteriaDlg extends StandardDialog {
	private static final long serialVersionUID = 1L;

	private SelectCriteriaTableModel model = new SelectCriteriaTableModel("SelectCriteriaDlg");

	public SelectCriteriaDlg(JFrame owner, SelectCriteria[] criteria) {
		super(owner);
		model.setData(criteria);
		addMiddle(new MesTable(model), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
		addBottom(btn_ok, 0, 0);
		addBottom(btn_cancel, 1, 0);
		setSize(400, 300);
		setLocationRelativeTo(owner);
		setModal(true);
	}

	/**
	 * The edited criteria, each with from <= to.
	 */
	public SelectCriteria[] getData() {
		return model.getData();
	}
}

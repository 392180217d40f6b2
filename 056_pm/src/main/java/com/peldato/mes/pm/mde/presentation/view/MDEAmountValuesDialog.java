/*
 * Shows a set of amount values in a closable 800 by 600 dialog whose title and text both use
 * resource 94740. The set is handed to a MDEAmountValuesTableModel, and a MesTable over it gets a
 * SUM summary on columns 2 through 5, so each of those four columns shows its total.
 * doOptimaleSpaltenBreite is then called. Close is the only button added.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.pm.mde.domain.MDEAmountValues;
import com.peldato.mes.pm.mde.presentation.model.MDEAmountValuesTableModel;
import com.peldato.util.preferences.TableColumnPreferences;

import java.awt.Dimension;
import java.util.Set;

class MDEAmountValuesDialog extends GuiDialog {

	private final MDEAmountValuesTableModel tableModel;
	private final Dimension DIM = new Dimension(800, 600);
	
	public MDEAmountValuesDialog(Set<MDEAmountValues> amountValues) {
		setTitleTitle(94740);
		setTitleText(94740);
		setSize(DIM);
		
		tableModel = new MDEAmountValuesTableModel();
		tableModel.setValues(amountValues);
		MesTable table = new MesTable(tableModel);
		table.getColumnModel().getColumnWithIndex(2)
			.setSummaryType(TableColumnPreferences.SummaryType.SUM);
		table.getColumnModel().getColumnWithIndex(3)
			.setSummaryType(TableColumnPreferences.SummaryType.SUM);
		table.getColumnModel().getColumnWithIndex(4)
			.setSummaryType(TableColumnPreferences.SummaryType.SUM);
		table.getColumnModel().getColumnWithIndex(5)
			.setSummaryType(TableColumnPreferences.SummaryType.SUM);
		table.doOptimaleSpaltenBreite();
		add(table);
		addButton(GuiButton.CLOSE_ACTION_ID);
	}
}

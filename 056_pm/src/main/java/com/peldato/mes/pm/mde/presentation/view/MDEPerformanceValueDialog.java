/*
 * Shows a table of performance values for every key that has produced quantities in the production
 * time map of the given MDE values, and only for values whose start lies before their end. The
 * title and the visible columns depend on the performance calculation mode: column 6 is summed,
 * and columns 4 and 6 are hidden outside that mode.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.pm.mde.domain.MDEPerformanceValue;
import com.peldato.mes.pm.mde.domain.MDEProductionTimeValue;
import com.peldato.mes.pm.mde.domain.MDEValues;
import com.peldato.mes.pm.mde.presentation.model.MDEPerformanceValueTableModel;
import com.peldato.util.preferences.TableColumnPreferences;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MDEPerformanceValueDialog extends GuiDialog {

	private final MDEPerformanceValueTableModel tableModel;
	
	private final Dimension DIM = new Dimension(800, 600); 
	
	public MDEPerformanceValueDialog(MDEValues aMdeValues, Map<String, List<MDEPerformanceValue>> performanceValues) {
		setSize(DIM);
		if (aMdeValues.isMdePerfCalcMode()) {
			this.setTitleText(94741);
			this.setTitleTitle(94741);
		}
		else {
			this.setTitleText(94739);
			this.setTitleTitle(94739);
		}
		Map<String, List<MDEProductionTimeValue>> ptm = aMdeValues.getProductionTimeMap();
		tableModel = new MDEPerformanceValueTableModel(aMdeValues);
		List<MDEPerformanceValue> tempList = new ArrayList<MDEPerformanceValue>();
		if (performanceValues != null) {
			for (String key : performanceValues.keySet()) {
				List<MDEPerformanceValue> values = performanceValues.get(key);
				// A key missing from the production time map gives null here, so cnt stays 0 and
				// all of that key's values are skipped.
				List<MDEProductionTimeValue> pts = ptm.get(key);
				int cnt = 0;
				if (pts != null) {
					for (MDEProductionTimeValue pt : pts) {
						// For example, one production time value with sums 5, 1 and 0 gives cnt 6,
						// so the key is kept.
						cnt+= pt.getSumGut() + pt.getSumNa() + pt.getSumAus();
					}
				}
				// only keys with produced quantities are listed
				if (cnt > 0) {
					for (MDEPerformanceValue value: values) {
						// Values whose start equals or follows their end, such as zero-length
						// ones, are left out.
						if (value.getStart().before(value.getEnd())) {
							tempList.add(value);
						}
					}
				}
			}
		}
		tableModel.setValues(tempList);
		MesTable table = new MesTable(tableModel);
		table.getColumnModel().getColumnWithIndex(6).setSummaryType(TableColumnPreferences.SummaryType.SUM);
		if (!aMdeValues.isMdePerfCalcMode()) {
			// The SUM summary on column 6 stays set even when the column is hidden.
			table.getColumnModel().getColumnWithIndex(4).setVisible(false);
			table.getColumnModel().getColumnWithIndex(6).setVisible(false);
		}
		table.doOptimaleSpaltenBreite();
		add(table);
		addButton(GuiButton.CLOSE_ACTION_ID);
	}
}

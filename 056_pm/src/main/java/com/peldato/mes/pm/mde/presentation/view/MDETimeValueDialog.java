/*
 * Shows a set of actual time values as one table in an 800 by 600 dialog with only a close button.
 * The constructor loads the set into the table model before the table is built on it.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.pm.mde.domain.MDETimeValue;
import com.peldato.mes.pm.mde.presentation.model.MDETimeValuesTableModel;
import com.peldato.util.preferences.TableColumnPreferences;

import java.awt.Dimension;
import java.util.Set;

/**
 * Anzeigen der Ergebnismengen zu Ist Zeiten
 * 
 * 
 */
class MDETimeValueDialog extends GuiDialog
{
    // --- Members
    private final MDETimeValuesTableModel tableModel;

    private final Dimension DIM = new Dimension(800, 600);

    public MDETimeValueDialog(Set<MDETimeValue> amountValues)
    {
        setTitleTitle(94743);
        setTitleText(94743);
        setSize(DIM);
        tableModel = new MDETimeValuesTableModel();
        tableModel.setValues(amountValues);
        MesTable table = new MesTable(tableModel);
        // Column index 2 gets a sum row that totals that column over all shown values.
        table.getColumnModel().getColumnWithIndex(2).setSummaryType(TableColumnPreferences.SummaryType.SUM);
        table.doOptimaleSpaltenBreite();
        add(table);
        addButton(GuiButton.CLOSE_ACTION_ID);
    }

}

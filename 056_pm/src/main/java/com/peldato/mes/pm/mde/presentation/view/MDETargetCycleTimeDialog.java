/*
 * Shows a list of target cycle time values as a table in an 800 by 600 dialog. The constructor
 * loads the list into the table model, fits the column widths and adds only a close button.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.pm.mde.domain.MDETargetCycleTimeValue;
import com.peldato.mes.pm.mde.presentation.model.MDETargetCycleTimeValuesTableModel;

import java.awt.Dimension;
import java.util.List;

/**
 * Anzeigen der Ergebnismengen zu Sollzykluszeiten
 * 
 */
class MDETargetCycleTimeDialog extends GuiDialog
{
    // --- Members
    private final MDETargetCycleTimeValuesTableModel tableModel;

    private final Dimension DIM = new Dimension(800, 600);

    public MDETargetCycleTimeDialog(List<MDETargetCycleTimeValue> amountValues)
    {
        setTitleTitle(94862);
        setTitleText(94862);
        setSize(DIM);
        tableModel = new MDETargetCycleTimeValuesTableModel();
        tableModel.setValues(amountValues);
        MesTable table = new MesTable(tableModel);
        // Widths are fitted after the model is filled, so they match the loaded values.
        table.doOptimaleSpaltenBreite();
        add(table);
        addButton(GuiButton.CLOSE_ACTION_ID);
    }

}

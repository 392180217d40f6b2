/*
 * Dialog with two tables for one charge: production time values first and up-time values second,
 * each filled from the list passed to the constructor. Selected numeric columns get sum rows. The
 * title text joins a resource text with the charge passed in, and only a close button is offered.
 */
package com.peldato.mes.pm.mde.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiGridPanel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.pm.mde.domain.MDEProductionTimeValue;
import com.peldato.mes.pm.mde.domain.MDETimeValue;
import com.peldato.mes.pm.mde.presentation.model.MDEProductionTimeValueTableModel;
import com.peldato.mes.pm.mde.presentation.model.MDETimeValuesTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.util.preferences.TableColumnPreferences;

import java.awt.Dimension;
import java.util.List;

/**
 * Anzeigen der Ergebnismengen zu gewichteten Leistungen und Zeiten
 * 
 */
class MDEWeightedPerformanceValueDialog extends GuiDialog
{
    // --- Members
    private final MDETimeValuesTableModel timeValueTableModel;

    private final MDEProductionTimeValueTableModel productionTimeValueTableModel;

    private final Dimension DIM = new Dimension(800, 600);

    /**
     * Konstruktor mit Überschrift des Dialogs.
     * 
     * @param aChargeExt
     */
    MDEWeightedPerformanceValueDialog(String aChargeExt, List<MDEProductionTimeValue> aProdList, List<MDETimeValue> aUpTimeList)
    {
        setTitleTitle(94741);
        // The ResourceString is joined through its string form and followed directly by
        // aChargeExt, with no separator.
        setTitleText(new ResourceString(94742) + aChargeExt);
        setSize(DIM);
        productionTimeValueTableModel = new MDEProductionTimeValueTableModel();
        timeValueTableModel = new MDETimeValuesTableModel();
        productionTimeValueTableModel.setValues(aProdList);
        timeValueTableModel.setValues(aUpTimeList);

        // The tables are added in order, production times first and then up times.
        GuiGridPanel tablePanel = new GuiGridPanel(1);
        MesTable prodTimeTable = new MesTable(productionTimeValueTableModel);
        // Columns 2, 4 and 6 of the production table get sum rows, each totalling its column.
        prodTimeTable.getColumnModel().getColumnWithIndex(2).setSummaryType(TableColumnPreferences.SummaryType.SUM);
        prodTimeTable.getColumnModel().getColumnWithIndex(4).setSummaryType(TableColumnPreferences.SummaryType.SUM);
        prodTimeTable.getColumnModel().getColumnWithIndex(6).setSummaryType(TableColumnPreferences.SummaryType.SUM);
        tablePanel.add(prodTimeTable);

        MesTable timeTable = new MesTable(timeValueTableModel);
        // In the up-time table only column 2 gets a sum row.
        timeTable.getColumnModel().getColumnWithIndex(2).setSummaryType(TableColumnPreferences.SummaryType.SUM);
        tablePanel.add(timeTable);

        // Widths are fitted only after both models are filled.
        prodTimeTable.doOptimaleSpaltenBreite();
        timeTable.doOptimaleSpaltenBreite();
        this.add(tablePanel);
        addButton(GuiButton.CLOSE_ACTION_ID);
    }

}

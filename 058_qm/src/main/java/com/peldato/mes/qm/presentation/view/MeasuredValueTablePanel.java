/*
 * Displays a collection of serialized measured values in a table with the given extra columns and
 * returns the table's HTML as its print content.
 */
package com.peldato.mes.qm.presentation.view;

import com.peldato.mes.gui.shared.presentation.view.PrintablePanel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.qm.presentation.model.MeasuredValueTableModel;
import com.peldato.mes.qm.presentation.model.SerializedMeasuredValue;

import java.util.Collection;
import java.util.List;

/**
 * To Print data of the MeasuredValueTable.
 * 
 */
public class MeasuredValueTablePanel extends PrintablePanel {

    private static final long serialVersionUID = 6557292094731306400L;
    private Collection<SerializedMeasuredValue> tabledata;
    private MesTable table;

    public MeasuredValueTablePanel(List<String> columns2add, Collection<SerializedMeasuredValue> tabledata) {
        super();

        // Must be assigned before init, because init loads it into the table model.
        this.tabledata = tabledata;
        init(columns2add);
    }

    private void init(List<String> columns2add) {
        MeasuredValueTableModel tableModel = new MeasuredValueTableModel(columns2add);
        table = new MesTable(tableModel);
        table.setName("MeasuredValueTablePanel");
        // The values are loaded once here; later changes to the collection are not pushed to the
        // model by this panel.
        tableModel.setValues(tabledata);
        super.add(table);
    }

    @Override
    public String getPrintContent() {
        return table.getHtml(true, "", true);
    }

}

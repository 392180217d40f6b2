/*
 * Table model listing MDE amount values per time interval in six columns, each 130 wide and titled
 * from a resource id. getValueAt maps each column index to one getter of the row object.
 */
package com.peldato.mes.pm.mde.presentation.model;

import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.pm.mde.domain.MDEAmountValues;
import com.peldato.resource.ResourceString;

public class MDEAmountValuesTableModel extends MesDefaultTableModel<MDEAmountValues>
{

    public MDEAmountValuesTableModel()
    {
        super("MDEAmountValuesTableModel");
    }

    public void initColumns()
    {
        super.initColumns();
        // Starting at -1 makes the pre-increment yield 0 for the first column, and the same value
        // serves as both the id suffix and the model index, e.g. the first column is
        // "MDEAmountValuesTableModel0" at index 0.
        int columnCounter = -1;
        String columnID = "MDEAmountValuesTableModel%d";

        addColumn(String.format(columnID, ++columnCounter), new ResourceString(94393), columnCounter, 130);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(94394), columnCounter, 130);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(60068), columnCounter, 130);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(58754), columnCounter, 130);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(58421), columnCounter, 130);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(94642), columnCounter, 130);
    }

    @Override
    public Object getValueAt(MDEAmountValues dataObject, int columnIndex)
    {
        switch (columnIndex)
        {
            case 0:
                return dataObject.getDateFrom();
            case 1:
                return dataObject.getDateTo();
            case 2:
                return dataObject.getGut();
            case 3:
                return dataObject.getAus();
            case 4:
                return dataObject.getNa();
            case 5:
                return dataObject.getMeFirstPass();
            default:
        }
        // Indexes outside 0 to 5 fall through the empty default and show an empty string.
        return "";
    }
}

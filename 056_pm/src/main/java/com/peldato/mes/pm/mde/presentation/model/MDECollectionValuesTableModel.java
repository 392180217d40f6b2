/*
 * Table model for MDE key figures per capacity. Column 0 labels the capacity, column 1 shows a
 * status icon, and the remaining columns pair actual values with their targets, plus MTTR and
 * MTBF. Ratio values pass through convertToPercent before display or comparison.
 */
package com.peldato.mes.pm.mde.presentation.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.pm.mde.domain.MDEValues;

import java.util.Collection;

public class MDECollectionValuesTableModel extends MesDefaultTableModel<MDEValues>
{


    public MDECollectionValuesTableModel()
    {
        super("MDECollectionValuesTablemodel");

    }

    @Override
    public void setValues(Collection listi)
    {
        super.setValues(listi);
        // After new rows are set, the width of column 0 is recalculated so that the capacity
        // labels fit their current content.
        super.calculateColumnWidth(0);
    }

    @Override
    public Object getValueAt(MDEValues value, int columnIndex)
    {
        switch (columnIndex)
        {
            case 0:
                return
                        value.getKast().getKapNr() + " - " + value.getKast().getKapBez(true);
            case 1:
                // Icon 75456 is chosen when any one of the four actual values is below its target;
                // only if all four meet their targets does the row get icon 75454.
                if( value.getPlacingPerformance() < value.getTargetPerHour()
                   || MDEValues.convertToPercent(value.getYield()) < value.getTargetYield()
                   || MDEValues.convertToPercent(value.getFPY()) < value.getTargetFirstPassYield()
                   || MDEValues.convertToPercent(value.getOEE()) < value.getTargetOEE())
                    return new ImageIconData(resPool.getImageIcon(75456), null);
                else
                    return new ImageIconData(resPool.getImageIcon(75454), null);
            case 2:
                return
                        MDEValues.convertToPercent(value.getOEE());
            case 3:
                return
                        value.getTargetOEE();
            case 4:
                return
                        MDEValues.convertToPercent(value.getNEE());
            case 5:
                return MDEValues.convertToPercent(value.getUtilization());
            case 6:
                return MDEValues.convertToPercent(value.getProductivity2());
            case 7:
                return value.getPlacingPerformance();
            case 8:
                return value.getTargetPerHour();
            case 9:
                return MDEValues.convertToPercent(value.getYield());
            case 10:
                return
                        value.getTargetYield();
            case 11:
                return MDEValues.convertToPercent(value.getFPY());
            case 12:
                return value.getTargetFirstPassYield();
            case 13:
                // The value is divided by 60.0 and then trimmed to one decimal, e.g. 150 becomes
                // 2.5.
                return MDEValues.trim(value.getMTTR() / 60.0, 1);
            case 14:
                return MDEValues.trim(value.getMTBF() / 60.0, 1);
        }
        // Any column index without a case shows an empty string.
        return "";
    }
}

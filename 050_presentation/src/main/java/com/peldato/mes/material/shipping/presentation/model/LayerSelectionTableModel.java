/*
 * Presents an array of PrChargeAsNr worksteps as a three-column table with one row per array
 * element. setData swaps in a new array and notifies listeners, and getRecord returns the element
 * behind a row.
 */
package com.peldato.mes.material.shipping.presentation.model;

import com.peldato.mes.core.workorder.domain.mig.PrChargeAsNr;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

public class LayerSelectionTableModel extends EasyWorksDefaultTableModel implements Resources.PRClient
{
    private static final long serialVersionUID = 135410602717542673L;

    private PrChargeAsNr[] worksteps = null;

    public LayerSelectionTableModel(PrChargeAsNr[] worksteps, String tableId, ResourcePool res)
    {
        super(tableId, res);
        this.worksteps = worksteps;
    }

    public int getRowCount()
    {
        return worksteps.length;
    }

    public int getColumnCount()
    {
        return 3;
    }

    public Object getValueAt(int row, int col)
    {
        PrChargeAsNr record = worksteps[row];
        switch (col)
        {
            case 0: return record.asNr;
            case 1: return record.desc;
            // The leading empty string turns the whole expression into string concatenation, so a
            // layer of 2 named "Top" shows as "2 Top".
            case 2: return "" + record.lage + ' ' + record.lageBez;
            default: return null;
        }
    }

    public void setData(PrChargeAsNr[] worksteps)
    {
        LogHandler.debug("LayerSelectionTableModel.update()");

        // A null array becomes an empty one, so getRowCount returns 0 and the table shows no rows.
        if(worksteps == null)
            worksteps = new PrChargeAsNr[0];

        this.worksteps = worksteps;
        fireTableDataChanged();
    }

    public Object getRecord(int row)
    {
        return worksteps[row];
    }
}

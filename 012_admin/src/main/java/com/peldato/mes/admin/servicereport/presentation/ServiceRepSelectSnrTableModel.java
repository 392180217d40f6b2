/*
 * Read-only table model that serves a list of serial-number join records, one row per record and
 * eight fixed columns. The list can be replaced at any time through setData, which notifies
 * listening tables. A null list is treated as having zero rows. getRecord gives a selection dialog
 * the record behind a row index. getValueAt turns each record field into display values such as
 * strings, a state name and a Boolean.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.mes.core.domain.entity.GloChargeSnrWithBdeChargeJoinObject;
import com.peldato.mes.core.serialunit.domain.SerialUnitStateEnum;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.Resources;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class ServiceRepSelectSnrTableModel extends EasyWorksDefaultTableModel implements Resources.Images
{
    /**
     * May be null, both from the constructor and from setData.
     */
    private List<GloChargeSnrWithBdeChargeJoinObject> dol;

    public ServiceRepSelectSnrTableModel(final List<GloChargeSnrWithBdeChargeJoinObject> dol)
    {
        super("ServiceRepSelectSnrTableModel");
        LogHandler.debug("Calling ServiceRepSelectSnrTableModel",new Object[0]);
        this.dol = dol;
    }

    public void setData(final List<GloChargeSnrWithBdeChargeJoinObject> dataList)
    {
        LogHandler.debug("ServiceRepSelectSnrTableModel.setData()",new Object[0]);
        this.dol = dataList;
        // Without this event, a table already attached to the model would keep showing the old row
        // count and values.
        fireTableDataChanged();
    }

    /**
     * Eight columns are reported, matching the eight that getValueAt serves and the column model
     * defines.
     */
    @Override
    public int getColumnCount()
    {
        return 8;
    }

    @Override
    public int getRowCount()
    {
        int result = 0;
        // A null list counts as empty, so a table built before any data arrives shows nothing
        // instead of failing.
        if (dol != null)
        {
            result = dol.size();
        }
        return result;
    }

    @Override
    public boolean isCellEditable(final int rowIndex, final int columnIndex)
    {
        // No cell can be edited, so the table is for display and selection only.
        return false;
    }

    @Override
    public GloChargeSnrWithBdeChargeJoinObject getRecord(final int row)
    {
        // Returns null for -1, the usual no-selection index, and for indexes at or past the end;
        // for example, with two records, index 2 gives null.
        if (row == -1 || row >= dol.size())
        {
            return null;
        }
        return dol.get(row);
    }

    @Override
    public Object getValueAt(final int row, final int col)
    {
        final GloChargeSnrWithBdeChargeJoinObject chargeDo = dol.get(row);
        switch (col)
        {
            case 0:
                return chargeDo.getChargeSnrSnrExt();
            case 1:
                return chargeDo.getChargeSnrSnrType().toString();
            case 2:
                // Translates the stored state id into its SerialUnitStateEnum and shows that
                // enum's text; a missing state gives an empty string.
                if (chargeDo.getChargeSnrSnrState() != null)
                {
                    return SerialUnitStateEnum.getEnumForId(chargeDo.getChargeSnrSnrState()).toString();
                }
                else
                {
                    return "";
                }
            case 3:
                return chargeDo.getChargeSnrCreated();
            case 4:
                // The active flag is reported as a Boolean: "J" or "Y" gives true, and any other
                // value gives false.
                if (chargeDo.getChargeSnrAktiv().equals("J") || chargeDo.getChargeSnrAktiv().equals("Y"))
                {
                    return true;
                }
                return false;
            case 5:
                return chargeDo.getChargeArtikel();
            case 6:
                return chargeDo.getChargeChargeExt();
            case 7:
                return chargeDo.getChargeChargeBez();
            default:
                return null;
        }
    }
}

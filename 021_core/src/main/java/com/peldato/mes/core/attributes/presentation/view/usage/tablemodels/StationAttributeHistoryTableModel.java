/*
 * Supplies the rows for a table showing one station attribute's change history, one row per
 * history record. The caller first passes the selected station-attribute wrapper to
 * setCurrentlySelectedEntry. initColumns then defines ten columns in a fixed order, and getValueAt
 * fills them by index. Station and attribute-code columns come from that shared wrapper, so they
 * repeat on every row, while the data, timestamp, user and comment columns come from each history
 * record.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.BdeKastAttribDO;
import com.peldato.mes.core.domain.entity.BdeKastAttribHistDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class StationAttributeHistoryTableModel
            extends
            MesDefaultTableModel<BdeKastAttribHistDO> {
    private static final long serialVersionUID = -2284304543347744234L;

    /**
     * This wrapper is shared by every row and must be set before any cell is read, because
     * getValueAt dereferences it without a null check.
     */
    private AttributeEntityWrapper<BdeKastAttribDO, BdeKastDO> wrapper;

    public void setCurrentlySelectedEntry(
                AttributeEntityWrapper<BdeKastAttribDO, BdeKastDO> wrapper) {
        this.wrapper = wrapper;
    }

    public StationAttributeHistoryTableModel() {
        super("StationAttributeHistoryTableModel");
    }

    @Override
    public void initColumns() {
        super.initColumns();
        // The counter starts at -1 and is incremented before each addColumn, so the first column
        // gets index 0 and the ID StationHistoryColumn_0.
        int columnCounter = -1;
        String columnID = "StationHistoryColumn_%d"; //$NON-NLS-1$

        // number of the station
        columnCounter++;
        // The order of these addColumn calls fixes the column indexes that the switch in
        // getValueAt relies on. Inserting or moving a column here means renumbering the cases
        // there too.
        addColumn(String.format(columnID, columnCounter), new ResourceString(57421),
                    columnCounter, 40);

        // name of the station
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(56784),
                    columnCounter, 40);

        // type of the station
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(56779),
                    columnCounter, 40);

        // code of the attribute
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(57859),
                    columnCounter, 40);

        // type of attribute
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(96457),
                    columnCounter, 40);

        // data
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(57405),
                    columnCounter, 40);

        // unique
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(90444),
                    columnCounter, 40);

        // timestamp
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(74256),
                    columnCounter, 40);

        // user
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(69986),
                    columnCounter, 40);

        // change comment
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(75515),
                    columnCounter, 40);
    }

    @Override
    public Object getValueAt(BdeKastAttribHistDO historyDO, int columnIndex) {
        // Station and attribute come from the selected wrapper, not from historyDO, so columns 0
        // to 4 and 6 show the same values on every row.
        BdeKastDO kastDO = wrapper.getEntity();
        BdeKastAttribDO attribute = wrapper.getAttribute();

        switch (columnIndex) {
            case 0:
                return kastDO.getKapNr();
            case 1: {
                // The station name is passed as a getter reference, so I18nText reads getKapBez
                // itself rather than receiving a fixed string.
                return new I18nText(kastDO::getKapBez);
            }
            case 2:
                return kastDO.getKapTyp();
            case 3:
                return attribute.getAttributeCodeDataObject().getCode();
            case 4:
                // The attribute type column shows the type's flag value rather than the type
                // object.
                return attribute.getAttributeCodeDataObject().getTyp().getFlag();
            case 5:
                return historyDO.getData();
            case 6:
                return attribute.getAttributeCodeDataObject().isUnique();
            case 7:
                return historyDO.getChangeStamp();
            case 8:
                // The history record holds only the changing user's id, which is wrapped in a
                // PersonCellMarker for display.
                return new PersonCellMarker(historyDO.getChangeUserId());
            case 9:
                return historyDO.getChangeComment();
            default:
                // Any index beyond the ten defined columns yields an empty string instead of
                // failing.
                return ""; //$NON-NLS-1$
        }
    }
}

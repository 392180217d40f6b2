/*
 * Shows the change history of one plant attribute as a flat table. Each row is a history record,
 * while the plant and attribute columns repeat the entry stored through setCurrentlySelectedEntry.
 * That setter must be called before any cell is read, because getValueAt takes the plant and the
 * attribute from the stored wrapper on every call. initColumns registers ten columns with indexes
 * 0 to 9, which match the getValueAt cases.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.BdeWerkAttribDO;
import com.peldato.mes.core.domain.entity.BdeWerkAttribHistDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Table Model for Plant History GUI
 * 
 **/

public class PlantAttributeHistoryTableModel extends MesDefaultTableModel<BdeWerkAttribHistDO> {

    private static final long serialVersionUID = 8974083345087520950L;

    /**
     * The entry whose history is shown; all rows share it, and each call to the setter replaces
     * it.
     */
    private AttributeEntityWrapper<BdeWerkAttribDO, BdeWerkDO> wrapper;

    public void setCurrentlySelectedEntry(AttributeEntityWrapper<BdeWerkAttribDO, BdeWerkDO> wrapper) {
        this.wrapper = wrapper;
    }

    public PlantAttributeHistoryTableModel() {
        super("PlantAttributeHistoryTableModel");
    }

    @Override
    public void initColumns() {

        super.initColumns();

        // The counter is incremented before each add, so ids run from PlantHistoryColumn_0 to
        // PlantHistoryColumn_9, and each index equals the getValueAt case it feeds.
        int columnCounter = -1;
        final String columnID = "PlantHistoryColumn_%d";

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(57821), columnCounter, 40);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(57245), columnCounter, 40);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(77825), columnCounter, 40);

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(57859), columnCounter, 40);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(96457), columnCounter, 40);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter, 40);

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 40);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40);

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(69986), columnCounter, 40);

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(75515), columnCounter, 40);

    }

    @Override
    public Object getValueAt(BdeWerkAttribHistDO historyDO, int columnIndex) {

        // Columns 0 to 4 and column 6 come from the selected entry and are the same on every row;
        // only columns 5 and 7 to 9 vary with the history record.
        BdeWerkDO plantDO = wrapper.getEntity();
        BdeWerkAttribDO attribute = wrapper.getAttribute();
        switch (columnIndex) {
            case 0:
                return plantDO.getWerkNr();
            case 1:
                return new I18nText(plantDO::getWerkBez);

            case 2:
                return plantDO.getExtWerkNr();

            case 3:
                return attribute.getAttributeCodeDataObject()
                        .getCode();
            case 4:
                // Reads the flag of the attribute code's type, not the type object itself.
                return attribute.getAttributeCodeDataObject()
                        .getTyp()
                        .getFlag();
            case 5:
                return historyDO.getData();
            case 6:
                return attribute.getAttributeCodeDataObject()
                        .isUnique();

            case 7:
                return historyDO.getChangeStamp();
            case 8:
                // The change user id is unboxed with longValue, so a record needs a non-null user
                // id for this column; the marker receives only that id.
                return new PersonCellMarker(historyDO.getChangeUserId()
                        .longValue());

            case 9:
                return historyDO.getChangeComment();
            default:
                return "";

        }
    }

}

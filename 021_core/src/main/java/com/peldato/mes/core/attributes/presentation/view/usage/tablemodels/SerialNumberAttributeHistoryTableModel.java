/*
 * Lists the history entries of one serial-number attribute, one row per GloChargeSnrAttribHistDO.
 * The serial number, part, work order and attribute-code columns are not read from the row. They
 * come from the wrapper passed to setCurrentlySelectedEntry, so every row shows the same values
 * there. Only columns 8, 10, 11 and 12 vary per history record. setCurrentlySelectedEntry must be
 * called before cells are read, because getValueAt dereferences the wrapper on every call.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrAttribDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrAttribHistDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class SerialNumberAttributeHistoryTableModel extends MesDefaultTableModel<GloChargeSnrAttribHistDO> {

    private static final long serialVersionUID = 8429304000465980612L;

    /**
     * The selected attribute and its serial number, shared by every row; it is null until
     * setCurrentlySelectedEntry is called.
     */
    private AttributeEntityWrapper<GloChargeSnrAttribDO, GloChargeSnrDO> wrapper;

    public void setCurrentlySelectedEntry(AttributeEntityWrapper<GloChargeSnrAttribDO, GloChargeSnrDO> wrapper) {
        this.wrapper = wrapper;
    }

    public SerialNumberAttributeHistoryTableModel() {
        super("SerialNumberAttributeHistoryTableModel");
    }

    @Override
    public void initColumns() {
        super.initColumns();

        // The counter starts at -1 and is incremented before each addColumn, so the first column
        // gets index 0 and key "SerialNumberHistoryColumn_0" and the last gets 12. The same
        // counter is the model index, which must match the case numbers in getValueAt. All columns
        // start at width 40.
        int columnCounter = -1;
        String columnID = "SerialNumberHistoryColumn_%d";

        columnCounter++;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(58496), columnCounter, 40);
        columnCounter++;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(56351), columnCounter, 40);
        columnCounter++;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(57621), columnCounter, 40);
        columnCounter++;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(56792), columnCounter, 40);
        columnCounter++;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(57501), columnCounter, 40);
        columnCounter++;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(73703), columnCounter, 40);

        columnCounter++;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(57859), columnCounter, 40);
        columnCounter++;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(96457), columnCounter, 40);
        columnCounter++;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter, 40);
        columnCounter++;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 40);

        columnCounter++;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40);
        columnCounter++;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(69986), columnCounter, 40);
        columnCounter++;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(75515), columnCounter, 40);

    }

    @Override
    public Object getValueAt(GloChargeSnrAttribHistDO historyDO, int columnIndex) {
        // Serial number, attribute, part and work order are taken from the shared wrapper on every
        // cell request, not from historyDO.
        GloChargeSnrDO snrDO = wrapper.getEntity();
        GloChargeSnrAttribDO attribute = wrapper.getAttribute();
        GloAdisDO partDO = snrDO.getPart();
        BdeChargeDO chargeDO = snrDO.getWorkorder();
        // Case numbers follow the addColumn order. For example, index 8 is the column headed by
        // resource 57405 and shows historyDO.getData(), the attribute value stored in that history
        // record.
        switch (columnIndex) {
            case 0:
                return snrDO.getSnrExt();
            case 1:
                // The cell marker takes the plant id from the MesContext singleton at the moment
                // the cell is read.
                return new ArtikelCellMarker(partDO.getArtikel(), MesContext.instance().getWerkId(), false);
            case 2:
                return new I18nText(partDO::getArtbez);
            case 3:
                return partDO.getPartGroup().getArtgrp();
            case 4:
                return new ChargeCellMarker(chargeDO.getWaNr(), chargeDO.getChargeExt());
            case 5:
                return chargeDO.getApTyp();
            case 6:
                return attribute.getAttributeCodeDataObject().getCode();
            case 7:
                return attribute.getAttributeCodeDataObject().getTyp().getFlag();
            case 8:
                // Indexes 8, 10, 11 and 12 are the only ones that read the history record itself.
                return historyDO.getData();
            case 9:
                return attribute.getAttributeCodeDataObject().isUnique();
            case 10:
                return historyDO.getChangeStamp();
            case 11:
                // Wraps the id of the user who made the change in a PersonCellMarker rather than
                // returning the raw id.
                return new PersonCellMarker(historyDO.getChangeUserId());
            case 12:
                return historyDO.getChangeComment();
            // Reached for any index outside 0 to 12.
            default:
                return "";
        }
    }

}

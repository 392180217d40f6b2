/*
 * Shows the change history of one equipment attribute as table rows. Each row is a
 * GloPmRefAttribHistDO entry. The part, equipment and attribute-code columns all come from the one
 * wrapper set through setCurrentlySelectedEntry, so they repeat on every row. Only the data,
 * change stamp, change user and comment columns (9, 11, 12 and 13) vary per history entry.
 * setCurrentlySelectedEntry must be called before the table asks for any cell. initColumns defines
 * fourteen columns whose order must match the case numbers in getValueAt.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloPmRefAttribDO;
import com.peldato.mes.core.domain.entity.GloPmRefAttribHistDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Table model for equipment attribute history.
 */
public class EquipmentAttributeHistoryTableModel extends MesDefaultTableModel<GloPmRefAttribHistDO> {

    private static final long serialVersionUID = 5663368057750240778L;

    /**
     * Selected equipment/attribute pair that every history row is rendered against. It stays null
     * until setCurrentlySelectedEntry is called.
     */
    private AttributeEntityWrapper<GloPmRefAttribDO, GloPmRefDO> wrapper;

    /**
     * Only replaces the reference. Rows already loaded are not reread here, so the caller must
     * refresh or reload the history list for the new selection.
     */
    public void setCurrentlySelectedEntry(AttributeEntityWrapper<GloPmRefAttribDO, GloPmRefDO> wrapper) {
        this.wrapper = wrapper;
    }

    public EquipmentAttributeHistoryTableModel() {
        super("EquipmentAttributeHistoryTableModel");
    }

    @Override
    public void initColumns() {

        super.initColumns();
        // Each column ID is built from the counter, e.g. the first addColumn call pre-increments
        // -1 to 0 and yields "EquipmentUsageColumn_0" at index 0. Adding, removing or reordering a
        // line here shifts every later index, so the matching case in getValueAt must move with
        // it.
        final String columnID = "EquipmentUsageColumn_%d";

        int columnCounter = -1;

        addColumn(String.format(columnID, ++columnCounter), new ResourceString(56351), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(57621), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(90436), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(73033), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(73319), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(81996), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(73332), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(57859), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(96457), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(57405), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(90444), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(74256), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(69986), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(75515), columnCounter, 40);
    }

    @Override
    public Object getValueAt(GloPmRefAttribHistDO historyDO, int columnIndex) {
        // Reads through the wrapper and the equipment's part without null checks, so a selected
        // entry and an equipment with a part must be present before any cell is rendered.
        GloPmRefDO equipmentDO = wrapper.getEntity();
        GloPmRefAttribDO attribute = wrapper.getAttribute();
        GloAdisDO partDO = equipmentDO.getPart();

        switch (columnIndex) {
            case 0:
                // Part-related cells (0–1) come from the equipment's part. The description is
                // passed as a method reference, so I18nText reads the text when it is evaluated,
                // not here.
                return new ArtikelCellMarker(partDO.getArtikel(), MesContext.instance().getWerkId(), false);
            case 1:
                return new I18nText(partDO::getArtbez);
            case 2:
                return new I18nText(equipmentDO::getPmDesc);
            case 3:
                return equipmentDO.getPmNr();
            case 4:
                return equipmentDO.getPmNrExt();
            case 5:
                return equipmentDO.getPmType().toString();
            case 6:
                return equipmentDO.getPmIndex();
            case 7:
                return attribute.getAttributeCodeDataObject().getCode();
            case 8:
                return attribute.getAttributeCodeDataObject().getTyp().getFlag();
            case 9:
                // The value as it was stored in this history entry, unlike the other attribute
                // columns, which read the current attribute code.
                return historyDO.getData();
            case 10:
                return attribute.getAttributeCodeDataObject().isUnique();
            case 11:
                return historyDO.getChangeStamp();
            case 12:
                return new PersonCellMarker(historyDO.getChangeUserId());
            case 13:
                return historyDO.getChangeComment();
            default:
                // Any index outside the fourteen defined columns renders as an empty string rather
                // than throwing.
                return "";
        }

    }

}

/*
 * Generic base for attribute history tables: each row is a history record of type H, and one
 * selected attribute wrapper of type W supplies the attribute-code details. initColumns registers
 * the shared columns by resource ID, and getValueForResourceId fills them from either the record
 * or the selected attribute. Subclasses add entity-specific columns and extend the mapping. They
 * must fall back to this method for IDs they do not handle.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesIndexNeedlessTableModel;
import com.peldato.util.persistence.AttributeDataObject;
import com.peldato.util.persistence.HistoryDataObject;

public class UsageListBaseHistoryTableModel<H extends HistoryDataObject, W extends AttributeEntityWrapper>
            extends MesIndexNeedlessTableModel<H> {
    private static final long serialVersionUID = 8822594358504110342L;

    /** The clicked current entry */
    protected W currentlySelectedEntry;

    public UsageListBaseHistoryTableModel() {
        // Every subclass passes this base class's simple name, so all of them share the same table
        // identifier.
        super(UsageListBaseHistoryTableModel.class.getSimpleName());
    }

    public void setCurrentlySelectedEntry(W currentlySelectedEntry) {
        this.currentlySelectedEntry = currentlySelectedEntry;
    }

    @Override
    public void initColumns() {
        super.initColumns();
        // id of attribute code
        addColumn(57859);

        // type of attribute
        addColumn(96457);

        // data
        addColumn(57405);

        // unique
        addColumn(90444);

        // timestamp
        addColumn(74256);

        // user
        addColumn(69986);

        // change comment
        addColumn(75515);
    }

    @Override
    protected Object getValueForResourceId(H value, int resourceId) {
        // The attribute code, type and unique columns come from the selected attribute and so
        // repeat on every history row.
        AttributeDataObject attribute = currentlySelectedEntry.getAttribute();
        switch (resourceId) {
            case 57859:
                return attribute.getAttributeCodeDataObject().getCode();
            case 69986:
                return new PersonCellMarker(value.getChangeUserId());
            case 74256:
                return value.getChangeStamp();
            case 75515:
                return value.getChangeComment();
            case 90444:
                return attribute.getAttributeCodeDataObject().isUnique();
            case 96457:
                return attribute.getAttributeCodeDataObject().getTyp().getFlag();
            default:
                // Any resource ID not matched here, including the data column 57405, yields an
                // empty string unless a subclass handles it.
                return ""; //$NON-NLS-1$
        }
    }
}

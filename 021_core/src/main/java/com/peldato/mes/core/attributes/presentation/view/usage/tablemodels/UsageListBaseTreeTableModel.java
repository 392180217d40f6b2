/*
 * Abstract base for attribute usage tree tables, whose rows are attribute wrappers pairing an
 * attribute with its owning entity. initColumns adds eight attribute columns by resource ID. The
 * first heading comes from the subclass's getAttributeType. getValueForResourceId answers those
 * columns from the row's attribute, and subclasses append entity columns and delegate unknown IDs
 * back here. The row-based getValueAt shows a single space for rows that are not attribute
 * wrappers.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.treetable.MesIndexNeedlessTreeTableModel;
import com.peldato.util.persistence.AttributeDataObject;

public abstract class UsageListBaseTreeTableModel<Node extends AttributeEntityWrapper, Child extends AttributeEntityWrapper>
            extends MesIndexNeedlessTreeTableModel<Node, Child> {
    private static final long serialVersionUID = 8789517224341774003L;

    public UsageListBaseTreeTableModel() {
        // Every subclass passes this base class's simple name as the table identifier.
        super(UsageListBaseTreeTableModel.class.getSimpleName());
    }

    /**
     * The returned type must be non-null, because initColumns reads its resource ID for the first
     * column heading.
     */
    public abstract MesAttributeType getAttributeType();

    @Override
    public void initColumns() {
        super.initColumns();
        // The first column takes its heading from the attribute type, but getValueForResourceId
        // has no case for it. Unless a subclass handles that ID, the column shows an empty string.
        addColumn(getAttributeType().getResourceID());
        addColumn(57405);
        addColumn(96808);
        addColumn(90444);
        addColumn(96699);
        addColumn(96700);
        addColumn(91314);
        addColumn(74256);
    }

    @Override
    protected Object getValueForResourceId(Node value, int resourceId) {
        // Every column value here comes from the row wrapper's attribute, never from its owning
        // entity.
        AttributeDataObject attribute = value.getAttribute();
        switch (resourceId) {
            case 57405:
                return attribute.getData();
            case 74256:
                return attribute.getStamp();
            case 90444:
                return attribute.getAttributeCodeDataObject().isUnique();
            case 91314:
                return attribute.getCreated();
            case 96699:
                return attribute.getAttributeClassName();
            case 96700: {
                // The version column shows a cell marker built only from the attribute's class id
                // and name, with the version number set to null.
                GloAttributeClassDO attributeClass = new GloAttributeClassDO()
                            .setId(attribute.getAttributeClassId())
                            .setName(attribute.getAttributeClassName())
                            .setVersionNo(null);
                return new AttributeClassCellMarker(attributeClass);
            }
            case 96808:
                return AttributeDataTableModel.getImageIconForValidationResult(attribute.getValidationFailure());
            default:
                return ""; //$NON-NLS-1$
        }
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Only rows whose value is an attribute wrapper are passed on to the resource-ID lookup.
        // Any other row gets a single space in every column.
        if (getValue(rowIndex) instanceof AttributeEntityWrapper) { return super.getValueAt(rowIndex, columnIndex);
        } else {
            return " "; //$NON-NLS-1$
        }
    }
}

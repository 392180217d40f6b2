/*
 * Supplies the cells of a tree table whose rows each pair a component attribute with the component
 * that owns it. initColumns registers ten columns through addColumnToTableModel. That helper
 * stores each column's resource id as a string in columnNameIndexMapping, so the id's position in
 * the list becomes the column's model index. The wrapper-based getValueAt reads the string at that
 * index, parses it back to the id and switches on it to pick the value. The row-based getValueAt
 * passes only AttributeEntityWrapper rows on to the base class. initColumns must run before any
 * cell is read, because it creates the mapping list.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.mes.core.domain.entity.BdeComponentAttribDO;
import com.peldato.mes.core.domain.entity.BdeComponentDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

import java.util.ArrayList;
import java.util.List;

public class ResourceAttributeTreeTableModel
        extends
        MesDefaultTreeTableModel<AttributeEntityWrapper<BdeComponentAttribDO, BdeComponentDO>, AttributeEntityWrapper<BdeComponentAttribDO, BdeComponentDO>> {
    /* needed for serialization */
    private static final long serialVersionUID = -6188545192349580113L;
    /**
     * Maps column index to the decimal string of that column's resource id. It is replaced with a
     * fresh list on every initColumns call.
     */
    private List<String> columnNameIndexMapping;

    /**
     * Each constant is used twice: as the ResourceString id for the header and as the switch key
     * in getValueAt. The values must stay distinct, because duplicate case labels do not compile.
     */
    private static final int COL_ID = 97753;
    private static final int COL_CODE_VALUE = 57405;
    private static final int COL_ATTR_VALIDATION_RESULT = 96808;
    private static final int COL_LABEL_UNIQUE = 90444;
    private static final int COL_ATTR_CLASS_NAME = 96699;
    private static final int COL_ATTR_CLASS = 96700;
    private static final int COL_ASSIGNED_ON = 91314;
    private static final int COL_CHANGE_DATE = 74256;
    private static final int COL_RESOURCE_NAME = 56801;
    private static final int COL_RESOURCE_DESCRIPTION = 57245;

    /**
     * Column widths passed through addColumnToTableModel to addColumn.
     */
    private static final int COL_WIDTH_SHORT = 50;
    private static final int COL_WIDTH_MEDIUM = 100;
    private static final int COL_WIDTH_LARGE = 250;
    private static final int COL_WIDTH_DATE = 120;

    public ResourceAttributeTreeTableModel() {
        super("ResourceAttributeTreeTableModel");
    }

    @Override
    public void initColumns() {
        super.initColumns();

        this.columnNameIndexMapping = new ArrayList<>();

        // Call order fixes the column indexes: COL_ID becomes index 0 and COL_RESOURCE_DESCRIPTION
        // becomes index 9.
        this.addColumnToTableModel(COL_ID, COL_WIDTH_LARGE);
        this.addColumnToTableModel(COL_CODE_VALUE, COL_WIDTH_MEDIUM);
        this.addColumnToTableModel(COL_ATTR_VALIDATION_RESULT, COL_WIDTH_MEDIUM);
        this.addColumnToTableModel(COL_LABEL_UNIQUE, COL_WIDTH_SHORT);
        this.addColumnToTableModel(COL_ATTR_CLASS_NAME, COL_WIDTH_MEDIUM);
        this.addColumnToTableModel(COL_ATTR_CLASS, COL_WIDTH_MEDIUM);
        this.addColumnToTableModel(COL_ASSIGNED_ON, COL_WIDTH_DATE);
        this.addColumnToTableModel(COL_CHANGE_DATE, COL_WIDTH_DATE);
        this.addColumnToTableModel(COL_RESOURCE_NAME, COL_WIDTH_MEDIUM);
        this.addColumnToTableModel(COL_RESOURCE_DESCRIPTION, COL_WIDTH_LARGE);

    }

    @Override
    public Object getValueAt(final AttributeEntityWrapper<BdeComponentAttribDO, BdeComponentDO> wrapper,
                             final int columnIndex) {

        BdeComponentDO component = wrapper.getEntity();
        BdeComponentAttribDO attribute = wrapper.getAttribute();

        // For example, columnIndex 1 gives "57405", which parses to COL_CODE_VALUE and returns
        // attribute.getData(). An index at or beyond the list size makes List.get throw
        // IndexOutOfBoundsException.
        String columnName = this.columnNameIndexMapping.get(columnIndex);

        switch (Integer.parseInt(columnName)) {
            case COL_ID:
                // The first column always holds a single space, whatever the row.
                return " ";
            case COL_CODE_VALUE:
                return attribute.getData();
            case COL_ATTR_VALIDATION_RESULT:
                return AttributeDataTableModel
                        .getImageIconForValidationResult(attribute.getValidationFailure());
            case COL_LABEL_UNIQUE:
                return attribute.getAttributeCodeDataObject().isUnique();
            case COL_ATTR_CLASS_NAME:
                return attribute.getAttributeClassName();
            case COL_ATTR_CLASS:
                // The class object comes from getAttributeClass and holds only an id and a name.
                return new AttributeClassCellMarker(this.getAttributeClass(attribute));
            case COL_ASSIGNED_ON:
                return attribute.getCreated();
            case COL_CHANGE_DATE:
                return attribute.getStamp();
            case COL_RESOURCE_NAME:
                return component.getName();
            case COL_RESOURCE_DESCRIPTION:
                // Passes a method reference for the description, not the current string.
                return new I18nText(component::getDescription);
            // Every id put into the mapping has its own case, so this branch is reached only if a
            // column is added without a matching case.
            default:
                return "";
        }

    }

    /**
     * Appends the id first and then uses size() - 1 as the model index, so the index always equals
     * the id's position in columnNameIndexMapping. The column key becomes "ResourceUsageColumn_"
     * plus the id.
     */
    private GuiDefaultTableColumn addColumnToTableModel(final int resourceId, final int width) {
        String columnName = Integer.toString(resourceId);
        this.columnNameIndexMapping.add(columnName);
        ResourceString resourceString = new ResourceString(resourceId);
        return this.addColumn(String.format("ResourceUsageColumn_%s", columnName), resourceString,
                this.columnNameIndexMapping.size() - 1, width);
    }

    /**
     * Builds a GloAttributeClassDO from the attribute's class id and name only, with the version
     * number set to null.
     */
    private GloAttributeClassDO getAttributeClass(final BdeComponentAttribDO attribute) {
        return new GloAttributeClassDO()
                .setId(attribute.getAttributeClassId())
                .setName(attribute.getAttributeClassName())
                .setVersionNo(null);
    }

    /**
     * Every cell of a row whose value is not an AttributeEntityWrapper shows a single space;
     * wrapper rows go to the base class.
     */
    @Override
    public Object getValueAt(final int rowIndex, final int columnIndex) {
        if (this.getValue(rowIndex) instanceof AttributeEntityWrapper<?, ?>) {
            return super.getValueAt(rowIndex, columnIndex);
        }
        return " ";
    }

}

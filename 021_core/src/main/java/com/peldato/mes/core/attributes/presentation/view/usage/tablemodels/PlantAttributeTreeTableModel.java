/*
 * Supplies the columns and cell values of a tree table of plant attribute usages, where each row
 * wraps one attribute with the plant that owns it. initColumns registers eleven columns with
 * indexes 0 to 10, and the wrapper-based getValueAt switches on those same indexes, so adding or
 * moving a column means changing both. Columns 1 to 7 read the attribute, columns 8 to 10 read the
 * plant, and column 0 holds a single space.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeWerkAttribDO;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

/**
 * Attribute Tree Table Model for Plant GUI
 * 
 *
 */

public class PlantAttributeTreeTableModel
        extends
        MesDefaultTreeTableModel<AttributeEntityWrapper<BdeWerkAttribDO, BdeWerkDO>, AttributeEntityWrapper<BdeWerkAttribDO, BdeWerkDO>> {

    private static final long serialVersionUID = -1302824755682691449L;

    public PlantAttributeTreeTableModel() {
        super("PlantAttributeTreeTableModel");
    }

    @Override
    public void initColumns() {

        // The superclass columns come first. The counter starts at -1 and is incremented before
        // each add, which gives ids PlantUsageColumn_0 through PlantUsageColumn_10.
        super.initColumns();

        int columnCounter = -1;
        final String columnID = "PlantUsageColumn_%d";

        columnCounter++;
        // The header text for column 0 comes from the plant attribute type; all other headers use
        // fixed resource ids.
        addColumn(String.format(columnID, columnCounter), new ResourceString(MesAttributeType.PLANT.getResourceID()), columnCounter, 40);

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter, 40);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(96808), columnCounter, 120);

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 40);

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(96699), columnCounter, 100);

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(96700), columnCounter, 100);

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(91314), columnCounter, 40);

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(57821), columnCounter, 40);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(57245), columnCounter, 40);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(77825), columnCounter, 40);

    }

    @Override
    public Object getValueAt(AttributeEntityWrapper<BdeWerkAttribDO, BdeWerkDO> wrapper, int columnIndex) {
        BdeWerkDO plantDO = wrapper.getEntity();
        BdeWerkAttribDO attribute = wrapper.getAttribute();

        switch (columnIndex) {
            case 0:
                return " ";
            case 1:
                return attribute.getData();
            case 2:
                // Turns the attribute's validation failure into an icon through the static helper
                // on the attribute data table model.
                return AttributeDataTableModel.getImageIconForValidationResult(attribute.getValidationFailure());
            case 3:
                return attribute.getAttributeCodeDataObject()
                        .isUnique();
            case 4:
                return attribute.getAttributeClassName();
            case 5:
                // Rebuilds a class object from only the id and name stored on the attribute, sets
                // its version to null, and wraps it in a cell marker.
                GloAttributeClassDO attributeClass = new GloAttributeClassDO().setId(attribute.getAttributeClassId())
                        .setName(attribute.getAttributeClassName())
                        .setVersionNo(null);
                return new AttributeClassCellMarker(attributeClass);
            case 6:
                return attribute.getCreated();
            case 7:
                return attribute.getStamp();
            case 8:
                return plantDO.getWerkNr();
            case 9:
                // The plant name is passed as a method reference, not as a string value.
                return new I18nText(plantDO::getWerkBez);
            case 10:
                return plantDO.getExtWerkNr();

            // An index outside 0 to 10 gives an empty string.
            default:
                return "";

        }
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        // Rows that are not attribute wrappers show a single space in every column instead of
        // reaching the superclass.
        if (getValue(rowIndex) instanceof AttributeEntityWrapper) {
            return super.getValueAt(rowIndex, columnIndex);
        }
        return " ";
    }

}

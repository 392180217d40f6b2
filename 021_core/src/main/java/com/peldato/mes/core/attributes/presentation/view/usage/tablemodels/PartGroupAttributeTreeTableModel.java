/*
 * Supplies the columns and cell values of a tree table that lists part-group attribute usages,
 * where each row wraps one attribute together with the part group that owns it. initColumns
 * registers twelve columns with indexes 0 to 11, and the wrapper-based getValueAt switches on
 * those same indexes, so a column cannot be added or moved without changing both. Columns 1 to 7
 * read the attribute and columns 8 to 11 read the part group. The row-based getValueAt lets only
 * attribute-wrapper rows reach the superclass.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloArtgrpAttribDO;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

public class PartGroupAttributeTreeTableModel
        extends
        MesDefaultTreeTableModel<AttributeEntityWrapper<GloArtgrpAttribDO, GloArtgrpDO>, AttributeEntityWrapper<GloArtgrpAttribDO, GloArtgrpDO>> {

    private static final long serialVersionUID = 5935925279442710846L;

    public PartGroupAttributeTreeTableModel() {
        super("PartGroupAttributeTreeTableModel");
    }

    @Override
    public void initColumns() {

        // The superclass columns are set up first. The counter then starts at -1 and is
        // incremented before each add, so the first column gets index 0 and id
        // PartGroupUsageColumn_0, and the last gets index 11 and id PartGroupUsageColumn_11.
        super.initColumns();

        int columnCounter = -1;
        final String columnID = "PartGroupUsageColumn_%d";

        columnCounter++;
        // Only this first header comes from the attribute type; every later header uses a fixed
        // resource id.
        addColumn(String.format(columnID, columnCounter), new ResourceString(MesAttributeType.PART_GROUP.getResourceID()), columnCounter, 40);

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
        addColumn(String.format(columnID, columnCounter), new ResourceString(56792), columnCounter, 40);
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(75541), columnCounter, 40);

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(57758), columnCounter, 40);

        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(56785), columnCounter, 40);

    }

    @Override
    public Object getValueAt(AttributeEntityWrapper<GloArtgrpAttribDO, GloArtgrpDO> wrapper, int columnIndex) {
        GloArtgrpDO partGroupDO = wrapper.getEntity();
        GloArtgrpAttribDO attribute = wrapper.getAttribute();

        switch (columnIndex) {
            case 0:
                // Column 0 carries a single space instead of data.
                return " ";
            case 1:
                return attribute.getData();
            case 2:
                return AttributeDataTableModel.getImageIconForValidationResult(attribute.getValidationFailure());
            case 3:
                return attribute.getAttributeCodeDataObject()
                        .isUnique();
            case 4:
                return attribute.getAttributeClassName();
            case 5:
                // Builds a class object from only the id and name stored on the attribute, sets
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
                return partGroupDO.getArtgrp();
            case 9:
                // The part group is passed to the translation cache before the I18nText is built,
                // and the text gets getBezeichnung as a method reference, not as a string value.
                I18nTranslationCache.translate(partGroupDO);
                return new I18nText(partGroupDO::getBezeichnung);
            case 10:
                return partGroupDO.getArtgrpTyp()
                        .toString();
            case 11:
                return partGroupDO.getArtgrpStatus()
                        .getResourceString();

            // Any index outside 0 to 11 yields an empty string instead of an exception.
            default:
                return "";

        }
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        // Rows whose value is not an attribute wrapper show a single space in every column; only
        // wrapper rows are handed to the superclass.
        if (getValue(rowIndex) instanceof AttributeEntityWrapper) {
            return super.getValueAt(rowIndex, columnIndex);
        }
        return " ";
    }

}

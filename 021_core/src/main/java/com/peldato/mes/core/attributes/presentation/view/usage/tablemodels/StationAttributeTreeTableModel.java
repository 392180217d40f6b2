/*
 * Supplies a tree table of station attributes, where each row is an attribute wrapper carrying
 * both the attribute and its station. initColumns defines eleven columns in a fixed order, and the
 * typed getValueAt fills them by index: attribute values first, then station details. The
 * row-based getValueAt overload decides which rows get real values. Rows that are not attribute
 * wrappers are shown as blank cells in every column.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeKastAttribDO;
import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

public class StationAttributeTreeTableModel
            extends MesDefaultTreeTableModel<AttributeEntityWrapper<BdeKastAttribDO, BdeKastDO>, AttributeEntityWrapper<BdeKastAttribDO, BdeKastDO>> {
    private static final long serialVersionUID = 508671503284506995L;

    public StationAttributeTreeTableModel() {
        super("StationAttributeTreeTableModel");
    }

    @Override
    public void initColumns() {
        super.initColumns();
        // Starting at -1 and incrementing before each call gives the first column index 0; the
        // final column, station type, ends at index 10.
        int columnCounter = -1;
        String columnID = "StationUsageColumn_%d"; //$NON-NLS-1$

        // station
        columnCounter++;
        // The heading of the first column comes from the resource ID of MesAttributeType.STATION
        // rather than a fixed number.
        addColumn(String.format(columnID, columnCounter), new ResourceString(MesAttributeType.STATION.getResourceID()), columnCounter, 40);

        // value
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(57405),
                    columnCounter, 40);

        // validation
        columnCounter++;
        // The validation column is 120 wide, and the two attribute class columns below are 100;
        // all others are 40.
        addColumn(String.format(columnID, columnCounter), new ResourceString(96808),
                    columnCounter, 120);

        // unique
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(90444),
                    columnCounter, 40);

        // attribute class
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(96699),
                    columnCounter, 100);

        // attribute class version
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(96700),
                    columnCounter, 100);

        // creation date
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(91314),
                    columnCounter, 40);

        // timestamp
        columnCounter++;
        addColumn(String.format(columnID, columnCounter), new ResourceString(74256),
                    columnCounter, 40);

        // number of the station
        columnCounter++;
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
    }

    @Override
    public Object getValueAt(AttributeEntityWrapper<BdeKastAttribDO, BdeKastDO> wrapper, int columnIndex) {
        BdeKastDO kastDO = wrapper.getEntity();
        BdeKastAttribDO attribute = wrapper.getAttribute();

        switch (columnIndex) {
            case 0:
                // The first column, whose heading names the station, always holds a single space;
                // the station itself appears in columns 8 to 10.
                return " ";
            case 1:
                return attribute.getData();
            case 2:
                // A validation icon is chosen from the attribute's validation failure by the
                // shared AttributeDataTableModel helper.
                return AttributeDataTableModel.getImageIconForValidationResult(attribute.getValidationFailure());
            case 3:
                return attribute.getAttributeCodeDataObject().isUnique();
            case 4:
                return attribute.getAttributeClassName();
            case 5: {
                // The attribute class version column shows a cell marker built only from the
                // attribute's class id and name, with the version number set to null.
                GloAttributeClassDO attributeClass = new GloAttributeClassDO()
                            .setId(attribute.getAttributeClassId())
                            .setName(attribute.getAttributeClassName())
                            .setVersionNo(null);
                return new AttributeClassCellMarker(attributeClass);
            }
            case 6:
                return attribute.getCreated();
            case 7:
                return attribute.getStamp();
            case 8:
                return kastDO.getKapNr();
            case 9: {
                // The station is translated through I18nTranslationCache before its name getter is
                // handed to I18nText, so the name is read after translation.
                I18nTranslationCache.translate(kastDO);
                return new I18nText(kastDO::getKapBez);
            }
            case 10:
                return kastDO.getKapTyp();
            default:
                return ""; //$NON-NLS-1$
        }
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Rows whose value is an attribute wrapper go through the typed getValueAt via the
        // superclass. Any other row shows a single space in every column.
        if (getValue(rowIndex) instanceof AttributeEntityWrapper) { return super.getValueAt(rowIndex, columnIndex);
        } else {
            return " "; //$NON-NLS-1$
        }
    }
}

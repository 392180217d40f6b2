/*
 * Backs a tree table whose rows are equipment attribute wrappers. Column 0 holds the tree and
 * shows only a blank. Columns 1–7 describe the attribute itself: data, validation icon,
 * uniqueness, class, created and last-modified stamps. Columns 8–14 repeat the owning part and
 * equipment details. The row-index override lets the superclass resolve cells only for wrapper
 * rows and blanks every other row type. Column order in initColumns must stay aligned with the
 * case numbers in the typed getValueAt.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.clientapi.client.I18nTranslationCache;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.entity.GloPmRefAttribDO;
import com.peldato.mes.core.domain.entity.GloPmRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

/**
 * Treetable model for equipment attributes. First entry of each row is tree component.
 */
public class EquipmentAttributeTreeTableModel
        extends MesDefaultTreeTableModel<AttributeEntityWrapper<GloPmRefAttribDO, GloPmRefDO>, AttributeEntityWrapper<GloPmRefAttribDO, GloPmRefDO>> {

    private static final long serialVersionUID = -2624059162236363961L;

    public EquipmentAttributeTreeTableModel() {
        super("EquipmentAttributeTreeTableModel");
    }

    @Override
    public void initColumns() {
        super.initColumns();

        final String columnID = "EquipmentUsageColumn_%d";

        int columnCounter = -1;

        // The tree column's header uses the resource of the EQUIPMENT attribute type rather than a
        // fixed resource number. Its width and position follow the same counter scheme as the
        // other columns, starting at index 0.
        addColumn(String.format(columnID, ++columnCounter),
                new ResourceString(MesAttributeType.EQUIPMENT.getResourceID()), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(57405), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(96808), columnCounter, 120);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(90444), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(96699), columnCounter, 100);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(96700), columnCounter, 100);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(91314), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(74256), columnCounter, 40);

        // Second block, indices 8–14: part and equipment columns, each filled per row from the
        // wrapper's equipment.
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(56351), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(57621), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(90436), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(73033), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(73319), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(81996), columnCounter, 40);
        addColumn(String.format(columnID, ++columnCounter), new ResourceString(73332), columnCounter, 40);
    }

    @Override
    public Object getValueAt(AttributeEntityWrapper<GloPmRefAttribDO, GloPmRefDO> wrapper, int columnIndex) {
        GloPmRefDO equipmentDO = wrapper.getEntity();
        GloPmRefAttribDO attribute = wrapper.getAttribute();
        // The part is taken without a null check, so every row's equipment must have a part.
        GloAdisDO partDO = equipmentDO.getPart();

        switch (columnIndex) {
            case 0: // tree
                // A single space rather than an empty string fills the tree column.
                return " ";
            case 1: // attribute data
                return attribute.getData();
            case 2: // validation result
                return AttributeDataTableModel.getImageIconForValidationResult(attribute.getValidationFailure());
            case 3: // unique
                return attribute.getAttributeCodeDataObject().isUnique();
            case 4: // attribute class
                return attribute.getAttributeClassName();
            case 5: // attribute class max version
                // Builds a throwaway class object from only the attribute's class ID and name,
                // with the version number explicitly set to null, so the cell marker gets no
                // version from this attribute.
                GloAttributeClassDO attributeClass = new GloAttributeClassDO().setId(attribute.getAttributeClassId())
                        .setName(attribute.getAttributeClassName()).setVersionNo(null);
                return new AttributeClassCellMarker(attributeClass);
            case 6: // create
                return attribute.getCreated();
            case 7: // last modification
                return attribute.getStamp();
            case 8:
                return new ArtikelCellMarker(partDO.getArtikel(), MesContext.instance().getWerkId(), false);
            case 9:
                // Translates the part before wrapping its getter, so that the method reference
                // returns the translated description when I18nText reads it. Column 10 does the
                // same for the equipment description.
                I18nTranslationCache.translate(partDO);
                return new I18nText(partDO::getArtbez);
            case 10:
                I18nTranslationCache.translate(equipmentDO);
                return new I18nText(equipmentDO::getPmDesc);
            case 11:
                return equipmentDO.getPmNr();
            case 12:
                return equipmentDO.getPmNrExt();
            case 13:
                return equipmentDO.getPmType().toString();
            case 14:
                return equipmentDO.getPmIndex();
            default:
                return "";
        }

    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        // Rows whose value is not an attribute wrapper get a blank in every column instead of
        // being passed to the typed getValueAt. E.g. a non-wrapper row at index 0 shows " " in all
        // fifteen columns.
        if (getValue(rowIndex) instanceof AttributeEntityWrapper) {
            return super.getValueAt(rowIndex, columnIndex);
        }

        return " ";
    }

}

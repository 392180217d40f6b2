/*
 * Supplies the cells of a tree table whose rows each pair a serial-number attribute with its
 * serial number. Its columns follow SerialNumberAttributeTableModel, with two differences. It
 * drops the attribute code and type columns. Its index 0 is headed by the SERIAL_NUMBER attribute
 * type's resource id and always shows a blank. As a result, every later column sits one index
 * lower than in the flat model: the value is at 1 here, not 2. The row-based getValueAt blanks
 * rows that are not AttributeEntityWrapper instances.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
import com.peldato.mes.core.attribute.domain.MesAttributeType;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.GloAttributeClassDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrAttribDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.attribute.AttributeEntityWrapper;
import com.peldato.mes.gui.basic.attribute.tablemodels.AttributeDataTableModel;
import com.peldato.mes.gui.basic.attribute.view.AttributeClassCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.treetable.MesDefaultTreeTableModel;
import com.peldato.resource.ResourceString;

public class SerialNumberAttributeTreeTableModel
        extends
        MesDefaultTreeTableModel<AttributeEntityWrapper<GloChargeSnrAttribDO, GloChargeSnrDO>, AttributeEntityWrapper<GloChargeSnrAttribDO, GloChargeSnrDO>> {

    /* needed for serialization */
    private static final long serialVersionUID = 4820032485034027444L;

    public SerialNumberAttributeTreeTableModel() {
        super("SerialNumberAttributeTreeTableModel");
    }

    @Override
    public void initColumns() {
        super.initColumns();

        // The counter is incremented before each addColumn, so keys run from
        // "SerialNumberUsageColumn_0" to "_14" and each key's number equals its model index and
        // its case number in getValueAt.
        int columnCounter = -1;
        String columnID = "SerialNumberUsageColumn_%d";

        columnCounter++;
        // This header's resource id comes from MesAttributeType.SERIAL_NUMBER, not from a fixed
        // number.
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(MesAttributeType.SERIAL_NUMBER.getResourceID()), columnCounter, 40);
        columnCounter++; // Attribute VAL
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(57405), columnCounter, 40);
        columnCounter++; // VALI
        // The validation column starts at 120 wide and the two class columns at 100; all others
        // start at 40.
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(96808), columnCounter, 120);
        columnCounter++; // unique
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(90444), columnCounter, 40);
        columnCounter++; // Klasse
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(96699), columnCounter, 100);
        columnCounter++;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(96700), columnCounter, 100);
        columnCounter++; // Added on
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(91314), columnCounter, 40);
        columnCounter++; // Version date
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(74256), columnCounter, 40);
        columnCounter++;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(58496), columnCounter, 40);
        columnCounter++;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(56986), columnCounter, 40);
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

    }

    @Override
    public Object getValueAt(AttributeEntityWrapper<GloChargeSnrAttribDO, GloChargeSnrDO> wrapper, int columnIndex) {
        GloChargeSnrDO snrDO = wrapper.getEntity();
        GloChargeSnrAttribDO attribute = wrapper.getAttribute();
        // Part and work order are looked up on every cell request, including requests for
        // attribute-only columns.
        GloAdisDO partDO = snrDO.getPart();
        BdeChargeDO chargeDO = snrDO.getWorkorder();

        switch (columnIndex) {
            case 0:
                // The first column always holds a single space.
                return " ";
            case 1:
                return attribute.getData();
            case 2:
                return AttributeDataTableModel.getImageIconForValidationResult(attribute.getValidationFailure());
            case 3:
                return attribute.getAttributeCodeDataObject().isUnique();
            case 4:
                return attribute.getAttributeClassName();
            case 5:
                // Builds a class object holding only id and name, with a null version number.
                GloAttributeClassDO attributeClass = new GloAttributeClassDO()
                        .setId(attribute.getAttributeClassId())
                        .setName(attribute.getAttributeClassName())
                        .setVersionNo(null);
                return new AttributeClassCellMarker(attributeClass);
            case 6:
                return attribute.getCreated();

            case 7:
                return attribute.getStamp();
            case 8:
                return snrDO.getSnrExt();
            case 9:
                // Same flag mapping as the flat model: "J" in any case gives true; "N", null or
                // any other value gives false.
                String aktiv = snrDO.getAktiv();
                if(aktiv != null) {
                    if(aktiv.equalsIgnoreCase("J")) {
                        return true;
                    }else if(aktiv.equalsIgnoreCase("N")) {
                        return false;
                    }
                }
                return false;

            case 10:
                // The cell marker takes the plant id from the MesContext singleton at the moment
                // the cell is read.
                return new ArtikelCellMarker(partDO.getArtikel(), MesContext.instance().getWerkId(), false);
            case 11:
                return new I18nText(partDO::getArtbez);
            case 12:
                return partDO.getPartGroup().getArtgrp();
            case 13:
                return new ChargeCellMarker(chargeDO.getWaNr(), chargeDO.getChargeExt());
            case 14:
                // Here ApTyp is converted with toString(), whereas SerialNumberAttributeTableModel
                // returns the object itself.
                return chargeDO.getApTyp().toString();

            // Reached for any index outside 0 to 14.
            default:
                return "";
        }
    }

    /**
     * Every cell of a row whose value is not an AttributeEntityWrapper shows a single space;
     * wrapper rows go to the base class, which supplies the wrapper-based cells.
     */
    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        if (this.getValue(rowIndex) instanceof AttributeEntityWrapper<?, ?>) {
            return super.getValueAt(rowIndex, columnIndex);
        }
        return " ";
    }

}

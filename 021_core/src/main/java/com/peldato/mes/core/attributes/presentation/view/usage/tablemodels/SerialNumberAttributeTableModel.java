/*
 * Shows one flat-table row per AttributeEntityWrapper, each pairing a serial-number attribute with
 * its serial number. initColumns registers sixteen columns in order, and getValueAt switches
 * directly on the positional index. Indexes 0 to 8 show the attribute, 9 and 10 the serial number
 * and its active flag, 11 to 13 the part, and 14 and 15 the work order. Adding or moving a column
 * means changing both the addColumn order and the case numbers together.
 */
package com.peldato.mes.core.attributes.presentation.view.usage.tablemodels;

import com.peldato.gui.model.I18nText;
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
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class SerialNumberAttributeTableModel
        extends
        MesDefaultTableModel<AttributeEntityWrapper<GloChargeSnrAttribDO, GloChargeSnrDO>> {

    /* needed for serialization */
    private static final long serialVersionUID = 4186751682462505431L;

    public SerialNumberAttributeTableModel() {
        super("SerialNumberAttributeTableModel");
    }

    @Override
    public void initColumns() {
        super.initColumns();

        // The counter is incremented before each addColumn, so keys run from
        // "SerialNumberAttributeTableModelColumn_0" to "_15" and each key's number equals its
        // model index.
        int columnCounter = -1;
        String columnID = "SerialNumberAttributeTableModelColumn_%d";

        columnCounter++;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(57859), columnCounter, 40);
        columnCounter++;
        this.addColumn(String.format(columnID, columnCounter), new ResourceString(96457), columnCounter, 40);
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
                // Reads the code and, in case 1, the type flag from the attribute's code data
                // object.
                return attribute.getAttributeCodeDataObject().getCode();
            case 1:
                return attribute.getAttributeCodeDataObject().getTyp().getFlag();
            case 2:
                return attribute.getData();
            case 3:
                // The icon comes from AttributeDataTableModel's static helper, based on the
                // attribute's validation failure.
                return AttributeDataTableModel.getImageIconForValidationResult(attribute.getValidationFailure());
            case 4:
                return attribute.getAttributeCodeDataObject().isUnique();
            case 5:
                return attribute.getAttributeClassName();
            case 6:
                // Builds a class object holding only id and name, with a null version, the same
                // way ResourceAttributeTreeTableModel.getAttributeClass does.
                GloAttributeClassDO attributeClass = new GloAttributeClassDO()
                        .setId(attribute.getAttributeClassId())
                        .setName(attribute.getAttributeClassName())
                        .setVersionNo(null);
                return new AttributeClassCellMarker(attributeClass);
            case 7:
                return attribute.getCreated();

            case 8:
                return attribute.getStamp();
            case 9:
                return snrDO.getSnrExt();
            case 10:
                // The active flag becomes a Boolean: "J" in any case gives true. "N", null and any
                // other value all give false, so the inner "N" branch has the same result as the
                // fallthrough.
                String aktiv = snrDO.getAktiv();
                if(aktiv != null) {
                    if(aktiv.equalsIgnoreCase("J")) {
                        return true;
                    }else if(aktiv.equalsIgnoreCase("N")) {
                        return false;
                    }
                }
                return false;

            case 11:
                // The cell marker takes the plant id from the MesContext singleton at the moment
                // the cell is read.
                return new ArtikelCellMarker(partDO.getArtikel(), MesContext.instance().getWerkId(), false);
            case 12:
                return new I18nText(partDO::getArtbez);
            case 13:
                return partDO.getPartGroup().getArtgrp();
            case 14:
                return new ChargeCellMarker(chargeDO.getWaNr(), chargeDO.getChargeExt());
            case 15:
                // Returns the work order's ApTyp value unchanged.
                return chargeDO.getApTyp();

            // Reached for any index outside 0 to 15.
            default:
                return "";
        }
    }
}

/*
 * Builds a read-only table model for SMTDetails rows, with sixteen columns defined in initColumns.
 * getValueAt produces each cell from one SMTDetails object at a time. Two booking icons are loaded
 * once per model and reused for every row, and the row's failure id decides which one appears.
 */
package com.peldato.mes.tr.equipment.presentation.model;

import com.peldato.gui.util.ImageIconData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.tr.equipment.domain.SMTDetails;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import javax.swing.ImageIcon;

public class SMTDetailsTableModel extends MesDefaultTableModel<SMTDetails> {

    private static final long serialVersionUID = 1L;

    /**
     * Icons for failed and normal bookings, loaded once when the model is built and shared by all
     * rows.
     */
    private ImageIcon ERROR_BOOKING = resPool.getImageIcon(67242);
    private ImageIcon BOOKING = resPool.getImageIcon(67241);

    public SMTDetailsTableModel() {
        super("SMTDetailsTableModel");
    }

    @Override
    public void initColumns() {
        super.initColumns();
        // i is used post-increment, so each column's identifier is its index as text, from "0" to
        // "15", matching the case numbers in getValueAt.
        int i = 0;
        addColumn("" + i, new ResourceString(74379), i++, 50);
        addColumn("" + i, new ResourceString(82036), i++, 50);
        addColumn("" + i, new ResourceString(81158), i++, 200);
        addColumn("" + i, new ResourceString(79776), i++, 200);
        addColumn("" + i, new ResourceString(73635), i++, 50);
        addColumn("" + i, new ResourceString(57753), i++, 75);
        addColumn("" + i, new ResourceString(82042), i++, 75);
        addColumn("" + i, new ResourceString(77187), i++, 75);
        addColumn("" + i, new ResourceString(77188), i++, 75);
        addColumn("" + i, new ResourceString(82037), i++, 50);
        addColumn("" + i, new ResourceString(82038), i++, 150);
        addColumn("" + i, new ResourceString(82039), i++, 150);
        addColumn("" + i, new ResourceString(57355), i++, 150);
        addColumn("" + i, new ResourceString(57862), i++, 150);
        addColumn("" + i, new ResourceString(56225), i++, 150);
        addColumn("" + i, new ResourceString(57216), i++, 150);
    }

    @Override
    public Object getValueAt(SMTDetails object, int col) {

        switch (col) {
        case 0:
            return object.getSource();
        case 1: {
            // A positive failure id selects the error icon; zero or negative selects the normal
            // booking icon. In both cases one localized text is passed twice to ImageIconData.
            if (object.getPmFailureId() > 0) {
                String res = ResourcePool.getInstance().getString(82041);
                return new ImageIconData(ERROR_BOOKING, res, res);
            } else {
                String res = ResourcePool.getInstance().getString(82040);
                return new ImageIconData(BOOKING, res, res);
            }
        }
        case 2:
            return object.getKapNr() + " - " + object.getKapDesc();
        case 3:
            return object.getPmNr();
        case 4:
            // Without a description only the code is shown, which avoids a trailing " - null".
            if (object.getFailureDesc() != null) {
                return object.getFailureCode() + " - " + object.getFailureDesc();
            } else {
                return object.getFailureCode();
            }
        case 5:
            // Combines picks and miss picks with +. For numeric values this is their sum; for
            // example, 98 and 2 give 100.
            return object.getPicks() + object.getMissPicks();
        case 6:
            return object.getPmType();
        case 7:
            return object.getDateFrom();
        case 8:
            return object.getDateTo();
        case 9:
            return object.getProgramName();
        case 10:
            return object.getPosition();
        case 11:
            return object.getEquipmentTrack();
        case 12:
            // A charge marker appears only for a positive charge number; otherwise the cell is
            // empty.
            if (object.getChargeNr() > 0) { return new ChargeCellMarker(object.getChargeExt(), MesContext.instance().getWerkId()); }
            return null;
        case 13:
            return new PersonCellMarker(MesContext.instance().getFrame(), object.getUserId());
        case 14:
            return object.getStamp();
        case 15:
            return object.getCreated();
        default:
            // Unknown columns return the row object itself.
            return object;
        }
    }
}

/*
 * Presents a list of VAuft records as a read-only Swing table with 33 columns and one row per list
 * entry. setData swaps in a new list and fires a full data-changed event, after which the table
 * re-reads getRowCount and getValueAt. getRecord hands back the whole record for a row. getValueAt
 * maps each column index to one VAuft getter and wraps some values in cell-marker objects built
 * with the current plant id from MesContext.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.mig.dataobjects.bde.VAuft;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.adis.ArtikelCellMarker;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.charge.WoBArtCellMarker;
import com.peldato.mes.gui.basic.charge.WoWaTypCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.wdup.WdupCellMarker;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class ServiceRepVAuftTableModel extends EasyWorksDefaultTableModel {

    private static final long serialVersionUID = -3319080589123656903L;
    
    /**
     * Backing rows, held by reference and not copied, so each call reads whatever the list holds
     * at that moment; may be null, which getRowCount treats as zero rows.
     */
    private List<VAuft> woList;

    /**
     * Instantiates a new service rep table model.
     * 
     * @param woList
     *            the wo list
     */
    public ServiceRepVAuftTableModel(List<VAuft> woList) {
        super("RepOrderTableModel");
        LogHandler.debug("Calling ServiceRepVAuftTableModel");
        this.woList = woList;
    }

    /**
     * Sets the data.
     * 
     * @param dataList
     *            the new data
     */
    public void setData(List<VAuft> dataList) {
        LogHandler.debug("ServiceRepVAuftTableModel.setData()");
        woList = dataList;
        // Without this event the table would keep its old row count and cached cells; it tells
        // every listener that all rows may have changed.
        fireTableDataChanged();
    }

    /*
     * (non-Javadoc)
     * @see javax.swing.table.AbstractTableModel#getColumnCount()
     */
    @Override
    public int getColumnCount() {
        return 33;
    }

    /*
     * (non-Javadoc)
     * @see javax.swing.table.AbstractTableModel#getRowCount()
     */
    @Override
    public int getRowCount() {
        int result = 0;
        // A null list, as after setData(null), counts as an empty table.
        if (woList != null) {
            result = woList.size();
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * @see com.peldato.mes.gui.basic.table. EasyWorksDefaultTableModel#isCellEditable(int, int)
     */
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        // Every cell is read-only, whatever the row or column.
        return false;
    }

    /*
     * (non-Javadoc)
     * @see com.peldato.mes.gui.basic.table.EasyWorksDefaultTableModel#getRecord(int)
     */
    @Override
    public VAuft getRecord(int row) {
        // JTable reports -1 when no row is selected, so a missing selection yields null instead of
        // an exception; a row at or past the end of the list also yields null.
        if (row != -1 && row < woList.size()) {
            return woList.get(row);
        } else {
            return null;
        }
    }

    /*
     * (non-Javadoc)
     * @see com.peldato.mes.gui.basic.table.EasyWorksDefaultTableModel# getValueAt(int, int)
     */
    @Override
    public Object getValueAt(int row, int col) {
        // Throws for a row outside the list and fails while the list is null; getRecord is the
        // bounds-checked way to read a row.
        VAuft chargeSnrData = woList.get(row);
        switch (col) {
            case 0:
                return new ChargeCellMarker(chargeSnrData.getChargeExt(), MesContext.instance().getWerkId());
            case 1:
                return chargeSnrData.getChargeBez();
            case 2:
                // The status is looked up as a flag through its text form. A status that matches a
                // known BEASTATUS flag shows that enum's text, and an unmatched one falls back to
                // the raw value.
                BdeChargeDO.BEASTATUS beaStatus = BdeChargeDO.BEASTATUS.getForFlag(String.valueOf(chargeSnrData.getBeaStatus()));
                if (beaStatus != null) {
                    return beaStatus.toString();
                } else {
                    return chargeSnrData.getBeaStatus();
                }
            case 3:
                return chargeSnrData.getAuftragsart();
            case 4:
                return new ArtikelCellMarker(chargeSnrData.getArtikel(), MesContext.instance().getWerkId());
            case 5:
                return chargeSnrData.getMe();
            case 6:
                return chargeSnrData.getChargeCreated();
            case 7:
                return chargeSnrData.getArtStkVers();
            case 8:
                return chargeSnrData.getStartDate();
            case 9:
                return chargeSnrData.getEndDate();
            case 10:
                return chargeSnrData.getMagdruckDate();
            case 11:
                return chargeSnrData.getLp();
            case 12:
                return chargeSnrData.getMeTe();
            case 13:
                return chargeSnrData.getFart();
            case 14:
                return chargeSnrData.getBemerkung();
            case 15:
                return chargeSnrData.getWaNr();
            case 16:
                return chargeSnrData.getWaExt();
            case 17:
                return new WdupCellMarker(chargeSnrData.getWdupId(), chargeSnrData.getObjectId(), chargeSnrData.getArtikel(), 
                        chargeSnrData.getAuftragsart(), -1, "", chargeSnrData.getChargeNr(), MesContext.instance().getWerkId());
            case 18:
                // The value goes through its string form to an Integer, so a value whose text is
                // not a whole number, including a null value, throws NumberFormatException here.
                return new WoBArtCellMarker(MesContext.instance().getFrame(), Integer.valueOf(String.valueOf(chargeSnrData.getBArt())));
            case 19:
                // Uses the same string-to-Integer conversion as the previous column and fails the
                // same way on non-numeric text.
                return new WoWaTypCellMarker(MesContext.instance().getFrame(), Integer.valueOf(String.valueOf(chargeSnrData.getWaTyp())));
            case 20:
                return chargeSnrData.getErpChangeNo();
            case 21:
                return chargeSnrData.getSattrib1();
            case 22:
                return chargeSnrData.getSattrib2();
            case 23:
                return chargeSnrData.getSattrib3();
            case 24:
                return chargeSnrData.getSattrib4();
            case 25:
                return chargeSnrData.getSattrib5();
            case 26:
                return chargeSnrData.getSattrib6();
            case 27:
                return chargeSnrData.getNattrib1();
            case 28:
                return chargeSnrData.getNattrib2();
            case 29:
                return chargeSnrData.getNattrib3();
            case 30:
                return chargeSnrData.getNattrib4();
            // Any column index the switch does not name, including the last ones counted by
            // getColumnCount, shows as an empty string.
            default:
                return "";
        }

    }

}

/*
 * Supplies the rows of the service report charge table from a list of BdeVAuftDO, one order per
 * row across eleven columns. setData swaps in a new list and fires a full data change.
 * getRowCount, getRecord and getValueAt read from whichever list was set last, treating a null
 * list as no rows. getValueAt maps each column index to one order field, wrapping the charge ext
 * and the WDUP data in cell marker objects bound to the current werk id from MesContext.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.charge.ChargeCellMarker;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.wdup.WdupCellMarker;
import com.peldato.util.logging.LogHandler;

import java.util.List;

public class ServiceRepChargeTableModel extends EasyWorksDefaultTableModel {

    private static final long serialVersionUID = 7708669117834553082L;
    
    private List<BdeVAuftDO> chargeList;

    public ServiceRepChargeTableModel() {
        
        super("ServiceRepChargeTableModel");
        LogHandler.debug("Calling ServiceRepChargeTableModel", new Object[0]);
        
    }
    
    public void setData(List<BdeVAuftDO> aChargeList) {
        
        LogHandler.debug("ServiceRepChargeTableModel.setData()", new Object[0]);
        // The list is kept by reference, not copied; passing null empties the table.
        this.chargeList = aChargeList;
        fireTableDataChanged();
        
    }

    @Override
    public int getColumnCount() {
        // Fixed to match the eleven columns of ServiceRepChargeTableColumnModel, so changing one
        // needs the other.
        return 11;
    }

    @Override
    public int getRowCount() {

        int result = 0;

        if (chargeList != null) {
            result = chargeList.size();
        }
        return result;
    }
    
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }
    
    @Override
    public BdeVAuftDO getRecord(int row) {

        // Returns null for no selection (-1) or a row past the end, e.g. row 5 of a 5-element
        // list.
        if ((chargeList != null) && (row != -1) && (row < chargeList.size())) {
            return chargeList.get(row);
        } else {
            return null;
        }
    }

    @Override
    public Object getValueAt(int row, int col) {
        
        if (chargeList != null) {
            
            // Only a null list is screened here, so row must already be within the list's range.
            BdeVAuftDO auftData = chargeList.get(row);
            
            switch (col) {
                
                // q_charge_ext
                case 0:
                    return new ChargeCellMarker(auftData.getChargeExt(), MesContext.instance().getWerkId()); 

                // q_charge_bez
                case 1:
                    return auftData.getChargeBez();
                    
                // q_business_status
                case 2:
                    
                    BdeChargeDO.BEASTATUS beaStatus = auftData.getBeaStatus();

                    if (beaStatus != null) {
                        return beaStatus.toString();
                    }
                    // Reached only when the status is null, so this returns null.
                    return auftData.getBeaStatus();

                // q_created_date
                case 3:
                    return auftData.getChargeCreated();
                    
                // q_start_date
                case 4:
                    return auftData.getStartDate();

                // q_end_date
                case 5:
                    return auftData.getEndDate();

                // q_first_date_recalc
                case 6:
                    return auftData.getMagdruckDate();

                // q_me
                case 7:
                    return auftData.getMeTe();

                // q_fart_bez
                case 8:
                    return auftData.getFart();

                // q_charge_nr
                case 9:
                    return auftData.getChargeNr();

                // WDUP
                case 10:
                    // longValue is called on wdupId, objectId and chargeNr, so all three must be
                    // non-null for this column.
                    return new WdupCellMarker(
                            auftData.getWdupId().longValue(), auftData.getObjectId().longValue(), auftData.getArtikel(), null,
                            -1, "", auftData.getChargeNr().longValue(), MesContext.instance().getWerkId()
                    );
                    
                default:
                    return null;
            }
        }
        return null;
    }

}

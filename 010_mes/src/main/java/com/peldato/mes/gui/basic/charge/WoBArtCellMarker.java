/*
 * Table cell marker that shows an order's BART and, when editable, lets the user pick another one
 * by double-click. The int flag given to the constructor is mapped to a BART through
 * BART.getForFlag. A double-click offers, in a ListDialog, the BART values allowed for the REPAIR
 * or the PRODUCTION APTYP, depending on isRep. A chosen value is first stored on the server for
 * waNr via BasicService and then written into the table model at row and col, so the cell shows
 * the new value.
 */
package com.peldato.mes.gui.basic.charge;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.ListDialog;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO.BART;
import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class WoBArtCellMarker implements EasyWorksDefaultCellMarker {
	/**
	 * Replaced in each constructor by the value for the given flag; toString prints it.
	 */
	BART                woBart          = BART.FERTIGUNGSAUFTRAG;
    /**
     * Stays null unless the marker is editable and waNr is positive, so read-only cells show no
     * icon.
     */
    private ImageIcon   icon;
    boolean             isEditable;
    /**
     * Selects the REPAIR list instead of the PRODUCTION list in onDoubleClick; only the
     * eight-argument constructor sets it.
     */
    boolean isRep;

    Frame               frame;
    long                waNr = -1;

    int                 row;
    int                 col;
    EasyWorksDefaultTableModel    ewTableModel;

    public WoBArtCellMarker(Frame _frame, int _bart) {
        // Read-only shortcut: waNr is -1, the marker is not editable, and there is no row, column
        // or table model, so it has no icon and a double-click does nothing.
        this(_frame, -1, _bart, false, -1, -1, null);
    }

    public WoBArtCellMarker(
            Frame _frame,
            long _waNr,
            int _bart,
            boolean _isEditable,
            int _row,
            int _col, EasyWorksDefaultTableModel _ewTableModel) {
        
        waNr = _waNr;
        woBart = BART.getForFlag((long) _bart);
        isEditable = _isEditable;
        frame = _frame;
        row = _row;
        col = _col;
        ewTableModel = _ewTableModel;
        if(isEditable && _waNr > 0)
            this.icon = ResourcePool.getInstance().getImageIcon(67146);
    }
    
    public WoBArtCellMarker(
            Frame _frame,
            long _waNr,
            int _bart,
            boolean _isEditable,
            int _row,
            int _col, EasyWorksDefaultTableModel _ewTableModel, boolean isRep) {
        
        waNr = _waNr;
        woBart = BART.getForFlag((long) _bart);
        isEditable = _isEditable;
        frame = _frame;
        row = _row;
        col = _col;
        ewTableModel = _ewTableModel;
        this.isRep = isRep;
        if(isEditable && _waNr > 0)
            this.icon = ResourcePool.getInstance().getImageIcon(67146);
    }
    
    BasicService basicService() throws LookupException {
        return ServiceLocator.getService(BasicService.class);
    }

    public ImageIcon getImageIcon() {
        return icon;
    }

    public String toString() {
        return woBart.toString();
    }

    public String getPrintOutput() {
        return toString();
    }

    public void onDoubleClick(MouseEvent mouseEvent) {
        // Non-editable markers ignore the double-click entirely.
        if(isEditable) 
        {
        	if(isRep)
        	{
        		// Finds the current BART's position in the REPAIR list so the dialog opens with it
        		// preselected; if it is not found, selpos stays null.
        		int anz = BdePpsAuftDO.getBARTForAPTYP(BdeWdupRefDO.APTYP.REPAIR).size();
                int[] selpos = null;
                for (int i = 0; i < anz; i++) {
                    if (BdePpsAuftDO.getBARTForAPTYP(BdeWdupRefDO.APTYP.REPAIR).get(i).getFlag() == woBart.getFlag()) {
                        selpos = new int[]{i};
                        break;
                    }
                }
                // Only the first selected index is used; a null, empty or negative result leaves
                // everything unchanged.
                int[] idx = ListDialog.getSelectedRows(frame, BdePpsAuftDO.getBARTForAPTYP(BdeWdupRefDO.APTYP.REPAIR).toArray(), selpos, ResourcePool.getInstance().getString(58527), new Dimension(200, 100), null, false);
                if (idx != null && idx.length > 0 && idx[0] >= 0) {
                    try {
                        BdePpsAuftDO.BART wobart = BdePpsAuftDO.getBARTForAPTYP(BdeWdupRefDO.APTYP.REPAIR).get(idx[0]);
                        // The server update comes first, so if it throws, the table cell keeps its
                        // old value.
                        basicService().setPpsAuftBArt(MesContext.instance().getSessionContext(), waNr, wobart.getFlag().intValue(), MesContext.instance().getPersId());
                        ewTableModel.setValueAt(wobart, row, col);
                    } catch (Throwable th) {
                        MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
                    }
                }
        	}
        	else
        	{
	            // Same flow as the repair branch, over the PRODUCTION list.
	            int anz = BdePpsAuftDO.getBARTForAPTYP(BdeWdupRefDO.APTYP.PRODUCTION).size();
	            int[] selpos = null;
	            for (int i = 0; i < anz; i++) {
	                if (BdePpsAuftDO.getBARTForAPTYP(BdeWdupRefDO.APTYP.PRODUCTION).get(i).getFlag() == woBart.getFlag()) {
	                    selpos = new int[]{i};
	                    break;
	                }
	            }
	            
	            int[] idx = ListDialog.getSelectedRows(frame, BdePpsAuftDO.getBARTForAPTYP(BdeWdupRefDO.APTYP.PRODUCTION).toArray(), selpos, ResourcePool.getInstance().getString(58527), new Dimension(200, 100), null, false);
	            if (idx != null && idx.length > 0 && idx[0] >= 0) {
	                try {
	                    BdePpsAuftDO.BART wobart = BdePpsAuftDO.getBARTForAPTYP(BdeWdupRefDO.APTYP.PRODUCTION).get(idx[0]);
	                    basicService().setPpsAuftBArt(MesContext.instance().getSessionContext(), waNr, wobart.getFlag().intValue(), MesContext.instance().getPersId());
	                    ewTableModel.setValueAt(wobart, row, col);
	                    
	                } catch (Throwable th) {
	                    MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
	                }
	            }
        	}
        }
    }

}

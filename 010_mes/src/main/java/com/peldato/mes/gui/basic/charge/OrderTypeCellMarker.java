/*
 * Table cell marker that shows an order type's code for the order waNr and lets the user change it
 * by double-click. It resolves an id to a BdeOrderTypeDO first from the supplied map and otherwise
 * from AdminService. On double-click it opens OrderTypeAuswahlDialog and afterwards resolves the
 * dialog's result the same way. When built with a BdePpsAuftDO, the chosen id is also written into
 * that object as a string.
 */
package com.peldato.mes.gui.basic.charge;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeOrderTypeDO;
import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.Map;

import javax.swing.ImageIcon;

public class OrderTypeCellMarker implements EasyWorksDefaultCellMarker {
    /**
     * Static, so the icon is loaded on the first construction and shared by all markers.
     */
    private static ImageIcon icon;

    private BdeOrderTypeDO selectedBdeOrderType;
    private ResourcePool resPool = ResourcePool.getInstance();
    private long waNr;
    private Map<Long, BdeOrderTypeDO> bdeOrderTypeHashMap;
    private BdePpsAuftDO ppsAuft;

    public OrderTypeCellMarker(long orderTypeId, long aWaNr, Map<Long, BdeOrderTypeDO> aBdeHashMap) {
        if (icon == null)
            icon = resPool.getImageIcon(66451);
        bdeOrderTypeHashMap = aBdeHashMap;
        waNr = aWaNr;
        selectedBdeOrderType = getOrderType(orderTypeId);
    }

    /**
     * The given BdePpsAuftDO receives the order type chosen in the dialog.
     */
    public OrderTypeCellMarker(long orderTypeId, long aWaNr, Map<Long, BdeOrderTypeDO> aBdeHashMap, BdePpsAuftDO ppsAuft) {
        if (icon == null)
            icon = resPool.getImageIcon(66451);
        bdeOrderTypeHashMap = aBdeHashMap;
        waNr = aWaNr;
        selectedBdeOrderType = getOrderType(orderTypeId);
        this.ppsAuft = ppsAuft;
    }

    AdminService adminService() throws LookupException {
        return ServiceLocator.getService(AdminService.class);
    }
    
    /**
     * Id 0 returns null without any lookup, and a map hit avoids the server call; if the lookup
     * throws, the error is reported and null is returned.
     */
    private BdeOrderTypeDO getOrderType(long orderTypeId) {
        if(orderTypeId != 0) {
            try {
                if(bdeOrderTypeHashMap.get(orderTypeId) != null) {
                    return bdeOrderTypeHashMap.get(orderTypeId);
                }
                else {
                    BdeOrderTypeDO bdeOrderType = adminService().getOrderType(MesContext.instance().getSessionContext(), orderTypeId);
                    return bdeOrderType;
                }
            }
            catch (Throwable th) {
                MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
            }   
        }
        return null;
    }

    public ImageIcon getImageIcon() {
        return icon;
    }

    public String getPrintOutput() {
        return toString();
    }

    public void onDoubleClick(MouseEvent mouseEvent) {
        // Opens the dialog in editable mode with the current type preselected; since the dialog is
        // modal, the lines after setVisible run only once it has closed.
        OrderTypeAuswahlDialog orderTypeAuswahlDialog = new OrderTypeAuswahlDialog(waNr, true, selectedBdeOrderType);
        orderTypeAuswahlDialog.setVisible(true);
        // pass the chosen id on to the order object, if there is one
        long otId = orderTypeAuswahlDialog.getOrderTypeId();
        selectedBdeOrderType = getOrderType(otId);
        // An id of 0 after a reset is written as "0".
        if(otId > -1 && ppsAuft != null) {
            ppsAuft.setOrderTypeId(String.valueOf(otId));
        }
    }
    
    public String toString() {
        // A missing type, or one with an id of 0 or below, shows the resource text instead of a
        // type code.
        if(selectedBdeOrderType != null && selectedBdeOrderType.getId() > 0) {
            return selectedBdeOrderType.getTypeCode();
        }
        else {
            return resPool.getString(73718);
        }       
    }

}

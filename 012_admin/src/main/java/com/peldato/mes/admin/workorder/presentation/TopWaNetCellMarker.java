/*
 * Table cell marker for a top order number. It shows the number as text and shows an icon only
 * when the user has order permission and the number is positive. A double-click then opens
 * OrderTopWaNetDialog for that number. The icon is loaded once into a static field shared by all
 * instances. The permission flag is static and public and is re-read on every construction, so the
 * most recent marker sets it for all.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * Cell Marker für Top-Auftrag-Netz
 *
 */
public class TopWaNetCellMarker implements EasyWorksDefaultCellMarker {
    /**
     * A value of 0 or below shows as a single space with no icon.
     */
    private long topWaNo = -1;
    private static ImageIcon icon;

    public static boolean BERECHTIGUNG_AUFTRAG;

    private OrderMaintTablePanel mainDialog;

    /**
     * Constructor to show a cell marker for the top order number
     * @param topWaNo
     * @param mainDialog
     */
    public TopWaNetCellMarker(long topWaNo, OrderMaintTablePanel mainDialog) {
        if(icon==null) {
            icon =  ResourcePool.getInstance().getImageIcon(66451);
        }

        this.topWaNo = topWaNo;
        this.mainDialog = mainDialog;

        // Overwrites the shared static flag on each new marker.
        initUserPermission();
    }

    /*
     *  (non-Javadoc)
     * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getImageIcon()
     */
    public ImageIcon getImageIcon() {
        if(BERECHTIGUNG_AUFTRAG && topWaNo > 0) {
        return icon;
        }
        else {
            return null;
        }
    }


    public long getWaNr() {
        return topWaNo;
    }
    /*
      *  (non-Javadoc)
      * @see java.lang.Object#toString()
      */
    public String toString() {
        if (topWaNo > 0) {
            String s = String.valueOf(topWaNo);
            return s;
        } else {
            return " ";
        }
    }

    /*
     *  (non-Javadoc)
     * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getPrintOutput()
     */
    public String getPrintOutput() {
        // Printed output equals the displayed text, for example "4711" or a single space.
        return toString();
    }

    /**
     * Reads the order permission of the current user.
     */
    private void initUserPermission() {
        BERECHTIGUNG_AUFTRAG = MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_AUFTRAG);
    }

    public void onDoubleClick(MouseEvent mouseEvent) {
        // Uses the same check as the icon, so without permission or with a non-positive number no
        // dialog opens.
        if (getImageIcon() != null) {
            OrderTopWaNetDialog twd = new OrderTopWaNetDialog(mainDialog, topWaNo);
            twd.setVisible(true);
        }
    }

}

/*
 * Table cell marker that shows an on or off icon for a WDUP position's equipment. On double click
 * it opens WdupEquipmentViewer when the position exists and pmCnt is above zero. The two icons are
 * static, so all instances share them, and the first instance created loads them.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.Date;

import javax.swing.ImageIcon;

public class WdupEquipmentCellMarker implements EasyWorksDefaultCellMarker {

    private static ImageIcon iconOn;
    private static ImageIcon iconOff;

    private ResourcePool resource = ResourcePool.getInstance();

    private long wdupPosId = -1;
    private long wdupId = -1;
    private int pmCnt = -1;

    private boolean isEditable;
    private boolean hasLinkedPos;

    private Date workorderRefDate;

    public WdupEquipmentCellMarker(long wdupId, long wdupPosId, int pmCnt, boolean editable, Date workorderRefDate) {
        this.wdupPosId = wdupPosId;
        this.wdupId = wdupId;
        this.pmCnt = pmCnt;
        this.isEditable = editable;
        this.workorderRefDate = workorderRefDate;
        setIcons();
    }

    /**
     * The null checks mean each icon is fetched from the resource pool only once, and later
     * instances reuse it.
     */
    private void setIcons() {
        if (iconOn == null)
            iconOn = resource.getImageIcon(66451);
        if (iconOff == null)
            iconOff = resource.getImageIcon(66452);
    }



    public ImageIcon getImageIcon() {
        // Gives the on icon only for a real position (id not -1) that has a linked position or a
        // pmCnt above zero. For example, pmCnt 0 with no link gives the off icon.
        if (wdupPosId != -1) {
            if (hasLinkedPos) return iconOn;
            if (pmCnt > 0) return iconOn;
        }
        return iconOff;
    }



    /**
     * A single space, so the cell shows no text beside the icon. getPrintOutput returns the same.
     */
    public String toString() {
        return " ";
    }



    public String getPrintOutput() {
        return toString();
    }


    public void onDoubleClick(MouseEvent mouseEvent) {
        // The event is consumed before the check, so it stops here even when no viewer is opened.
        mouseEvent.consume();

        if (wdupPosId != -1 && pmCnt > 0) {
            //Starte Wdup Equipment Dialog
            WdupEquipmentViewer wev = new WdupEquipmentViewer(wdupId, wdupPosId, isEditable, workorderRefDate);
            wev.setVisible(true);
        }
    }
}

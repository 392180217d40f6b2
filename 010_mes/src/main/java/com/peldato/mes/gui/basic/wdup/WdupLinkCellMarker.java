/*
 * Table cell marker for a workplan position that shows one of two icons, depending on whether the
 * position has a link. A double-click on a linked position opens a WdupLinkDialog for the
 * workplan, the position and the workorder reference date.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.Date;

import javax.swing.ImageIcon;

public class WdupLinkCellMarker implements EasyWorksDefaultCellMarker {

    /**
     * Both icons are static, so they are loaded from the ResourcePool on the first construction
     * and shared by every marker after that.
     */
    private static ImageIcon iconOn;

    private static ImageIcon iconOff;

    private ResourcePool resource = ResourcePool.getInstance();

    /**
     * -1 means no position, and such a cell is treated as unlinked.
     */
    private long wdupPosId = -1;

    private long wdupId = -1;

    private int hasLink;
	private Date workorderRefDate;

    public WdupLinkCellMarker(long wdupId, long wdupPosId, int hasLink, Date workorderRefDate) {
        this.wdupPosId = wdupPosId;
        this.wdupId = wdupId;
        this.hasLink = hasLink;
        this.workorderRefDate = workorderRefDate;
        setIcons();
    }

    private void setIcons() {
        if (iconOn == null) {
            iconOn = resource.getImageIcon(66451);
        }
        if (iconOff == null) {
            iconOff = resource.getImageIcon(66452);
        }
    }

    public ImageIcon getImageIcon() {
        // A cell counts as linked only if it has a real position id and a positive link count;
        // every other case shows the off icon.
        if (wdupPosId != -1 && hasLink > 0){
            return iconOn;
        }else{
            return iconOff;
        }
    }

    public String toString() {
        // The cell shows a single space rather than text, so only the icon is visible; print
        // output uses the same value.
        return " ";
    }

    public String getPrintOutput() {
        return toString();
    }

    /* (non-Javadoc)
    * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#onDoubleClick(java.awt.event.MouseEvent)
    */
    public void onDoubleClick(MouseEvent mouseEvent) {
        // The event is consumed before the link check, so it stops here even when no dialog opens.
        mouseEvent.consume();
        if (wdupPosId == -1 || hasLink <= 0){
            return;
        }
        WdupLinkDialog linkDialog = new WdupLinkDialog(wdupId, wdupPosId, workorderRefDate);
        linkDialog.setVisible(true);
    }
}

package com.peldato.mes.gui.basic.wdup;

import com.peldato.mes.core.domain.entity.BdeKastDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtDO;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtTestDO;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * EasyWorksDefaultCellMarker for workplan operation viewer table
 */
public class PosChargeKapCellMarker implements EasyWorksDefaultCellMarker {
    // The shown icons at the cells
    private static ImageIcon iconOn;
    /**
     * Static icons are shared by all markers and loaded once by the first instance.
     */
    private static ImageIcon iconOff;
    // Resoucepool instance
    private ResourcePool resource = ResourcePool.getInstance();

    // List of reservations at position
    private List<BdeMaschBelegtTestDO> mbtList;
    // List of locks at position
    private List<BdeMaschBelegtDO> mbList;
    // List of working times at capacities
    private List<BdeKastDO> kastList;


    /**
     * Constructor
     * @param mbtList List of reservations at position to set
     * @param mbList List of locks at position to set
     * @param kastList List of workingplans at capacities
     */
    public PosChargeKapCellMarker(List<BdeMaschBelegtTestDO> mbtList, List<BdeMaschBelegtDO> mbList, List<BdeKastDO> kastList) {
        this.mbtList = mbtList;
        this.mbList = mbList;
        this.kastList = kastList;
        setIcons();
    }

    /**
     * Set icons
     */
    private void setIcons() {
        if (iconOn == null) {
            iconOn = resource.getImageIcon(66451);
        }
        if (iconOff == null) {
            iconOff = resource.getImageIcon(66452);
        }
    }


    /**
     * Shows the on icon when the position has any reservation or lock; working times alone do not
     * count.
     */
    public ImageIcon getImageIcon() {
        if ((mbtList != null && mbtList.size() > 0)
                || (mbList != null && mbList.size() > 0)) {
            return iconOn;
        }
        return iconOff;
    }

    public String toString() {
        // A single blank keeps the cell text empty while the icon carries the meaning; printing
        // uses the same text.
        return " ";
    }

    public String getPrintOutput() {
        return toString();
    }

    /**
     *{@inheritDoc}
     */
    public void onDoubleClick(MouseEvent mouseEvent) {
        // The click is consumed so the table does not also handle it; the viewer opens only when
        // there is a reservation or lock to show.
        mouseEvent.consume();
        if ((mbtList != null && mbtList.size() > 0)
                || (mbList != null && mbList.size() > 0)) {
            PosChargeKapViewer pev = new PosChargeKapViewer(mbtList, mbList, kastList);
            pev.setVisible(true);
        }
    }
}

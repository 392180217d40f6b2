/*
 * Shows an icon and the enum name for a GloChargeSnrDO.SCTSTATE value in a table cell. Four states
 * have icons held in static fields shared by all instances. Null or any other state gives no icon,
 * and null or UNDEF gives empty text. Double clicks are ignored.
 */
package com.peldato.mes.gui.basic.table.view.renderer;

import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * 
 * <code>SnrSctStateCellMarker</code>
 */

public class SnrSctStateCellMarker implements EasyWorksDefaultCellMarker {
    // =========================================================================
    // Member
    protected static ImageIcon sctReadyIcon = null;

    protected static ImageIcon sctSentIcon = null;

    protected static ImageIcon sctUpdateIcon = null;

    protected static ImageIcon sctPrepareIcon = null;

    /**
     * May be null. Both getImageIcon and toString guard against that.
     */
    protected GloChargeSnrDO.SCTSTATE sctState = null;

    // =========================================================================
    /**
     * SnrSctStateCellMarker CONSTRUCTOR
     * 
     * @param sctState
     */
    public SnrSctStateCellMarker(GloChargeSnrDO.SCTSTATE sctState) {
        this.sctState = sctState;
        try {
            // All four icons are loaded together while any of the three tested fields is null. An
            // exception is logged, and any icon not yet assigned keeps its old value.
            if (sctReadyIcon == null || sctSentIcon == null || sctUpdateIcon == null) {
                sctReadyIcon = ResourcePool.getInstance().getImageIcon(85952);
                sctSentIcon = ResourcePool.getInstance().getImageIcon(85951);
                sctUpdateIcon = ResourcePool.getInstance().getImageIcon(85954);
                sctPrepareIcon = ResourcePool.getInstance().getImageIcon(75092);
            }
        } catch (Exception e) {
            LogHandler.error(e.toString());
        }
    }

    // =========================================================================
    /**
     * getImageIcon method from GuiCellMarker
     * 
     * @return ImageIcon
     */
    public ImageIcon getImageIcon() {
        // This guard is needed because a switch on a null enum throws NullPointerException.
        if (sctState == null) {
            return null;
        }

        switch (sctState) {
        case READY_TO_SEND:
            return sctReadyIcon;

        case SEND_TRIGGERED:
            return sctSentIcon;

        case UPDATE_TO_SEND:
            return sctUpdateIcon;

        case PREPARE_TO_SEND:
            return sctPrepareIcon;

        default:
            return null;
        }
    }

    /**
     * double clicks are ignored
     * 
     * @param mouseEvent event keeping all reference-objs (see MouseEvent)
     */
    public void onDoubleClick(MouseEvent mouseEvent) {
    }

    // =========================================================================
    /**
     * getPrintOutput
     */
    public String getPrintOutput() {
        return toString(); // default return
    }

    // =========================================================================
    /**
     * toString method from GuiCellMarker
     * 
     * @return String
     */
    public String toString() {
        if (sctState != null && sctState != GloChargeSnrDO.SCTSTATE.UNDEF) {
            // The enum's toString, which is the constant name unless SCTSTATE overrides it.
            return sctState.toString();
        } else {
            // Both null and UNDEF give an empty cell and empty print output.
            return "";
        }
    }

}

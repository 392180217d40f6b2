/*
 * Marks a serial-number cell with a lock-history icon and an optional counter, and opens
 * LockHistoryDialog on double click. The signed numLockItems holds both state and count: its sign
 * picks the unlocked or locked icon, and its absolute value is the counter. Zero means no history,
 * so there is no icon and no dialog. An archived or deleted snrLockedFlag overrides the sign with
 * the archive icon. The dialog receives the marker itself and can read getSerialNumber and
 * getWerkId from it.
 */
package com.peldato.mes.gui.basic.table.view.renderer;

import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.snr.LockHistoryDialog;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * 
 * <code>LockHistoryCellMarker</code>
 */
public class LockHistoryCellMarker implements EasyWorksDefaultCellMarker {
    /**
     * For example, -3 means locked with 3 entries and 2 means unlocked with 2 entries.
     */
    protected long numLockItems = -1;

    /**
     * Static, so the three icons are shared by all instances.
     */
    protected static ImageIcon lockedIcon = null;

    protected static ImageIcon unlockedIcon = null;

    protected static ImageIcon archivIcon = null;

    protected long snrId;

    protected String snrExt;

    private long werkId;

    private int snrLockedFlag;

    private boolean showCounter;

    /**
     * Fallback text from setString. toString uses it when the counter is off or the count is zero.
     */
    private String s;

    // =========================================================================
    /**
     * LockHistoryCellMarker CONSTRUCTOR
     * 
     * @param numLockHistoryItems
     * @param snrLockedFlag
     * @param snrId
     * @param snrExt
     * @param showCounter
     * @param werkId
     */
    public LockHistoryCellMarker(int numLockHistoryItems, int snrLockedFlag, long snrId, String snrExt,
            boolean showCounter, long werkId) {
        this.snrExt = snrExt;
        this.snrId = snrId;
        this.showCounter = showCounter;
        this.werkId = werkId;
        this.snrLockedFlag = snrLockedFlag;

        try {
            // Loads all three icons while any is null. Failures are printed to standard error and
            // the fields keep their previous values.
            if (lockedIcon == null || unlockedIcon == null || archivIcon == null) {
                lockedIcon = ResourcePool.getInstance().getImageIcon(69472);
                unlockedIcon = ResourcePool.getInstance().getImageIcon(69473);
                archivIcon = ResourcePool.getInstance().getImageIcon(75917);
            }
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }

        numLockItems = numLockHistoryItems;
    }

    // =========================================================================
    /**
     * getImageIcon method from GuiCellMarker
     * 
     * @return ImageIcon
     */
    public ImageIcon getImageIcon() {
        // Zero is tested first, so an archived or deleted serial number with no history still gets
        // no icon.
        if (numLockItems == 0) {
            return null;
        }

        else if (snrLockedFlag == GloChargeSnrDO.GESPERRT.IS_ARCHIVED.getFlag()
                || snrLockedFlag == GloChargeSnrDO.GESPERRT.IS_DELETED.getFlag()) {
            return archivIcon;
        } else {
            if (numLockItems > 0)
                return unlockedIcon;
            else if (numLockItems < 0)
                return lockedIcon;
            else
                return null;
        }
    }

    // sets a text shown when no counter is displayed
    public void setString(String aString) {
        s = aString;
    }

    // =========================================================================
    /**
     * toString method from GuiCellMarker
     * 
     * @return String
     */
    public String toString() {
        // For example, -3 with showCounter set shows "3". With the counter off or a count of 0, it
        // falls back to s, then to a single space.
        if (showCounter && numLockItems != 0)
            return String.valueOf(Math.abs(numLockItems));
        else if (s != null && s.length() > 0)
            return s;
        else
            return " ";
    }

    // =========================================================================
    /**
     * getPrintOutput
     */
    public String getPrintOutput() {
        return toString(); // default return
    }

    /**
     * hasViewPermission checks for correct ViewPermission
     */
    protected boolean hasViewPermission() {
        return MesContext.instance().hasPermission(UserPermission.TR_BG_SN_LOCK);
    }

    /**
     * onDoubleClick event, if there are history items a LockHistoryDialog is shown
     * 
     * @param mouseEvent event keeping all reference-objs (see MouseEvent)
     */
    public void onDoubleClick(MouseEvent mouseEvent) {

        // getSerialNumber must not return null, because equals is called on it. An empty serial
        // number or a missing TR_BG_SN_LOCK permission ends the handler here.
        if (getSerialNumber().equals("") || !hasViewPermission())
            return;

        if (numLockItems == 0)
            return;

        // The event is consumed only when the dialog is actually going to open.
        mouseEvent.consume();
        // No parent window is given. The dialog takes this marker to read snrExt and werkId.
        LockHistoryDialog lockHistoryDialog = new LockHistoryDialog(null, this);
        lockHistoryDialog.setVisible(true);
    }

    /**
     * getSerialNumber
     * 
     * @return
     */
    public String getSerialNumber() {
        return snrExt;
    }

    public long getWerkId() {
        return werkId;
    }
}

/*
 * Shows a locked or unlocked icon and the signed lock value for a material serial number, and
 * opens SnrMatLockHistoryDialog for it on double click. The sign of lock chooses the icon. Zero
 * disables the icon, the text and the dialog.
 */
package com.peldato.mes.gui.basic.table.view.renderer;

import com.peldato.mes.gui.basic.material.SnrMatLockHistoryDialog;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * 
 * <code>SnrMatLockHistoryCellMarker</code>
 */

public class SnrMatLockHistoryCellMarker implements EasyWorksDefaultCellMarker {
    private int lock = -1;

    /**
     * Static, so both icons are shared by all instances.
     */
    private static ImageIcon lockedIcon = null;

    private static ImageIcon unlockedIcon = null;

    private long snrMatId = 0;

    private String snrMatExt = null;

    // =========================================================================
    /**
     * SnrMatLockHistoryCellMarker CONSTRUCTOR
     * 
     * @param lock
     * @param aSnrMatId
     * @param aSnrMatExt
     */
    public SnrMatLockHistoryCellMarker(int lock, long aSnrMatId, String aSnrMatExt) {
        this.snrMatExt = aSnrMatExt;
        this.snrMatId = aSnrMatId;
        this.lock = lock;

        try {
            // Loads both icons while either is null. Failures are printed to standard error and
            // the icons keep their previous values.
            if (lockedIcon == null || unlockedIcon == null) {
                lockedIcon = ResourcePool.getInstance().getImageIcon(69472);
                unlockedIcon = ResourcePool.getInstance().getImageIcon(69473);
            }
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }
    }

    // =========================================================================
    /**
     * getImageIcon method from GuiCellMarker
     * 
     * @return ImageIcon
     */
    public ImageIcon getImageIcon() {
        // For example, 2 gives the unlocked icon, -1 the locked icon and 0 no icon.
        if (lock > 0)
            return unlockedIcon;
        else if (lock < 0)
            return lockedIcon;
        else
            return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.gui.table.GuiCellMarker#toString()
     */
    public String toString() {
        // The signed value is printed as it is, e.g. -2 shows "-2". LockHistoryCellMarker, by
        // contrast, prints the absolute count.
        if (lock == 0)
            return "";
        else
            return String.valueOf(lock);
    }

    /**
     * getPrintOutput
     */
    public String getPrintOutput() {
        return toString();
    }

    /**
     * on doubleClick event, the lock history of the material is shown
     * 
     * @param mouseEvent event keeping all reference-objs (see MouseEvent)
     */
    public void onDoubleClick(MouseEvent mouseEvent) {
        // With zero there is no history to show, and the event is left unconsumed.
        if (lock == 0) {
            return;
        }

        // The dialog receives only the id and the snrMatExt string; no parent window is passed.
        SnrMatLockHistoryDialog smlhd = new SnrMatLockHistoryDialog(snrMatId, snrMatExt);
        smlhd.setVisible(true);
    }

}

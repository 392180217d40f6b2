/*
 * Marks a table cell with a locked or unlocked icon chosen from a signed lock value, and opens a
 * lock history dialog on double click. The sign of lock picks the icon; zero means no icon and no
 * dialog. On double click, snrMatId is wrapped in a LockObject whose object type is derived from
 * oType. LockedObjectsHistoryDialog is then shown over the application frame, with snrMatExt
 * passed alongside. The cell text is always a single space.
 */
package com.peldato.mes.gui.basic.table.view.renderer;

import com.peldato.mes.core.domain.mig.dataobjects.ml.LockObject;
import com.peldato.mes.core.domain.mig.dataobjects.ml.ObjectType;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.material.LockedObjectsHistoryDialog;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

/**
 * 
 * <code>ContainerLockCellMarker</code>
 */
public class ContainerLockCellMarker implements EasyWorksDefaultCellMarker {
    // =========================================================================
    // Member

    private int lock = -1;

    /**
     * Static, so all instances share the two icons once they are loaded.
     */
    private static ImageIcon lockedIcon = null;

    private static ImageIcon unlockedIcon = null;

    /**
     * Becomes the value of the LockObject handed to the history dialog.
     */
    private long snrMatId;

    private String snrMatExt;

    private ObjectType oType;

    // =========================================================================
    /**
     * ContainerLockCellMarker CONSTRUCTOR
     * 
     * @param lock
     * @param aSnrMatId
     * @param aSnrMatExt
     * @param oType
     */
    public ContainerLockCellMarker(int lock, long aSnrMatId, String aSnrMatExt, ObjectType oType) {
        this.snrMatExt = aSnrMatExt;
        this.snrMatId = aSnrMatId;
        this.lock = lock;
        this.oType = oType;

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
        // For example, lock 3 gives the unlocked icon, -1 the locked icon and 0 null.
        if (lock > 0)
        {
            return unlockedIcon;
        }
        else if (lock < 0)
        {
            return lockedIcon;
        }
        else
        {
            return null;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.peldato.gui.table.GuiCellMarker#toString()
     */
    public String toString() {
        // Always a single space, so the cell carries only the icon. getPrintOutput returns the
        // same.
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
     * on doubleClick event, the lock history of the object is shown
     * 
     * @param mouseEvent event keeping all reference-objs (see MouseEvent)
     */
    public void onDoubleClick(MouseEvent mouseEvent) {
        // Zero means there is nothing to look up, so nothing opens.
        if (lock != 0) {
            LockObject lockObject = new LockObject();
            if (oType != null) {
                // LOT becomes LOT_ID and CONTAINER_ID stays as it is. Any other non-null type
                // becomes SHIPPING_LOT, and a null oType is treated as CONTAINER_ID.
                if (oType.equals(ObjectType.LOT)) {
                    lockObject.setObjectType(ObjectType.LOT_ID);
                } else if (oType.equals(ObjectType.CONTAINER_ID)) {
                    lockObject.setObjectType(ObjectType.CONTAINER_ID);
                } else {
                    lockObject.setObjectType(ObjectType.SHIPPING_LOT);
                }
            } else {
                lockObject.setObjectType(ObjectType.CONTAINER_ID);
            }
            lockObject.setValue(snrMatId);
            // The parent window is the main frame taken from MesContext.
            LockedObjectsHistoryDialog smlod = new LockedObjectsHistoryDialog(MesContext.instance().getFrame(),
                    lockObject, snrMatExt);
            smlod.setVisible(true);
        }
    }
}

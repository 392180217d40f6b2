/*
 * Table-cell marker for a station's notification group assignment: it shows one of two shared
 * icons depending on whether a group id is set. A double-click loads the group from MdeService and
 * opens MdeStationGroupEditDialog with the group and the marker's MDE type. Both the id and the
 * type come from the constructor, and the icons are loaded lazily on construction.
 */
package com.peldato.mes.gui.basic.mde.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class MdeStationGroupCellMarker implements EasyWorksDefaultCellMarker {
    /**
     * Static, so all markers share the two icons, loaded by the first constructor call that finds
     * them null.
     */
    private static ImageIcon iconOn, iconOff;
    private ResourcePool resource = ResourcePool.getInstance();
    /**
     * -1 means no group is assigned, which shows iconOff and makes double-clicks do nothing.
     */
    private long groupId = -1;
    /**
     * The CONDITION default is always overwritten by the constructor argument, even when that
     * argument is null.
     */
    private BdeMdeNotificationDO.MDETYPE mdeType = BdeMdeNotificationDO.MDETYPE.CONDITION;

    public MdeStationGroupCellMarker(long groupId, BdeMdeNotificationDO.MDETYPE mdeType) {
        this.groupId = groupId;
        this.mdeType = mdeType;
        setIcons();
    }

    private void setIcons() {
        if (iconOn == null)
            iconOn = resource.getImageIcon(66451);
        if (iconOff == null)
            iconOff = resource.getImageIcon(66452);
    }

    @Override
    public ImageIcon getImageIcon() {
        if (groupId != -1) {
            return iconOn;
        } else {
            return iconOff;
        }
    }

    @Override
    public String toString() {
        return " ";
    }

    @Override
    public String getPrintOutput() {
        return toString();
    }

    /**
     * Looks up the service again on every call; package-private, so a subclass in the same package
     * can replace it.
     */
    MdeService mdeService() throws LookupException {
        return ServiceLocator.getService(MdeService.class);
    }

    /**
     * On a service or lookup failure it prints the trace, shows the exception over the main frame
     * and returns null, so no dialog opens.
     */
    private BdeMdeNotificationGrpDO getBdeMdeNotificationGrpDOForGroupId() {
        LogHandler.debug("MdeStationGroupCellMarker.getBdeMdeNotificationGrpDOForGroupId() " + groupId);
        try {
            BdeMdeNotificationGrpDO groupDO = mdeService().getNotificationGroup(MesContext.instance().getSessionContext(), groupId);
            return groupDO;
        } catch (ItacMesException e) {
            e.printStackTrace();
            MesOptionPane.showException(MesContext.instance().getFrame(), e);
        } catch (LookupException e) {
            e.printStackTrace();
            MesOptionPane.showException(MesContext.instance().getFrame(), e);
        }
        return null;
    }

    @Override
    public void onDoubleClick(MouseEvent mouseEvent) {
        // Consumed first, so the event is marked handled even for an unassigned row.
        mouseEvent.consume();

        if (groupId != -1) {// there is an assignment
            LogHandler.debug("Calling Notification Group Dialog");
            BdeMdeNotificationGrpDO groupDO = getBdeMdeNotificationGrpDOForGroupId();
            if (groupDO == null)
                return;
            // The stored MDE type is passed on together with the loaded group.
            MdeStationGroupEditDialog groupDialog = new MdeStationGroupEditDialog(groupDO, mdeType);
            groupDialog.setVisible(true);
        }
    }
}

/*
 * Marks a table cell for a notification, given either as a notification id with optional display
 * text or as a loaded notification object. The icon shows whether a notification is present, and
 * the text prefers the notification code. A double click loads the notification through MdeService
 * when only the id is known, then opens a read-only MdeNotificationDialog for it.
 */
package com.peldato.mes.gui.basic.mde.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class MdeNotificationCellMarker implements EasyWorksDefaultCellMarker {

    /**
     * Shared by all instances and loaded from the resource pool only the first time any marker is
     * constructed.
     */
    private static ImageIcon iconOn;
    private static ImageIcon iconOff;

    private ResourcePool resource = ResourcePool.getInstance();

    /**
     * -1 means no id. The object constructor leaves it at -1, so such markers rely on
     * notificationDo instead.
     */
    private long notificationId = -1L;
    private BdeMdeNotificationDO notificationDo;
    private String displayString = null;

    public MdeNotificationCellMarker(long notificationId) {
    	this(notificationId, null);
    }
    
    public MdeNotificationCellMarker(long notificationId, String displayString) {
        this.notificationId = notificationId;
        this.displayString = displayString;
        setIcons();
    }

    public MdeNotificationCellMarker(BdeMdeNotificationDO notificationDo) {
    	this.notificationDo = notificationDo;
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

    @Override
	public ImageIcon getImageIcon() {
        if (notificationId != -1L) {
            return iconOn;
        } else if (notificationDo != null && notificationDo.getNotificationCode() != null) {
        	return iconOn;
        } else {
            return iconOff;
        }
    }

    @Override
	public String toString() {
        if (null != notificationDo && null != notificationDo.getNotificationCode()) {
        	return notificationDo.getNotificationCode();
        }
        if (null != displayString) {
        	return displayString;
        }
        return " ";
    }

    @Override
	public String getPrintOutput() {
        return toString();
    }

    MdeService mdeService() throws LookupException {
        return ServiceLocator.getService(MdeService.class);
    }

    private BdeMdeNotificationDO getBdeMdeNotificationDOForId() {
        LogHandler.debug("MdeStationClassCellMarker.getBdeMdeNotificationDOForId() ",new Object[0]);
        try {
            return mdeService().getNotification(MesContext.instance().getSessionContext(), notificationId);
        } catch (LookupException e) {
            e.printStackTrace();
            MesOptionPane.showException(MesContext.instance().getFrame(), e);
            return null;
        }
    }

    @Override
    public void onDoubleClick(MouseEvent mouseEvent) {
        mouseEvent.consume();
        if (notificationDo == null) {
        	notificationDo = getBdeMdeNotificationDOForId();
        }
        if (notificationDo != null) {
            LogHandler.debug("Calling Notification Dialog",new Object[0]);
            MdeNotificationDialog classDialog = new MdeNotificationDialog(notificationDo);
            classDialog.setVisible(true);
        }
    }

}

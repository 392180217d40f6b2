/*
 * Table-cell marker for a station's notification class assignment: it shows one of two shared
 * icons depending on whether a class id is set, and a double-click opens that class in a read-only
 * dialog. The constructor stores the id and loads the icons. onDoubleClick fetches the class from
 * MdeService through getBdeMdeNotificationClassDOForClassId and hands it to
 * MdeStationClassEditDialog in view state.
 */
package com.peldato.mes.gui.basic.mde.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.pm.mde.domain.MdeService;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class MdeStationClassCellMarker implements EasyWorksDefaultCellMarker {
    /**
     * Static, so all markers share the two icons; they are loaded once, by the first constructor
     * call that finds them still null.
     */
    private static ImageIcon iconOn, iconOff;
    private ResourcePool resource = ResourcePool.getInstance();
    /**
     * -1 marks a row with no class assigned; any other value is treated as an assigned class id.
     */
    private long classId = -1;

    public MdeStationClassCellMarker(long classId) {
        this.classId = classId;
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
        // A classId of 5 returns iconOn, while the -1 default returns iconOff.
        if (classId != -1) {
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
        // The print output is the same single space that toString returns.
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
     * Returns null whenever the lookup or the service call fails, after printing the stack trace
     * and showing the exception over the main frame; the caller treats null as "open nothing".
     */
    private BdeMdeNotificationClassDO getBdeMdeNotificationClassDOForClassId() {
        LogHandler.debug("MdeStationClassCellMarker.getBdeMdeNotificationClassDOForClassId() " + classId);
        try {
            BdeMdeNotificationClassDO classDO = mdeService().getNotificationClass(MesContext.instance().getSessionContext(), classId);
            return classDO;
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
        // Consumed before the id check, so the event counts as handled even when no dialog opens.
        mouseEvent.consume();

        if (classId != -1) {// there is an assignment
            LogHandler.debug("Calling Notification Class Dialog");
            BdeMdeNotificationClassDO classDO = getBdeMdeNotificationClassDOForClassId();
            if (classDO == null)
                return;
            // The one-argument constructor opens the dialog in STATE_VIEW; the dialog is modal, so
            // setVisible returns only after it is closed.
            MdeStationClassEditDialog classDialog = new MdeStationClassEditDialog(classDO);
            classDialog.setVisible(true);
        }
    }
}

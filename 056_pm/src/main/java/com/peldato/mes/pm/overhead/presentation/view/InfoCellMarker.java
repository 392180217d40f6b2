/*
 * Table cell marker that carries an info text. It shows a shared icon only when the text is
 * non-empty, uses the text for toString and printing, and on double-click opens an InfoTxtPanel
 * holding the text.
 */
package com.peldato.mes.pm.overhead.presentation.view;

import com.peldato.mes.gui.basic.person.InfoTxtPanel;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.ImageIcon;

public class InfoCellMarker implements EasyWorksDefaultCellMarker {

    private String info = "";

    /**
     * The icon is static and shared by all instances; the first marker with info loads it.
     */
    private static ImageIcon icon = null;

    /**
     * Konstruktor
     *
     * @param info
     */
    public InfoCellMarker(String info) {
        this.info = info;
        if (icon == null && info.length() != 0) icon = ResourcePool.getInstance().getImageIcon(67118);
    }

    /**
     * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getImageIcon()
     */
    public ImageIcon getImageIcon() {
        // Cells whose info is empty show no marker icon.
        return info.length() == 0 ? null : icon;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return info;
    }

    /**
     * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#getPrintOutput()
     */
    public String getPrintOutput() {
        return toString();
    }

    /**
     * @see com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker#onDoubleClick(java.awt.event.MouseEvent)
     */
    public void onDoubleClick(MouseEvent mouseEvent) {
        // A double-click does nothing for an empty info; otherwise the text is passed to the panel
        // as its only line.
        if (info.length() != 0) {
            InfoTxtPanel infoPanel = new InfoTxtPanel(2);

            ArrayList<String> l = new ArrayList<String>();
            l.add(info);

            infoPanel.setInitialMessageText( l );
            infoPanel.setVisible(true);
        }
    }
}

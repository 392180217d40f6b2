/*
 * Table cell marker for an article's storage assignment. It shows one icon when the article's
 * default storage id is above zero and another otherwise, and on double-click it opens the
 * assignment dialog read-only for such articles. The text and print output are a single space, so
 * the cell shows only the icon.
 */
package com.peldato.mes.gui.basic.adis;

import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class PartMasterStorageCellMarker implements EasyWorksDefaultCellMarker
{
    private ImageIcon iconOff;
    private ImageIcon iconOn;
    private Adis adis;

    /**
     * Konstruktor
     * @param anAdis Adis zu welchem die Komponente gehört
     */
    public PartMasterStorageCellMarker(Adis anAdis)
    {
        adis = anAdis;
        // Icons laden
        iconOff =  ResourcePool.getInstance().getImageIcon(67038);
        iconOn =   ResourcePool.getInstance().getImageIcon(67097);
    }

    public void onDoubleClick(MouseEvent mouseEvent)
    {
        if(adis !=null && adis.getDefaultLagerId() > 0L)
        {
            // Lagerzuordnung im Anzeigemodus öffnen
            PartMasterStorageAssignment psa = new PartMasterStorageAssignment(adis);
            // Must come before setVisible(true), because the modal dialog blocks until it is
            // closed.
            psa.setViewMode();
            psa.setVisible(true);
        }
    }

    public String toString()
    {
        return " ";
    }

    public ImageIcon getImageIcon()
    {
        if(adis !=null && adis.getDefaultLagerId() > 0L) return iconOn;
        return iconOff;
    }

    public String getPrintOutput()
    {
        return " ";
    }
}

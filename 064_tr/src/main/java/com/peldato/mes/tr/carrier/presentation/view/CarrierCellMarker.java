/*
 * Supplies a table cell marker whose icon shows whether a top carrier id is present, and whose
 * double click opens a modal carrier dialog for that id, the serial id and the reference date.
 * Both icons live in static fields that all markers share, and they are fetched from the resource
 * pool the first time any marker is built.
 */
package com.peldato.mes.tr.carrier.presentation.view;

import com.peldato.gui.table.GuiCellMarker;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.Date;

import javax.swing.ImageIcon;

public class CarrierCellMarker
  implements GuiCellMarker {
    private static ImageIcon  iconOn  = null;
    private static ImageIcon  iconOff = null;

    private final ResourcePool  resource = ResourcePool.getInstance();

    private final Long pmIdTop;
    private final long snrId;
    private long refDate;

    public CarrierCellMarker(Long aPmIdTop, long aSnrId, Date aRefDate) {
        pmIdTop = aPmIdTop;
        snrId = aSnrId;
        // With a null date, refDate keeps its field default of zero, and that zero is what the
        // dialog receives.
        if(aRefDate != null) {
            refDate = aRefDate.getTime();
        } 
        setIcons();
    }

    private void setIcons() {
        if ( iconOn == null ) {
            iconOn = resource.getImageIcon(66451);
        }
        if ( iconOff == null ) {
            iconOff = resource.getImageIcon(66452);
        }
    }

    public ImageIcon getImageIcon() {
        if( pmIdTop  != null ) {
            return iconOn;
        } else {
            return iconOff;
        }
    }

    public void onDoubleClick(MouseEvent mouseEvent) {
    	mouseEvent.consume();
        // Without a top id the event is still consumed, but nothing opens.
        if ( pmIdTop != null ) {
            ShowCarrierDialog showSkillDialog = new ShowCarrierDialog(pmIdTop,snrId,refDate);
            showSkillDialog.setVisible(true);
        }
    }
    
    public String getPrintOutput() {
        return " ";
    }
    
    public String toString() {
        return getPrintOutput();
    }
}

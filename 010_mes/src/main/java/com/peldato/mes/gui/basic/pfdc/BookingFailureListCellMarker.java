/*
 * Marks a booking's table cell with one of two icons, telling whether a failure has been assigned
 * to that booking. Each constructor takes the booking id and the assigned flag, one from a current
 * booking and one from a history booking, so the marker serves both kinds of row. The icons sit in
 * static fields shared by all instances and are loaded at most once each. Double-clicking a
 * booking that has a failure reads its failures from the PFDC service with the session context and
 * shows them in a dialog over the main frame.
 */
package com.peldato.mes.gui.basic.pfdc;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.mes.core.domain.entity.BdeBdeBookingDO;
import com.peldato.mes.core.domain.entity.BdeBdeBookingFailureDO;
import com.peldato.mes.core.domain.entity.BdeBdeBookingHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.pm.pfdc.domain.PFDCService;
import com.peldato.mes.util.exception.ItacMesException;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * To show if booking has a failure entered or not
 */
public class BookingFailureListCellMarker implements EasyWorksDefaultCellMarker
{
    /**
     * Static so every marker reuses the same two icons; setIcons fills them on the first
     * construction.
     */
    private static ImageIcon iconOn = null;
    private static ImageIcon iconOff = null;
    
    private ResourcePool resource = ResourcePool.getInstance();
    
    private Long bookingId; 
    /**
     * Captured at construction, so later changes to the booking object do not change this marker.
     */
    private boolean isFailureAssigned = false;
    
    public BookingFailureListCellMarker(BdeBdeBookingDO bookingDo)
    {
        super();
        this.bookingId = bookingDo.getId();
        this.isFailureAssigned = bookingDo.isFailureAssigned();
        this.setIcons();
    }

    public BookingFailureListCellMarker(BdeBdeBookingHistDO bookingHistDo)
    {
        super();
        this.bookingId = bookingHistDo.getId();
        this.isFailureAssigned = bookingHistDo.isFailureAssigned();
        this.setIcons();
    }
    
    /**
     * Loads each icon only while its static field is still null, so building many markers does not
     * reload the resources.
     */
    private void setIcons()
    {
	if (iconOn == null)
	{
	    iconOn = this.resource.getImageIcon(66451);
	}
	if(iconOff==null)
	{
	    iconOff = this.resource.getImageIcon(66452);
	}
    }
    
    @Override
    public ImageIcon getImageIcon()
    {
        if(this.isFailureAssigned)
            return iconOn;
        else
            return iconOff;
    }

    
    @Override
    public String toString()
    {
	return " ";
    }

    @Override
    public String getPrintOutput()
    {
	return this.toString();
    }
    
    /**
     * Get the pfdc service.
     * @return the pfdc service
     * @throws LookupException if the service cannot be found
     */
    private PFDCService pfdcService() throws LookupException
    {
        return ServiceLocator.getService(PFDCService.class);
    } 
    
    /**
     * Get the failure list entered for the booking. 
     * @return list of failure data objects, null on error
     */
    private List<BdeBdeBookingFailureDO> getFailureList()
    {
        // Either service exception is shown to the user and null is returned. The dialog then
        // receives that null as its list.
        try
	{
	    return pfdcService().getBdeBookingFailure(MesContext.instance().getSessionContext(), this.bookingId);
	}
	catch (ItacMesException e)
	{
	    MesOptionPane.showException(e);
	}
	catch (LookupException e)
	{
	    MesOptionPane.showException(e);
	}
	
	return null;
    }
    
    @Override
    public void onDoubleClick(MouseEvent mouseEvent)
    {
	// The event is marked consumed before the check, even when no dialog opens.
	mouseEvent.consume();
	
	// Bookings without an assigned failure open nothing and make no service call.
	if(this.isFailureAssigned)
	{
	    BookingFailureListInfoDialog dialog = new BookingFailureListInfoDialog(MesContext.instance().getFrame(), this.getFailureList());
	    dialog.setVisible(true);
	}
    }

}

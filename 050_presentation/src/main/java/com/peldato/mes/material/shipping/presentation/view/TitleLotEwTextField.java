/*
 * Shows the lot number of a ShippingLot in a titled text field with an icon, highlights lots that
 * have a parent, and opens a lot tree dialog on a double click on the icon label. Every
 * constructor ends in setShippingLot, the one place that updates the shared shiplot field, the
 * text, icon, colors and tooltip. mouseClicked later reads shiplot and the stored stylesheet to
 * fetch tree data from ShippingService and show it.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.swing.EWSwingComponentConstants;
import com.peldato.gui.util.swing.TitleEwTextField;
import com.peldato.mes.core.domain.ShippingService;
import com.peldato.mes.core.domain.mig.dataobjects.ship.LotTreeData;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.lot.LotTreeDialog;
import com.peldato.mes.material.shipping.presentation.control.ShippingSetup;
import com.peldato.resource.ResourcePool;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;

/**
 * Darstellung der LotNr, Prüfkarte, Parent-Icons.
 */

public class TitleLotEwTextField extends TitleEwTextField 
	implements MouseListener
{

	private static final long serialVersionUID = 3617293424106090806L;
	protected static final ResourcePool resPool = ResourcePool.getInstance();
	
	final String MODUL_NAME = "TitleLotEwTextField";
	
	private ImageIcon iconInfo;
	ShippingLot shiplot;
	/**
	 * Field initializers run after super(), so these hold the text field's own starting colors,
	 * which the non-parent branch of setShippingLot restores.
	 */
	Color colFg = getEWTextField().getForeground();
	Color colBg = getEWTextField().getBackground();
	String xsltStyleSheet;
	
	public TitleLotEwTextField()
	{
		this(null);
	}

	public TitleLotEwTextField(ShippingLot aShipLot)
	{
		// The stylesheet for the lot tree dialog defaults to the one from the ShippingSetup
		// singleton.
		this(aShipLot, ShippingSetup.getInstance().getXslhRefLineForXMLFile());
	}
	
	public TitleLotEwTextField(ShippingLot aShipLot, String aXsltStyleSheet)
	{
		super();
		
		xsltStyleSheet = aXsltStyleSheet;
		
	    if (iconInfo == null)
	    {
	        iconInfo = ResourcePool.getInstance().getImageIcon(69475);
	    }
	    
	    setTitle(resPool.getString(64887));
	    // The listener sits on the icon label, so only clicks on the icon open the dialog.
	    lbIcon.addMouseListener(this);
	    lbIcon.setText(" ");
		setShippingLot(aShipLot);
	}
	
	public ImageIcon getIcon()
	{
	    return(iconInfo);
	}
	
	/**
	 * für direkten Zugriff auf die LotNr
	 */
	public String getLotNr()
	{
	    // Returns whatever setShippingLot last put in the editor, an empty string when no lot with
	    // a ChargeSnrMat is set.
	    return((String)getEditorObject());
	}
	
	
	/**
	 * Besondere Darstellung der Prüfkarten
	 * <li>ist eine Lot gesetzt, wird das Icon gezeigt
	 * <li> handelt es sich bei der Lot um eine PK (ParentSnrMatId > 0) wird der Hintergrund der Lot hervorgehoben
	 */
	public void setShippingLot(ShippingLot aShipLot)
	{
		shiplot = aShipLot;

		if (shiplot != null && shiplot.getChargeSnrMat() != null)
		{
		    setEditorObject(shiplot.getChargeSnrMat().getSnrMatExt());
	        setIcon(iconInfo);

		    // A ParentSnrMatId above zero, such as 5, gets the dark blue and dark red colors and a
		    // tooltip; 0 or less restores the saved colors.
		    if (aShipLot.getChargeMatLot().getParentSnrMatId() > 0)
		    {
		        getEWTextField().setBackground(EWSwingComponentConstants.DARK_BLUE);
		        getEWTextField().setForeground(EWSwingComponentConstants.DARK_RED);

		        setToolTipText(resPool.getString(64882));
		    }
		    else
		    {
		        setToolTipText("");
		        getEWTextField().setBackground(colBg);
		        getEWTextField().setForeground(colFg);
		    }   
		}
		else
		{
		    // A null lot or one without ChargeSnrMat clears the text and hides the icon.
		    setEditorObject("");
            setIcon(null);
		}
		
		revalidate();
	}
	
	public void setEditorObject(ShippingLot aLot)
	{
	    // Goes through setShippingLot so shiplot stays in step with the shown text.
	    setShippingLot(aLot);
	}
	
	/**
	 * der Wert, der in der Textfld (Lot) gesetzt ist
	 */
	public String toString()
	{
	    return((String)getEditorObject());
	}
	

    public void mouseClicked(MouseEvent e)
    {
		try
		{
            // A single click (count 1) is ignored.
            if (e.getClickCount() >= 2 && shiplot != null && shiplot.getChargeSnrMat() != null)
            {
				LotTreeData lotTreeData = ServiceLocator.getService(ShippingService.class).
				getTreeDataForLotId(MesContext.instance().getSessionContext(),
									shiplot.getChargeSnrMat().getSnrMatId(),
									true);

				LotTreeDialog dlg = new LotTreeDialog(ShippingSetup.getInstance().getFrame(),
													  lotTreeData,
													  shiplot.getChargeSnrMat().getSnrMatId(), 
													  0L,
													  xsltStyleSheet);
				dlg.setModal(true);
				// The dialog is modal, so this call blocks until the user closes it.
				dlg.setVisible(true);       
            }
		} catch (Throwable ex) {
			// Any Throwable, from the service call or the dialog, is reported as coming from the
			// server.
			MesExceptionHandler.processThrowable(ex, ExceptionSource.SERVER);
		}
    }

    public void mousePressed(MouseEvent e){}
    public void mouseReleased(MouseEvent e){}
    public void mouseEntered(MouseEvent e){}
    public void mouseExited(MouseEvent e){}

}

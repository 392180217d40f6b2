/*
 * Table cell value for an article number that supplies the cell's icon, its printed text and a
 * double-click action. The icon and the double-click depend on the user's article master-data
 * permissions from MesContext and on the validity flag. With view or edit permission, a
 * double-click opens CreateEditPartDialog for the article. The dialog opens in edit mode only when
 * this marker allows editing and the user holds the edit permission. Every constructor funnels
 * into the five-argument one.
 */
package com.peldato.mes.gui.basic.adis;

import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

public class ArtikelCellMarker implements EasyWorksDefaultCellMarker
{

    //-----------------------------------------------------------------------------------------

    private static ResourcePool resource                = ResourcePool.getInstance();

    /**
     * Loaded once when the class is initialised and shared by all markers.
     */
    private static ImageIcon infoIcon                = resource.getImageIcon( 66451 );
    private static ImageIcon infoIconInactive        = resource.getImageIcon( 66452 );

    //-----------------------------------------------------------------------------------------

    private String artikel 		= "";
    /**
     * These initial values for werkId and objectId are overwritten by every constructor. The
     * shorter constructors pass -1 for objectId and 0 for the customer id.
     */
    private long werkId			= -1;
    private long objectId		= -1;
    private long cust_id;
    /**
     * A restriction set by the caller: false forces view mode even for users with edit permission.
     */
    private boolean darfEditieren 		= true;
    /**
     * Only the four-argument constructor can set this to false, which greys the icon and disables
     * the double-click.
     */
    private boolean isPartNumberValid 	= true;
    

    //CONSTRUCTOR---------------------------------------------------------------------------------

    	/** Konstruktor */
    	public ArtikelCellMarker( String artNr, long werkId )
    	{
    		// Defaults: editing allowed, objectId -1, customer id 0 and the part number treated as
    		// valid.
    		this( artNr, werkId, true );
    	}

    	public ArtikelCellMarker
    	( String artNr, long werkId, boolean darfEditieren, boolean isPartNumberValid )
    	{
    		this( artNr, werkId, -1, 0L, darfEditieren );
    		this.isPartNumberValid = isPartNumberValid;
    	}

    	/** Konstruktor */
		public ArtikelCellMarker( String artNr, long werkId, boolean darfEditieren )
		{
			this( artNr, werkId, -1, 0L, darfEditieren );
		}

        /** Konstruktor */
        public ArtikelCellMarker( String artNr, long werkId, long objectId )
        {
            this( artNr, werkId, objectId, 0L, true );
        }
        
        /** Konstruktor */
        public ArtikelCellMarker( String artNr, long werkId, long objectId, long custId )
        {
            this( artNr, werkId, objectId, custId, true );
        }
        
		/** Konstruktor */
		public ArtikelCellMarker(String artNr, long werkId, long objectId, long custId, boolean darfEditieren) {
			artikel = artNr;
			this.werkId = werkId;
			this.objectId = objectId;
			this.cust_id = custId;
			this.darfEditieren = darfEditieren;
		}
		
        //-------------------------------------------------------------------------------------------
        public boolean hasArtikelPermission()
        {
            // True with either the view or the edit permission.
            return MesContext.instance().hasPermission( UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_VIEW ) ||
                   MesContext.instance().hasPermission( UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_EDIT );
        }

        public boolean hasArtikelEditPermision()
        {
            // Requires both the marker's own flag and the user's edit permission.
            return darfEditieren &&
                   MesContext.instance().hasPermission( UserPermission.BIT_ADM_BERECHTIGUNG_STAMMDATEN_ARTIKEL_EDIT );
        }

        //-------------------------------------------------------------------------------------------
        public ImageIcon getImageIcon()
        {
            // The active icon appears only when the user may view articles and the number is
            // valid. For example, a user with view permission whose marker has isPartNumberValid
            // false sees the inactive icon.
            if( hasArtikelPermission() && isPartNumberValid ) return infoIcon;
            else                        return infoIconInactive;
        }
        // --------------------------------------------------------------------------------------
        public String getArtikelNr()
        {
        	return artikel;
        }
        // --------------------------------------------------------------------------------------
        public long getObjectId()
        {
            return objectId;
        }
        
        public long getCustomerId(){
            return cust_id;
        }

        //--------------------------------------------------------------------------------------------
        public String toString()
        {
            // The plain article number is what the table shows and prints.
            return artikel;       
        }
        //--------------------------------------------------------------------------------------------
        public String getPrintOutput()
        {
            return toString();
        }
        // --------------------------------------------------------------------------------------
    	public long getWerkId()
    	{
    		return werkId;
    	}

        //--------------------------------------------------------------------------------------------
        public void onDoubleClick( MouseEvent mouseEvent )
        {
            // An empty article number, an invalid number or missing permission leaves the event
            // unconsumed and opens nothing.
            if( !getArtikelNr().equals("") && isPartNumberValid && hasArtikelPermission() )
            {
                // Consuming the event marks the double-click as handled by this marker.
                mouseEvent.consume();
                // Dialogmodus: 3 = nur ansehen, 1 = bearbeiten
                int mode = 3;
                if (hasArtikelEditPermision())
                    mode = 1;

				// The dialog gets this marker's own werk id and customer id; the fourth argument
				// is always null here.
				CreateEditPartDialog dialog = new CreateEditPartDialog( getArtikelNr(), mode, werkId, null, getCustomerId());
                dialog.setVisible( true );
            }
        }
//--------------------------------------------------------------------------------------------

}

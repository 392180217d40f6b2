/*
 * Shows a modal dialog around a PnCreateLotBinTable, where the user picks a shipping part to
 * create or fetch a lot. The constructor stores its arguments, builds the panel and subscribes to
 * it, then runs init. init lays out the dialog, sets a title that depends on the mode and loads
 * the rows. In mode 7 the rows are the ShippingPref list the caller passed in; in every other mode
 * they are Adis records fetched from BasicService and wrapped as ShippingPart objects. Each panel
 * callback passes the event on to this dialog's own listeners, detaches from the panel and
 * disposes the dialog, so any outcome closes it.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.util.StandardDialog;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.GloArtgrpDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Adis;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingPart;
import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingPref;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.material.shipping.presentation.control.ShippingSetup;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;

/**
 * <p>
 * Title: ShippingLotCreationDialog
 */
public class ShippingLotCreationDialog
	extends
		JDialog
	implements
		CreateLotBinListener,
		CreateLotBinModesInterface
{
	private static final long		serialVersionUID	= 1L;
	// Resource pool for Dialog
	private ResourcePool			resPool				= ResourcePool.getInstance();

	static final String				MODUL_NAME			= "ShippingLotCreationDialog";
	/**
	 * Callers register here. fireEvent calls them in the order they were added, and a listener
	 * added twice is called twice.
	 */
	final List<CreateLotBinListener>	listeners		= new ArrayList<CreateLotBinListener>();

	/**
	 * Read only in mode 7. It is null when the six-argument constructor is used.
	 */
	private List<ShippingPref>		shippingPrefs;
	Component						parentFrame;
	PnCreateLotBinTable				pnCreateLotBinTable	= null;
	int								containerType		= 1;
	int								mode				= 0;
	private ShippingPart			defaultPart;

	public ShippingLotCreationDialog( Frame frame, String sGivenLotNr, int aContainerType, int aMode,
			ShippingPart defaultPart, String createHuNumber )
	{
		// With null preferences, mode 7 through this constructor always ends in the no-data
		// warning.
		this( frame, sGivenLotNr, aContainerType, aMode, defaultPart, createHuNumber, null );
	}

	public ShippingLotCreationDialog( Frame frame, String sGivenLotNr, int aContainerType, int aMode,
										ShippingPart defaultPart, String createHuNumber, List<ShippingPref> shippingPrefs )
	{
		super(frame);
		// These fields must be set before init, because jbInit and loadShippingLots read mode,
		// defaultPart and shippingPrefs.
		this.defaultPart = defaultPart;
		this.parentFrame = frame;
		this.containerType = aContainerType;
		this.mode = aMode;
		this.shippingPrefs = shippingPrefs;
		try
		{
			// Failures are only printed. The constructor still returns, and the dialog may have no
			// panel or no layout.
			pnCreateLotBinTable = new PnCreateLotBinTable( sGivenLotNr, containerType, aMode, defaultPart, createHuNumber );
			// This subscription is how the panel's outcomes reach the do* callbacks below.
			pnCreateLotBinTable.addCreateLotListener( this );
			init();
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
	}

	private void init()
		throws Exception
	{
		LogHandler.debug( "ShippingLotCreationDialog.init", new Object[0] );
		// Being modal, setVisible(true) blocks the caller until one of the callbacks disposes the
		// dialog.
		setModal( true );
		setResizable( true );
		jbInit();
		setSize( 650, 350 );
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = getSize();
		// Centres the dialog on the screen: on a 1920x1080 screen, a 650x350 dialog lands at (635,
		// 365).
		setLocation( ( screenSize.width - frameSize.width ) / 2, ( screenSize.height - frameSize.height ) / 2 );
	}

	private void jbInit()
		throws Exception
	{
		this.getContentPane().setLayout( new BorderLayout() );
		this.getContentPane().add( pnCreateLotBinTable, BorderLayout.CENTER );
		int screenResId;
		// Modes 1 and 7 share a title. Any mode other than 1, 3, 5 and 7 leaves the title unset.
		// Each title is a resource string with a German fallback.
		switch( mode )
		{
			case 1:
			case 7:
				screenResId = 64907;
				setTitle( resPool.getString( screenResId, "Artikel zum Anlegen eines Lots ausw\u00e4hlen" ) );
				break;
			case 3:
				screenResId = 79752;
				setTitle( ResourcePool.getInstance().getString( screenResId, "Default-Artikel zum Anlegen eines Lots festlegen" ) );
				break;
			case 5:
				screenResId = 79764;
				setTitle( ResourcePool.getInstance().getString( screenResId, "Artikel zum Holen eines Lots ausw\u00e4hlen" ) );
				break;
			default:
				break;
		}

		// Rows load during construction, so the server fetch and any no-data warning happen before
		// the dialog is shown.
		loadShippingLots();
	}

	public void keyReleased( KeyEvent ev )
	{
	}

	public void keyTyped( KeyEvent ev )
	{
	}

	public void keyPressed( KeyEvent ev )
	{
		// Enter is turned into Tab and consumed.
		if( ev.getKeyCode() == KeyEvent.VK_ENTER )
		{
			ev.setKeyCode( KeyEvent.VK_TAB );
			ev.consume();
			return;
		}
	}

	/**
	 * Loads the shipping parts, or in mode 7 the shipping preferences, into the table
	 */
	public void loadShippingLots()
	{
		final String FUNC_NAME = "loadShippingLots";
		if( mode != 7 )
		{
			try
			{
				// The query is narrowed by the first character of the SHIPPINGPART group-type flag
				// and by the WerkId of ShippingSetup's Kast.
				List<Adis> adisList = ServiceLocator.getService( BasicService.class ).fetchAdisForPartNoPatternAndArtGrpIdOrTyp( MesContext.instance().getSessionContext(), "", 0L,
						GloArtgrpDO.ARTGRPTYP.SHIPPINGPART.getFlag().charAt( 0 ), ShippingSetup.getInstance().getKast().getWerkId() );
				if( adisList != null && adisList.size() > 0 )
				{
					// The row limit is removed so that every fetched part is listed.
					this.pnCreateLotBinTable.myScrPn.disableRowLimit();
					List<ShippingPart> shippingParts = new ArrayList<ShippingPart>();
					// Each Adis is wrapped in a new ShippingPart so the table receives the same
					// type as in the other modes.
					for( Adis adis: adisList )
					{
						ShippingPart shippingPart = new ShippingPart();
						shippingPart.setAdis( adis );
						shippingParts.add( shippingPart );
					}
					pnCreateLotBinTable.showData( shippingParts, defaultPart );
				}
				else
				{
					// With a null or empty result the table stays empty. The warning appears, but
					// the dialog is still built.
					StandardDialog.showWarningDialog( resPool.getString( 70354, "Keine Artikel zum Verpacken" ),
														resPool.getString( 70353, "Es wurden keine Artikel zum Verpacken gefunden!" ) );
				}
			}
			catch( Throwable e )
			{
				// Every Throwable, errors included, is logged and handed to MesExceptionHandler as
				// a server-side failure. The dialog stays open with an empty table.
				LogHandler.error( MODUL_NAME + "." + FUNC_NAME + ": " + e.getMessage(), e, new Object[0] );
				MesExceptionHandler.processThrowable( e, ExceptionSource.SERVER );
			}
		}
		else
		{
			if( null == shippingPrefs || shippingPrefs.size() <= 0 )
			{
				// anzeigen, dass es keine Daten gibt
				StandardDialog.showWarningDialog( resPool.getString( 70354, "Keine Artikel zum Verpacken" ),
													resPool.getString( 70353, "Es wurden keine Artikel zum Verpacken gefunden!" ) );
				return;
			}
			// This is always true here, because the null case returned above.
			if( null != shippingPrefs )
			{
				pnCreateLotBinTable.showData( shippingPrefs, defaultPart );
			}
		}
	}

	/**
	 * addCreateLotListener.
	 * 
	 * @param l
	 *            CreateLotBinListener
	 */
	public void addCreateLotListener( CreateLotBinListener l )
	{
		listeners.add( l );
	}

	/**
	 * removeCreateLotListener.
	 * 
	 * @param l
	 *            CreateLotBinListener
	 */
	public void removeCreateLotListener( CreateLotBinListener l )
	{
		listeners.remove( l );
	}

	void fireEvent( CreateLotBinEvent event )
	{
		// Codes: -1 is cancel, 1 is done, 2 is save as default and 3 is part selected. Other codes
		// reach no listener, and every listener gets the same event object.
		for( int i = 0; i < listeners.size(); i++ )
		{
			CreateLotBinListener l = listeners.get( i );
			switch( event.getAction() )
			{
				case -1:
					l.doCreateLotCanceled( event );
					break;
				case 1:
					l.doCreateLotDone( event );
					break;
				case 2:
					l.doSaveLotPartNoAsDefault( event );
					break;
				case 3:
					l.doShipPartNoSelected( event );
					break;
				default:
					break;
			}
		}
	}

	/**
	 * finalize
	 */
	@Override
	public void finalize()
	{
		// Detaches from the panel when the dialog is garbage-collected, as the callbacks below
		// also do.
		this.pnCreateLotBinTable.removeCreateLotListener( this );
	}

	/**
	 * doCreateLotCanceled
	 * 
	 * @param event
	 *            CreateLotBinEvent
	 */
	@Override
	public void doCreateLotCanceled( CreateLotBinEvent event )
	{
		// Listeners run before dispose. While they run, the modal setVisible call of whoever
		// opened the dialog has not yet returned.
		fireEvent( event );
		this.pnCreateLotBinTable.removeCreateLotListener( this );
		this.dispose();
	}

	/**
	 * doCreateLotDone
	 * 
	 * @param event
	 *            CreateLotBinEvent
	 */
	@Override
	public void doCreateLotDone( CreateLotBinEvent event )
	{
		// Same sequence: pass the event on, detach, close.
		fireEvent( event );
		this.pnCreateLotBinTable.removeCreateLotListener( this );
		this.dispose();
	}

	/**
	 * doSaveLotPartNoAsDefault
	 * 
	 * @param event
	 *            CreateLotBinEvent
	 */
	@Override
	public void doSaveLotPartNoAsDefault( CreateLotBinEvent event )
	{
		// Saving a default part number also closes the dialog.
		fireEvent( event );
		this.pnCreateLotBinTable.removeCreateLotListener( this );
		this.dispose();
	}

	/**
	 * doShipPartNoSelected
	 * 
	 * @param event
	 *            CreateLotBinEvent
	 */
	@Override
	public void doShipPartNoSelected( CreateLotBinEvent event )
	{
		// Selecting a part for shipping also passes the event on, detaches and closes.
		fireEvent( event );
		this.pnCreateLotBinTable.removeCreateLotListener( this );
		this.dispose();
	}
}

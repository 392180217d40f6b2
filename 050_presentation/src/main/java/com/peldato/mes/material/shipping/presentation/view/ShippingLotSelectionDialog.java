/*
 * Shows a modal dialog that lists shipping lots in a PnShippingLotTable, with OK and Cancel
 * buttons and, in the six-argument form, a button to go on with a manually given lot number. The
 * constructors chain together: the base one builds the panel and layout, the list form fills the
 * table, and the full form adds the manual-lot button and its title. Events from the panel pass
 * straight through to this dialog's listeners, and the data and no-data events also switch OK on
 * or off. OK and Cancel fire events of their own. The manual button fires nothing and only sets
 * exitedByBtnOkManuallyDefinedLot, which the caller reads after the modal call returns.
 */
package com.peldato.mes.material.shipping.presentation.view;

import com.peldato.mes.core.domain.mig.dataobjects.ship.ShippingLot;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * <p>
 * Title: ShippingLotSelectionDialog.<br/>
 * Dialog to show Shippinglots.
 */

public class ShippingLotSelectionDialog
	extends
		JDialog
	implements
		ActionListener,
		ShippingLotSelectionListener
{
	/**
	 * One resource pool, shared by all instances, supplies the titles and button labels.
	 */
	protected static final ResourcePool resPool	= ResourcePool.getInstance();

	private static final long		serialVersionUID		= 3546646499141169464L;
	static final String				MODUL_NAME				= "ShippingLotSelectionDialog";								//$NON-NLS-1$
	/**
	 * Filled by callers through addShippingLotSelectionListener. Callers can only add to it after
	 * construction, so events the panel fires while the dialog is being built reach no listener
	 * here.
	 */
	List<ShippingLotSelectionListener>	listeners = new ArrayList<ShippingLotSelectionListener>();

	BorderLayout					lyMainDialog			= new BorderLayout();
	JPanel							pnMain					= new JPanel();
	BorderLayout					lyPnMain				= new BorderLayout();
	JPanel							pnBottom				= new JPanel();
	BorderLayout					lyBorder				= new BorderLayout();
	JPanel							pnButtons				= new JPanel();
	JButton							btnOk					= new JButton();
	JButton							btnCancel				= new JButton();
	/**
	 * Added to the button row, and wired up, only by the six-argument constructor.
	 */
	JButton							btnOkManuallyDefinedLot	= new JButton();
	GridBagLayout					lyTitel					= new GridBagLayout();
	GridBagLayout					lyButtons				= new GridBagLayout();
	Component						parentFrame;
	private PnShippingLotTable		shipLotPanel;
	/**
	 * Set only by the six-argument constructor, where it is shown in the manual-lot button text.
	 */
	String							lotBinNr;
	private String					createHuNumber;
	/**
	 * this flag indicates, if the dialog was exited in order to go with the manually defined lot number
	 */
	boolean							exitedByBtnOkManuallyDefinedLot;

	/**
	 * ctor
	 * 
	 * @param frame
	 *            Frame
	 */
	public ShippingLotSelectionDialog( Frame frame )
	{
		// By default the panel's selection part is shown.
		this( frame, true );
	}

	/**
	 * ctor
	 * 
	 * @param frame
	 *            Frame
	 */
	public ShippingLotSelectionDialog( Frame frame, boolean showSelectionPanel )
	{
		super( frame );
		parentFrame = frame;
		try
		{
			// The panel must exist before init, because jbInit adds it to the layout. Subscribing
			// first lets its data events toggle OK.
			shipLotPanel = new PnShippingLotTable( showSelectionPanel );
			shipLotPanel.addShippingLotSelectionListener( this );
			init();
		}
		catch( Exception e )
		{
			// Failures are logged, not rethrown, so the dialog may come back partly built.
			LogHandler.error( MODUL_NAME + ": " + e.getMessage(), e, new Object[0] );
		}
	}

	public ShippingLotSelectionDialog( Frame frame, List<ShippingLot> shippingLots, boolean showSelectionPanel )
	{
		this( frame, showSelectionPanel );
		shipLotPanel.showData( shippingLots );
		// OK is enabled even for an empty list. actionPerformed ignores OK when no lot is
		// selected.
		btnOk.setEnabled( true );
	}

	public ShippingLotSelectionDialog( Frame frame, List<ShippingLot> shippingLots, boolean showSelectionPanel,
										boolean reportAppropriateOpenLots, String lotBinNr, String createHuNumber )
	{
		this( frame, shippingLots, showSelectionPanel );
		// This runs after jbInit, so it replaces the base title.
		setTitle( resPool.getString( 104240 ) );
		this.lotBinNr = lotBinNr;
		this.createHuNumber = createHuNumber;
		btnOkManuallyDefinedLot.setEnabled( true );
		// The lot number is filled into the button's message text.
		btnOkManuallyDefinedLot.setText( resPool.getMessage( 104241, new Object[] { lotBinNr } ) );
		btnOkManuallyDefinedLot.addActionListener( this );
		// Grid column 5 puts this button to the right of OK (column 1) and Cancel (column 3).
		pnButtons.add( btnOkManuallyDefinedLot, new GridBagConstraints( 5, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
																		GridBagConstraints.HORIZONTAL,
																		new Insets( 15, 10, 15, 10 ), 0, 0 ) );
	}

	/**
	 * Inits Dialog
	 * 
	 * @throws Exception
	 */
	private void init()
		throws Exception
	{
		LogHandler.debug( "ShippingLotSelectionDialog.init", new Object[0] );
		setModal( true );
		setResizable( true );
		jbInit();
		// Fixed at 850x450 and then centred, the same way as the creation dialog.
		setSize( 850, 450 );
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = getSize();
		setLocation( ( screenSize.width - frameSize.width ) / 2, ( screenSize.height - frameSize.height ) / 2 );
	}

	/**
	 * Initialize Dialog
	 * 
	 * @throws Exception
	 */
	private void jbInit()
		throws Exception
	{
		this.getContentPane().setLayout( lyMainDialog );
		pnMain.setLayout( lyPnMain );
		pnBottom.setLayout( lyBorder );
		btnCancel.addActionListener( this );
		btnOk.addActionListener( this );
		// OK starts disabled. The panel's data events or the list constructor enable it.
		btnOk.setEnabled( false );
		pnButtons.setLayout( lyButtons );
		pnMain.setBorder( BorderFactory.createEtchedBorder() );
		pnMain.add( shipLotPanel );

		pnBottom.setBorder( BorderFactory.createEtchedBorder() );
		getContentPane().add( pnMain, BorderLayout.CENTER );
		getContentPane().add( pnBottom, BorderLayout.SOUTH );
		pnBottom.add( pnButtons, BorderLayout.CENTER );
		pnButtons.add( btnOk, new GridBagConstraints( 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
														GridBagConstraints.HORIZONTAL, new Insets( 5, 10, 5, 10 ), 0,
														0 ) );
		pnButtons.add( btnCancel, new GridBagConstraints( 3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
															GridBagConstraints.HORIZONTAL, new Insets( 0, 10, 0, 10 ),
															0, 0 ) );
		setTitle( resPool.getString( 64937 ) );
		btnOk.setText( resPool.getString( 64931 ) );
		btnCancel.setText( resPool.getString( 64990 ) );
	}

	@Override
	public void actionPerformed( ActionEvent e )
	{
		/* abbrechen gedrückt */
		if( e.getSource().equals( btnCancel ) )
		{
			// Listeners are notified before dispose ends the modal wait.
			fireEvent( new ShippingLotSelectionEvent( this, ShippingLotSelectionEvent.CANCEL_LOT_SELECTION ) );
			this.dispose();
		}
		else if( e.getSource().equals( btnOk ) )
		{
			ShippingLot sl = shipLotPanel.getSelectedShippingLot();
			if( sl == null )
			{
				// With no selection, OK does nothing and the dialog stays open.
				return;
			}
			fireEvent( new ShippingLotSelectionEvent( this, ShippingLotSelectionEvent.EDIT_SELECTED_LOT, sl ) );
			this.dispose();
		}
		else if( e.getSource().equals( btnOkManuallyDefinedLot ) )
		{
			// No event is fired, so the caller must check this flag after setVisible returns.
			exitedByBtnOkManuallyDefinedLot = true;
			dispose();
		}
	}

	void lotSelected()
	{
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
	 * Detaches this dialog from the lot table panel
	 */
	@Override
	public void finalize()
	{
		// Detaches from the panel when the dialog is garbage-collected.
		shipLotPanel.removeShippingLotSelectionListener( this );
	}

	/**
	 * addShippingLotSelectionListener
	 * 
	 * @param l
	 *            ShippingLotSelectionListener
	 */
	public void addShippingLotSelectionListener( ShippingLotSelectionListener l )
	{
		listeners.add( l );
	}

	/**
	 * removeShippingLotSelectionListener
	 * 
	 * @param l
	 *            ShippingLotSelectionListener
	 */
	public void removeShippingLotSelectionListener( ShippingLotSelectionListener l )
	{
		listeners.remove( l );
	}

	void fireEvent( ShippingLotSelectionEvent event )
	{
		// Each action code is mapped to one listener method. Codes outside
		// ShippingLotSelectionEvent's six constants are ignored.
		for( int i = 0; i < listeners.size(); i++ )
		{
			ShippingLotSelectionListener l = listeners.get( i );
			switch( event.getAction() )
			{
				case ShippingLotSelectionEvent.CANCEL_LOT_SELECTION:
					l.doShippingLotSelectionCancel( event );
					break;
				case ShippingLotSelectionEvent.EDIT_SELECTED_LOT:
					l.doShippingLotSelectionEdit( event );
					break;
				case ShippingLotSelectionEvent.CHANGED_LOT_SELECTION:
					l.doShippingLotSelectionChanged( event );
					break;
				case ShippingLotSelectionEvent.LOT_SELECTION_HAS_NO_DATA:
					l.doShippingLotSelectionHasNoData( event );
					break;
				case ShippingLotSelectionEvent.LOT_SELECTION_HAS_DATA:
					l.doShippingLotSelectionHasData( event );
					break;
				case ShippingLotSelectionEvent.VIEW_SELECTED_LOT:
					l.doShippingLotSelectionView( event );
					break;
				default:
					break;
			}
		}
	}

	/**
	 * 
	 * @param event
	 *            ShippingLotSelectionEvent
	 */
	@Override
	public void doShippingLotSelectionCancel( ShippingLotSelectionEvent event )
	{
		// Relayed events keep their original source, so listeners see the panel as the source here
		// but this dialog as the source of OK and Cancel events.
		fireEvent( event );
	}

	/**
	 * 
	 * @param event
	 *            ShippingLotSelectionEvent
	 */
	@Override
	public void doShippingLotSelectionChanged( ShippingLotSelectionEvent event )
	{
		fireEvent( event );
	}

	/**
	 * 
	 * @param event
	 *            ShippingLotSelectionEvent
	 */
	@Override
	public void doShippingLotSelectionHasData( ShippingLotSelectionEvent event )
	{
		// OK is switched on before the event is passed on, so listeners already see the new button
		// state.
		btnOk.setEnabled( true );
		fireEvent( event );
	}

	/**
	 * 
	 * @param event
	 *            ShippingLotSelectionEvent
	 */
	@Override
	public void doShippingLotSelectionHasNoData( ShippingLotSelectionEvent event )
	{
		// OK is switched off when the table has no lots.
		btnOk.setEnabled( false );
		fireEvent( event );
	}

	/**
	 * 
	 * @param event
	 *            ShippingLotSelectionEvent
	 */
	@Override
	public void doShippingLotSelectionEdit( ShippingLotSelectionEvent event )
	{
		fireEvent( event );
	}

	/**
	 * 
	 * @param event
	 *            ShippingLotSelectionEvent
	 */
	@Override
	public void doShippingLotSelectionView( ShippingLotSelectionEvent event )
	{
		fireEvent( event );
	}
}

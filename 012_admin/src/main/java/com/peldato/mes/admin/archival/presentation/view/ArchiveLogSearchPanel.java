package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiComponent;
import com.peldato.gui.GuiLabel;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.date.GuiDateTimePicker;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.mes.core.domain.entity.BdeArchivLogDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.gui.suite.MesProgressBarThread;
import com.peldato.resource.ResourcePool;
import com.peldato.util.date.Datum;
import com.peldato.util.logging.LogHandler;

import java.awt.Cursor;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;

/**
 * This class displays the search area of search button
 * to search for logs in the the archive log wizard.
 */
public class ArchiveLogSearchPanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 603408254701053764L;
	
	/** panel containing the load button */
	private GuiGridBagPanel loadButtonPanel  						= null;	
	
	/** the load button */
	private MesLoadButton btnLoadData 								= null;
	
	/** the archive main panel */
	private ArchiveLogMainPanel mainPanel 							= null;
	
	/** start archive date time picker */
	private GuiDateTimePicker txtArchivStart 						= null;
	
	/** end archive date time picker */
	private GuiDateTimePicker txtArchivEnd 							= null;
	
	/**
	 * Standard constructor. 
	 * 
	 * @param parentPanel is the archive log main panel
	 */
	public ArchiveLogSearchPanel( final ArchiveLogMainPanel parentPanel ) {
		super( 2 );		
		LogHandler.debug( "Calling ArchiveLogSearchPanel" );
		this.mainPanel = parentPanel;		
		initialize();
	}	

	/**
	 * Calls the inner initialization method.
	 */
	private void initialize() {
		LogHandler.debug( "ArchiveLogSearchPanel.initialize()" );
		// Any failure while building the panel is logged and reported to the user instead of being
		// thrown to the caller.
		try {			    				
			setBorder( BorderFactory.createTitledBorder( ResourcePool.getInstance().getString( 73032 ) ) );
			add( new GuiLabelComponent( 75585, getTxtArchivStart() ), weight( 1.0, 0.0 ) );
			add( new GuiLabelComponent( 75586, getTxtArchivEnd() ), weight( 1.0, 0.0 ) );
			add( new GuiVSpace() );
			// The load button panel starts a new grid row below the vertical spacer.
			add( getLoadButtonPanel(), next().noInsets() );
		} catch( Throwable th ) {
			LogHandler.error( "Initiaize ArchiveLogSearchPanel failed!" );
			MesExceptionHandler.processThrowable( th, ExceptionSource.CLIENT );
		}		
	}	
	
	/**
	 * Initializes the load button panel.
	 * 
	 * @return load button panel
	 */
	private GuiGridBagPanel getLoadButtonPanel() {
		if ( loadButtonPanel == null ) {
			loadButtonPanel = new GuiGridBagPanel();			
			// The empty label takes all spare width, pushing the load button to the right edge.
			loadButtonPanel.add( new GuiLabel( 0 ), loadButtonPanel.weight( 1.0, 1.0 ) );
			loadButtonPanel.add( getLoadDataButton(), loadButtonPanel.fill(2));			
		}
		return loadButtonPanel;
	}
	
	/**
	 * Initializes the load button.
	 * 
	 * @return load button
	 */
	private MesLoadButton getLoadDataButton() {
		if ( btnLoadData == null ) {
			btnLoadData = new MesLoadButton();
			// The load action is routed to this panel's doAction().
			btnLoadData.createAddAction( MesLoadButton.LOAD_ACTION, this );
		}
		return btnLoadData;
	}
	
	/**
	 * Initializes the start archive date time picker.
	 * Sets current date as initial value without time.
	 * 
	 * @return start archive date time picker
	 */
	private GuiDateTimePicker getTxtArchivStart() {
		if( txtArchivStart == null ) {
			txtArchivStart = new GuiDateTimePicker();
			// The start date is today with the time cut off, so the default range begins at
			// midnight.
			txtArchivStart.setDate( Datum.truncateDate( new Date() ) );
		}
		return txtArchivStart;
	}
	
	/**
	 * Initializes the end archive date time picker.
	 * Sets the last date as initial value.
	 * 
	 * @return end archive date time picker
	 */
	private GuiDateTimePicker getTxtArchivEnd() {
		if( txtArchivEnd == null ) {
			txtArchivEnd = new GuiDateTimePicker();
			// The end date defaults to Datum.getLastDate(), leaving the range open toward the
			// future.
			txtArchivEnd.setDate( Datum.getLastDate() );
		}
		return txtArchivEnd;
	}
		
	/**
	 * Handles the actions of this panel.
	 * <p/>
	 * If the load button is pressed, the logs are loaded; a select
	 * action clicks the load button.
	 */
	@Override
	public void doAction( final GuiAction action ) {
		if( action.getActionId().equals( MesLoadButton.LOAD_ACTION ) ) {
			loadPolicies();
		}
		// Both checks run separately, so a select action clicks the button, which then raises the
		// load action.
		if( action.getActionId().equals( GuiComponent.SELECT_ACTION ) ) {
			getLoadDataButton().doClick();
		}
	}
	
	/**
	 * Loads the logs via the archive controller.
	 * The data are displayed in the table at 
	 * the bottom of the wizard.<br/>
	 * Uses an extra thread to load the data in the background. During loading a 
	 * progress dialog is shown.
	 */
	public void loadPolicies() {
		LogHandler.debug( "ArchiveLogSearchPanel.loadPolicies()" );
		
	    // The query runs in a background thread while a progress dialog is shown, keeping the UI
	    // responsive.
	    new MesProgressBarThread( 75584, true ) {	        
			protected void runJob() {
	            try {
	            	// get start date
	            	Date fromDate = getTxtArchivStart().getDate();
	            	// get end date
	            	Date toDate = getTxtArchivEnd().getDate();
	            	// load archive log data via controller
	            	List<BdeArchivLogDO> archivalDataList  = mainPanel.getController().getPolicyLogs( fromDate, toDate );
	            	// show data in table
	            	mainPanel.getArchiveLogTablePanel().showArchiveLogData( archivalDataList );
	            	
	            	// if exception occur show in error dialog
	            } catch ( Throwable th ) {
	            	// Errors are logged and shown to the user; the table keeps its previous
	            	// content.
	            	LogHandler.error( "Error while loading data!" );
	            	MesExceptionHandler.processThrowable( th, ExceptionSource.CLIENT );
	            } finally {
	            	// The cursor is reset in finally, so it returns to normal even after a failed
	            	// load.
	            	ArchiveLogSearchPanel.this.setCursor(Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR ));
	            }
	        }
	    }.start();		
	}
}

package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.export.content.core.CoreElement;
import com.peldato.gui.export.content.core.CoreElementProducer;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.admin.archival.presentation.control.ArchiveController;
import com.peldato.mes.core.domain.entity.BdeWerkDO;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.util.logging.LogHandler;

/**
 * Main panel of the archive log view with a log tab
 * and a task tab.
 */
public class ArchiveLogMainPanel extends MesAdminArchivePanel implements CoreElementProducer {
	
	private static final long serialVersionUID = 6308761412695876646L;
	
	/** the archive log search panel */
	private ArchiveLogSearchPanel logSearchPanel;
	
	/** split pane for the main panel */
	private GuiSplitPane splitPaneLog;
	
	/** split pane for the log table and job table  */
	private GuiSplitPane splitPaneLogTable;

	/** table for archive log data */
	private ArchiveLogTablePanel archiveLogTablePanel;
	
	/** table for archive log tasks */
	private ArchiveLogTaskTablePanel archiveLogTaskTablePanel;
	
	/** table for archive logs to cleanup data */
	private ArchiveLogCleanupTablePanel archiveLogCleanupTablePanel;
	
	/** table for archive logs to delete mess data */
	private ArchiveLogDeleteMessdatTablePanel archiveLogDeleteMessdatTablePanel;
	
	/** controller that communicates with server */
	private ArchiveController archiveController;
	
	// Second Tab
	private GuiSplitPane splitPaneTask;
	private ArchiveLogTaskSearchPanel logTaskSearchPanel;
	private ArchiveTaskTablePanel archiveTaskTablePanel;	
	
	/** The tab's */
	private GuiTabbedPane tabs;
	
	/**
	 * Default constructor. All the view's stuff is located in the 'mesInitialize'
	 * method.
	 */
	public ArchiveLogMainPanel() {
		// The first argument of the super-contructors is the name of the tab in you main gui
		// The second argument is the tooltip of the tab
		super( 77546, 75584);
	}
	
	/**
	 * The tab is available if the user holds any one of the four archive edit or view permissions.
	 */
	@Override
	public boolean mesHasPermission() {
	    return hasPermission( UserPermission.BIT_ARC_EDIT_ASSIGNMENT ) 
	    	|| hasPermission( UserPermission.BIT_ARC_VIEW_ASSIGNMENT ) 
	    	|| hasPermission( UserPermission.BIT_ARC_EDIT_GUIDLINE ) 
	    	|| hasPermission( UserPermission.BIT_ARC_VIEW_GUIDLINE );
	}
	
	/**
	 * Creates all the main view stuff.
	 */
	protected void mesInitialize() {
		LogHandler.debug( "Calling ArchiveLogMainPanel" );
		
		// get the instance of the controller
		// the controller for this view should always
		// be a singleton and always accessible via the instance-method
		// Please make sure that you keep this rule
		archiveController = ArchiveController.instance();
		archiveController.setArchiveLogMainPanel( this );
		
		// Add sub panels
		getTabbedPanel().addTab( 80793, getSplitPaneLog() );
		// The order of addTab calls sets the tab order: the log tab comes first, the task tab
		// second.
		getTabbedPanel().addTab( 80794, getSplitPaneTask() );
		add( getTabbedPanel() );
	}

	/**
	 * Gets called, when someone changes the site by the site selection panel.
	 */
	@Override
	protected void mesSiteChanged( final BdeWerkDO newSelectedSite ) {
		// A site change reloads the table that is currently shown, the same path the Load button
		// takes.
		reloadData();
	}	
	
	/**
	 * Returns the controller
	 * 
	 * @return archive controller
	 */
	public ArchiveController getController() {
		return archiveController;
	}

	/**
	 * @return tabbed panel
	 */
	public GuiTabbedPane getTabbedPanel() {
		if ( tabs == null ) {
			tabs = new GuiTabbedPane();
		}
		return tabs;
	}
	
	/**
	 * Initializes the main split pane.
	 * 
	 * @return log split pane
	 */
	public GuiSplitPane getSplitPaneLog() {
		if ( splitPaneLog == null ) {
			splitPaneLog = new GuiSplitPane();
			// The search panel sits on top and the nested log/task split below it.
			splitPaneLog.setTopBottom( getArchiveLogSearchPanel(), getSplitPaneLogTable() );
			// The divider starts at the search panel's minimum height, so the tables get the rest
			// of the space.
			splitPaneLog.setDividerLocation( getArchiveLogSearchPanel().getMinimumSize().height );
			// The lower task table starts hidden and the inner divider is hidden too, so only the
			// log table is shown at first.
			getArchiveLogTaskTablePanel().setVisible( false );
			getSplitPaneLogTable().setDividerVisible( false );
		}
		return splitPaneLog;
	}
	
	/**
	 * Initializes the second split pane.
	 * 
	 * @return task split pane
	 */
	public GuiSplitPane getSplitPaneTask() {
		if ( splitPaneTask == null ) {
			splitPaneTask = new GuiSplitPane();
			splitPaneTask.setTopBottom( getArchiveLogTaskSearchPanel(), getArchiveTaskTablePanel() );
			// The divider starts at the search panel's minimum height, leaving the remaining space
			// to the task table.
			splitPaneTask.setDividerLocation( getArchiveLogTaskSearchPanel().getMinimumSize().height );
		}
		return splitPaneTask;
	}	
	
	/**
	 * Initializes the split pane for the log and job table
	 * Is needed to show the job table in a mixed version with the log table.
	 * 
	 * @return log table split pane
	 */
	public GuiSplitPane getSplitPaneLogTable() {
		if ( splitPaneLogTable == null ) {
			splitPaneLogTable = new GuiSplitPane();
			splitPaneLogTable.setTopBottom( getArchiveLogTablePanel(), getArchiveLogTaskTablePanel() );			
			// A divider location of 1.0 puts the whole height on the top log table; the task table
			// below can appear later.
			splitPaneLogTable.setDividerLocation( 1.0 );
		}
		return splitPaneLogTable;
	}
	
	/**
	 * Initializes the second search panel.
	 * 
	 * @return task search panel
	 */
	public ArchiveLogTaskSearchPanel getArchiveLogTaskSearchPanel() {
		if ( logTaskSearchPanel == null ) {
			logTaskSearchPanel = new ArchiveLogTaskSearchPanel( this );			
		}
		return logTaskSearchPanel;
	}
	
	/**
	 * Initializes the second table panel.
	 * 
	 * @return task table panel
	 */
	public ArchiveTaskTablePanel getArchiveTaskTablePanel() {
		if ( archiveTaskTablePanel == null ) {
			archiveTaskTablePanel = new ArchiveTaskTablePanel();
		}
		return archiveTaskTablePanel;
	}

	/**
	 * Getter for the logSearchPanel property.
	 * 
	 * @return the value of the property logSearchPanel
	 */
	public ArchiveLogSearchPanel getArchiveLogSearchPanel() {
		if ( logSearchPanel == null ) {
			logSearchPanel = new ArchiveLogSearchPanel( this );
		}
		return logSearchPanel;
	}
	
	/**
	 * Getter for the first table panel property.
	 * 
	 * @return the value of the property archiveLogTablePanel
	 */
	public ArchiveLogTablePanel getArchiveLogTablePanel() {
		if ( archiveLogTablePanel == null ) {
			archiveLogTablePanel = new ArchiveLogTablePanel( this );
		}
		return archiveLogTablePanel;
	}

	
	/**
	 * Initializes the lower master task table panel.
	 * 
	 * @return master task table panel
	 */
	public ArchiveLogTaskTablePanel getArchiveLogTaskTablePanel() {
		if ( archiveLogTaskTablePanel == null ) {
			archiveLogTaskTablePanel = new ArchiveLogTaskTablePanel();
		}
		return archiveLogTaskTablePanel;
	}

	/**
	 * Initializes the log cleanup table panel.
	 * 
	 * @return log cleanup table panel
	 */
	public ArchiveLogCleanupTablePanel getArchiveLogCleanupTablePanel() {
		// The cleanup and delete-data panels are not placed in any split pane here; they are
		// created on first request only.
		if ( archiveLogCleanupTablePanel == null ) {
			archiveLogCleanupTablePanel = new ArchiveLogCleanupTablePanel();
		}
		return archiveLogCleanupTablePanel;
	}
	
	/**
	 * Initializes the log clean mess data table panel.
	 * 
	 * @return log clean mess data table panel
	 */
	public ArchiveLogDeleteMessdatTablePanel getArchiveLogDeleteMessdatTablePanel() {
		if ( archiveLogDeleteMessdatTablePanel == null ) {
			archiveLogDeleteMessdatTablePanel = new ArchiveLogDeleteMessdatTablePanel();
		}
		return archiveLogDeleteMessdatTablePanel;
	}
	
	/**
	 * Reloads all the data by the controller.
	 * <p/>
	 * This method is not protected by exception handling, because exceptions always
	 * should be catched in the controller.
	 */
	@MesToolBarListener( MesToolBarAction.Load )
	public void reloadData() {
		LogHandler.debug( "ArchiveLogMainPanel.reloadData()" );
		// Exceptions are handled in the controller, so none are caught here.
		archiveController.reloadCurrentTable( this );		
	}

	/**
	 * Prints the current table
	 */
	@MesToolBarListener( MesToolBarAction.Print )
	public void doPrint() {
		exportToHtml( null );	
	}
	
	/**
	 * Prints the current table with the given command,
	 * an empty command is used if none is given.
	 */
	@MesToolBarListener( MesToolBarAction.Applications )
	public void exportToHtml( final String command ) {
		LogHandler.debug( "ArchiveLogMainPanel.exportToHtml()" );
		// A null command is turned into an empty string, so the controller never receives null.
		if( command == null ) {
			printOrderTable( "" );
		} else {
			printOrderTable( command );
		}
	}
	
	/**
	 * Prints the current table via the controller.
	 */
	private void printOrderTable( final String command ) {
		LogHandler.debug( "ArchiveLogMainPanel.printOrderTable()" );
		archiveController.printOrderTable( this, command );
	}	
	
	/**
	 * Produces the export element of this panel via the controller.
	 * <p/>
	 * This method should not be protected by an exception handling, exceptions 
	 * should always be catched in the controller.
	 * 
	 * @return core element with all the data
	 */
	public CoreElement produceElement() {
		LogHandler.debug( "ArchiveLogMainPanel.produceElement()" );
		// Exceptions are handled in the controller, so none are caught here.
		return archiveController.produceElement( this );
	}

	
}

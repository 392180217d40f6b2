package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.archival.presentation.model.ArchivePolicyHistTableColumnModel;
import com.peldato.mes.admin.archival.presentation.model.ArchivePolicyHistTableModel;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.util.logging.LogHandler;

import javax.swing.JScrollPane;

/**
 * Part of the archive view package, includes
 * another sum-table panel for the task details of 
 * the archive policy tab.
 */
public class ArchiveHistTablePanel extends GuiGridBagPanel {
	
	private static final long serialVersionUID 				= 5195334797032101713L;
	
	/** main sum panel table model for the details */
	private ArchivePolicyHistTableModel archiveHistTableModel 		= null;
	
	/** main sum panel column model for the details */
	private ArchivePolicyHistTableColumnModel archiveHistTableColumnModel 	= null;
	
	/** the  easy works default table */
	private EasyWorksDefaultTable archiveHistTable = null;
	
	/** the table scroll pane */
	private JScrollPane tableScrollPane 			= null;
	
	/** the title panel */
	private GuiGridBagPanel titlePanel 				= null;
	
	/**
	 * Standard constructor.
	 */
	public ArchiveHistTablePanel( ) {
		super( 1 );		
		LogHandler.debug( "Calling ArchiveHistTablePanel" );
		initialize();
	}
	
	/**
	 * Calls the inner initialization method.
	 */
	private void initialize() {
		LogHandler.debug( "ArchiveHistTablePanel.initialize()" );
		archiveHistTableColumnModel = new ArchivePolicyHistTableColumnModel();
		// The model starts with no rows; the caller fills it later through
		// getArchiveHistTableModel().
		archiveHistTableModel = new ArchivePolicyHistTableModel( null );
		// The table is built after both models exist, so the order of these three lines matters.
		archiveHistTable = new EasyWorksDefaultTable( 
				archiveHistTableColumnModel, archiveHistTableModel, 
				MesContext.instance().getPersId() );		
		
		// The title row takes no extra space and the table below gets all of it, so only the table
		// grows when the panel is resized.
		add( getTitlePanel(), weight( 0.0, 0.0 ).noInsets() );
		add( getScrollPaneArchiveHistTable(), weight( 1.0, 1.0 ).fill(1) );	
	}
	
	/**
	 * Initializes the title panel.
	 * 
	 * @return title panel
	 */
	private GuiGridBagPanel getTitlePanel() {
		if ( titlePanel == null ) {
			titlePanel = new GuiGridBagPanel( 1 );
			titlePanel.add( new GuiLabel( 75512 ),  titlePanel.weight( 0, 0 ).noInsets() );
		}
		return titlePanel;
	}
	
	/**
	 * Initializes the table scroll pane and adds the sum panel table
	 * 
	 * @return table scroll pane
	 */
	private JScrollPane getScrollPaneArchiveHistTable() {
		LogHandler.debug( "ArchiveHistTablePanel.getScrollPaneArchiveHistTable()" );
		// Built once, so repeated calls keep the same scroll pane and do not add the table to a
		// second viewport.
		if ( tableScrollPane == null ) {
			tableScrollPane = new JScrollPane();
			tableScrollPane.setViewportView( archiveHistTable );
		}
		return tableScrollPane;
	}
	
	/**
	 * Returns the archive table
	 * 
	 * @return archive table
	 */
	public EasyWorksDefaultTable getArchiveHistTable() {
		// Returns the table built in initialize(); it is never null once the constructor has run.
		return archiveHistTable;
	}

	/**
	 * Returns the archive table model
	 * 
	 * @return archive table model
	 */
	public ArchivePolicyHistTableModel getArchiveHistTableModel() {
		return archiveHistTableModel;
	}
}

/*
 * Stacks a fixed title label above a sum-table panel whose master table is backed by an
 * ArchiveLogCleanupTableModel with its own column model. The constructor builds the table before
 * placing either component, and the panel registers itself as the master table's mouse listener. A
 * double-click on a selected row opens an ArchiveLogTaskDetailDialog for that row. Getters expose
 * the master table and the model so callers can fill and read it.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.archival.presentation.model.ArchiveLogCleanupTableColumnModel;
import com.peldato.mes.admin.archival.presentation.model.ArchiveLogCleanupTableModel;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.util.logging.LogHandler;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ListSelectionModel;

/**
 * This class shows the deleted sub tasks of an
 * deleted master task.
 */
public class ArchiveLogCleanupTablePanel extends GuiGridBagPanel implements MouseListener {

	private static final long serialVersionUID = 536531179886175829L;
	
	/** the archive log task table */
	private EasyWorksSumTablePanel archiveLogTaskTable;
	
	/** the archive task table model */
	private ArchiveLogCleanupTableModel archiveLogCleanupTableModel;

	/** the table column model */
	private ArchiveLogCleanupTableColumnModel archiveLogCleanupTableColumnModel;
	
	/** the title panel */
	private GuiGridBagPanel titlePanel;	
	
	/**
	 * The table must be built before the add calls below, or archiveLogTaskTable would still be
	 * null when it is placed.
	 */
	public ArchiveLogCleanupTablePanel( ) {
		super( 1 );		
		LogHandler.debug( "Calling ArchiveLogCleanupTablePanel" );
		
		initializeArchiveLogTaskTable();
		
		add( getTitlePanel(), weight( 0.0, 0.0 ).noInsets() );
		add( archiveLogTaskTable, weight( 1.0, 1.0 ).fill(1) );		
		
	}
	
	/**
	 * This method initialized the archive log task table.
	 */
	private void initializeArchiveLogTaskTable() {
		LogHandler.debug( "ArchiveTablePanel.ArchiveLogCleanupTablePanel()" );
		archiveLogCleanupTableModel 	= new ArchiveLogCleanupTableModel( null );
		archiveLogCleanupTableColumnModel 	= new ArchiveLogCleanupTableColumnModel();
		// The column model is attached before the sum panel is built from the table model, so the
		// panel receives a model that already carries its columns.
		archiveLogCleanupTableModel.setColumnModel( archiveLogCleanupTableColumnModel );	
		
		archiveLogTaskTable  = new EasyWorksSumTablePanel( archiveLogCleanupTableModel );
		// Single selection means getSelectedRowSorted yields exactly one row to hand to the detail
		// dialog.
		archiveLogTaskTable.masterTable.getSelectionModel().setSelectionMode( ListSelectionModel.SINGLE_SELECTION  );
		archiveLogTaskTable.masterTable.addMouseListener(this);
	}
	
	/**
	 * Initializes the title panel.
	 * 
	 * @return title panel
	 */
	private GuiGridBagPanel getTitlePanel() {
		// Created lazily once; repeated calls return the same panel.
		if ( titlePanel == null ) {
			titlePanel = new GuiGridBagPanel( 1 );
			titlePanel.add( new GuiLabel( 78049 ),  titlePanel.weight( 0, 0 ).noInsets() );
		}
		return titlePanel;
	}
	
	
	/**
	 * Return the main table
	 * 
	 * @return sum panel table
	 */
	public EasyWorksDefaultTable getArchiveLogTaskTable() {
		return archiveLogTaskTable.masterTable;	
	}

	/**
	 * @return archive table model
	 */
	public ArchiveLogCleanupTableModel getArchiveLogTaskTableModel() {
		return archiveLogCleanupTableModel;
	}

	@Override
	public void mouseClicked( final MouseEvent e ) {
		// Only double-clicks open the dialog.
		if( e.getClickCount() == 2 ) {
			int selRow = getArchiveLogTaskTable().getSelectedRowSorted();
			// A negative index is skipped, so no dialog opens without a selection.
			if( selRow > -1 ) {		   		      
				ArchiveLogTaskDetailDialog dialog = new ArchiveLogTaskDetailDialog( archiveLogTaskTable.masterTable, selRow );
				dialog.setVisible( true );
			} 
		}
	}
	/**
	 * The remaining MouseListener callbacks are required by the interface and do nothing.
	 */
	@Override
	public void mouseEntered( final MouseEvent e ) {}
	@Override
	public void mouseExited( final MouseEvent e ) {}
	@Override
	public void mousePressed( final MouseEvent e ) {}
	@Override
	public void mouseReleased( final MouseEvent e ) {}
}

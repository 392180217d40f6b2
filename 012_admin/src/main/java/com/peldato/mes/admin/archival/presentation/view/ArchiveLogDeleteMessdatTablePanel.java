/*
 * Puts a title label on top of a sum-table panel and lets it take the remaining space. The master
 * table is backed by an ArchiveLogDeleteMessdatTableModel that gets its column model before the
 * sum panel is created from it. Rows can be selected one at a time. This panel listens for mouse
 * clicks on the master table, and a double-click opens an ArchiveLogTaskDetailDialog for the
 * selected sorted row. Public getters hand out the master table and the model.
 */
package com.peldato.mes.admin.archival.presentation.view;

import com.peldato.gui.GuiLabel;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.mes.admin.archival.presentation.model.ArchiveLogDeleteMessdatTableColumnModel;
import com.peldato.mes.admin.archival.presentation.model.ArchiveLogDeleteMessdatTableModel;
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
public class ArchiveLogDeleteMessdatTablePanel extends GuiGridBagPanel implements MouseListener {

	private static final long serialVersionUID = -2768073305437773407L;

	/** the archive log task table */
	private EasyWorksSumTablePanel archiveLogTaskTable;
	
	/** the archive task table model */
	private ArchiveLogDeleteMessdatTableModel archiveLogDeleteMessdatTableModel;

	/** the table column model */
	private ArchiveLogDeleteMessdatTableColumnModel archiveLogDeleteMessdatTableColumnModel;
	
	/** the title panel */
	private GuiGridBagPanel titlePanel;	
	
	/**
	 * The table is initialized first because the second add call places archiveLogTaskTable, which
	 * is null until then.
	 */
	public ArchiveLogDeleteMessdatTablePanel( ) {
		super( 1 );		
		LogHandler.debug( "Calling ArchiveLogDeleteMessdatTablePanel" );
		
		initializeArchiveLogTaskTable();
		
		add( getTitlePanel(), weight( 0.0, 0.0 ).noInsets() );
		add( archiveLogTaskTable, weight( 1.0, 1.0 ).fill(1) );		
		
	}
	
	/**
	 * This method initialized the archive log task table.
	 */
	private void initializeArchiveLogTaskTable() {
		LogHandler.debug( "ArchiveTablePanel.ArchiveLogDeleteMessdatTablePanel()" );
		archiveLogDeleteMessdatTableModel 	= new ArchiveLogDeleteMessdatTableModel( null );
		archiveLogDeleteMessdatTableColumnModel 	= new ArchiveLogDeleteMessdatTableColumnModel();
		// Linking the column model here, before the EasyWorksSumTablePanel is constructed, gives
		// the sum panel a model that already has its columns.
		archiveLogDeleteMessdatTableModel.setColumnModel( archiveLogDeleteMessdatTableColumnModel );	
		
		archiveLogTaskTable  = new EasyWorksSumTablePanel( archiveLogDeleteMessdatTableModel );
		// With single selection, the double-click handler always works on exactly one row.
		archiveLogTaskTable.masterTable.getSelectionModel().setSelectionMode( ListSelectionModel.SINGLE_SELECTION  );
		archiveLogTaskTable.masterTable.addMouseListener(this);
	}
	
	/**
	 * Initializes the title panel.
	 * 
	 * @return title panel
	 */
	private GuiGridBagPanel getTitlePanel() {
		// Lazy creation: the label panel is built on the first call and reused afterwards.
		if ( titlePanel == null ) {
			titlePanel = new GuiGridBagPanel( 1 );
			titlePanel.add( new GuiLabel( 78048 ),  titlePanel.weight( 0, 0 ).noInsets() );
		}
		return titlePanel;
	}
	
	
	/**
	 * Return the main table
	 * 
	 * @return sum panel table
	 */
	public EasyWorksDefaultTable getArchiveLogTaskTable() {
		// Returns the inner master table rather than the wrapping sum panel, so callers get the
		// component that holds selection and sorting.
		return archiveLogTaskTable.masterTable;	
	}

	/**
	 * @return archive table model
	 */
	public ArchiveLogDeleteMessdatTableModel getArchiveLogTaskTableModel() {
		return archiveLogDeleteMessdatTableModel;
	}

	@Override
	public void mouseClicked( final MouseEvent e ) {
		// Single clicks are ignored here and only change the selection.
		if( e.getClickCount() == 2 ) {
			int selRow = getArchiveLogTaskTable().getSelectedRowSorted();
			if( selRow > -1 ) {		   		      
				// The dialog gets the same master table as the direct field access in the cleanup
				// panel, plus the sorted row index.
				ArchiveLogTaskDetailDialog dialog = new ArchiveLogTaskDetailDialog( getArchiveLogTaskTable(), selRow );
				dialog.setVisible( true );
			} 
		}
	}
	/**
	 * Empty bodies satisfy MouseListener; only clicks are handled.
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

/*
 * Shows a list of order clusters in a top table. Below it are two tabs: index 0 holds the selected
 * cluster's items and index 1 holds its item history. The constructor builds the components, then
 * registers listeners, then fills the cluster table. Both a new row selection and a tab switch
 * call showClusterItem or selectHistEntry for the current tab, so the lower area follows the
 * selected row. Items come from the cluster object already in memory, while history is fetched
 * from OrderClusterAdminService on every refresh.
 */
package com.peldato.mes.gui.basic.ordercluster.view;

import com.peldato.artes.ihas.LookupException;
import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.mes.admin.domain.OrderClusterAdminService;
import com.peldato.mes.core.domain.entity.BdeOrderClusterDO;
import com.peldato.mes.core.domain.entity.BdeOrderClusterItemHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.ordercluster.model.OrderClusterItemHistoryTableModel;
import com.peldato.mes.gui.basic.ordercluster.model.OrderClusterItemTableModel;
import com.peldato.mes.gui.basic.ordercluster.model.OrderClusterTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panel for displaying one or more order clusters and their content items.
 *
 */
public class OrderClusterPanel extends GuiPanel {

	private static final long		serialVersionUID						= -3253263581795321230L;
	
	/**
	 * Read only by showValues during construction, so assigning a new list later does not refresh
	 * the table.
	 */
	public List<BdeOrderClusterDO> 				clusterList;
	
	private MesTable orderClusterTable;
	private	OrderClusterTableModel				orderClusterTableModel;
	
	private	OrderClusterItemTableModel			orderClusterItemTableModel;
	private MesTable orderClusterItemTable;
	
	private	OrderClusterItemHistoryTableModel	orderClusterItemHistoryTableModel;
	private MesTable orderClusterItemHistoryTable;
	
	private GuiSplitPane						guiSplitPane;
	private GuiTabbedPane						guiTabbedPane;
	
	/**
	 * Looked up on the first history load and kept for later calls; a LookupException clears it so
	 * the next load looks it up again.
	 */
	private OrderClusterAdminService			orderClusterService;
	
	public OrderClusterPanel( List<BdeOrderClusterDO> clusterList ) {

		super();
		
		this.clusterList = clusterList;
				
		// initActions attaches listeners to the tables and tabbed pane that initComponents
		// creates, so it must run after initComponents.
		initComponents();
		initActions();
		showValues();
	}
	
	private void showValues() {
		// A null list leaves the cluster table unfilled.
		if (clusterList != null) {
			orderClusterTableModel.setValues( clusterList );
			orderClusterTable.doOptimaleSpaltenBreite();
		}
	}
	
	private void initComponents() {
		
		orderClusterTableModel = new OrderClusterTableModel();
		orderClusterTable = new MesTable( orderClusterTableModel );
		// Single selection ties the lower tabs to exactly one cluster.
		orderClusterTable.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		
		orderClusterItemTableModel = new OrderClusterItemTableModel();
		orderClusterItemTable = new MesTable( orderClusterItemTableModel );
		orderClusterItemTable.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		
		orderClusterItemHistoryTableModel = new OrderClusterItemHistoryTableModel();
		orderClusterItemHistoryTable = new MesTable( orderClusterItemHistoryTableModel );
		
		guiSplitPane = new GuiSplitPane();
		guiTabbedPane = new GuiTabbedPane();
		// The tab order fixes the indices that the listeners test: 0 for items and 1 for history.
		guiTabbedPane.addTab (95699, orderClusterItemTable );
		guiTabbedPane.addTab (95700, orderClusterItemHistoryTable );
		
		guiSplitPane.setTopBottom( orderClusterTable, guiTabbedPane );

		add( guiSplitPane );
		
		
	}
	
	private void initActions() {
		// wenn die Reiter von Cluster Inhalt und Cluster Historie gewechselt werden
		guiTabbedPane.addChangeListener( new ChangeListener() {
			@Override
			public void stateChanged( ChangeEvent e ) {
				// Switching tabs reloads the newly shown tab for the current row, so each switch
				// to history makes a fresh server call.
				if( guiTabbedPane.getSelectedIndex() == 1 )
					selectHistEntry();
				else if( guiTabbedPane.getSelectedIndex() == 0 )
					showClusterItem();
			}
		} );
		
		orderClusterTable.getSelectionModel().addListSelectionListener( new OrderClusterListener() );
	}
	
	private void showClusterItem() {
		// The index goes straight to the model's getValue; a negative value (no selection) leaves
		// the item table as it was.
		int selectedRow = orderClusterTable.getSelectedRowSorted();
		if( selectedRow >= 0 ) {
			// Old rows are cleared before the newly selected cluster's items are set.
			orderClusterItemTableModel.removeAllValues();
			BdeOrderClusterDO orderClusterDo = orderClusterTableModel.getValue( selectedRow );
			orderClusterItemTableModel.setValues( orderClusterDo.getOrderClusterItems() );
			orderClusterItemTable.doOptimaleSpaltenBreite();
		}
	}
	
	private void selectHistEntry() {
		LogHandler.debug( "OrderClusterPanel.selectHistEntry" );
		
		try {
			int selectedRow = orderClusterTable.getSelectedRowSorted();
						
			if( selectedRow >= 0 ) {
				BdeOrderClusterDO orderClusterDo = orderClusterTableModel.getValue( selectedRow );
				
				if( orderClusterService == null ) orderClusterService = ServiceLocator.getService( OrderClusterAdminService.class );
				// History is read from the server by cluster id on every call and is not cached.
				List<BdeOrderClusterItemHistDO> orderItemHistList = orderClusterService.getOrderClusterItemHistory( MesContext.instance().getSessionContext(), orderClusterDo.getId() );
				
				orderClusterItemHistoryTableModel.removeAllValues();
				
				orderClusterItemHistoryTableModel.setValues( orderItemHistList );
				orderClusterItemHistoryTable.doOptimaleSpaltenBreite();
			}
		}
		catch( Throwable th ) {
			// Dropping the cached service on a LookupException makes the next selection retry the
			// lookup; every throwable is then reported as a server error.
			if( th instanceof LookupException ) orderClusterService = null;	
			MesExceptionHandler.processThrowable( th, ExceptionSource.SERVER );
		}
	}
	

	public  MesTable getOrderClusterTable() {
		return orderClusterTable;
	}




	/**
	 * Only swaps the field; the table already placed in the split pane and the selection listener
	 * on its model stay where they are.
	 */
	public void setOrderClusterTable( MesTable orderClusterTable) {
		this.orderClusterTable = orderClusterTable;
	}




	public OrderClusterTableModel getOrderClusterTableModel() {
		return orderClusterTableModel;
	}




	public void setOrderClusterTableModel(
			OrderClusterTableModel orderClusterTableModel) {
		this.orderClusterTableModel = orderClusterTableModel;
	}




	public OrderClusterItemTableModel getOrderClusterItemTableModel() {
		return orderClusterItemTableModel;
	}




	public void setOrderClusterItemTableModel(
			OrderClusterItemTableModel orderClusterItemTableModel) {
		this.orderClusterItemTableModel = orderClusterItemTableModel;
	}




	public MesTable getOrderClusterItemTable() {
		return orderClusterItemTable;
	}




	public void setOrderClusterItemTable( MesTable orderClusterItemTable) {
		this.orderClusterItemTable = orderClusterItemTable;
	}




	public OrderClusterItemHistoryTableModel getOrderClusterItemHistoryTableModel() {
		return orderClusterItemHistoryTableModel;
	}




	public void setOrderClusterItemHistoryTableModel( OrderClusterItemHistoryTableModel orderClusterItemHistoryTableModel ) {
		this.orderClusterItemHistoryTableModel = orderClusterItemHistoryTableModel;
	}




	public MesTable getOrderClusterItemHistoryTable() {
		return orderClusterItemHistoryTable;
	}




	public void setOrderClusterItemHistoryTable( MesTable orderClusterItemHistoryTable) {
		this.orderClusterItemHistoryTable = orderClusterItemHistoryTable;
	}




	/**
	 * Registered on the cluster table's selection model, so it reacts to row changes in the top
	 * table only.
	 */
	public class OrderClusterListener implements ListSelectionListener {
		
		@Override
		public void valueChanged( ListSelectionEvent e ) {
			// Skips intermediate events while a selection is still changing, so history is fetched
			// only once the selection settles.
			if( e.getValueIsAdjusting() ) return;
			
			// Inhalt der gewaehlten Zeile anzeigen
			if( guiTabbedPane.getSelectedIndex() == 0 )
				showClusterItem();
			// Historie der gewaehlten Zeile anzeigen
			else if( guiTabbedPane.getSelectedIndex() == 1 )
				selectHistEntry();	
		}		
	}
}

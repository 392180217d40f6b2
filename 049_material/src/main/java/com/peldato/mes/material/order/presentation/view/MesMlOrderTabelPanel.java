/*
 * Table of material orders with a popup menu for creating, opening, editing and attribute-editing
 * orders and for toggling a history view. actionPerformed dispatches menu clicks by command string
 * to private handlers, which take the selected row and delegate to MesMlOrderMainPanel. While the
 * history checkbox is checked, the main split pane shows the history table, and OrderHistListener
 * reloads it from mainDialog each time the table selection settles. User permissions, read at
 * construction, decide which items stay enabled.
 */
package com.peldato.mes.material.order.presentation.view;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.entity.MlMatorderDO;
import com.peldato.mes.core.domain.entity.MlMatorderHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.mes.material.order.presentation.model.MlOrderTableModel;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MesMlOrderTabelPanel extends GuiBorderPanel implements ActionListener {
	
	private static final long serialVersionUID = -82525250964303675L;	
	
	// Table
	private MesTable tableScrollPane; 

	// Popup Menu
	private GuiPopupMenu aPopupMenu; 

	// Menuitems
	public MlOrderTableModel sortingTableModel;
	/**
	 * Checkbox whose state decides whether the history table is shown and whether a change of row
	 * selection refreshes it.
	 */
	private JCheckBoxMenuItem itemOrderHist;
	private GuiMenuItem itemOrderNew;
	private GuiMenuItem itemOrderOpen;
	private GuiMenuItem itemOrderEdit;
	private GuiMenuItem itemOrderEditAttributes;
	
	private OrderHistListener orderHistListener;
	private MesMlOrderMainPanel mainDialog;
	
	/**
	 * Read once in the constructor. It is handed to the table model and decides whether the
	 * attributes menu item is enabled.
	 */
	private boolean attrEditEnabled;
	
	
	/**
	 * @param mainDialog
	 */
	public MesMlOrderTabelPanel(MesMlOrderMainPanel mainDialog) {

		LogHandler.debug("Calling OrderTablePanel");
		this.mainDialog = mainDialog;		
		// Order matters: the listener and the permission flag must exist before getTable registers
		// the listener and configures the model. The table must exist before initializeMenuItems
		// asks it for its popup menu.
		orderHistListener = new OrderHistListener();
		
		attrEditEnabled = MesContext.instance().hasPermission(UserPermission.BIT_PERM7_ML_ORDER_EDIT_ATTRIBUTE);
		initializeSortingTable();
		initializeMenuItems();		
	}
	
		
	/**
	 * Initialisiert die Tabelle
	 * 
	 */
	private void initializeSortingTable() {
		
		LogHandler.debug("OrderTablePanel.initializeSortingTable()");
		add( getTable() );		
	}

	
	/**
	 * Initialisiert die Menueintraege
	 * 
	 */
	private void initializeMenuItems() {
		
		LogHandler.debug("MesMlOrderTabelPanel.initializeMenuItems()");
		
		// Popup-Menu in Table:
		aPopupMenu = tableScrollPane.getPopupMenu();
		 		
		itemOrderNew = new GuiMenuItem(58009);
		itemOrderNew.setActionCommand("new");
        itemOrderNew.addActionListener(this);
                
        itemOrderOpen = new GuiMenuItem(56509);
        itemOrderOpen.setActionCommand("open");
        itemOrderOpen.addActionListener(this);

		itemOrderEdit = new GuiMenuItem(57274);
		itemOrderEdit.setActionCommand("edit");
        itemOrderEdit.addActionListener(this);
       
        itemOrderEditAttributes = new GuiMenuItem(73948);
		itemOrderEditAttributes.setActionCommand("editAttributes");
        itemOrderEditAttributes.addActionListener(this);
        
        itemOrderHist = new JCheckBoxMenuItem(ResourcePool.getInstance().getString(72757));
		itemOrderHist.setActionCommand("hist");
		itemOrderHist.addActionListener(this);
	
		
		aPopupMenu.add(itemOrderNew);
		aPopupMenu.add(itemOrderOpen);
		aPopupMenu.add(itemOrderEdit);
		aPopupMenu.add(itemOrderEditAttributes);
		aPopupMenu.addSeparator();
		aPopupMenu.add(itemOrderHist);
				
		disableMenuItems();
	}
	
	
	public MesTable getTable() {
		
		if (tableScrollPane == null) {
						
			sortingTableModel = new MlOrderTableModel();		
			sortingTableModel.setAttrEditEnabled(attrEditEnabled);
			
			tableScrollPane = new MesTable(sortingTableModel);
			// mainDialog receives the table's paging events.
			tableScrollPane.setPageingListener(mainDialog);
			// Every selection change reaches OrderHistListener, which refreshes the history only
			// while the history checkbox is checked.
			tableScrollPane.getSelectionModel().addListSelectionListener(orderHistListener);
			
		}
		return tableScrollPane;
	}
	


	public MlOrderTableModel getTableModel() {
		return sortingTableModel;
	}


	/**
	 * Liefert MesTable zurück
	 * @return the sortingTable
	 */
	public MesTable getOrderMaintSortingTable() {
		return tableScrollPane;
	}
	

	/**
	 * 
	 * @param treeData
	 */
	public void reloadTable(List<MlMatorderDO> treeData) {
		
		sortingTableModel.setValues(treeData);
	}


	/**
	 * Liefert das aktuell selektierte {@link MlMatorderDO MlMatorderDOs} 
	 *  
	 * @return {@link MlMatorderDO MlMatorderDOs} on selected row
	 */
	public MlMatorderDO getSelectedOrder() {
		
		LogHandler.debug("MesMlOrderTabelPanel.getSelectedOrder()");
		
		try {
			// A negative index means no row is selected; otherwise the index is looked up directly
			// in the model.
			int i = tableScrollPane.getSelectedRowSorted();
			if (i < 0) {
				return null;
			}
			
			MlMatorderDO wd = sortingTableModel.getValue(i);
			return wd;
			
		} catch (Exception e) {
			// Errors are shown to the user and null is returned, the same result as for no
			// selection.
			LogHandler.error("MesMlOrderTabelPanel.getSelectedOrder() failed!");
			MesOptionPane.showException(null, e);
			return null;
		}
	}


	/**
	 * Liefert alle aktuell selektierten {@link MlMatorderDO MlMatorderDOs} 
	 *  
	 * @return {@link MlMatorderDO MlMatorderDOs} on selected row
	 */
	public MlMatorderDO[] getSelectedOrders() {
		
		LogHandler.debug("MesMlOrderTabelPanel.getSelectedOrders()");
		
		try {
			int[] iRows = tableScrollPane.getSelectedRowsSorted();
			// Returns null rather than an empty array when nothing is selected. Each index is
			// looked up in the model in the order the table reports them.
			if (iRows.length == 0) {
				return null;
			}
			MlMatorderDO[] wdData = new MlMatorderDO[iRows.length];
			for (int i = 0; i < iRows.length; i++) {
				MlMatorderDO wd = sortingTableModel.getValue(iRows[i]);
				wdData[i] = wd;
			}
			return wdData;
			
		} catch (Exception e) {
			LogHandler.error("MesMlOrderTabelPanel.getSelectedOrders() failed!");
			MesOptionPane.showException(null, e);
			return null;
		}
	}


	private void selectHistEntry() {
		
		LogHandler.debug("MesMlOrderTabelPanel.selectHistEntry()");
		
		try {
			MlMatorderDO matOrder = getSelectedOrder();
			
			// Kein Workorder selektiert? -> Leeren
			if (matOrder == null) {
				mainDialog.getOrderHistTablePanel().getOrderMaintHistTableModel().removeAllValues();
				return;
			}
			
			// History is fetched through mainDialog by the order's matorder id on every call, with
			// no caching here.
			List<MlMatorderHistDO> histData = mainDialog.getOrderHistData(matOrder.getMatorderId());
			mainDialog.getOrderHistTablePanel().getOrderMaintHistTableModel().setValues(histData);
			
		} catch (Exception e) {
			LogHandler.error("MesMlOrderTabelPanel.selectHistEntry() failed!");
			MesOptionPane.showException(null, e);
		}
	}


	private void showHist() {
		
		LogHandler.debug("MesMlOrderTabelPanel.showHist()");
		
		// The panel and the divider are made visible before the history is loaded. The divider is
		// placed last, at the proportional position 0.7.
		mainDialog.getOrderHistTablePanel().setVisible(true);
		mainDialog.getMainTableSplitPane().setDividerVisible(true);
		selectHistEntry();
		mainDialog.getMainTableSplitPane().setDividerLocation(0.7);
	}


	private void hideHist() {

		LogHandler.debug("MesMlOrderTabelPanel.hideHist()");
		
		// Reverses showHist: the divider moves to the far end first, then it and the history panel
		// are hidden. The history rows are left as they were.
		mainDialog.getMainTableSplitPane().setDividerLocation(1.0);
		mainDialog.getMainTableSplitPane().setDividerVisible(false);
		mainDialog.getOrderHistTablePanel().setVisible(false);
	}


	public void createOrder() {

		LogHandler.debug("MesMlOrderTabelPanel.createWorkOrder()");

		// The chosen part is read after setVisible returns; a null result ends without creating an
		// order.
		PartSelectionDialog partSelectionDialog = new PartSelectionDialog(mainDialog);
		partSelectionDialog.setVisible(true);
		GloAdisDO adisDo = partSelectionDialog.getSelectedAdisDo();
		if (adisDo != null) {
			mainDialog.showOrderCreationDialog(adisDo);
		}
	}
	
	
	private void openOrder() {

		LogHandler.debug("MesMlOrderTabelPanel.openWorkOrder()");
		
		try {
			MlMatorderDO orderData = getSelectedOrder();
			
			if (orderData == null) {
				return;
			}
			
			mainDialog.showOrderCreationDialogForView(orderData);
			
		} catch (Exception e) {
			LogHandler.error("MesMlOrderTabelPanel.openWorkOrder() failed");
			MesOptionPane.showException(null, e);
		}

	}
	
	
	private void editOrder() {

		LogHandler.debug("MesMlOrderTabelPanel.editWorkOrder()");
		
		try {
			MlMatorderDO orderData = getSelectedOrder();
			
			if (orderData == null) {
				return;
			}
			
			mainDialog.editOrder(orderData);
			
		} catch (Exception e) {
			LogHandler.error("MesMlOrderTabelPanel.editWorkOrder() failed");
			MesOptionPane.showException(null, e);
		}
	}
	
	
	private void editOrderAttributes() {

		LogHandler.debug("MesMlOrderTabelPanel.editWorkOrder()");
		
		MlMatorderDO orderData = getSelectedOrder();
		
		if (orderData == null) {
			return;
		}
		
		mainDialog.editOrderAttributes(orderData);		
	}

	
	private void disableMenuItems() {

		// Items without permission are only disabled, not removed. Open and the history checkbox
		// stay enabled for everyone, while the attributes item follows attrEditEnabled.
		if (!MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_ORDER_CREATE)) {
			itemOrderNew.setEnabled( false );
		}
		if (!MesContext.instance().hasPermission(UserPermission.BIT_ADM_BERECHTIGUNG_ORDER_EDIT)) {
			itemOrderEdit.setEnabled( false );
		}	
		
		itemOrderEditAttributes.setEnabled(attrEditEnabled);
	}

	
	
	public class OrderHistListener implements ListSelectionListener {
		
	    public void valueChanged(ListSelectionEvent e) {
	    	
	        // Skips intermediate events while a selection is still changing, so the history loads
	        // once per final selection.
	        if ( e.getValueIsAdjusting() ) {
	        	return;
	        }
	        
	        if ( itemOrderHist.isSelected() ) {
	        	selectHistEntry();
	        }
        }
    }   
	

	
	/*
	 * (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
				
		// Commands match the strings set in initializeMenuItems. For hist, the checkbox state
		// after the click decides between showing and hiding the history.
		if (e.getActionCommand().equals("new")) {
			createOrder();
		}
		if (e.getActionCommand().equals("open")) {
			openOrder();
		}
		if (e.getActionCommand().equals("edit")) {
			editOrder();
		}
		if (e.getActionCommand().equals("editAttributes")) {
			editOrderAttributes();
		}
		if (e.getActionCommand().equals("hist")) {
			if (itemOrderHist.isSelected()) {
				showHist();
			}
			else {
				hideHist();
			}
		}
	}
}

/*
 * Shows serial-number records in a table, with two option checkboxes and a reload button, and lets
 * the user send the selected rows either to a work order or to a pool, depending on the parent
 * panel's mode. Child components are built lazily by getters, so each one is created once no
 * matter which getter runs first. One popup handler supplies the table's context menu and also
 * listens to that menu's single item. It sends the "assignSnrs" command through a selection-count
 * check before collecting record ids. After a transfer, and on reload, the parent's workplan panel
 * is asked to show serial numbers again, using the row limit from the serial-number table.
 */
package com.peldato.mes.admin.changeorder.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBox;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionListener;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiVSpace;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.admin.changeorder.domain.ChangeOrderSnrData;
import com.peldato.mes.admin.changeorder.presentation.model.ChangeOrderSelectSnrTableColumnModel;
import com.peldato.mes.admin.changeorder.presentation.model.ChangeOrderSelectSnrTableModel;
import com.peldato.mes.admin.snrpool.presentation.control.SnrPoolController;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPopupMenu;

public class ChangeOrderSelectSnrPanel extends GuiGridBagPanel {
	
	private static final long serialVersionUID = 3171193631521871981L;

	/**
	 * Created on first use and shared by the table panel and by the selection code that maps rows
	 * to records.
	 */
	private ChangeOrderSelectSnrTableModel snrTableModel;
	
	private EasyWorksSumTablePanel tableScrollPane;
	
	/**
	 * Source of the mode, the maximum selection count, the pool and the workplan panel that all
	 * actions here rely on.
	 */
	private ChangeOrderSelectMainPanel mainPanel;
	
	private GuiPopupMenu popupMenu;
	private SelSnrTablePopupHandler tablePopupHandler;
	
	private GuiMenuItem itemSnrToChangeOrder;
	
	private GuiCheckBox chbShowMaterSnr;
	private GuiCheckBox chbWithASDetails;
	
	private GuiButton btnRefresh;
	
	private GuiGridBagPanel chbPanel;
	private GuiGridBagPanel panel;
	
	public ChangeOrderSelectSnrPanel(ChangeOrderSelectMainPanel mainPanel) {
		LogHandler.debug("init ChangeOrderSelectSnrPanel");
		this.mainPanel = mainPanel;
		// Must run before initialize(), because building the table attaches tablePopupHandler; in
		// the other order the table would receive a null handler.
		initMenuItems();
		initialize();
	}
	
	private void initialize() {
		add(this.getPanel(), this.weight(1d, 1d));
	}
	
	private void initMenuItems() {		
		tablePopupHandler = new SelSnrTablePopupHandler();
		
		popupMenu = new GuiPopupMenu();
		
		itemSnrToChangeOrder = new GuiMenuItem(81025);
		itemSnrToChangeOrder.addActionListener(tablePopupHandler);
		// This string must match the one compared in SelSnrTablePopupHandler.actionPerformed, or
		// the item does nothing.
		itemSnrToChangeOrder.setActionCommand("assignSnrs");
		popupMenu.add(itemSnrToChangeOrder);

	}

	private GuiButton getBtnRefresh() {				
		if (btnRefresh == null) {
			btnRefresh = new GuiButton(GuiButton.RELOAD_ACTION);
			btnRefresh.createAddAction(GuiButton.RELOAD_ACTION, new GuiActionListener() {
				public void doAction(GuiAction action){
					if (action.equals(GuiButton.RELOAD_ACTION)) {
						// Reloading re-queries through the workplan panel and passes the table's
						// current row limit, so the refreshed list keeps the user's limit.
						mainPanel.getSelWorkplanPanel().showSnrs(mainPanel.getSelSnrPanel().getScrollPaneSnrTable().getEwTableLimitPanel().getRowLimit());
					}
				}
			});
		}				
		return btnRefresh;
	}	
	
	private GuiGridBagPanel getPanel(){
		if (panel == null) {
			panel = new GuiGridBagPanel(1);
			panel.add(this.getChbPanel());
			// The nested getPanel() call does not recurse, because the panel field was already
			// assigned above.
			panel.add(getScrollPaneSnrTable(), getPanel().weight(1d, 1d));			
		}
		return panel;
	}
	
	private GuiGridBagPanel getChbPanel() {
	    if (chbPanel == null) {
	    	chbPanel = new GuiGridBagPanel(4);	    		   
	    	chbPanel.add(this.getChbShowMasterSNR());
	    	chbPanel.add(this.getChbWithASDetails());
	    	// The spacer gets all the extra weight. The recursive getChbPanel() call returns the
	    	// field already set, the same pattern as getPanel().
	    	chbPanel.add(new GuiVSpace(), this.getChbPanel().weight(1d, 1d));
	    	chbPanel.add(getBtnRefresh());
	    }
	    return chbPanel;
	}
	
	public GuiCheckBox getChbShowMasterSNR() {
		if (chbShowMaterSnr == null) {			
			chbShowMaterSnr = new GuiCheckBox(65986);
		}
		return chbShowMaterSnr;
	}
	
	public GuiCheckBox getChbWithASDetails() {
		if (chbWithASDetails == null) {			
			chbWithASDetails = new GuiCheckBox(81775);
		}
		return chbWithASDetails;
	}

	public EasyWorksSumTablePanel getScrollPaneSnrTable() {
		if (tableScrollPane == null) {
			ChangeOrderSelectSnrTableColumnModel columnModel = new ChangeOrderSelectSnrTableColumnModel();
			
			// The column model is attached before the table panel is built from this model.
			getSnrTableModel().setColumnModel(columnModel);
				
			tableScrollPane = new EasyWorksSumTablePanel(getSnrTableModel(), mainPanel.getSelWorkplanPanel());
			tableScrollPane.masterTable.setPopupHandler(tablePopupHandler);
		}
			
		return tableScrollPane;
	}
	
	public ChangeOrderSelectSnrTableModel getSnrTableModel() {
		if (this.snrTableModel == null) {
			this.snrTableModel = new ChangeOrderSelectSnrTableModel(null);
		}
		return this.snrTableModel;
	}
	
	private void addSnrsToOrder() {
		LogHandler.debug("ChangeOrderSelectSnrPanel.addSnrsToOrder()");
		
		try {
			
		    // Each selected index is looked up as a record in the table model, so the ids follow
		    // the order of the returned array.
		    int[] selRows = this.getScrollPaneSnrTable().getSelectedRowsSorted();
		    
		    List<Long> snrIdList = new ArrayList<Long>();
		    		    			
			// With no rows selected, nothing is sent and no refresh happens.
			if (selRows.length > 0) {
				for (int selRow : selRows) {
					ChangeOrderSnrData snrData = this.getSnrTableModel().getRecord(selRow);
					snrIdList.add(snrData.getSnrId());
				}
											
				mainPanel.addSnrsToWorkorder(snrIdList);
								
				// The refresh is reached only if addSnrsToWorkorder returns normally; any
				// throwable skips it and goes to the handler below.
				mainPanel.getSelWorkplanPanel().showSnrs(mainPanel.getSelSnrPanel().getScrollPaneSnrTable().getEwTableLimitPanel().getRowLimit());
			}			
		} catch (Throwable th) {		
			LogHandler.error("ChangeOrderSelectSnrPanel.addSnrsToOrder() failed", th);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	private void addSnrsToPool() {
		LogHandler.debug("ChangeOrderSelectSnrPanel.addSnrsToPool()");
		
		try {			
		    int[] selRows = this.getScrollPaneSnrTable().getSelectedRowsSorted();
		    		    
		    List<Long> snrIdList = new ArrayList<Long>();
		    
			if (selRows.length > 0) {
				for (int selRow : selRows) {
					ChangeOrderSnrData snrData = this.getSnrTableModel().getRecord(selRow);
					snrIdList.add(snrData.getSnrId());
				}
				
				// A new controller is created on each call; no controller state is kept between
				// transfers.
				SnrPoolController snrPoolController = new SnrPoolController();
				
				snrPoolController.addSnrsToPool(mainPanel.getPool(), snrIdList);
				
				mainPanel.getSelWorkplanPanel().showSnrs(mainPanel.getSelSnrPanel().getScrollPaneSnrTable().getEwTableLimitPanel().getRowLimit());
			}			
		} catch (Exception th) {		
			LogHandler.error("ChangeOrderSelectSnrPanel.addSnrsToPool() failed", th);	
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	public class SelSnrTablePopupHandler implements EWPopupHandler {
		
		public JPopupMenu getPopupMenu() {
			// A value of -1 means no row is selected, which disables the only menu item before the
			// menu is shown.
			int selRow = getScrollPaneSnrTable().getSelectedRowSorted();
			
			if (selRow > -1) {	
				itemSnrToChangeOrder.setEnabled(true);
			} else {
				itemSnrToChangeOrder.setEnabled(false);				
			}
			return popupMenu;
        }
        
        public void actionPerformed(ActionEvent e) {
        	if (e.getActionCommand().equals("assignSnrs")){				
        		// In any mode other than these two, the command is ignored.
        		if (mainPanel.getMode() == ChangeOrderSelectMainPanel.MODE_ORDER) {
        			if (checkSnrCount()) {
        				addSnrsToOrder();
        			}
        		} else if (mainPanel.getMode() == ChangeOrderSelectMainPanel.MODE_POOL) {
        			if (checkSnrCount()) {
        				addSnrsToPool();
        			}
        		}
        	}
       	}				
	}
	
	// Shows a warning and returns false if more serial numbers are selected than allowed.
	private boolean checkSnrCount() {
		// Starts as true, so if the check itself throws, the error is reported and the caller
		// still proceeds with the transfer.
		boolean check = true;		
		try {
			
		    int[] selRows = this.getScrollPaneSnrTable().getSelectedRowsSorted();
		    		    			
			// For example, with a maximum of 5 and 7 rows selected, the check fails and the
			// warning message gets 7 and 5 as its arguments; exactly 5 rows would pass.
			if (selRows.length > mainPanel.getMaxSnrCount()) {
				check = false;
				GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(), 81025, new ResourceString(ResourcePool.getInstance().getMessage(81147, new Object[] {selRows.length, mainPanel.getMaxSnrCount()})));
			}			
		} catch (Throwable th) {		
			LogHandler.error("ChangeOrderSelectWorkplanPanel.checkSnrCount() failed", th);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
		
		return check;
	}
	
}

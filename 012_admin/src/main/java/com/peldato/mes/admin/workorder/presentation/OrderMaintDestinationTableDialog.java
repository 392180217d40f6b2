/*
 * Lists destinations in a top table and the selected destination's history in a bottom table that
 * starts hidden. A popup menu creates, opens or edits destinations through one reused
 * OrderMaintDestinationDialog, assigns or removes the selected destination on the work-order
 * position that the logistic dialog has selected, and toggles the history. All loading and saving
 * goes through OrderMaintLogisticDialog; after each change fillTable reloads the list. A selection
 * listener fills the history and enables the menu items that fit the selected row.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBoxMenuItem;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.table.GuiTable;
import com.peldato.mes.core.domain.entity.BdeWoPosDO;
import com.peldato.mes.core.domain.entity.MlDestinationDO;
import com.peldato.mes.core.domain.entity.MlDestinationHistDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class OrderMaintDestinationTableDialog extends GuiDialog {

	private static final long serialVersionUID = -5397394460468157918L;
	
	private OrderMaintLogisticDialog mainDialog;

	private OrderMaintDestinationDialog destDialog;
	
	private GuiSplitPane tableSplitPane;

	private GuiButton btnClose;
	private GuiAction actClose;

	private MesTable destTable;
	private MesTable destHistTable;

	private OrderMaintDestinationTableModel destTableModel;
	private OrderMaintDestinationHistTableModel destHistTableModel;
	
	private GuiMenuItem itemNew;
	private GuiMenuItem itemOpen;
	private GuiMenuItem itemEdit;
	private GuiMenuItem itemAdd;
	private GuiMenuItem itemRemove;
	private GuiCheckBoxMenuItem itemShowHist;
	
	/**
	 * doAction matches menu actions by these ids.
	 */
	private GuiActionId actIdNew = new GuiActionId(58009);
	private GuiActionId actIdOpen = new GuiActionId(56509);
	private GuiActionId actIdEdit = new GuiActionId(57274);
	private GuiActionId actIdShowHist = new GuiActionId(72757);
	private GuiActionId actIdAdd = new GuiActionId(82939);
	private GuiActionId actIdRemove = new GuiActionId(82940);

	
	

	/**
	 * mainDialog must be assigned before initialize, because building the table builds its model
	 * from mainDialog's selected position. fillTable runs last, after the menu items exist,
	 * because the selection listener touches those items.
	 */
	public OrderMaintDestinationTableDialog(OrderMaintLogisticDialog mainDialog) {
		super(mainDialog);
		LogHandler.debug("Calling OrderMaintDestinationTableDialog");
		this.mainDialog = mainDialog;
		initialize();
		initializeMenuItems();
		fillTable();
	}

	/**
	 * Initializes layout and buttons of this dialog.
	 */
	private void initialize() {
		LogHandler.debug("OrderMaintDestinationTableDialog.initialize()");
		
		this.setTitleTitle(82936);
		this.setTitleText(82937);
		this.add(getTableSplitPane());
		
		this.addButton(getCloseAction());
		this.setModal(true);
		this.setSize(new Dimension(562, 421));
		
	}

	
	private void initializeMenuItems() {
		LogHandler.debug("OrderMaintDestinationTableDialog.initializeMenuItems()");

		itemNew = new GuiMenuItem(new GuiAction(actIdNew, this));
		itemOpen = new GuiMenuItem(new GuiAction(actIdOpen, this));
		itemEdit = new GuiMenuItem(new GuiAction(actIdEdit, this));
		itemAdd = new GuiMenuItem(new GuiAction(actIdAdd, this));
		itemRemove = new GuiMenuItem(new GuiAction(actIdRemove, this));
		itemShowHist = new GuiCheckBoxMenuItem(new GuiAction(actIdShowHist, this));

		
		// The items are appended to the table's existing popup menu, after a separator.
		GuiPopupMenu popTable = this.getDestTable().getPopupMenu();
		popTable.addSeparator();
		popTable.add(itemNew);
		popTable.add(itemOpen);
		popTable.add(itemEdit);
		popTable.addSeparator();
		popTable.add(itemAdd);
		popTable.add(itemRemove);
		popTable.addSeparator();
		popTable.add(itemShowHist);
		
		// Only New stays enabled until a row is selected.
		itemShowHist.setEnabled(false);
		itemEdit.setEnabled(false);
		itemOpen.setEnabled(false);
		itemAdd.setEnabled(false);
		itemRemove.setEnabled(false);
		
	}

	private GuiSplitPane getTableSplitPane() {
		if (tableSplitPane == null) {
			tableSplitPane = new GuiSplitPane();
			tableSplitPane.setTopBottom(getDestTable(), getDestHistTable());
			// At 1.0 the top table takes all the space; showHist and hideHist switch between this
			// and an even split.
			tableSplitPane.setDividerLocation(1.0); // 1.0 = hist hidden
			tableSplitPane.setDividerVisible(false);
			getDestHistTable().setVisible(false);
 		}
		return tableSplitPane;
	}

	private GuiTable getDestTable() {
		if (destTable == null) {
			destTable = new MesTable(getDestTableModel());
			destTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			
			destTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// Intermediate events while the selection is still changing are ignored; only
					// the final selection is handled.
					if (!e.getValueIsAdjusting()) {
						
						MlDestinationDO destinationDO = getSelectedDestination();
						BdeWoPosDO woPosDO = mainDialog.getSelectedWoPos();
						
						if (null != destinationDO) {
							fillHistTable(destinationDO.getId());
							itemShowHist.setEnabled(true);
							itemEdit.setEnabled(true);
							itemOpen.setEnabled(true);
							// Add and Remove exclude each other. Remove is enabled only when the
							// row is the position's current dispatch destination: if
							// dispatchDestId is 7, selecting row 7 enables Remove, and selecting
							// row 8 enables Add.
							if (null != woPosDO && destinationDO.getId().equals(woPosDO.getDispatchDestId())) {
								itemAdd.setEnabled(false);
								itemRemove.setEnabled(true);
							}
							else {
								itemAdd.setEnabled(true);
								itemRemove.setEnabled(false);
							}
						}
						else {
							// With no selection, the history is cleared and every row-dependent
							// item is disabled.
							getDestHistTableModel().removeAllValues();
							itemShowHist.setEnabled(false);
							itemEdit.setEnabled(false);
							itemOpen.setEnabled(false);
							itemAdd.setEnabled(false);
							itemRemove.setEnabled(false);
						}
					}
				}
			});
		}
		return destTable;
	}
	
	public MlDestinationDO getSelectedDestination() {
		MlDestinationDO ret = null;
		// A value of -1 means no row is selected, and the method then returns null.
		int selRow = getDestTable().getSelectedRowSorted();
		if (selRow > -1) {
			ret = getDestTableModel().getValue(selRow);
		}
		return ret;
	}
	
	private MesTable getDestHistTable() {
		if (destHistTable == null) {
			destHistTable = new MesTable(getDestHistTableModel());
			destHistTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return destHistTable;
	}


	private OrderMaintDestinationTableModel getDestTableModel() {
		if (destTableModel == null) {
			// The model receives the position that is selected when the model is first built.
			BdeWoPosDO woPosDO = mainDialog.getSelectedWoPos();
			destTableModel = new OrderMaintDestinationTableModel(woPosDO);
		}
		return destTableModel;
	}
	
	
	private OrderMaintDestinationHistTableModel getDestHistTableModel() {
		if (destHistTableModel == null) {
			destHistTableModel = new OrderMaintDestinationHistTableModel();
		}
		return destHistTableModel;
	}
	
	public GuiButton getCloseButton() {
		if (btnClose == null) {
			btnClose = new GuiButton();
		}
		return btnClose;
	}
	private GuiAction getCloseAction() {
		if (null == actClose) {
			actClose = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
		}
		return actClose;
	}
	
	@Override
	public void doAction(GuiAction action) {

		// The checks are independent ifs; each action id matches one branch.
		if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) {
			setVisible(false);
		}
		
		if (action.getActionId().equals(actIdAdd)) {
			
			// Add destination to position
			BdeWoPosDO woPosDO = mainDialog.getSelectedWoPos();
			MlDestinationDO destinationDO = getSelectedDestination();

			if (null != woPosDO && null != destinationDO) {
				// Assigning stores the destination id on the position, persists it through
				// mainDialog and reloads the list.
				woPosDO.setDispatchDestId(destinationDO.getId());
				mainDialog.updateWoPos(woPosDO, "add destination to position");
				fillTable();
			}
			
		}
		
		if (action.getActionId().equals(actIdRemove)) {

			// remove destination from position
			BdeWoPosDO woPosDO = mainDialog.getSelectedWoPos();

			// Only a positive dispatch id is removed; -1 is the unassigned value that this check
			// and the selection listener rely on.
			if (null != woPosDO && woPosDO.getDispatchDestId() > 0) {
				woPosDO.setDispatchDestId(-1L);
				mainDialog.updateWoPos(woPosDO, "remove destination from position");
				fillTable();
			}
			
		}
		
		if(action.getActionId().equals(actIdNew)) {
			// The mode must be set before showing, because setMode fills the fields from the
			// current selection and sets the title.
			this.getDestinationDialog().setMode(2);
			this.getDestinationDialog().setVisible(true);
		}
		
		if(action.getActionId().equals(actIdOpen)) {
			this.getDestinationDialog().setMode(0);
			this.getDestinationDialog().setVisible(true);
		}
		
		if(action.getActionId().equals(actIdEdit)) {
			this.getDestinationDialog().setMode(1);
			this.getDestinationDialog().setVisible(true);
		}
		
		if(action.getActionId().equals(actIdShowHist)) {
			// Toggles the history based on the current visibility of the history table.
			if (this.getDestHistTable().isVisible()) {
				hideHist();
			}
			else {
				showHist();
			}
		}
	}


	private OrderMaintDestinationDialog getDestinationDialog() {
		if (destDialog == null) {
			// Created once and reused, so setMode resets its state on each use.
			destDialog = new OrderMaintDestinationDialog(this);
		}
		return destDialog;
	}
	
	
	// **********************************
	// DATA HANDLING
	// **********************************

	/**
	 * Fill table with destinations.
	 */
	private void fillTable() {
		LogHandler.debug("OrderMaintDestinationTableDialog.fillTable()");

		try {
			// Both tables are emptied; the history fills again only when a row is selected.
			getDestTableModel().removeAllValues();
			getDestHistTableModel().removeAllValues();
			
			// get all Destinations
			List<MlDestinationDO> destinations = mainDialog.getDestinations();
			
			if (null != destinations) {
				getDestTableModel().addAll(destinations);
			} else {
				// A null list leaves the destination table empty.
				getDestTableModel().removeAllValues();
			}
		} 
		catch (Throwable th) {
			LogHandler.error("OrderMaintDestinationTableDialog.fillTable() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	
	/**
	 * Fill history table for a destination.
	 * @param destinationId Destination id.
	 */
	private void fillHistTable(long destinationId) {
		
		LogHandler.debug("OrderMaintDestinationTableDialog.fillHistTable()");

		try {
			// The history for the previous destination is cleared before the new one is loaded.
			getDestHistTableModel().removeAllValues();
			
			// get history of the destination
			List<MlDestinationHistDO> destinations = mainDialog.getDestinationHist(destinationId);
			
			if (null != destinations) {
				getDestHistTableModel().addAll(destinations);
			} else {
				getDestHistTableModel().removeAllValues();
			}
		} 
		catch (Throwable th) {
			LogHandler.error("OrderMaintDestinationTableDialog.fillHistTable() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
	
	
	/**
	 * Show history table.
	 */
	private void showHist() {
		LogHandler.debug("OrderMaintDestinationTableDialog.showHist()");
		getDestHistTable().setVisible(true);
		getTableSplitPane().setDividerVisible(true);
		// An even split gives half the height to the history.
		getTableSplitPane().setDividerLocation(0.5);
	}
	
	
	/**
	 * Hide history table.
	 */
	private void hideHist() {
		LogHandler.debug("OrderMaintDestinationTableDialog.hideHist()");
		// The divider is moved and hidden before the table is hidden, mirroring showHist in
		// reverse.
		getTableSplitPane().setDividerLocation(1.0);
		getTableSplitPane().setDividerVisible(false);		
		getDestHistTable().setVisible(false);
	}

	/**
	 * Delegate create Destination to OrderMaintLogisticDialog.
	 * @param destinationDO Destination.
	 */
	public void createDestination(MlDestinationDO destinationDO) {
		LogHandler.debug("OrderMaintDestinationTableDialog.createDestination()");
		// After delegating, the list is reloaded, which also clears the history table.
		mainDialog.createDestination(destinationDO);
		this.fillTable();
	}

	/**
	 * Delegate update destination with change comment to OrderMaintLogisticDialog.
	 * @param destinationDO Destination.
	 * @param changeComment Comment about change.
	 */
	public void updateDestination(MlDestinationDO destinationDO, String changeComment) {
		LogHandler.debug("OrderMaintDestinationTableDialog.updateDestination()");
		// The change comment is passed through to mainDialog, and the list is reloaded afterwards.
		mainDialog.updateDestination(destinationDO, changeComment);
		this.fillTable();
	}

}

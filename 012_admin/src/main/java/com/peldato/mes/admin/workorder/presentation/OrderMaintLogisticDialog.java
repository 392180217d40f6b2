/*
 * Modal dialog that lists the delivery positions of one work order, with a history table hidden
 * beneath them. A popup menu on the positions table creates, views, edits and deletes positions,
 * toggles the history and opens the destination dialog. Data flows through the OrderMaintPanel
 * passed in: fillTable loads the positions for the charge number, selecting a row loads its
 * history through fillHistTable, and create, update and delete calls go back to that panel.
 * Construction order matters: initialize builds the layout and the table, initializeMenuItems adds
 * entries to that table's popup, and then the rows are loaded. The child dialogs are created
 * lazily and reused.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiCheckBoxMenuItem;
import com.peldato.gui.GuiLabelComponent;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiNumberLongField;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.table.GuiTable;
import com.peldato.mes.core.domain.entity.BdeWoPosDO;
import com.peldato.mes.core.domain.entity.BdeWoPosHistDO;
import com.peldato.mes.core.domain.entity.MlDestinationDO;
import com.peldato.mes.core.domain.entity.MlDestinationHistDO;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesI18nTextField;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class OrderMaintLogisticDialog extends GuiDialog {
	private static final long serialVersionUID = 2386126559435563064L;

	/** mainPanel faceplate */
	private OrderMaintPanel mainPanel;
	/**
	 * Created on first use and then reused, so doAction only changes its mode before showing it
	 * again.
	 */
	private OrderMaintPositionDialog posDialog;
	private OrderMaintDestinationTableDialog destTableDialog;

	/** Main faceplate panel */
	private GuiGridBagPanel dataPanel;
	private GuiGridBagPanel infoPanel;

	private MesTable woPosTable;
	private MesTable woPosHistTable;

	private OrderMaintLogisticTableModel woPosTableModel;
	private OrderMaintLogisticHistTableModel woPosHistTableModel;

	private GuiTextField txtWorkorder;
	private MesI18nTextField txtWorkorderDesc;
	private GuiNumberLongField txtWorkorderQty;
	private GuiButton btnClose;

	private GuiSplitPane tableSplitPane;

	private GuiAction actClose;
	private GuiActionId actIdNew = new GuiActionId(58009);
	private GuiActionId actIdOpen = new GuiActionId(56509);
	private GuiActionId actIdEdit = new GuiActionId(57274);
	private GuiActionId actIdShowHist = new GuiActionId(72757);
	private GuiActionId actIdDestination = new GuiActionId(82928);
	private GuiActionId actIdDelete = new GuiActionId(69953);

	private GuiMenuItem itemNew;
	private GuiMenuItem itemOpen;
	private GuiMenuItem itemEdit;
	private GuiMenuItem itemDelete;
	private GuiCheckBoxMenuItem itemShowHist;
	private GuiMenuItem itemDestiantion;

	/**
	 * Mode values passed to the position dialog's setMode by the New, Open and Edit actions.
	 */
	public static final int MODE_VIEW = 0;
	public static final int MODE_EDIT = 1;
	public static final int MODE_NEW = 2;

	private WorkorderData woData;
	
	public OrderMaintLogisticDialog(OrderMaintPanel mainPanel, WorkorderData woData) {
		super(MesContext.instance().getFrame());

		// open faceplate
		LogHandler.debug("Calling OrderMaintLogisticDialog", new Object[] {});
		this.mainPanel = mainPanel;
		this.woData = woData;

		initialize();
		initializeMenuItems();

		// Loads the positions for the work order's charge number before the header fields are
		// filled.
		fillTable(woData.getCharge().getChargeNr());

		if (woData != null) {
			txtWorkorder.setText(woData.getCharge().getChargeExt());
			txtWorkorderDesc.setText(woData.getCharge(), woData.getCharge()::getChargeBez);
			txtWorkorderQty.setValue(woData.getCharge().getMe());
		}
	}

	private void initialize() {
		LogHandler.debug("OrderMaintLogisticDialog.initialize()", new Object[] {});

		// The data panel builds the positions table with its selection listener, which
		// initializeMenuItems relies on later.
		add(getDataPanel());

		addButton(getCloseAction());

		setTitleTitle(82924); // Work Order Delivery Position
		setTitleText(82938); // Maintain Delivery Position for work order
		setModal(true);
		setSize(new java.awt.Dimension(800, 500));
	}

	private void initializeMenuItems() {
		LogHandler.debug("OrderMaintLogisticDialog.initializeMenuItems()", new Object[] {});

		itemNew = new GuiMenuItem(new GuiAction(actIdNew, this));
		itemOpen = new GuiMenuItem(new GuiAction(actIdOpen, this));
		itemEdit = new GuiMenuItem(new GuiAction(actIdEdit, this));
		itemShowHist = new GuiCheckBoxMenuItem(new GuiAction(actIdShowHist, this));
		itemDestiantion = new GuiMenuItem(new GuiAction(actIdDestination, this));
		itemDelete = new GuiMenuItem(new GuiAction(actIdDelete, this));

		// getWoPosTable returns the table already built by initialize, so the items are appended
		// to that table's popup menu after a separator.
		GuiPopupMenu popTable = getWoPosTable().getPopupMenu();

		popTable.addSeparator();
		popTable.add(itemNew);
		popTable.add(itemOpen);
		popTable.add(itemEdit);
		popTable.add(itemDelete);
		popTable.addSeparator();
		popTable.add(itemDestiantion);
		popTable.addSeparator();
		popTable.add(itemShowHist);

		// Every item except New starts disabled, because it needs a selected row; the selection
		// listener turns the items on and off.
		itemShowHist.setEnabled(false);
		itemDestiantion.setEnabled(false);
		itemEdit.setEnabled(false);
		itemOpen.setEnabled(false);
		itemDelete.setEnabled(false);
	}

	private GuiAction getCloseAction() {
		if (actClose == null) {
			// The close button's action uses CLOSE_ACTION_ID, which doAction answers by disposing
			// the dialog.
			actClose = getCloseButton().createAddAction(GuiButton.CLOSE_ACTION_ID, this);
		}
		return actClose;
	}

	/**
	 * Returns the data panel {@link GuiGridBagPanel}
	 * 
	 * @return data panel {@link GuiGridBagPanel}
	 */
	private GuiGridBagPanel getDataPanel() {
		if (dataPanel == null) {
			dataPanel = new GuiGridBagPanel(1);
			dataPanel.add(getInfoPanel(), dataPanel.fill(2));
			// Only the split pane gets weight 1,1, so it takes all extra space while the info
			// panel keeps its height.
			dataPanel.add(getTableSplitPane(), dataPanel.weight(1.0, 1.0).fill(1));
		}
		return dataPanel;
	}

	private GuiSplitPane getTableSplitPane() {
		if (tableSplitPane == null) {
			tableSplitPane = new GuiSplitPane();
			// Positions go on top and history below. With the divider at 1.0, the divider hidden
			// and the history table invisible, the positions table fills the whole area until
			// showHist is called.
			tableSplitPane.setTopBottom(getWoPosTable(), getWoPosHistTable());
			tableSplitPane.setDividerLocation(1.0);
			tableSplitPane.setDividerVisible(false);

			getWoPosHistTable().setVisible(false);
		}
		return tableSplitPane;
	}

	private GuiGridBagPanel getInfoPanel() {
		if (infoPanel == null) {
			infoPanel = new GuiGridBagPanel(2);
			infoPanel.add(new GuiLabelComponent(57355, getTxtWorkorder()), infoPanel.weight(1.0, 0));
			infoPanel.add(new GuiLabelComponent(57721, getTxtWorkorderDesc()), infoPanel.weight(1.0, 0));
			infoPanel.add(new GuiLabelComponent(75017, getTxtWorkorderQty()), infoPanel.weight(1.0, 0));
		}
		return infoPanel;
	}

	private GuiTable getWoPosTable() {
		if (woPosTable == null) {
			woPosTable = new MesTable(getWoPosTableModel());
			// Single selection lets getSelectedWoPos map the selection to exactly one row.
			woPosTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			woPosTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				@Override
				public void valueChanged(ListSelectionEvent e) {
					// Events sent while the selection is still adjusting are skipped, so history
					// is loaded once per final selection.
					if (!e.getValueIsAdjusting()) {

						BdeWoPosDO selectedPos = getSelectedWoPos();
						if (selectedPos != null) {
							fillHistTable(selectedPos.getId());
							itemShowHist.setEnabled(true);
							itemDestiantion.setEnabled(true);
							itemEdit.setEnabled(true);
							itemOpen.setEnabled(true);
							
							// A position with a positive actual quantity can never be deleted;
							// otherwise isDeletable decides. For example, actual quantity 5
							// disables Delete whatever isDeletable says, while a quantity of 0 or
							// null with isDeletable true enables it.
							if (selectedPos.getActualQty() != null && selectedPos.getActualQty() > 0) {
								itemDelete.setEnabled(false);
							} else {
								if (selectedPos.isDeletable()) {
									itemDelete.setEnabled(true);
								} 
								else {
									itemDelete.setEnabled(false);
								}
							}
						} else {
							// With no selection, the history table is cleared and every
							// row-dependent item is disabled again.
							getWoPosHistTableModel().removeAllValues();
							itemShowHist.setEnabled(false);
							itemDestiantion.setEnabled(false);
							itemEdit.setEnabled(false);
							itemOpen.setEnabled(false);
							itemDelete.setEnabled(false);
						}
					}
				}
			});
		}
		return woPosTable;
	}

	public BdeWoPosDO getSelectedWoPos() {
		BdeWoPosDO selectedPos = null;
		int selRow = getWoPosTable().getSelectedRowSorted();
		// A negative row index means nothing is selected, and the method then returns null.
		if (selRow > -1) {
			selectedPos = getWoPosTableModel().getValue(selRow);
		}
		return selectedPos;
	}

	public GuiTable getWoPosHistTable() {
		if (woPosHistTable == null) {
			woPosHistTable = new MesTable(getWoPosHistTableModel());
			woPosHistTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return woPosHistTable;
	}

	public OrderMaintLogisticTableModel getWoPosTableModel() {
		if (woPosTableModel == null) {
			woPosTableModel = new OrderMaintLogisticTableModel(this);
		}
		return woPosTableModel;
	}

	public OrderMaintLogisticHistTableModel getWoPosHistTableModel() {
		if (woPosHistTableModel == null) {
			woPosHistTableModel = new OrderMaintLogisticHistTableModel();
		}
		return woPosHistTableModel;
	}

	public GuiTextField getTxtWorkorder() {
		if (txtWorkorder == null) {
			txtWorkorder = new GuiTextField();
			txtWorkorder.setEnabled(false);
		}
		return txtWorkorder;
	}

	public MesI18nTextField getTxtWorkorderDesc() {
		if (txtWorkorderDesc == null) {
			txtWorkorderDesc = new MesI18nTextField("description");
			txtWorkorderDesc.setEnabled(false);
		}
		return txtWorkorderDesc;
	}

	public GuiNumberLongField getTxtWorkorderQty() {
		if (txtWorkorderQty == null) {
			txtWorkorderQty = new GuiNumberLongField();
			txtWorkorderQty.setEnabled(false);
		}
		return txtWorkorderQty;
	}

	public GuiButton getCloseButton() {
		if (btnClose == null) {
			btnClose = new GuiButton();
		}
		return btnClose;
	}

	@Override
	public void doAction(GuiAction action) {
		// Every action id is compared in turn against each branch.
		if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) {
			dispose();
		}
		if (action.getActionId().equals(actIdNew)) {
			// The same position dialog is reused, so its mode must be set before it is shown each
			// time.
			getPositionDialog().setMode(MODE_NEW);
			getPositionDialog().setVisible(true);
		}
		if (action.getActionId().equals(actIdOpen)) {
			getPositionDialog().setMode(MODE_VIEW);
			getPositionDialog().setVisible(true);
		}
		if (action.getActionId().equals(actIdEdit)) {
			getPositionDialog().setMode(MODE_EDIT);
			getPositionDialog().setVisible(true);
		}

		if (action.getActionId().equals(actIdDelete)) {
			// The panel deletes the position, and the row is then removed from the local model
			// without reloading the list.
			BdeWoPosDO selectedPos = getSelectedWoPos();
			mainPanel.deletePosition(selectedPos);
			getWoPosTableModel().removeValue(selectedPos);
		}

		if (action.getActionId().equals(actIdShowHist)) {
			// Toggles according to whether the history table is visible right now.
			if (getWoPosHistTable().isVisible()) {
				hideHist();
			} else {
				showHist();
			}
		}
		
		if (action.getActionId().equals(actIdDestination)) {
			getDestinationTableDialog().setVisible(true);
		}
		
	}
	
	private OrderMaintPositionDialog getPositionDialog() {
		if (posDialog == null) {
			posDialog = new OrderMaintPositionDialog(this);
		}
		return posDialog;
	}

	private OrderMaintDestinationTableDialog getDestinationTableDialog() {
		if (destTableDialog == null) {
			destTableDialog = new OrderMaintDestinationTableDialog(this);
		}
		return destTableDialog;
	}

	private void showHist() {
		LogHandler.debug("OrderMaintLogisticDialog.showHist()", new Object[] {});
		getWoPosHistTable().setVisible(true);
		// The divider is made visible and moved to the middle, so both tables share the height.
		getTableSplitPane().setDividerVisible(true);
		getTableSplitPane().setDividerLocation(0.5);
	}

	private void hideHist() {
		LogHandler.debug("OrderMaintLogisticDialog.hideHist()", new Object[] {});
		// Reverses showHist: the divider goes back to the bottom and is hidden before the history
		// table itself is hidden.
		getTableSplitPane().setDividerLocation(1.0);
		getTableSplitPane().setDividerVisible(false);
		getWoPosHistTable().setVisible(false);
	}
	
	public WorkorderData getWorkorderData() {
		return this.woData;
	}

	/**
	 * fill the workorder positions table
	 * 
	 */
	public void fillTable(long chargeNo) {

		LogHandler.debug("OrderMaintLogisticDialog.fillTables()", new Object[] {});

		try {
			// delete all values in the table model
			getWoPosTableModel().removeAllValues();
			getWoPosHistTableModel().removeAllValues();

			List<BdeWoPosDO> posList = mainPanel.getWorkorderPositions(chargeNo);

			// A null list leaves the positions table empty.
			if (posList != null) {
				// set the new values in the table model
				getWoPosTableModel().addAll(posList);
			} else { // no values in table
				getWoPosTableModel().removeAllValues();
			}

		} catch (Exception e) {
			LogHandler.error("OrderMaintLogisticDialog.fillTables() failed!", new Object[] {});
			MesOptionPane.showException(this, e);
		}
	}

	public void fillHistTable(long posId) {

		LogHandler.debug("OrderMaintLogisticDialog.fillHistTable()", new Object[] {});
		// Cleared before the try, so a failed load leaves the history table empty rather than
		// showing another position's history.
		getWoPosHistTableModel().removeAllValues();

		try {

			// Asks the main panel for the history rows of this position id.
			List<BdeWoPosHistDO> histList = mainPanel.getWorkorderPositionHist(posId);

			if (histList != null) {
				// set the new values in the table model
				getWoPosHistTableModel().addAll(histList);
			}

			else { // no values in table
				getWoPosHistTableModel().removeAllValues();
			}
		} catch (Exception e) {
			LogHandler.error("OrderMaintLogisticDialog.fillHistTable() failed!", new Object[] {});
			MesOptionPane.showException(this, e);
		}
	}
	
	public void createWoPos(BdeWoPosDO woPos) {
		LogHandler.debug("OrderMaintLogisticDialog.createWoPos()", new Object[] {});		

		// After the main panel stores the position, the table is reloaded from it so the new row
		// appears as it was stored.
		mainPanel.createWorkorderPosition(woPos);
		getWoPosTableModel().removeAllValues();
		fillTable(getWorkorderData().getCharge().getChargeNr());		
	}
	
	public void updateWoPos(BdeWoPosDO woPos, String changeComment) {
		LogHandler.debug("OrderMaintLogisticDialog.updateWoPos()", new Object[] {});		

		// Hands the position and change comment to the main panel; the positions table is not
		// reloaded here.
		mainPanel.updateWorkorderPosition(woPos, changeComment);
	}
	
	public void createDestination(MlDestinationDO destinationDO) {
		LogHandler.debug("OrderMaintLogisticDialog.createDestination()", new Object[] {});		

		// Destination create and update calls are passed straight to the main panel, with no
		// refresh of any table in this dialog.
		mainPanel.createDestination(destinationDO);
	}
	
	public void updateDestination(MlDestinationDO destinationDO, String changeComment) {
		LogHandler.debug("OrderMaintLogisticDialog.updateDestination()", new Object[] {});		

		mainPanel.updateDestination(destinationDO, changeComment);
	}
	
	public List<MlDestinationDO> getDestinations() {
		LogHandler.debug("OrderMaintLogisticDialog.getDestinations()", new Object[] {});		

		// Destination reads are answered by the main panel as well, so this dialog holds no
		// destination data of its own.
		return mainPanel.getDestinations();
	}
	
	public List<MlDestinationHistDO> getDestinationHist(long destinationId) {
		return mainPanel.getDestinationHist(destinationId);
	}
	
	public MlDestinationDO getDestinationForId(long destinationId) {
		return mainPanel.getDestinationForId(destinationId);
	}
	
}

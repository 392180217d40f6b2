/*
 * Builds the titled, scrollable panel that holds the repair order table and its right-click menu,
 * and passes the user's choices to the owning RepOrderMainPanel. The scroll pane, table, table
 * model and column model are created lazily by their getters, so each exists once, and the table
 * is wired to the model and column model on first access. A mouse listener enables or disables the
 * menu items from the selected record's state each time the table or its header is clicked. The
 * popup handler turns each menu command into a call on the main panel, then restores the row
 * selection and refreshes the serial number view.
 */
package com.peldato.mes.admin.repairorder.presentation;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.resource.ResourcePool;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/** Table panel for the work order table.
 * 
 */
public class RepOrderTablePanel extends GuiGridBagPanel {

	private static final long serialVersionUID = -3351368192567629L;

	/**
	 * Owner that carries out every menu action and supplies the services that give the table its
	 * person id. It must be set before getOrderTable first runs.
	 */
	private RepOrderMainPanel mainPanel;

	private JScrollPane tableScrollPane;
	private EasyWorksDefaultTable orderTable;
	private RepOrderTableModel orderTableModel;
	private RepOrderTableColumnModel orderTableColumnModel;
	private GuiPopupMenu tablePopup;
	/**
	 * The items are built in initMenuItems, but their listeners and popup membership are added
	 * only on the first getPopupMenu call.
	 */
	private GuiMenuItem menuItemCreate;
	private GuiMenuItem menuItemChangeVer;
	private GuiMenuItem menuItemEnd;
	private GuiMenuItem menuItemAdd;
	private GuiMenuItem menuItemShowTree;
	private GuiMenuItem menuItemLink;
	private GuiMenuItem menuItemWorkStep;

	/** Creates new <code>RepOrderTablePanel</code>.
	 * 
	 * @param mainPanel the main panel for this panel
	 */
	public RepOrderTablePanel(final RepOrderMainPanel mainPanel) {
		super();
		LogHandler.debug("Calling RepOrderTablePanel", new Object[0]);
		this.mainPanel = mainPanel;
		// initialize reaches mainPanel through getOrderTable, so the field is assigned first.
		initialize();
	}

	/** Initializing table panel. */
	private void initialize() {
		LogHandler.debug("RepOrderTablePanel.initialize()", new Object[0]);
		// getOrderTable creates the table, its model and its column model on this first call.
		this.getTableScrollPane().setViewportView(getOrderTable());
		this.add(this.getTableScrollPane(), weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
		this.initMenuItems();
		this.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73617)));
	}

	/** Returns table scroll pane.
	 * 
	 * @return table scroll pane
	 */
	private JScrollPane getTableScrollPane() {
		if (tableScrollPane == null) {
			tableScrollPane = new JScrollPane();
		}
		return tableScrollPane;
	}

	/** Returns order table.
	 * 
	 * @return order table
	 */
	public EasyWorksDefaultTable getOrderTable() {
		if (orderTable == null) {
			final RepOrderPopupHandler popupHandler = new RepOrderPopupHandler();
			final RepOrderTableMouseListener mouseListener = new RepOrderTableMouseListener();
			orderTable = new EasyWorksDefaultTable(getOrderTableColumnModel(), getOrderTableModel(), mainPanel.getServices()
					.getPersId());
			orderTable.addMouseListener(mouseListener);
			// The same listener also watches the header, so header clicks re-evaluate the menu
			// state too.
			orderTable.getTableHeader().addMouseListener(mouseListener);
			orderTable.setPopupHandler(popupHandler);
			// Single selection keeps the menu logic working on exactly one record.
			orderTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return orderTable;
	}

	/** Returns order table model.
	 * 
	 * @return order table model
	 */
	public RepOrderTableModel getOrderTableModel() {
		if (orderTableModel == null) {
			// Starts with no data, so getRowCount yields zero until setData supplies a list.
			// Building the model also loads the order type cache from the server.
			orderTableModel = new RepOrderTableModel(null);
		}
		return orderTableModel;
	}

	/** Returns the order table colum model.
	 * 
	 * @return order table colum model
	 */
	private RepOrderTableColumnModel getOrderTableColumnModel() {
		if (orderTableColumnModel == null) {
			orderTableColumnModel = new RepOrderTableColumnModel();
		}
		return orderTableColumnModel;
	}

	/** Initializing the menu items. */
	private void initMenuItems() {
		menuItemCreate = new GuiMenuItem(72754);
		menuItemAdd = new GuiMenuItem(73589);
		menuItemChangeVer = new GuiMenuItem(73633);
		menuItemEnd = new GuiMenuItem(73634);
		menuItemShowTree = new GuiMenuItem(73675);
		menuItemLink = new GuiMenuItem(73712);
		menuItemWorkStep = new GuiMenuItem(73719);
	}

	/** Popup handler for order panel.
	 * 
	 * 
	 */
	class RepOrderPopupHandler implements EWPopupHandler {

		/**
		 * @see com.peldato.gui.util.swing.EWPopupHandler#getPopupMenu()
		 */
		@Override
		public JPopupMenu getPopupMenu() {
			LogHandler.debug("RepOrderTablePanel.getPopupMenu()", new Object[0]);

			// Built once: repeating the wiring would register this handler again on each item, and
			// each click would then fire the action more than once.
			if (tablePopup == null) {
				tablePopup = new GuiPopupMenu();

				menuItemCreate.addActionListener(this);
				menuItemCreate.setActionCommand("new");
				menuItemAdd.addActionListener(this);
				menuItemAdd.setActionCommand("add");
				menuItemChangeVer.addActionListener(this);
				menuItemChangeVer.setActionCommand("change");
				menuItemEnd.addActionListener(this);
				menuItemEnd.setActionCommand("end");
				menuItemShowTree.addActionListener(this);
				menuItemShowTree.setActionCommand("show");
				menuItemLink.addActionListener(this);
				menuItemLink.setActionCommand("link");
				menuItemWorkStep.addActionListener(this);
				menuItemWorkStep.setActionCommand("workstep");

				// The popup order differs from the wiring order above: the work step item comes
				// before the link item.
				tablePopup.add(menuItemCreate);
				tablePopup.add(menuItemAdd);
				tablePopup.add(menuItemChangeVer);
				tablePopup.add(menuItemEnd);
				tablePopup.add(menuItemShowTree);
				tablePopup.add(menuItemWorkStep);
				tablePopup.add(menuItemLink);
			}

			return tablePopup;
		}

		/**
		 * @see com.peldato.gui.util.swing.EWPopupHandler#actionPerformed(java.awt.event.ActionEvent)
		 */
		@Override
		public void actionPerformed(final ActionEvent e) {
			// Captured before the action, so the same sorted row index can be reselected after the
			// main panel's step. The create command does not reselect.
			final int selRow = getOrderTable().getSelectedRowSorted();

			if (e.getActionCommand().equals("new")) {
				mainPanel.createRepairOrder();
			}
			if (e.getActionCommand().equals("add")) {
				mainPanel.callAddSnrDialog();
				getOrderTable().setRowSelected(selRow);
			}
			if (e.getActionCommand().equals("change")) {
				mainPanel.changeBomVersion();
				getOrderTable().setRowSelected(selRow);
			}
			if (e.getActionCommand().equals("end")) {
				mainPanel.endWorkOrder();
				getOrderTable().setRowSelected(selRow);
			}
			if (e.getActionCommand().equals("show")) {
				mainPanel.showWorkOrderTree();
				getOrderTable().setRowSelected(selRow);
			}
			if (e.getActionCommand().equals("link")) {
				mainPanel.callWPLinkDialog();
				getOrderTable().setRowSelected(selRow);
			}
			if (e.getActionCommand().equals("workstep")) {
				mainPanel.callWPDialog();
				getOrderTable().setRowSelected(selRow);
			}
			// Runs after every command, including unrecognised ones, to refresh the serial numbers
			// for the current selection.
			mainPanel.showSerialnumbersForWorkOrder();

		}
	}

	/** Returns the selected work order data.
	 * 
	 * @return selected work order data
	 */
	private BdeVAuftDO getSelectedWorkOrderData() {
		// Takes the table's sorted row index and fetches that record from the model. Any failure
		// is logged, reported as a client fault and yields null.
		LogHandler.debug("RepOrderTablePanel.getSelectedWorkOrderData()", new Object[0]);
		BdeVAuftDO vAuftDo = null;
		try {
			final int selRow = getOrderTable().getSelectedRowSorted();
			if (selRow > -1) {
				vAuftDo = getOrderTableModel().getRecord(selRow);
			}
		}
		catch (final Throwable th) {
			LogHandler.error("RepOrderTablePanel.getSelectedWorkOrderData() failed!", new Object[0]);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}

		return vAuftDo;
	}

	/** Returns if the selected order is an order net order, or not.
	 * 
	 * @return true if the selected order is an order net order; false otherwise
	 */
	private boolean isOrderNet() {
		final BdeVAuftDO vAuftDo = getSelectedWorkOrderData();
		if (vAuftDo != null) {
			// An order counts as net-related when it has an order net itself or a non-zero parent
			// order number. For example, no net and parent 0 gives false, while no net and parent
			// 17 gives true.
			if (!vAuftDo.isHasAuftragsnetz() && vAuftDo.getParentWaNr().longValue() == 0) {
				return false;
			}
			return true;
		}
		return false;
	}

	/** Returns if the order is finished, or not.
	 * 
	 * @return true if the order is finished; false otherwise
	 */
	private boolean isFinished() {
		final BdeVAuftDO vAuftDo = getSelectedWorkOrderData();
		if (vAuftDo != null) {
			// Finished means the status is exactly ENDED, so a null status counts as not finished.
			return BdeChargeDO.BEASTATUS.ENDED.equals(vAuftDo.getBeaStatus());
		}
		return false;
	}

	/** Mouse listener for order table.
	 * 
	 * 
	 */
	class RepOrderTableMouseListener extends MouseAdapter {

		/**
		 * @see java.awt.event.MouseAdapter#mousePressed(java.awt.event.MouseEvent)
		 */
		@Override
		public void mousePressed(final MouseEvent e) {
		}

		/**
		 * @see java.awt.event.MouseAdapter#mouseReleased(java.awt.event.MouseEvent)
		 */
		@Override
		public void mouseReleased(final MouseEvent e) {
		}

		/**
		 * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
		 */
		@Override
		public void mouseClicked(final MouseEvent e) {
			// With one row selected, the show tree item follows isOrderNet and the other items are
			// enabled only for unfinished orders; each check fetches the selected record again.
			// Otherwise every item but create is disabled and the serial number table is cleared.
			if (getOrderTable().getSelectedRowCount() == 1) {
				menuItemAdd.setEnabled(!isFinished());
				menuItemChangeVer.setEnabled(!isFinished());
				menuItemEnd.setEnabled(!isFinished());
				menuItemShowTree.setEnabled(isOrderNet());
				menuItemLink.setEnabled(!isFinished());
				menuItemWorkStep.setEnabled(!isFinished());
				mainPanel.showSerialnumbersForWorkOrder();
			} else {
				menuItemAdd.setEnabled(false);
				menuItemChangeVer.setEnabled(false);
				menuItemEnd.setEnabled(false);
				menuItemShowTree.setEnabled(false);
				menuItemLink.setEnabled(false);
				menuItemWorkStep.setEnabled(false);
				mainPanel.getSnrTablePanel().getSnrTableModel().setData(null);
			}
		}
	}

}

/*
 * Shows service-message search results in a single-selection table inside a titled scroll pane,
 * with a context menu offering new, open, edit and a new position. Table, models, scroll pane and
 * popup are created lazily on first access. Menu actions go through ServiceRepMainPanel, and it
 * decides on its b_sm_edit flag whether new, edit and position are allowed. After every menu
 * action and on qualifying clicks, the panel refreshes serial numbers and clears charge data in
 * the main panel's detail area. A mouse listener enables or disables the row-dependent menu items
 * from the current selection.
 */
package com.peldato.mes.admin.servicereport.presentation;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.dialog.MesOptionPane;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class ServiceRepSearchTablePanel extends GuiGridBagPanel {

	private static final long serialVersionUID = 2542358607897554830L;

	/**
	 * Owner panel that supplies the permission flag, the services used for the table's person id,
	 * and the detail panels refreshed after actions.
	 */
	private ServiceRepMainPanel mainPanel;

	private JScrollPane tableScrollPane;
	private EasyWorksDefaultTable searchTable;
	private ServiceRepSearchTableModel searchTableModel;
	private ServiceRepSearchTableColumnModel searchTableColumnModel;

	/**
	 * Stays null until the first popup request and is reused after that.
	 */
	private GuiPopupMenu tablePopup;

	/**
	 * The four menu items are created in initMenuItems. The mouse listener toggles open, edit and
	 * position, while new is never disabled.
	 */
	private GuiMenuItem menuItemNew;
	private GuiMenuItem menuItemOpen;
	private GuiMenuItem menuItemEdit;
	private GuiMenuItem menuItemPos;

	/**
	 * initMenuItems must run before any popup or click, because both dereference the menu item
	 * fields.
	 */
	public ServiceRepSearchTablePanel(ServiceRepMainPanel mainPanel) {
		LogHandler.debug("Calling ServiceRepSearchTablePanel");
		this.mainPanel = mainPanel;
		initialize();
		initMenuItems();
	}

	private void initialize() {
		LogHandler.debug("ServiceRepSearchTablePanel.initialize()");

		this.getTableScrollPane().setViewportView(getSearchTable());

		this.add(this.getTableScrollPane(), weight(1.0, 1.0).fill(GridBagConstraints.BOTH));
		this.setBorder(BorderFactory.createTitledBorder(ResourcePool.getInstance().getString(73581)));
	}

	private JScrollPane getTableScrollPane() {
		if (this.tableScrollPane == null) {
			this.tableScrollPane = new JScrollPane();
		}
		return this.tableScrollPane;

	}

	public EasyWorksDefaultTable getSearchTable() {
		if (this.searchTable == null) {
			ServiceRepPopupHandler popupHandler = new ServiceRepPopupHandler();
			SearchTableMouseListener mouseListener = new SearchTableMouseListener();

			// Building the table needs mainPanel.getServices() to be available already, since the
			// person id is read at this point.
			this.searchTable = new EasyWorksDefaultTable(getSearchTableColumnModel(), getSearchTableModel(),
					mainPanel.getServices().getPersId());
			this.searchTable.addMouseListener(mouseListener);
			// The same listener is also attached to the header, so header clicks re-evaluate the
			// menu state as well.
			this.searchTable.getTableHeader().addMouseListener(mouseListener);
			this.searchTable.setPopupHandler(popupHandler);
			// Single selection keeps getSelectedRowCount at 0 or 1. The listener's else branch
			// therefore means nothing is selected.
			this.searchTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return this.searchTable;
	}

	public ServiceRepSearchTableModel getSearchTableModel() {
		if (this.searchTableModel == null) {
			// Starts with a null list, so the table shows 0 rows until setData is called.
			this.searchTableModel = new ServiceRepSearchTableModel(null);
		}
		return this.searchTableModel;
	}

	private ServiceRepSearchTableColumnModel getSearchTableColumnModel() {
		if (this.searchTableColumnModel == null) {
			this.searchTableColumnModel = new ServiceRepSearchTableColumnModel();
		}
		return this.searchTableColumnModel;
	}

	/*
	 * Handles the opening of the contextmenu
	 */
	class ServiceRepPopupHandler implements EWPopupHandler {
		/**
		 * Listeners and action commands are registered only on the first call, so repeated popups
		 * never attach duplicate listeners. Items appear in the order new, open, edit, position.
		 */
		public JPopupMenu getPopupMenu() {
			if (tablePopup == null) {
				tablePopup = new GuiPopupMenu();

				menuItemOpen.addActionListener(this);
				menuItemOpen.setActionCommand("open");
				menuItemEdit.addActionListener(this);
				menuItemEdit.setActionCommand("edit");
				menuItemNew.addActionListener(this);
				menuItemNew.setActionCommand("new");
				menuItemPos.addActionListener(this);
				menuItemPos.setActionCommand("pos");

				tablePopup.add(menuItemNew);
				tablePopup.add(menuItemOpen);
				tablePopup.add(menuItemEdit);
				tablePopup.add(menuItemPos);

			}
			return tablePopup;
		}

		public void actionPerformed(ActionEvent e) {
			// The selection is captured before the action runs so it can be reapplied afterwards.
			// That happens for open, edit and position, but not for new.
			int selRow = getSearchTable().getSelectedRowSorted();
			if (e.getActionCommand().equals("new")) {
				newServiceMessage();
			}
			if (e.getActionCommand().equals("open")) {
				openServiceMessage();
				getSearchTable().setRowSelected(selRow);
			}
			if (e.getActionCommand().equals("edit")) {
				editServiceMessage();
				getSearchTable().setRowSelected(selRow);
			}
			if (e.getActionCommand().equals("pos")) {
				createNewPosition();
				getSearchTable().setRowSelected(selRow);
			}
			// Runs after every command, including denied ones and new.
			mainPanel.showSerialnumbersForWorkOrder();
			mainPanel.getSplitPanel().getServiceRepDescPanel().getServiceRepDescChargeTablePanel()
					.setChargeData(null);
		}
	}

	/**
	 * The integers are resource ids for the item labels.
	 */
	private void initMenuItems() {
		menuItemOpen = new GuiMenuItem(57911);
		menuItemEdit = new GuiMenuItem(56333);
		menuItemNew = new GuiMenuItem(72754);
		menuItemPos = new GuiMenuItem(73754);
	}

	/**
	 * Without b_sm_edit it shows only a warning and changes nothing. Any Throwable goes to
	 * MesExceptionHandler, so actionPerformed still continues with its refresh steps.
	 */
	private void newServiceMessage() {
		LogHandler.debug("ServiceRepSearchTablePanel.newServiceMessage()");

		try {

			if (mainPanel.b_sm_edit) {
				mainPanel.showEditCreateServiceMessageData(ServiceRepMainPanel.NEW);

			} else {
				MesOptionPane.showWarnDialog(this.mainPanel.getWorkplaceFrame(),
						57277, new ResourceString(73691));
				LogHandler.debug("Permission to edit service messages denied!");
			}

		} catch (Throwable th) {
			LogHandler.error("ServiceRepSearchTablePanel.newServiceMessage() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Same permission gate and error handling as newServiceMessage, but the dialog is opened in
	 * EDIT mode.
	 */
	private void editServiceMessage() {
		LogHandler.debug("ServiceRepSearchTablePanel.editServiceMessage()");

		try {

			if (mainPanel.b_sm_edit) {

				mainPanel.showEditCreateServiceMessageData(ServiceRepMainPanel.EDIT);

			} else {
				MesOptionPane.showWarnDialog(this.mainPanel.getWorkplaceFrame(),
						57277, new ResourceString(73691));
				LogHandler.debug("Permission to edit service messages denied!");
			}

		} catch (Throwable th) {
			LogHandler.error("ServiceRepSearchTablePanel.editServiceMessage() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Unlike new, edit and position, this path is not gated by b_sm_edit and always requests VIEW
	 * mode.
	 */
	private void openServiceMessage() {
		LogHandler.debug("ServiceRepSearchTablePanel.openServiceMessage()");

		try {

			mainPanel.showEditCreateServiceMessageData(ServiceRepMainPanel.VIEW);

		} catch (Throwable th) {
			LogHandler.error("ServiceRepSearchTablePanel.openServiceMessage() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Delegates to mainPanel.createNewPosition under the same b_sm_edit gate.
	 */
	private void createNewPosition() {
		LogHandler.debug("ServiceRepSearchTablePanel.createNewPosition()");
		try {

			if (mainPanel.b_sm_edit) {
				mainPanel.createNewPosition();
			} else {
				MesOptionPane.showWarnDialog(this.mainPanel.getWorkplaceFrame(),
						57277, new ResourceString(73691));
				LogHandler.debug("Permission to edit service messages denied!");
			}

		} catch (Throwable th) {
			LogHandler.error("ServiceRepSearchTablePanel.createNewPosition() failed!");
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/** Listens for mouse clicks in order to properly handle row selection */
	class SearchTableMouseListener extends MouseAdapter {
		public void mousePressed(MouseEvent e) {
		}

		public void mouseReleased(MouseEvent e) {
		}

		/**
		 * With one selected row it enables the row actions, clears the charge data and shows
		 * serial numbers. Otherwise it disables them and clears both the serial-number position
		 * data and the charge data.
		 */
		public void mouseClicked(MouseEvent e) {
			if (getSearchTable().getSelectedRowCount() == 1) {
				menuItemOpen.setEnabled(true);
				menuItemEdit.setEnabled(true);
				menuItemPos.setEnabled(true);
				mainPanel.getSplitPanel().getServiceRepDescPanel().getServiceRepDescChargeTablePanel()
						.setChargeData(null);
				mainPanel.showSerialnumbersForWorkOrder();
			} else {
				menuItemOpen.setEnabled(false);
				menuItemEdit.setEnabled(false);
				menuItemPos.setEnabled(false);
				mainPanel.getSplitPanel().getServiceRepDescPanel().getServiceRepDescSnrTablePanel().setPosData(null);
				mainPanel.getSplitPanel().getServiceRepDescPanel().getServiceRepDescChargeTablePanel()
						.setChargeData(null);
			}
		}
	}
}

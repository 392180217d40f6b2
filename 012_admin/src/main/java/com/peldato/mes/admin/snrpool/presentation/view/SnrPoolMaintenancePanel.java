/*
 * Builds the serial-number-pool maintenance view: a split pane with a search panel on top and,
 * below it, a pool table with a history table that can be shown or hidden. A load or select action
 * runs the current search through SnrPoolService and fills the pool table. Each completed change
 * of the table selection does two things: it enables or disables the popup menu items based on
 * user permissions and the selected pool's state, and it fetches that pool's history. Menu
 * commands either open a CreateEditSnrPoolDialog, call a SnrPoolService operation and then
 * reloadData, or pass the selected pool to the controller. The constructor must run init before
 * initMenuItems, because the menu setup reads the table panel field that init creates.
 */
package com.peldato.mes.admin.snrpool.presentation.view;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.GuiTextField;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.mes.admin.domain.SnrPoolService;
import com.peldato.mes.admin.snrpool.domain.SnrPoolSearchObject;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.MesLoadButton;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Pane for displaying snr pools
 */
public class SnrPoolMaintenancePanel extends GuiSplitPane implements ActionListener, ListSelectionListener {

	private static final long serialVersionUID = 3805704655606058545L;

	/**
	 * Controller that receives the selected pool for the details display and for assigning
	 * numbers.
	 */
	private SnrPoolMainTabPanel ctrl;

	private SnrPoolSearchPanel searchPanel;

	private SnrPoolTablePanel snrPoolTablePanel;

	private SnrPoolHistTablePanel snrPoolHistTablePanel;
	
	/**
	 * Inner split pane that holds the pool table on top and the history table below; it is built
	 * lazily by getTablePanel, which init calls.
	 */
	private GuiSplitPane tablePanel;

	private GuiMenuItem menuItemOpen;

	private GuiMenuItem menuItemEdit;

	private GuiMenuItem menuItemNew;

	private GuiMenuItem menuItemNewHeader;

	private GuiMenuItem menuItemAssign;

	private GuiMenuItem menuItemFinishPool;

	private GuiMenuItem menuItemRestartPool;

	private GuiMenuItem menuItemIdentAndAssign;

	private JCheckBoxMenuItem menuItemShowHist;

	private GuiMenuItem menuItemDelete;

	private GuiMenuItem menuItemShowDetails;

	/**
	 * Constructor of the class
	 */
	public SnrPoolMaintenancePanel(SnrPoolMainTabPanel controller) {
		this.ctrl = controller;
		// init has to come first, because it creates snrPoolTablePanel through getTablePanel and
		// initMenuItems reads that field directly.
		this.init();
		this.initMenuItems();
	}

	private void init() {
		// Panels
		this.setTopBottom(this.getSnrPoolSearchPanel(), this.getTablePanel());
		// Sets the outer divider at the search panel's minimum height, so the search area gets
		// just that height and the tables get the rest.
		this.setDividerLocation(getSnrPoolSearchPanel().getMinimumSize().height);
	}

	/**
	 * The null checks build each item only once. Open, Edit, ShowHist, Assign, Finish, Restart and
	 * IdentAndAssign start disabled, while New and NewHeader start enabled only with edit
	 * permission. Delete and ShowDetails are not disabled here, and the first selection change
	 * resets all of them through disableEnableMenuItems.
	 */
	private void initMenuItems() {
		if (this.menuItemOpen == null) {
			this.menuItemOpen = new GuiMenuItem(73507);
			this.menuItemOpen.addActionListener(this);
			this.menuItemOpen.setActionCommand("open");
			this.menuItemOpen.setEnabled(false);
		}

		if (this.menuItemEdit == null) {
			this.menuItemEdit = new GuiMenuItem(56333);
			this.menuItemEdit.addActionListener(this);
			this.menuItemEdit.setActionCommand("edit");
			this.menuItemEdit.setEnabled(false);
		}
		if (this.menuItemNew == null) {
			this.menuItemNew = new GuiMenuItem(72754);
			this.menuItemNew.addActionListener(this);
			this.menuItemNew.setActionCommand("new");
			// The permission is read once here; valueChanged can enable New again when several
			// rows are selected.
			if (MesContext.instance().getUser().hasPermission(UserPermission.BIT_BERECHTIGUNG_SNR_POOL_EDIT)) {
				this.menuItemNew.setEnabled(true);
			} else {
				this.menuItemNew.setEnabled(false);
			}
		}
		if (this.menuItemShowHist == null) {
			this.menuItemShowHist = new JCheckBoxMenuItem(ResourcePool.getInstance().getString(72757));
			this.menuItemShowHist.addActionListener(this);
			this.menuItemShowHist.setActionCommand("showHist");
			this.menuItemShowHist.setEnabled(false);
		}
		if (this.menuItemDelete == null) {
			this.menuItemDelete = new GuiMenuItem(69953);
			this.menuItemDelete.addActionListener(this);
			this.menuItemDelete.setActionCommand("delete");
		}
		if (this.menuItemShowDetails == null) {
			this.menuItemShowDetails = new GuiMenuItem(65448);
			this.menuItemShowDetails.addActionListener(this);
			this.menuItemShowDetails.setActionCommand("showDetails");
		}
		if (this.menuItemAssign == null) {
			this.menuItemAssign = new GuiMenuItem(81002);
			this.menuItemAssign.addActionListener(this);
			this.menuItemAssign.setActionCommand("assign");
			this.menuItemAssign.setEnabled(false);
		}
		if (this.menuItemFinishPool == null) {
			this.menuItemFinishPool = new GuiMenuItem(75097);
			this.menuItemFinishPool.addActionListener(this);
			this.menuItemFinishPool.setActionCommand("finish");
			this.menuItemFinishPool.setEnabled(false);
		}
		if (this.menuItemRestartPool == null) {
			this.menuItemRestartPool = new GuiMenuItem(81123);
			this.menuItemRestartPool.addActionListener(this);
			this.menuItemRestartPool.setActionCommand("restart");
			this.menuItemRestartPool.setEnabled(false);
		}
		if (this.menuItemIdentAndAssign == null) {
			this.menuItemIdentAndAssign = new GuiMenuItem(81127);
			this.menuItemIdentAndAssign.addActionListener(this);
			this.menuItemIdentAndAssign.setActionCommand("identifyAndAssign");
			this.menuItemIdentAndAssign.setEnabled(false);
		}

		if (this.menuItemNewHeader == null) {
			// Uses the same text key as menuItemNew, but is a separate instance, so the header
			// popup and the row popup each hold their own item; both lead to the same dialog in
			// actionPerformed.
			this.menuItemNewHeader = new GuiMenuItem(72754);
			this.menuItemNewHeader.addActionListener(this);
			this.menuItemNewHeader.setActionCommand("newHeader");
			if (MesContext.instance().getUser().hasPermission(UserPermission.BIT_BERECHTIGUNG_SNR_POOL_EDIT)) {
				this.menuItemNewHeader.setEnabled(true);
			} else {
				this.menuItemNewHeader.setEnabled(false);
			}
		}

		// snrPoolTablePanel is non-null here only because init already ran getTablePanel, which
		// created it.
		final GuiPopupMenu popHeader = this.snrPoolTablePanel.getSnrPoolTable().getHeaderPopupMenu();
		popHeader.addSeparator();
		popHeader.add(this.menuItemNewHeader);

		final GuiPopupMenu popTable = this.snrPoolTablePanel.getSnrPoolTable().getPopupMenu();
		popTable.addSeparator();
		popTable.add(this.menuItemNew);
		popTable.add(this.menuItemEdit);
		popTable.add(this.menuItemOpen);
		popTable.add(this.menuItemDelete);
		popTable.add(this.menuItemShowDetails);
		popTable.add(this.menuItemAssign);
		popTable.add(this.menuItemIdentAndAssign);
		popTable.addSeparator();
		popTable.add(this.menuItemFinishPool);
		popTable.add(this.menuItemRestartPool);
		popTable.addSeparator();
		popTable.add(this.menuItemShowHist);
	}

	private GuiSplitPane getTablePanel () {
		if (this.tablePanel == null) {
			this.tablePanel = new GuiSplitPane();
			this.tablePanel.setName("tablePanel");
			this.tablePanel.setDividerVisible(false);
			// The history panel starts hidden and the divider sits at 1.0, so the pool table fills
			// the inner pane until showHist is called.
			this.getSnrPoolHistTablePanel().setVisible(false);
			this.tablePanel.setTopBottom(this.getSnrPoolTablePanel(), this.getSnrPoolHistTablePanel());
			this.tablePanel.setDividerLocation(1.0);
		}
		return this.tablePanel;
	}

	@Override
	public void doAction(final GuiAction action) {

		// load or select: refill the pool table from the server
		if (action.getActionId().equals(MesLoadButton.LOAD_ACTION) || action.getActionId().equals(GuiTextField.SELECT_ACTION)) {
			// Both tables are cleared before the query, so an empty result or a failure leaves
			// them empty rather than showing stale rows.
			this.getSnrPoolTablePanel().getSnrPoolTableModel().removeAllValues();
			this.getSnrPoolHistTablePanel().getSnrPoolHistTableModel().removeAllValues();
			final SnrPoolSearchObject searchObject = this.getSnrPoolSearchPanel().getSnrPoolSearchObject();
			try {
				final List<GloSnrPoolDO> result = ServiceLocator.getService(SnrPoolService.class).getPool(MesContext.instance().getSessionContext(), searchObject);
				// With no result the user gets an info dialog. Returning from inside the try also
				// skips super.doAction below for this action.
				if (result == null || result.size() == 0) {
					GuiOptionPane.showInfoDialog(MesContext.instance().getFrame(), 57523);
					return;
				}
				this.getSnrPoolTablePanel().getSnrPoolTableModel().setValues(result);
				this.getSnrPoolTablePanel().getSnrPoolTable().doOptimaleSpaltenBreite(1000);
			} catch (final Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}

		// Every action reaches the parent handler, except a load or select that returned early on
		// an empty result.
		super.doAction(action);
	}

	private SnrPoolSearchPanel getSnrPoolSearchPanel() {
		if (this.searchPanel == null) {
			this.searchPanel = new SnrPoolSearchPanel(this);
		}
		return this.searchPanel;
	}

	public SnrPoolTablePanel getSnrPoolTablePanel() {
		if (this.snrPoolTablePanel == null) {
			this.snrPoolTablePanel = new SnrPoolTablePanel();
			// The selection listener is attached once, when the table panel is created, so
			// valueChanged runs for every selection change in the pool table.
			this.snrPoolTablePanel.getSnrPoolTable().getSelectionModel().addListSelectionListener(this);
		}
		return this.snrPoolTablePanel;
	}

	private SnrPoolHistTablePanel getSnrPoolHistTablePanel() {
		if (this.snrPoolHistTablePanel == null) {
			this.snrPoolHistTablePanel = new SnrPoolHistTablePanel();
		}
		return this.snrPoolHistTablePanel;
	}

	private void showHist() {
		this.getSnrPoolHistTablePanel().setVisible(true);
		// Makes the divider visible and moves it to 0.7, so the history table gets the lower part;
		// the 1.0 used when hiding pushes it fully to the bottom.
		this.tablePanel.setDividerVisible(true);
		this.tablePanel.setDividerLocation(0.7);
	}

	private void hideHist() {
		// Reverses showHist: the divider goes back to 1.0 and is hidden, then the history panel is
		// hidden.
		this.tablePanel.setDividerLocation(1.0);
		this.tablePanel.setDividerVisible(false);
		this.getSnrPoolHistTablePanel().setVisible(false);
	}

	/**
	 * aValid is true only when exactly one row is selected. selValid guards every state check
	 * below, because the state getters are called only after a selected pool with a non-null state
	 * is confirmed. For example, with edit permission, a single FINISHED pool gives Edit off,
	 * Restart on and Finish off, while a STARTED pool gives Edit off, Finish on and Restart off.
	 */
	private void disableEnableMenuItems(final boolean aValid) {
		final boolean selValid = this.getSelectedSnrPool() != null && this.getSelectedSnrPool().getSnrPoolState() != null;

		this.menuItemOpen.setEnabled(aValid);
		if (MesContext.instance().getUser().hasPermission(UserPermission.BIT_BERECHTIGUNG_SNR_POOL_EDIT)) {
			if ((selValid && this.getSelectedSnrPool().getSnrPoolState().equals(GloSnrPoolDO.SNRPOOLSTATE.FINISHED)) ||
					(selValid && this.getSelectedSnrPool().getSnrPoolState().equals(GloSnrPoolDO.SNRPOOLSTATE.STARTED))) {
				this.menuItemEdit.setEnabled(false);
			} else {
				this.menuItemEdit.setEnabled(true);
			}

			// Finish and Restart are mutually exclusive: only a finished pool can be restarted,
			// and any other state can be finished.
			if (selValid && this.getSelectedSnrPool().getSnrPoolState().equals(GloSnrPoolDO.SNRPOOLSTATE.FINISHED)) {
				this.menuItemRestartPool.setEnabled(aValid);
				this.menuItemFinishPool.setEnabled(false);
			} else {
				this.menuItemFinishPool.setEnabled(aValid);
				this.menuItemRestartPool.setEnabled(false);
			}
		} else {
			this.menuItemEdit.setEnabled(false);
			this.menuItemFinishPool.setEnabled(false);
			this.menuItemRestartPool.setEnabled(false);
		}
		this.menuItemShowHist.setEnabled(aValid);

		// The details permission controls ShowDetails, Assign and IdentAndAssign; Assign also
		// requires that the pool is not FINISHED.
		if (MesContext.instance().getUser().hasPermission(UserPermission.BIT_BERECHTIGUNG_SNR_POOL_DETAILS_EDIT)) {
			this.menuItemShowDetails.setEnabled(aValid);
			if (selValid && !this.getSelectedSnrPool().getSnrPoolState().equals(GloSnrPoolDO.SNRPOOLSTATE.FINISHED)) {
				this.menuItemAssign.setEnabled(aValid);
			} else {
				this.menuItemAssign.setEnabled(false);
			}
			// IdentAndAssign needs a charge number above zero, a pool that is not finished and at
			// least one assigned number. For example, charge 5 with 0 assigned numbers leaves it
			// disabled.
			if (selValid && this.getSelectedSnrPool().getChargeNr() > 0 && !this.getSelectedSnrPool().getSnrPoolState().equals(GloSnrPoolDO.SNRPOOLSTATE.FINISHED)) {
				if (this.getSelectedSnrPool().getQtyAssignedSnrs().intValue() > 0) {
					this.menuItemIdentAndAssign.setEnabled(aValid);
				} else {
					this.menuItemIdentAndAssign.setEnabled(false);
				}
			} else {
				this.menuItemIdentAndAssign.setEnabled(false);
			}
		} else {
			this.menuItemShowDetails.setEnabled(false);
			this.menuItemIdentAndAssign.setEnabled(false);
		}

		// Delete follows the same state rule as Edit, but is gated by the remove permission
		// instead of the edit permission.
		if (MesContext.instance().getUser().hasPermission(UserPermission.BIT_BERECHTIGUNG_SNR_POOL_REMOVE)) {
			if ((selValid && this.getSelectedSnrPool().getSnrPoolState().equals(GloSnrPoolDO.SNRPOOLSTATE.FINISHED)) ||
					(selValid && this.getSelectedSnrPool().getSnrPoolState().equals(GloSnrPoolDO.SNRPOOLSTATE.STARTED))) {
				this.menuItemDelete.setEnabled(false);
			} else {
				this.menuItemDelete.setEnabled(true);
			}
		} else {
			this.menuItemDelete.setEnabled(false);
		}

	}

	@Override
	public void actionPerformed(final ActionEvent e) {

		// The commands are tested one after another with independent ifs; each item sets a
		// distinct command, so one event matches one branch.
		if (e.getActionCommand().equals("showHist")) {
			if (this.menuItemShowHist.isSelected()) {
				this.showHist();
			} else {
				this.hideHist();
			}
		}

		// Both the row item and the header item open the dialog in NEW mode. The table is reloaded
		// once setVisible returns, so a newly created pool appears; view and edit do not reload.
		if (e.getActionCommand().equals("new") || e.getActionCommand().equals("newHeader")) {
			final CreateEditSnrPoolDialog dialog = new CreateEditSnrPoolDialog(this, CreateEditSnrPoolDialog.MODE.NEW);
			dialog.pack();
			dialog.setVisible(true);
			this.reloadData();
		}

		if (e.getActionCommand().equals("open")) {
			final CreateEditSnrPoolDialog dialog = new CreateEditSnrPoolDialog(this, CreateEditSnrPoolDialog.MODE.VIEW);
			dialog.pack();
			dialog.setVisible(true);
		}

		if (e.getActionCommand().equals("edit")) {
			final CreateEditSnrPoolDialog dialog = new CreateEditSnrPoolDialog(this, CreateEditSnrPoolDialog.MODE.EDIT);
			dialog.pack();
			dialog.setVisible(true);
		}

		if (e.getActionCommand().equals("delete")) {
			final GuiAction action = GuiOptionPane.showConfirmDialog(MesContext.instance().getFrame(), 81079);
			// The pool is deleted only if the user answered yes and a row is still selected, and
			// the service is addressed by the pool name.
			if (action.getActionId().equals(GuiButton.YES_ACTION_ID) && this.getSelectedSnrPool() != null) {
				this.deleteSnrPool(this.getSelectedSnrPool().getSnrPoolName());
				this.reloadData();
			}
		}

		if (e.getActionCommand().equals("showDetails")) {
			this.ctrl.setDetailsData(this.getSelectedSnrPool());
		}

		if (e.getActionCommand().equals("assign")) {
			this.ctrl.assignSnr(this.getSelectedSnrPool());
		}

		if (e.getActionCommand().equals("restart")) {
			this.restartPool(this.getSelectedSnrPool());
		}

		if (e.getActionCommand().equals("finish")) {
			this.finishPool(this.getSelectedSnrPool());
		}

		if (e.getActionCommand().equals("identifyAndAssign")) {
			this.identifyAndAssign(this.getSelectedSnrPool());
		}

	}

	private void deleteSnrPool(String aPoolName) {
		try {
			// Sends the plant id, the person id and a fixed reason text with the delete request; a
			// failure is reported and the caller still reloads.
			ServiceLocator.getService(SnrPoolService.class).deleteSnrPool(MesContext.instance().getSessionContext(), aPoolName, MesContext.instance().getWerkId(), MesContext.instance().getPersId(), "deleted by client");
		} catch (final Throwable th) {
			MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
		}
	}

	/**
	 * Does nothing for a null pool, and reloads only when the service call succeeds; finishPool
	 * and restartPool below follow the same pattern with the pool id.
	 */
	public void identifyAndAssign(GloSnrPoolDO pool) {
		if (pool != null) {
			try {
				ServiceLocator.getService(SnrPoolService.class).identifyAndAssign(MesContext.instance().getSessionContext(), pool, MesContext.instance().getPersId());
				this.reloadData();
			} catch (final Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
	}

	public void finishPool(GloSnrPoolDO pool) {
		if (pool != null) {
			try {
				ServiceLocator.getService(SnrPoolService.class).finishPool(MesContext.instance().getSessionContext(), pool.getId(), MesContext.instance().getPersId());
				this.reloadData();
			} catch (final Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
	}

	public void restartPool(GloSnrPoolDO pool) {
		if (pool != null) {
			try {
				ServiceLocator.getService(SnrPoolService.class).restartPool(MesContext.instance().getSessionContext(), pool.getId(), MesContext.instance().getPersId());
				this.reloadData();
			} catch (final Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
		}
	}

	/**
	 * getSelectedRowSorted returns a negative value when nothing is selected, and in that case
	 * this returns null without reading the selected value.
	 */
	public GloSnrPoolDO getSelectedSnrPool() {
		final int selRow = this.getSnrPoolTablePanel().getSnrPoolTable().getSelectedRowSorted();
		if (selRow > -1) {
			final GloSnrPoolDO snrPoolDO = (GloSnrPoolDO) this.getSnrPoolTablePanel().getSnrPoolTable().getSelectedValue();
			if (snrPoolDO != null) {
				return snrPoolDO;
			}
		}
		return null;
	}

	@Override
	public void valueChanged(final ListSelectionEvent e) {

		// Intermediate events during a drag are skipped, so the menus and the history update once
		// per completed selection change.
		if (e.getValueIsAdjusting()) {
			return;
		}
		if (this.getSnrPoolTablePanel().getSnrPoolTable().getSelectedRows().length == 1) {
			this.disableEnableMenuItems(true);
		} else if (this.getSnrPoolTablePanel().getSnrPoolTable().getSelectedRows().length == 0) {
			this.disableEnableMenuItems(false);
		} else if (this.getSnrPoolTablePanel().getSnrPoolTable().getSelectedRows().length > 1) {
			this.disableEnableMenuItems(false);
			if (MesContext.instance().getUser().hasPermission(UserPermission.BIT_BERECHTIGUNG_SNR_POOL_EDIT)) {
				this.menuItemNew.setEnabled(true);
			}
			this.menuItemEdit.setEnabled(false);
		} else {
			this.disableEnableMenuItems(false);
		}

		// Update history table
		final GloSnrPoolDO snrPoolDO = this.getSelectedSnrPool();

		if (snrPoolDO != null) {
			List<GloSnrPoolHistDO> snrPoolHist = null;
			try {
				snrPoolHist = ServiceLocator.getService(SnrPoolService.class).getSnrPoolHist(MesContext.instance().getSessionContext(), snrPoolDO.getId());
			} catch (Throwable th) {
				MesExceptionHandler.processThrowable(th, ExceptionSource.SERVER);
			}
			this.getSnrPoolHistTablePanel().getSnrPoolHistTableModel().setValues(snrPoolHist);
			this.getSnrPoolHistTablePanel().getSnrPoolHistTable().doOptimaleSpaltenBreite(1000);
		}

	}

	/**
	 * Reloads by running the load action, which reuses the current search criteria. The history
	 * model is cleared afterwards, so it stays empty until the next selection change.
	 */
	public void reloadData() {
		this.doAction(new GuiAction(MesLoadButton.LOAD_ACTION));
		this.getSnrPoolHistTablePanel().getSnrPoolHistTableModel().removeAllValues();
	}

}

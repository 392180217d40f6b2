/*
 * Shows change orders in two main tabs: the first holds a search panel above an order table and a
 * serial table, and the second holds a selection panel that stays disabled until assignSnr opens
 * it for one work order. Searches go through ChangeOrderController in pages. getOrderSearchData
 * stores the search parameter, start position and page size in shared fields, and nextPage and
 * prevoiusPage reuse them, so a search has to run before paging. Removing serials widens the
 * selection to whole multipanels and asks for confirmation before calling the controller;
 * assigning a serial acts on the row selected in the order table. Selecting the first tab again
 * clears and disables the selection tab.
 */
package com.peldato.mes.admin.changeorder.presentation.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiOptionPane;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.layout.GuiTabbedPane;
import com.peldato.gui.listener.PageingListener;
import com.peldato.mes.admin.changeorder.presentation.control.ChangeOrderController;
import com.peldato.mes.admin.workorder.presentation.MesAdminOrderPanel;
import com.peldato.mes.core.domain.entity.BdeOrderTypeDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrWithBdeChargeJoinObject;
import com.peldato.mes.core.snrpool.domain.AddSnrFailReason;
import com.peldato.mes.core.workorder.domain.SearchParameter;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.suite.MesToolBarAction;
import com.peldato.mes.gui.suite.MesToolBarListener;
import com.peldato.mes.util.constants.UserPermission;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Main panel for searching change orders and assigning serials to them.
 */
public class ChangeOrderMainPanel extends MesAdminOrderPanel implements PageingListener {

	private static final long serialVersionUID = -7126709684822019572L;

	private GuiTabbedPane mainTabbedPane;

	private GuiSplitPane mainSplitPane;

	private GuiSplitPane mainTableSplitPane;

	private ChangeOrderSearchPanel searchPanel;

	private ChangeOrderTablePanel changeOrderTablePanel;

	private ChangeOrderSnrTablePanel changeOrderSnrTablePanel;

	private ChangeOrderController changeOrderController;

	private ChangeOrderSelectMainPanel selectMainPanel;

	// Pageing
	private boolean pagingHasMore;

	/**
	 * Stays -1 until the first paged result arrives; afterwards it holds the 1-based start of the
	 * shown page, and pagingResultSize is added to it or subtracted from it to find the
	 * neighbouring page.
	 */
	private int pagingStartPosition = -1;

	private int pagingResultSize = -1;

	/**
	 * Last search parameter passed to getOrderSearchData; nextPage and prevoiusPage repeat the
	 * search with it.
	 */
	private SearchParameter pagingSParam;

	/**
	 * Page number shown in the limit panel; reset to 1 whenever a search starts at position 1.
	 */
	private int currentPagingPage = 1;

	public ChangeOrderMainPanel() {
		super(81286, 80976);
	}// ChangeOrderMainPanel

	protected void mesInitialize() {
		LogHandler.debug("init ChangeOrderMainPanel");

		// Must be created before getSelectionMainPanel runs, because the selection panel receives
		// this controller in its constructor and would otherwise get null.
		changeOrderController = new ChangeOrderController();

		mainTabbedPane = new GuiTabbedPane();
		mainTabbedPane.addTab(80976, getMainSplitPane());
		mainTabbedPane.addTab(80988, getSelectionMainPanel());
		// Tab switches arrive in doAction, which calls selectTab to reset the selection tab.
		this.createAddAction(GuiTabbedPane.TAB_SELECTED_ACTION, this);
		// The selection tab (index 1) stays disabled until assignSnr enables it for a chosen work
		// order.
		mainTabbedPane.getWrappedComponent().setEnabledAt(1, false);
		this.add(mainTabbedPane);
	}// mesInitialize

	@Override
	public boolean mesHasPermission() {
		return this.hasPermission(UserPermission.BIT_BERECHTIGUNG_SHOW_CHANGE_ORDER);
	}// mesHasPermission

	public ChangeOrderController getController() {
		return changeOrderController;
	}// getController

	public GuiSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new GuiSplitPane();
			mainSplitPane.setTopBottom(getSearchPanel(), getMainTableSplitPane());
			// The divider sits at the search panel's minimum height, and the serial table with its
			// divider starts hidden, so only the order table fills the lower area at first.
			mainSplitPane.setDividerLocation(getSearchPanel().getMinimumSize().height);
			getChangeOrderSnrTablePanel().setVisible(false);
			getMainTableSplitPane().setDividerVisible(false);
		}
		return mainSplitPane;
	}// getMainSplitPane

	public ChangeOrderSelectMainPanel getSelectionMainPanel() {
		if (selectMainPanel == null) {
			selectMainPanel = new ChangeOrderSelectMainPanel(changeOrderController, ChangeOrderSelectMainPanel.MODE_ORDER);
		}
		return selectMainPanel;
	}// getSelectionMainPanel

	public ChangeOrderSearchPanel getSearchPanel() {
		if (searchPanel == null) {
			searchPanel = new ChangeOrderSearchPanel(this);
		}
		return searchPanel;
	}// getSearchPanel

	public ChangeOrderTablePanel getChangeOrderTablePanel() {
		if (changeOrderTablePanel == null) {
			changeOrderTablePanel = new ChangeOrderTablePanel(this);
		}
		return changeOrderTablePanel;
	}// getChangeOrderTablePanel

	public GuiSplitPane getMainTableSplitPane() {
		if (mainTableSplitPane == null) {
			mainTableSplitPane = new GuiSplitPane();
			mainTableSplitPane.setTopBottom(getChangeOrderTablePanel(), getChangeOrderSnrTablePanel());
			mainTableSplitPane.setDividerLocation(1.0);
		}
		return mainTableSplitPane;
	}// getMainTableSplitPane

	public ChangeOrderSnrTablePanel getChangeOrderSnrTablePanel() {
		if (changeOrderSnrTablePanel == null) {
			changeOrderSnrTablePanel = new ChangeOrderSnrTablePanel(this);
		}
		return changeOrderSnrTablePanel;
	}// getChangeOrderSnrTablePanel

	public Map<Long, BdeOrderTypeDO> getOrderTypesHashMap() {
		return changeOrderController.getOrderTypesHashMap();
	}// getOrderTypesHashMap

	public Map<Long, String> getQtyUnitCodes() {
		return changeOrderController.getQtyUnitCodes();
	}// getQtyUnitCodes

	/**
	 * Queries one page of change orders and updates the paging fields and the limit panel's next
	 * and previous buttons. Only a PagingList result updates that state; any other result type
	 * returns an empty list. On any Throwable the error is reported and null is returned, which
	 * the paging methods treat as a signal to keep the current page.
	 */
	public PagingList<WorkorderData> getOrderSearchData(SearchParameter sParam, int startPos, int fetchSize) {
		LogHandler.debug("ChangeOrderMainPanel.getOrderSearchData()");

		PagingList<WorkorderData> orderList = new PagingList<WorkorderData>();

		try {
			// Stored before the query, so later page requests reuse this parameter even when the
			// query itself fails.
			pagingSParam = sParam;

			// Only the charge ext, customer order number and part number of the parameter are used
			// as filters.
			Object resultObject = changeOrderController.getChangeOrders(sParam.getChargeExt(), sParam.getCustomerOrderNo(), sParam.getPartNo(), startPos, fetchSize);
			if (resultObject instanceof PagingList) {
				orderList = (PagingList<WorkorderData>) resultObject;

				pagingHasMore = orderList.hasMore();
				pagingStartPosition = orderList.getStartPosition();
				pagingResultSize = orderList.getResultSize();
				this.getChangeOrderTablePanel().getScrollPaneOrderTable().getEwTableLimitPanel().setHasNextPage(pagingHasMore);
				// Start positions count from 1, so only a page that starts after position 1 has a
				// previous page. For example, a start of 51 with a page size of 50 enables the
				// previous button.
				this.getChangeOrderTablePanel().getScrollPaneOrderTable().getEwTableLimitPanel().setHasPreviousPage(pagingStartPosition > 1);
				if (startPos == 1) {
					currentPagingPage = 1;
					this.getChangeOrderTablePanel().getScrollPaneOrderTable().getEwTableLimitPanel().setCurrentPage(currentPagingPage);
				}
			}

			return orderList;
		} catch (Throwable th) {
			LogHandler.error("ChangeOrderMainPanel.getOrderSearchData() failed", th);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
			return null;
		}
	}// getOrderSearchData

	/**
	 * Remove snrs from ChangeOrder.
	 *
	 * @param chargeNo
	 * @param snrIdList
	 */
	public void removeSnrsFromChangeOrder(long chargeNo, List<Long> snrIdList) {
		LogHandler.debug("ChangeOrderMainPanel.removeSnrsFromChangeOrder()");

		try {
			// The serials already assigned to the order; a multipanel is widened only if all of
			// its serials appear in this list.
			List<GloChargeSnrDO> assignedSnrData = getAssignedSnrData(chargeNo);

			// Starts as a copy of the selection and grows by the missing multipanel siblings. The
			// contains check keeps ids unique, and the outer loop walks only the original
			// selection, so added siblings are not expanded again. Example: selecting 5 from a
			// fully assigned panel {5,6,7} gives 5,6,7 and sets isMultiPanelPartly.
			List<Long> completeSnrIdList = new ArrayList<Long>();
			boolean isMultiPanelPartly = false;

			// check multipanel and selected panel
			for (Long snrId : snrIdList) {
				completeSnrIdList.add(snrId);
			}
			for (Long snrId : snrIdList) {
				// snr already selected
				if (completeSnrIdList.contains(snrId)) {
					List<Long> multiPanelSnrIds = checkSnrMultiPanelRemoval(assignedSnrData, snrId);
					if (multiPanelSnrIds != null && multiPanelSnrIds.size() > 0) {
						for (Long multiPanelSnrId : multiPanelSnrIds) {
							if (!completeSnrIdList.contains(multiPanelSnrId)) {
								completeSnrIdList.add(multiPanelSnrId);
								isMultiPanelPartly = true;
							}
						}
					}
				}
			}

			// panel should bei removed completly
			if (isMultiPanelPartly) {
				String confirmString = ResourcePool.getInstance().getString(99497);
				GuiAction confirmAction = GuiOptionPane.showConfirmDialog(MesContext.instance().getFrame(), 99496,
						new ResourceString(confirmString));
				if (confirmAction.getActionId().equals(GuiButton.YES_ACTION_ID)) {
					LogHandler.debug("ChangeOrderMainPanel.removeSnrsFromChangeOrder(). Remove multipanel confirmed by User.");
				} else {
					LogHandler.debug("ChangeOrderMainPanel.removeSnrsFromChangeOrder(). Multipanel Remove canceld by User.");
					return;
				}
			} else {
				// ask user for serial removal
				String confirmString = ResourcePool.getInstance().getString(81115);
				GuiAction confirmAction = GuiOptionPane.showConfirmDialog(MesContext.instance().getFrame(), 81116,
						new ResourceString(confirmString));
				if (confirmAction.getActionId().equals(GuiButton.YES_ACTION_ID)) {
					LogHandler.debug("ChangeOrderMainPanel.removeSnrsFromChangeOrder(). Remove confirmed by User.");
				} else {
					LogHandler.debug("ChangeOrderMainPanel.removeSnrsFromChangeOrder(). Remove canceld by User.");
					return;
				}
			}

			List<AddSnrFailReason> failReasonList = new ArrayList<AddSnrFailReason>();
			// The controller returns one entry per serial it could not remove. The warning lists
			// them one per line as "snrExt - reason"; an empty or null list shows the success info
			// instead.
			failReasonList = changeOrderController.removeSnrsFromWorkorder(chargeNo, completeSnrIdList);

			if (failReasonList != null && failReasonList.size() > 0) {
				StringBuilder failString = new StringBuilder();
				for (AddSnrFailReason reason : failReasonList) {
					failString.append(reason.getSnrExt()).append(" - ").append(reason.getReason()).append("\n");
				}
				GuiOptionPane.showWarnDialog(MesContext.instance().getFrame(), 81117, new ResourceString(failString.toString()));
			} else {
				GuiOptionPane.showInfoDialog(MesContext.instance().getFrame(), 81118);
			}

		} catch (Throwable th) {
			LogHandler.error("ChangeOrderSelectMainPanel.removeSnrsFromChangeOrder() failed", th);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}// removeSnrsFromChangeOrder

	/**
	 * Check for removing multipanel serials.
	 *
	 * @param assignedSerials
	 * @param selectedSnrId
	 */
	private List<Long> checkSnrMultiPanelRemoval(List<GloChargeSnrDO> assignedSerials, long selectedSnrId) {
		LogHandler.debug("ChangeOrderSelectMainPanel.checkSnrMultiPanelRemoval()" + " selectedSnrId: " + selectedSnrId);

		// read multiPanel for serial
		List<Long> multiPanelSerials = getController().getMultiPanelSnr(selectedSnrId);

		// check serials
		if (multiPanelSerials != null && multiPanelSerials.size() > 0) {
			for (Long multiPanelSnr : multiPanelSerials) {
				boolean found = false;
				for (GloChargeSnrDO chargeSnrDO : assignedSerials) {
					if (chargeSnrDO.getSnrId().equals(multiPanelSnr)) {
						found = true;
						break;
					}
				}
				if (!found) {
					return null;
				}
			}
			return multiPanelSerials;
		}
		return null;
	}// checkSnrMultiPanelRemoval

	/**
	 * Get assigned serials for Workorder.
	 *
	 * @param chargeNo
	 * @return
	 */
	public List<GloChargeSnrDO> getAssignedSnrData(long chargeNo) {
		return changeOrderController.getSnrsForWorkorder(chargeNo);
	}// getAssignedSnrData

	public void showAssignedSnrData(List<GloChargeSnrDO> chargeSnrList) {
		getChangeOrderSnrTablePanel().getSnrTableModel().setData(chargeSnrList);
	}// showAssignedSnrData

	/**
	 * Opens the selection tab for one work order and fills its header from the charge. If there is
	 * no charge, it uses the PPS order's ext and part with an empty description. It clears all
	 * three selection tables and enables only the first sub-tab, so the user starts from order
	 * selection.
	 */
	public void assignSnr(WorkorderData woData) {
		LogHandler.debug("ChangeOrderMainPanel.assignSnr()");

		try {
			mainTabbedPane.getWrappedComponent().setEnabledAt(1, true);
			mainTabbedPane.setSelectedIndex(1);

			if (woData.getCharge() != null) {
				getSelectionMainPanel().getChangeOrderInfoField().setText(woData.getCharge().getChargeExt());
				getSelectionMainPanel().getChangeOrderDescField().setText(woData.getCharge(), woData.getCharge()::getChargeBez);
				getSelectionMainPanel().getChangeOrderPartField().setText(woData.getCharge().getArtikel());
			} else {
				getSelectionMainPanel().getChangeOrderInfoField().setText(woData.getPpsAuft().getWaExt());
				getSelectionMainPanel().getChangeOrderDescField().setText("");
				getSelectionMainPanel().getChangeOrderPartField().setText(woData.getPpsAuft().getArtikel());
			}
			getSelectionMainPanel().setWorkorder(woData);

			getSelectionMainPanel().getSelOrderPanel().getOrderTableModel().setData(null);
			getSelectionMainPanel().getSelWorkplanPanel().getWorkplanTableModel().setData(null);
			getSelectionMainPanel().getSelWorkplanPanel().getCbAllWorksteps().setSelected(false);
			getSelectionMainPanel().getSelSnrPanel().getSnrTableModel().setData(null);

			getSelectionMainPanel().getSelectionTabPane().getWrappedComponent().setEnabledAt(0, true);
			getSelectionMainPanel().getSelectionTabPane().getWrappedComponent().setEnabledAt(1, false);
			getSelectionMainPanel().getSelectionTabPane().getWrappedComponent().setEnabledAt(2, false);

			getSelectionMainPanel().getSelectionTabPane().getWrappedComponent().setSelectedIndex(0);

		} catch (Throwable th) {
			LogHandler.error("ChangeOrderMainPanel.getOrderSearchData() failed", th);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}// assignSnr

	/**
	 * Works on the selected row of the order table (sorted index) and requires that row to have a
	 * charge. A serial that readChargeSnr finds is added to that work order and counts as assigned
	 * once addSnrToWorkorder returns. An unknown serial is created and assigned through the
	 * controller only after the user confirms with YES. The method returns false when no row is
	 * selected, the row has no charge, or the user declines; the assign dialog uses this result to
	 * decide whether to clear its field.
	 */
	public boolean assignNewSnr(String snr) {
		LogHandler.debug("ChangeOrderMainPanel.assignNewSnr() " + snr);

		boolean isAssigned = false;

		int selRow = this.getChangeOrderTablePanel().getScrollPaneOrderTable().masterTable.getSelectedRowSorted();
		if (selRow > -1) {
			WorkorderData woData = this.getChangeOrderTablePanel().getOrderTableModel().getRecord(selRow);
			if (woData != null && woData.getCharge() != null) {
				GloChargeSnrWithBdeChargeJoinObject chargeSnrDO = changeOrderController.readChargeSnr(snr);

				if (chargeSnrDO != null) {
					this.addSnrToWorkorder(chargeSnrDO.getChargeSnrSnrId(), woData);
					isAssigned = true;
				} else {
					GuiAction confirmAction = GuiOptionPane.showConfirmDialog(MesContext.instance().getFrame(), 81131);
					if (confirmAction.getActionId().equals(GuiButton.YES_ACTION_ID)) {
						isAssigned = changeOrderController.assignNewSnr(snr, woData.getCharge().getChargeNr());
					}
				}
				// Runs after both branches, including when the user declined, as long as a charged
				// row was selected.
				this.getChangeOrderTablePanel().selectSnrEntry();
			}
		}
		return isAssigned;
	}// assignNewSnr

	public void addSnrToWorkorder(long snrId, WorkorderData woData) {
		LogHandler.debug("ChangeOrderMainPanel.addSnrToWorkorder()");

		try {
			// The controller takes a list, so the single serial id is wrapped in a one-element
			// list.
			List<Long> panelList = new ArrayList<Long>();
			List<Long> snrList = new ArrayList<Long>();
			snrList.add(snrId);
			getController().addSnrsToWorkorder(woData, snrList);
		} catch (Throwable th) {
			LogHandler.error("ChangeOrderMainPanel.addSnrToWorkorder() failed", th);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}// addSnrToWorkorder

	public void nextPage() {
		try {
			// The next start is the current start plus the last result size; for example, start 1
			// with size 50 requests position 51 with 50 rows. A null result means the query failed
			// and was already reported, so the table and page counter stay as they are.
			final PagingList<WorkorderData> nextOrders = this.getOrderSearchData(pagingSParam, pagingStartPosition + pagingResultSize, pagingResultSize);
			if (nextOrders == null) {
				return;
			}
			this.getChangeOrderTablePanel().reloadTable(nextOrders);
			this.getChangeOrderTablePanel().getScrollPaneOrderTable().getEwTableLimitPanel().enableRowLimit(pagingResultSize);
			currentPagingPage += 1;
			this.getChangeOrderTablePanel().getScrollPaneOrderTable().getEwTableLimitPanel().setCurrentPage(currentPagingPage);
			this.getChangeOrderTablePanel().getScrollPaneOrderTable().sumModel.tableChanged(null);
		} catch (Throwable th) {
			LogHandler.error("ChangeOrderMainPanel.nextPage() failed", th);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}// nextPage

	public void prevoiusPage() {
		try {
			// The previous start is the current start minus the last result size; for example,
			// start 51 with size 50 requests position 1.
			final PagingList<WorkorderData> previousOrders = this.getOrderSearchData(pagingSParam, pagingStartPosition - pagingResultSize, pagingResultSize);
			if (previousOrders == null) {
				return;
			}
			this.getChangeOrderTablePanel().reloadTable(previousOrders);
			this.getChangeOrderTablePanel().getScrollPaneOrderTable().getEwTableLimitPanel().enableRowLimit(pagingResultSize);
			// The page counter never goes below 1, even if the query is repeated from the first
			// page.
			if (currentPagingPage != 1) {
				currentPagingPage -= 1;
			}
			this.getChangeOrderTablePanel().getScrollPaneOrderTable().getEwTableLimitPanel().setCurrentPage(currentPagingPage);
			this.getChangeOrderTablePanel().getScrollPaneOrderTable().sumModel.tableChanged(null);
		} catch (Throwable th) {
			LogHandler.error("ChangeOrderMainPanel.prevoiusPage() failed", th);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}// prevoiusPage

	/**
	 * Resets the selection tab when the search tab is selected again.
	 */
	private void selectTab() {
		// Does something only when the first tab becomes selected; switching to the selection tab
		// changes nothing here. It clears the header fields, the chosen work order, the selection
		// tables and the selection order table's paging (page 0, no next or previous), so a later
		// assignSnr starts from an empty state.
		LogHandler.debug("ChangeOrderMainPanel.selectTab()");

		try {
			if (mainTabbedPane.getSelectedIndex() == 0) {
				getChangeOrderTablePanel().hideSnrs();
				mainTabbedPane.getWrappedComponent().setEnabledAt(1, false);
				getSelectionMainPanel().getChangeOrderInfoField().setText("");
				getSelectionMainPanel().getChangeOrderDescField().setText("");
				getSelectionMainPanel().getChangeOrderPartField().setText("");
				getSelectionMainPanel().setWorkorder(null);
				getSelectionMainPanel().getSelOrderPanel().getOrderTableModel().setData(null);
				getSelectionMainPanel().getSelOrderPanel().getScrollPaneOrderTable().getEwTableLimitPanel().setHasNextPage(false);
				getSelectionMainPanel().getSelOrderPanel().getScrollPaneOrderTable().getEwTableLimitPanel().setHasPreviousPage(false);
				getSelectionMainPanel().getSelOrderPanel().getScrollPaneOrderTable().getEwTableLimitPanel().setCurrentPage(0);
				getSelectionMainPanel().getSelOrderPanel().getScrollPaneOrderTable().getEwTableLimitPanel().enableRowLimit();
				getSelectionMainPanel().getSelWorkplanPanel().getWorkplanTableModel().setData(null);
				getSelectionMainPanel().getSelWorkplanPanel().getCbAllWorksteps().setSelected(false);
				getSelectionMainPanel().getSelSnrPanel().getSnrTableModel().setData(null);
			}
		} catch (Throwable th) {
			LogHandler.error("ChangeOrderMainPanel.selectTab() failed", th);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}// selectTab

	@Override
	public void doAction(GuiAction action) {
		// Only tab selection is handled; every other action id is ignored.
		if (action.getActionId().equals(GuiTabbedPane.TAB_SELECTED_ACTION)) {
			this.selectTab();
		}
	}// doAction

	/**
	 * The Print toolbar action reuses the export with no application name.
	 */
	@MesToolBarListener(value = { MesToolBarAction.Print })
	public void doPrint() {
		exportToHtml(null);
	}// doPrint

	@MesToolBarListener(value = { MesToolBarAction.Applications })
	public void exportToHtml(String extApp) {
		// On the first tab the order table is exported. Otherwise the export follows the selected
		// sub-tab: 0 is orders, 1 is workplan and 2 is serials, each with its own resource title.
		// Any other sub-tab index exports nothing.
		if (mainTabbedPane.getSelectedIndex() == 0) {
			this.getChangeOrderTablePanel().getScrollPaneOrderTable().masterTable.exportToApplication(extApp,
					ResourcePool.getInstance().getString(80976), null);
		} else if (this.getSelectionMainPanel().getSelectionTabPane().getSelectedIndex() == 0) {
			this.getSelectionMainPanel().getSelOrderPanel().getScrollPaneOrderTable().masterTable.exportToApplication(extApp,
					ResourcePool.getInstance().getString(70548), null);
		} else if (this.getSelectionMainPanel().getSelectionTabPane().getSelectedIndex() == 1) {
			this.getSelectionMainPanel().getSelWorkplanPanel().getScrollPaneWorkplanTable().masterTable.exportToApplication(extApp,
					ResourcePool.getInstance().getString(56495), null);
		} else if (this.getSelectionMainPanel().getSelectionTabPane().getSelectedIndex() == 2) {
			this.getSelectionMainPanel().getSelSnrPanel().getScrollPaneSnrTable().masterTable.exportToApplication(extApp,
					ResourcePool.getInstance().getString(73850), null);
		}
	}// exportToHtml
}

package com.peldato.mes.admin.changeorder.presentation.view;

import com.peldato.gui.GuiMenuItem;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiGridBagPanel;
import com.peldato.gui.layout.GuiPopupMenu;
import com.peldato.gui.layout.GuiSplitPane;
import com.peldato.gui.util.swing.EWPopupHandler;
import com.peldato.mes.admin.changeorder.domain.ChangeOrderProcessData;
import com.peldato.mes.admin.changeorder.presentation.model.ChangeOrderSelectOrderTableColumnModel;
import com.peldato.mes.admin.changeorder.presentation.model.ChangeOrderSelectOrderTableModel;
import com.peldato.mes.admin.changeorder.presentation.model.ChangeOrderSelectWorkOrderTableModel;
import com.peldato.mes.core.domain.entity.BdeChargeDO;
import com.peldato.mes.core.domain.entity.BdeVAuftDO;
import com.peldato.mes.core.domain.entity.GloSnrPoolDO;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.util.logging.LogHandler;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JPopupMenu;

/**
 * this is the panel of {@link ChangeOrderSelectMainPanel}
 * It offers a table with the charges of the previously selected pool
 *
 */
public class ChangeOrderSelectOrderPanel extends GuiSplitPane {

	private static final long serialVersionUID = -4212270861560563311L;
	// sub views which are arranged in this panel
	private ChangeOrderSelectOrderSearchPanel searchPanel;
	private GuiGridBagPanel orderTablePanel;

	private final ChangeOrderSelectMainPanel mainPanel;

	// table and its model
	private EasyWorksSumTablePanel tableScrollPane;

	private ChangeOrderSelectOrderTableModel orderTableModel;
	private ChangeOrderSelectWorkOrderTableModel workOrderTableModel;

	// table popup menu
	private GuiPopupMenu popupMenu;
	private SelOrderTablePopupHandler tablePopupHandler;

	// table menu items
	private GuiMenuItem itemShowWorkplan;

	/**
	 * instantiates this panel
	 *
	 * @param mainPanel
	 */
	public ChangeOrderSelectOrderPanel(final ChangeOrderSelectMainPanel mainPanel) {
		super();
		LogHandler.debug("init ChangeOrderSelectOrderPanel");
		this.mainPanel = mainPanel;
		initMenuItems();
		initialize();
	}

	/**
	 * sets up the layout of this panel
	 */
	private void initialize() {
		// The search panel is created first, so it exists when the table panel is built.
		this.setTopBottom(getSearchPanel(), getOrderTablePanel());
		// Places the divider so the search panel gets just its minimum height and the rest goes to
		// the table.
		this.setDividerLocation(getSearchPanel().getMinimumSize().height);
	}

	/**
	 * Method initMenuItems.
	 */
	private void initMenuItems() {
		// The handler must exist before the menu item and the table panel register it.
		tablePopupHandler = new SelOrderTablePopupHandler();

		popupMenu = new GuiPopupMenu();

		itemShowWorkplan = new GuiMenuItem(81005);
		itemShowWorkplan.addActionListener(tablePopupHandler);
		// The command string must match the one tested in actionPerformed.
		itemShowWorkplan.setActionCommand("showWorkplan");
		popupMenu.add(itemShowWorkplan);
	}

	/**
	 * gets the search panel and initializes it if necessary
	 *
	 * @return the search panel
	 */
	public ChangeOrderSelectOrderSearchPanel getSearchPanel() {
		if (searchPanel == null) {
			searchPanel = new ChangeOrderSelectOrderSearchPanel(mainPanel);
		}
		return searchPanel;
	}

	/**
	 * builds the table panel showing the orders and initializes it if necessary
	 *
	 * @return the order table panel
	 */
	public EasyWorksSumTablePanel getScrollPaneOrderTable() {
		if (tableScrollPane == null) {
			final ChangeOrderSelectOrderTableColumnModel columnModel = new ChangeOrderSelectOrderTableColumnModel();
			// The column model must be set before the table panel is built from the model.
			getOrderTableModel().setColumnModel(columnModel);
			// searchPanel is read directly and may still be null here unless getSearchPanel() ran
			// first; initialize() calls it before building the table panel.
			tableScrollPane = new EasyWorksSumTablePanel(orderTableModel, searchPanel);

			tableScrollPane.getEwTableLimitPanel().setVisible(true);
			tableScrollPane.getEwTableLimitPanel().enableRowLimit();

			tableScrollPane.masterTable.setPopupHandler(tablePopupHandler);
		}
		return tableScrollPane;
	}

	/**
	 * Method getOrderTablePanel.
	 * @return GuiGridBagPanel
	 */
	public GuiGridBagPanel getOrderTablePanel() {
		if (orderTablePanel == null) {
			orderTablePanel = new GuiGridBagPanel();
			orderTablePanel.add(getScrollPaneOrderTable(), orderTablePanel.weight(1.0f, 1.0f));
		}
		return orderTablePanel;
	}

	/**
	 * returns the table model for orders and initializes it if
	 * necessary.
	 *
	 * @return orderTableModel
	 */
	public ChangeOrderSelectOrderTableModel getOrderTableModel() {
		if (orderTableModel == null) {
			orderTableModel = new ChangeOrderSelectOrderTableModel(null);
		}
		return orderTableModel;
	}

	/**
	 * returns the table model for work orders and initializes it if
	 * necessary.
	 *
	 * @return workOrderTableModel
	 */
	public ChangeOrderSelectWorkOrderTableModel getWorkorderTableModel() {
		if (workOrderTableModel == null) {
			workOrderTableModel = new ChangeOrderSelectWorkOrderTableModel(null);
		}
		return workOrderTableModel;
	}

	/**
	 * handles all popup menu events
	 *
	 * @see com.peldato.gui.util.swing.EWPopupHandler#getPopupMenu()
	 */
	public class SelOrderTablePopupHandler implements EWPopupHandler {

		/**
		 * specifies the used popup menu and enables or disables menu items based on
		 * the row selected/clicked in the table
		 */
		@Override
		public JPopupMenu getPopupMenu() {
			int selRow = getScrollPaneOrderTable().getSelectedRowSorted();
			// disable work plan menu item by default
			itemShowWorkplan.setEnabled(false);

			// isShowWorkplan is only asked when a row is selected.
			if (selRow > -1 && isShowWorkplan()) {
				// enable work plan menu item
				itemShowWorkplan.setEnabled(true);
			}
			return popupMenu;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// check all actions of the items of the main popup menu
			if (e.getActionCommand().equals("showWorkplan")) {
				showWorkplan();
			}
		}
	}

	/**
	 * this method checks if the work plans of the selected charges can be shown
	 *
	 * @return boolean true in this case
	 */
	private boolean isShowWorkplan() {

		GloSnrPoolDO.SNRPOOLTYP snrPoolTyp = GloSnrPoolDO.SNRPOOLTYP.UNKNOWN;
		if (mainPanel.getPool() != null) {
			snrPoolTyp = mainPanel.getPool().getSnrPoolTyp();
		}

		Set<BdeChargeDO.BEASTATUS> allowedStated = new HashSet<BdeChargeDO.BEASTATUS>();
		allowedStated.add(BdeChargeDO.BEASTATUS.STARTED);
		// Repair order pools also allow ended charges; all other pool types, including an unknown
		// one when no pool is set, allow only started charges.
		if (snrPoolTyp.equals(GloSnrPoolDO.SNRPOOLTYP.REPAIR_ORDER)) {
			allowedStated.add(BdeChargeDO.BEASTATUS.ENDED);
		}

		// The item is enabled as soon as one selected row has an allowed status, so a mixed
		// selection still shows it; an empty selection yields false.
		boolean isShow = false;

		// get rows selected
		int[] selRows = getScrollPaneOrderTable().getSelectedRowsSorted();

		// The rows index the work order model in MODE_ALL and the order model otherwise, so the
		// mode has to match the model currently shown, or getRecord reads the wrong data.
		if (this.getSearchPanel().getMode() == ChangeOrderSelectOrderSearchPanel.MODE_ALL) {
			for (int i : selRows) {
				WorkorderData woData = getWorkorderTableModel().getRecord(i);
				// Work orders without a charge are skipped and can never enable the menu item.
				if (woData.getCharge() != null) {
					if (allowedStated.contains(woData.getCharge().getBeaStatus())) {
						isShow = true;
						break;
					}
				}
			}
		} else {
			for (int i : selRows) {
				BdeVAuftDO vAuftData = getOrderTableModel().getRecord(i);
				if (allowedStated.contains(vAuftData.getBeaStatus())) {
					isShow = true;
					break;
				}
			}
		}

		return isShow;
	}

	/**
	 * Method showWorkplan.
	 */
	public void showWorkplan() {

		LogHandler.debug("ChangeOrderSelectOrderPanel.showWorkplan()");

		if (this.getSearchPanel().getMode() == ChangeOrderSelectOrderSearchPanel.MODE_ALL) {
			this.showWorkplanForWorkorderData();
		} else {
			this.showWorkplanForVAuft();
		}
	}

	/**
	 * Method showWorkplanForVAuft.
	 */
	private void showWorkplanForVAuft() {
		LogHandler.debug("ChangeOrderSelectOrderPanel.showWorkplanForVAuft()");

		try {
			List<ChangeOrderProcessData> processStateList = null;

			// build list with mo numbers
			List<Long> chargeNoList = new ArrayList<Long>();

			// get rows selected
			int[] selRows = getScrollPaneOrderTable().getSelectedRowsSorted();

			HashMap<Long,BdeVAuftDO> orderMap = new HashMap<Long,BdeVAuftDO>();

			for (int i : selRows) {
				chargeNoList.add(getOrderTableModel().getRecord(i).getChargeNr());
				// Rows sharing a charge number keep only the last record in the map, while the
				// number stays twice in chargeNoList.
				orderMap.put(getOrderTableModel().getRecord(i).getChargeNr(), getOrderTableModel().getRecord(i));
			}

			// get workplans
			processStateList = mainPanel.getProcessStateData(chargeNoList);

			if (processStateList != null && processStateList.size() > 0) {
				// update ProcessData
				for (ChangeOrderProcessData data : processStateList) {
					long chargeNo = data.getChargeNo();
					// The service is expected to return only charge numbers that were requested,
					// so the lookup finds the row that supplied them; an unknown number yields
					// null and throws, which the catch below reports.
					BdeVAuftDO auftDO = orderMap.get(chargeNo);

					data.setBart(auftDO.getBArt());
					data.setChargeExt(auftDO.getChargeExt());
					data.setPartNo(auftDO.getArtikel());
					// The version text joins both parts with " - ", e.g. version 3 and fart "A"
					// give "3 - A".
					data.setProductVersion(auftDO.getArtStkVers() + " - " + auftDO.getArtFart());
				}
			}

			// Called even when processStateList is null or empty, so the view must accept both.
			mainPanel.showWorkplanData(processStateList);
		} catch (Throwable th) {
			LogHandler.error("ChangeOrderSelectOrderPanel.showWorkplanForVAuft() failed", th);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}

	/**
	 * Method showWorkplanForWorkorderData.
	 */
	private void showWorkplanForWorkorderData() {
		LogHandler.debug("ChangeOrderSelectOrderPanel.showWorkplanForWorkorderData()");

		try {
			List<ChangeOrderProcessData> processStateList = null;

			// build list with mo numbers
			List<Long> chargeNoList = new ArrayList<Long>();

			// get rows selected
			int[] selRows = getScrollPaneOrderTable().getSelectedRowsSorted();

			HashMap<Long,WorkorderData> orderMap = new HashMap<Long, WorkorderData>();

			for (int i : selRows) {
				WorkorderData woData = getWorkorderTableModel().getRecord(i);
				if (woData.getCharge() != null) {
					chargeNoList.add(woData.getCharge().getChargeNr());
					orderMap.put(woData.getCharge().getChargeNr(), getWorkorderTableModel().getRecord(i));
				}
			}

			// Without a selected row that has a charge no request is made and the workplan view is
			// left unchanged, unlike the other mode, which always passes its result on.
			if (chargeNoList.size() > 0) {
				// get workplans
				processStateList = mainPanel.getProcessStateData(chargeNoList);

				if (processStateList != null && processStateList.size() > 0) {
					// update ProcessData
					for (ChangeOrderProcessData data : processStateList) {
						long chargeNo = data.getChargeNo();
						// Every processed charge number must be a key in orderMap; a process entry
						// whose charge was not collected above would give a null here and fail on
						// getPpsAuft().
						WorkorderData auftDO = orderMap.get(chargeNo);

						data.setBart(auftDO.getPpsAuft().getBArt());
						data.setChargeExt(auftDO.getCharge().getChargeExt());
						data.setPartNo(auftDO.getCharge().getArtikel());
						data.setProductVersion(auftDO.getPpsAuft().getArtStkVers() + " - " + auftDO.getPpsAuft().getArtFart());
					}
				}

				// May pass null or an empty list when the service found nothing.
				mainPanel.showWorkplanData(processStateList);
			}
		} catch (Throwable th) {
			LogHandler.error("ChangeOrderSelectOrderPanel.showWorkplanForWorkorderData() failed", th);
			MesExceptionHandler.processThrowable(th, ExceptionSource.CLIENT);
		}
	}
}

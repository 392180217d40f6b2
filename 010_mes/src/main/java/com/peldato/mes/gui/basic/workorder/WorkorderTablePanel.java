/*
 * Shows work orders in a table and keeps the lookup data that goes with it: order types by id and
 * short quantity-unit names by code. The constructor loads both lookups from the server, creates
 * the FRTG steering combo box, then builds the table once and adds it to the panel. The lookups
 * are filled before the table model is created with a reference to this panel, so its getters
 * return loaded maps by then. Row selection is single-row and is reported to the search dialog.
 * reloadTable later swaps in each new result page.
 */
package com.peldato.mes.gui.basic.workorder;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.BasicService;
import com.peldato.mes.core.domain.entity.BdeOrderTypeDO;
import com.peldato.mes.core.domain.mig.dataobjects.glo.Code;
import com.peldato.mes.core.workorder.domain.WorkorderData;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.basic.table.view.EasyWorksDefaultTable;
import com.peldato.mes.gui.basic.table.view.EasyWorksSumTablePanel;
import com.peldato.mes.gui.combobox.MesFRTGSteuererComboBox;
import com.peldato.util.collection.PagingList;
import com.peldato.util.logging.LogHandler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;

/**
 * Panel with the table view.
 */
public class WorkorderTablePanel extends GuiBorderPanel {

	private static final long serialVersionUID = -82525250964303675L;

	private WorkorderTableColumnModel workorderTableColumnModel;
	private EasyWorksSumTablePanel tableScrollPane;
	public WorkorderTableModel workorderTableModel;
	private HashMap<Long, BdeOrderTypeDO> bdeorderTypeHashMap;
	private HashMap<Long, String> qtyUnits;
	private MesFRTGSteuererComboBox frtgSteuerCombo;
	private MesWorkorderSearchDialog workorderSearchDialog;
	private DefaultListSelectionModel plSelectionModel;

	/**
	 * Construct WorkorderTablePanel object.
	 */
	public WorkorderTablePanel(MesWorkorderSearchDialog aMesWorkorderSearchDialog) {

		LogHandler.debug("Calling WorkorderTablePanel");
		workorderSearchDialog = aMesWorkorderSearchDialog;
		// Both lookups are loaded once here; neither is refreshed later, so order types or units
		// changed on the server after construction stay unseen by this panel.
		bdeorderTypeHashMap = getOrderTypesHashMap();
		qtyUnits = getQtyUnitCodes();
		frtgSteuerCombo = new MesFRTGSteuererComboBox();
		initializeSortingTable();
	}

	/**
	 * get order types from db, mapped by their id
	 *
	 * @return order types by id
	 */
	private HashMap<Long, BdeOrderTypeDO> getOrderTypesHashMap() {

		LogHandler.debug("WorkorderTablePanel.getOrderTypesHashMap()");
		// On a null list the map stays empty; if two types share an id, the later one in the list
		// wins.
		HashMap<Long, BdeOrderTypeDO> bdeorderTypeHashMap = new HashMap<Long, BdeOrderTypeDO>();
		List<BdeOrderTypeDO> bdeOrderTypeList;

		try {

			bdeOrderTypeList = ServiceLocator.getService(AdminService.class)
					.getOrderTypes(MesContext.instance().getSessionContext(), MesContext.instance().getWerkId());

			if (bdeOrderTypeList != null) {
				for (BdeOrderTypeDO typeDO : bdeOrderTypeList) {
					bdeorderTypeHashMap.put(typeDO.getId(), typeDO);
				}
			}

		}

		catch (Throwable e) {
			LogHandler.error("Throwable: WorkorderTablePanel.loadOrderTypes() failed!");
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}

		return bdeorderTypeHashMap;
	}

	/**
	 * get qtyunits data for material type from db to be able to display it in
	 * the table<br>
	 *
	 * @return short names of the quantity units by code
	 */
	private HashMap<Long, String> getQtyUnitCodes() {

		LogHandler.debug("WorkorderTablePanel.getQtyUnitCodes()");
		HashMap<Long, String> qtyUnits = new HashMap<Long, String>();
		List<Code> qtyCodeList = null;

		try {

			// Each code's value becomes the key and its short name the value, so a later code with
			// the same key replaces the earlier one.
			qtyCodeList = ServiceLocator.getService(BasicService.class)
					.fetchMassEinheitCode(MesContext.instance().getSessionContext());
			Iterator iter = qtyCodeList.iterator();

			while (iter.hasNext()) {
				Code c = (Code) iter.next();
				qtyUnits.put(c.getCode(), c.getKurzbez());
			}

		}

		catch (Throwable e) {
			LogHandler.error("Throwable: WorkorderTablePanel.getQtyUnitCodes() failed!");
			MesExceptionHandler.processThrowable(e, ExceptionSource.SERVER);
		}

		return qtyUnits;
	}

	private void initializeSortingTable() {

		LogHandler.debug("WorkorderTablePanel.initializeSortingTable()");
		add(getScrollPaneOrderMaintTable());
	}

	public MesFRTGSteuererComboBox getFrtgSteuerCombo() {

		return frtgSteuerCombo;
	}

	public HashMap<Long, String> getQtyUnits() {

		return qtyUnits;
	}

	/**
	 * This method lazily initializes the table panel
	 *
	 * @return the table panel
	 */
	public EasyWorksSumTablePanel getScrollPaneOrderMaintTable() {

		// Built only on the first call; the constructor makes that call, so later callers get the
		// same panel, model and selection model.
		if (tableScrollPane == null) {
			workorderTableColumnModel = new WorkorderTableColumnModel();
			workorderTableModel = new WorkorderTableModel(this);
			workorderTableModel.setColumnModel(workorderTableColumnModel);
			plSelectionModel = new DefaultListSelectionModel();
			// The search dialog hears about every selection change made through this model.
			plSelectionModel.addListSelectionListener(workorderSearchDialog);
			plSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			tableScrollPane = new EasyWorksSumTablePanel(workorderTableModel, workorderSearchDialog);
			// Replaces the table's own selection model so the single-selection mode and the dialog
			// listener apply to the visible table.
			tableScrollPane.masterTable.setSelectionModel(plSelectionModel);
			tableScrollPane.getEwTableLimitPanel().setVisible(true);
			tableScrollPane.getEwTableLimitPanel().enableRowLimit();
		}
		return tableScrollPane;
	}

	/**
	 * get the JTable within the scollPane
	 *
	 * @return JTable object order table
	 */
	public EasyWorksDefaultTable getWorkorderTable() {

		// Safe to call only after construction, which has already created the scroll panel.
		return tableScrollPane.masterTable;
	}

	public WorkorderTableModel getWorkorderTableModel() {

		return workorderTableModel;
	}

	/**
	 * reload the table
	 *
	 * @param treeData
	 *            list of order objects
	 */
	public void reloadTable(PagingList<WorkorderData> treeData) {

		// Only the rows of the current page go to the model; null clears the table.
		if (treeData != null) {
			workorderTableModel.setData(treeData.getList());
		}

		else {
			workorderTableModel.setData(null);
		}
	}

	public HashMap<Long, BdeOrderTypeDO> getBdeOrderTypeHashMap() {
		return bdeorderTypeHashMap;
	}
}

/*
 * Shows a catalog entry's optimization groups in a table with one row per group type, and reports
 * which rows have a group code chosen. The constructor loads two message texts. initialize then
 * places the lazily built table and fills it. The rows fetched for the catalog's optimization
 * group id are topped up with a placeholder for each non-UNDEF type that has none. Edits land in
 * the shared table model, and getAssignedWdupCatalogOptGroups reads back only the rows that carry
 * a code.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeWdupCatalogDO;
import com.peldato.mes.core.domain.entity.BdeWdupCatalogOptimizationGrpDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE;
import com.peldato.mes.core.domain.mig.dataobjects.bde.WdupCatalog;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;

public class WdupCatalogOptGrpMapPanel extends GuiBorderPanel {

	private static final long serialVersionUID = 1L;
	private static String TXT_INVALID_WORK_PLAN_MSG;
	private static String TXT_CHECK_WORK_PLAN_MSG_TITLE;
	private Component parentComponent;

	private WdupCatalog wdupCatalogData;
	private WdupCatalogOptGrpTableModel tableModel;
	private MesTable table;

	public boolean updated;

	/**
	 * Constructor
	 * 
	 * @param parentComponent
	 * @param wdupCatalogData
	 */
	public WdupCatalogOptGrpMapPanel(Component parentComponent, WdupCatalog wdupCatalogData) {
		super();
		// The texts are static and shared by all instances; each construction re-reads them,
		// passing the value already held as the second argument.
		TXT_INVALID_WORK_PLAN_MSG = resPool.getString(58015, TXT_INVALID_WORK_PLAN_MSG);
		TXT_CHECK_WORK_PLAN_MSG_TITLE = resPool.getString(57007, TXT_CHECK_WORK_PLAN_MSG_TITLE);
		this.parentComponent = parentComponent;
		this.wdupCatalogData = wdupCatalogData;
		initialize();

	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// The table must exist before loading, because setOptimizationGroupsToAssignedTable writes
		// through the table field directly, not through getAssignedTable.
		this.add(getAssignedTable(), BorderLayout.NORTH);
		loadOptimizationGroups();
	}

	@Override
	public void doAction(GuiAction action) {
		super.doAction(action);
	}

	/**
	 * Built once on first call on top of the model from getTableModel, so edits in the table and
	 * reads from the model see the same rows.
	 */
	public MesTable getAssignedTable() {
		if (table == null) {
			table = new MesTable(getTableModel());
		}
		return table;
	}

	public WdupCatalogOptGrpTableModel getTableModel() {
		if (tableModel == null) {
			tableModel = new WdupCatalogOptGrpTableModel();
			// Even when editable, only the code column accepts edits; the model checks this flag
			// in isCellEditable.
			tableModel.setTableEditable(true);
		}

		return tableModel;
	}

	public void loadOptimizationGroups() {
		setOptimizationGroupsToAssignedTable();
	}

	/**
	 * Rows whose code is null or empty count as unassigned and are left out; clearing a code in
	 * the table stores an empty string, so cleared rows drop out here too.
	 */
	public List<BdeWdupCatalogOptimizationGrpDO> getAssignedWdupCatalogOptGroups() {
		List<BdeWdupCatalogOptimizationGrpDO> assignedWdupCatalogOptGroups = new ArrayList<>();
		List<BdeWdupCatalogOptimizationGrpDO> wdupCatalogOptGrps = getAssignedTable().getModel().getValueList();
		for(BdeWdupCatalogOptimizationGrpDO wdupCatalogOptGrp : wdupCatalogOptGrps) {
			if(wdupCatalogOptGrp.getOptimizationGroupCode()!= null 
					&& ! wdupCatalogOptGrp.getOptimizationGroupCode().isEmpty()) {
				assignedWdupCatalogOptGroups.add(wdupCatalogOptGrp);
			}
		}
		return assignedWdupCatalogOptGroups;
	}

	private void setOptimizationGroupsToAssignedTable() {
		List<BdeWdupCatalogOptimizationGrpDO> wdupCatalogOptGroups = getWdupCatalogOptGroups();
		table.getModel().setValues(wdupCatalogOptGroups);
	}

	private List<BdeWdupCatalogOptimizationGrpDO> getWdupCatalogOptGroups() {
		List<BdeWdupCatalogOptimizationGrpDO> resWdupCatalogOptGroups = new ArrayList<>();
		List<BdeWdupCatalogOptimizationGrpDO> tempWdupCatalogOptGroups = new ArrayList<>();
		try {
			// Without an optimization group id nothing is fetched, and every row built below
			// becomes a placeholder with id -1.
			if(wdupCatalogData.getOptimizationGroupId() != null) {
				tempWdupCatalogOptGroups = 
						ServiceLocator.getService(AdminService.class).
						getWdupCatalogOptimizationGroupsById(MesContext.instance().getSessionContext(), 
								wdupCatalogData.getOptimizationGroupId());
			}
		} catch (Exception imex) {
			// After a server failure the method goes on with the empty list, so the table still
			// gets one placeholder per type.
			MesExceptionHandler.processThrowable(imex, ExceptionSource.SERVER);
		}

		// Both names now refer to the same list, so placeholders are appended to the fetched rows;
		// each add happens after the inner loop ends, so that iteration is not disturbed.
		resWdupCatalogOptGroups = tempWdupCatalogOptGroups;

		Long optGrpId = null;
		BdeWdupCatalogDO wdupCatalogDO = null;
		if (!resWdupCatalogOptGroups.isEmpty()) {
			// Placeholders reuse the id and catalog entity of the first fetched row, so they join
			// the same group record as the existing rows.
			optGrpId = resWdupCatalogOptGroups.get(0).getId();
			wdupCatalogDO = resWdupCatalogOptGroups.get(0).getWdupCatalogDO();
		}

		List<OPTIMIZATIONGROUPTYPE> optTypes = Arrays.stream(OPTIMIZATIONGROUPTYPE.values()).filter(
				type -> type != OPTIMIZATIONGROUPTYPE.UNDEF).
				collect(Collectors.toList());

		for (OPTIMIZATIONGROUPTYPE optGrpType : optTypes) {
			boolean found = false;
			for (BdeWdupCatalogOptimizationGrpDO tempWdupCatalogOptnGroup : tempWdupCatalogOptGroups) {
				OPTIMIZATIONGROUPTYPE type = tempWdupCatalogOptnGroup.getOptimizationGroupType();
				if (optGrpType.equals(type)) {
					found = true;
				}
			}

			if (!found) {
				BdeWdupCatalogOptimizationGrpDO wdupPosOptnGroup = new BdeWdupCatalogOptimizationGrpDO();
				if (optGrpId != null) {
					wdupPosOptnGroup.setId(optGrpId);
				} else {
					wdupPosOptnGroup.setId(-1L);
				}

				if (wdupCatalogDO != null) {
					wdupPosOptnGroup.setWdupCatalogDO(wdupCatalogDO);
				}

				wdupPosOptnGroup.setOptimizationGroupType(optGrpType);
				resWdupCatalogOptGroups.add(wdupPosOptnGroup);
			}
		}

		// Each type now has at least one row, so a mismatch means surplus rows: with three types
		// and fetched rows of types T1 and T1, placeholders for T2 and T3 give four rows and the
		// message shows, yet all four are still returned and displayed.
		if (resWdupCatalogOptGroups.size() != optTypes.size()) {
			JOptionPane.showMessageDialog(parentComponent, TXT_INVALID_WORK_PLAN_MSG, TXT_CHECK_WORK_PLAN_MSG_TITLE,
					JOptionPane.INFORMATION_MESSAGE);
		}
		return resWdupCatalogOptGroups;
	}
}

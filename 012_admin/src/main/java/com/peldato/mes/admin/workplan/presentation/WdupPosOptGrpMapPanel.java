/*
 * Shows one editable table row for each optimization group type of a work-plan position. It merges
 * the rows already stored on the server with blank rows for the types that have none.
 * getWdupPosOptGroups builds the row list once, on construction, and puts it into the table. The
 * enclosing dialog later reads back only the rows whose group code was filled in. A message dialog
 * warns when the stored rows do not map one to one onto the types.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.gui.layout.GuiBorderPanel;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;

public class WdupPosOptGrpMapPanel extends GuiBorderPanel {
	private static final long serialVersionUID = 2483369696096333745L;

	private final long wdupId;

	private final long wdupPosId;

	private final Date wdupPosAnlauf;

	private WdupPosOptGrpTableModel tableModel;
	private MesTable table;

	public boolean updated;

	/**
	 * Static texts that each new panel reloads from the resource pool, passing the current value
	 * as the second argument to getString.
	 */
	private static String TXT_INVALID_WORK_PLAN_MSG = null;

	private static String TXT_CHECK_WORK_PLAN_MSG_TITLE = null;

	public WdupPosOptGrpMapPanel(long wdupId, long wdupPosId, Date wdupPosAnlauf) {
		super();
		this.wdupId = wdupId;
		this.wdupPosId = wdupPosId;
		this.wdupPosAnlauf = wdupPosAnlauf;
		TXT_INVALID_WORK_PLAN_MSG = resPool.getString(58015, TXT_INVALID_WORK_PLAN_MSG);
		TXT_CHECK_WORK_PLAN_MSG_TITLE = resPool.getString(57007, TXT_CHECK_WORK_PLAN_MSG_TITLE);
		initialize();
	}

	private void initialize() {
		// The table is created here, before loadOptimizationGroups, which uses the table field
		// without its getter.
		add(getAssignedTable(), "North");
		loadOptimizationGroups();
	}

	@Override
	public void doAction(GuiAction action) {

		super.doAction(action);
	}

	public MesTable getAssignedTable() {
		if (this.table == null) {
			this.table = new MesTable(getTableModel());
		}
		return this.table;
	}

	public WdupPosOptGrpTableModel getTableModel() {
		if (this.tableModel == null) {
			this.tableModel = new WdupPosOptGrpTableModel();
			// Editable so that the user can type group codes into the rows.
			this.tableModel.setTableEditable(true);
		}
		return this.tableModel;
	}

	public void loadOptimizationGroups() {
		setOptimizationGroupsToAssignedTable();
	}

	/**
	 * Rows with a null or empty group code are left out, so blank placeholder rows for unused
	 * types are not handed on for saving.
	 */
	public List<BdeWdupPosOptimizationGroupDO> getAssignedWdupPosOptGroups() {
		List<BdeWdupPosOptimizationGroupDO> assignedWdupPosOptGroups = new ArrayList<>();
		List<BdeWdupPosOptimizationGroupDO> wdupPosOptGrps = getAssignedTable().getModel().getValueList();
		for (BdeWdupPosOptimizationGroupDO wdupPosOptGrp : wdupPosOptGrps) {
			if ((wdupPosOptGrp.getOptimizationGroupCode() != null) && (!wdupPosOptGrp.getOptimizationGroupCode()
					.isEmpty())) {
				assignedWdupPosOptGroups.add(wdupPosOptGrp);
			}
		}
		return assignedWdupPosOptGroups;
	}

	private void setOptimizationGroupsToAssignedTable() {
		List<BdeWdupPosOptimizationGroupDO> wdupPosOptGroups = getWdupPosOptGroups();
		this.table.getModel().setValues(wdupPosOptGroups);
	}

	private List<BdeWdupPosOptimizationGroupDO> getWdupPosOptGroups() {
		List<BdeWdupPosOptimizationGroupDO> resWdupPosOptGroups = new ArrayList<>();
		// Stays empty when the server call fails, and every type then gets a new row.
		List<BdeWdupPosOptimizationGroupDO> tempWdupPosOptGroups = new ArrayList<>();
		try {

			tempWdupPosOptGroups = ServiceLocator.getService(AdminService.class)
					.getWdupPosOptimizationGroupsByWdupIdAndWdupPosId(MesContext.instance().getSessionContext(),
							this.wdupId, this.wdupPosId, this.wdupPosAnlauf);
		} catch (Exception imex) {
			MesExceptionHandler.processThrowable(imex, ExceptionSource.SERVER);
		}
		// Missing types get the id of an already stored group, if there is one
		Long optGrpId = null;
		if (!tempWdupPosOptGroups.isEmpty()) {
			optGrpId = tempWdupPosOptGroups.get(0).getId();
		}
		// All types except UNDEF, ordered by their flag; this fixes the row order in the table.
		List<BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE> optTypes = (List) Arrays.stream(
				BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE.values())
				.filter(type -> type != BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE.UNDEF).sorted(Comparator.comparing(
				BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE::getFlag)).collect(Collectors.toList());
		for (BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE optGrpType : optTypes) {
			boolean found = false;
			// Every stored row of this type is added, not just the first, so a type stored twice
			// gives two rows. Stored rows with UNDEF or any other unlisted type are dropped.
			for (BdeWdupPosOptimizationGroupDO tempWdupPosOptnGroup : tempWdupPosOptGroups) {
				BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE type = tempWdupPosOptnGroup
						.getOptimizationGroupType();
				if (optGrpType.equals(type)) {
					resWdupPosOptGroups.add(tempWdupPosOptnGroup);
					found = true;
				}
			}
			if (!found) {
				BdeWdupPosOptimizationGroupDO wdupPosOptnGroup = new BdeWdupPosOptimizationGroupDO();
				if (optGrpId != null) {
					wdupPosOptnGroup.setId(optGrpId);
				} else {
					// -1 marks a row that has no stored group behind it.
					wdupPosOptnGroup.setId(-1L);
				}
				wdupPosOptnGroup.setOptimizationGroupType(optGrpType);
				resWdupPosOptGroups.add(wdupPosOptnGroup);
			}
		}
		// Each type yields at least one row, so the count differs only when a type matched more
		// than one stored row. For example, types A, B, C with stored A, A, C give A, A, new B, C:
		// four rows for three types, so the message appears. The last argument, 1, is
		// JOptionPane.INFORMATION_MESSAGE, and the rows are still returned.
		if (resWdupPosOptGroups.size() != optTypes.size()) {
			JOptionPane.showMessageDialog(MesContext.instance().getFrame(), TXT_INVALID_WORK_PLAN_MSG,
					TXT_CHECK_WORK_PLAN_MSG_TITLE, 1);
		}
		return resWdupPosOptGroups;
	}
}

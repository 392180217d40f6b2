/*
 * Lists, in a modal dialog, one row per optimization group type for a given id, and fills gaps
 * with placeholder groups so that every defined type except UNDEF appears. The constructor reads
 * two localized texts into static fields, stores the id and builds the layout. Building creates
 * the table before loading rows, because the load writes through the table field.
 * getWdupPosOptGroups merges the server's groups with the type list, and
 * setOptimizationGroupsToAssignedTable puts the result into the table model.
 */
package com.peldato.mes.admin.workplan.presentation;

import com.peldato.artes.ihas.ServiceLocator;
import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.exception.ExceptionSource;
import com.peldato.mes.admin.domain.AdminService;
import com.peldato.mes.core.domain.entity.BdeWdupPosOptimizationGroupDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.MesExceptionHandler;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.util.logging.LogHandler;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class ShowWdupPosOptGrpDialog extends GuiDialog {

	private static final long serialVersionUID = 7297014569995273972L;

	private static String TXT_INVALID_WORK_PLAN_MSG;
	private static String TXT_CHECK_WORK_PLAN_MSG_TITLE;

	private MesTable table;
	private WdupPosOptGrpTableModel tableModel;
	private GuiButton okButton;
	private GuiAction okAction;
	private Long wdupPosOptGrpId;

	public ShowWdupPosOptGrpDialog(long wdupPosOptGrpId) {

		// Both static texts are resolved again on each construction. Each call passes the field's
		// current value as the second argument, which is null on the first construction.
		TXT_INVALID_WORK_PLAN_MSG = resPool.getString(58015, TXT_INVALID_WORK_PLAN_MSG);
		TXT_CHECK_WORK_PLAN_MSG_TITLE = resPool.getString(57007, TXT_CHECK_WORK_PLAN_MSG_TITLE);

		this.wdupPosOptGrpId = wdupPosOptGrpId;
		initializeComponents();
	}

	private void initializeComponents() {
		LogHandler.debug(getClass().getSimpleName() + ".initializeComponents()");
		setTitleTitle(92688);
		setTitleText(92688);
		setModal(true);
		// Adding the table here creates it through getAssignedTable, which loadOptimizationGroups
		// needs because it reads the table field directly.
		add(getAssignedTable(), BorderLayout.NORTH);
		loadOptimizationGroups();
		okButton = new GuiButton();
		okAction = okButton.createAddAction(GuiButton.OK_ACTION_ID, this);
		addButton(okAction);
	}

	public MesTable getAssignedTable() {
		if (table == null) {
			table = new MesTable(getTableModel());
		}
		return table;
	}

	public WdupPosOptGrpTableModel getTableModel() {
		if (tableModel == null) {
			tableModel = new WdupPosOptGrpTableModel();
		}
		return tableModel;
	}

	public void loadOptimizationGroups() {
		setOptimizationGroupsToAssignedTable();
	}

	private void setOptimizationGroupsToAssignedTable() {
		List<BdeWdupPosOptimizationGroupDO> wdupPosOptGroups = getWdupPosOptGroups();
		table.getModel().setValues(wdupPosOptGroups);
	}

	/**
	 * Builds the display list. Example: after UNDEF is removed and the rest is sorted by flag, say
	 * the types are A, B, C, and the server returns only a B group with id 7. The result is then
	 * placeholder A with id 7, the B group, and placeholder C with id 7. With no server groups,
	 * every placeholder gets id -1. A type matched by several server groups yields all of them in
	 * server order.
	 */
	private List<BdeWdupPosOptimizationGroupDO> getWdupPosOptGroups() {
		List<BdeWdupPosOptimizationGroupDO> resWdupPosOptGroups = new ArrayList<BdeWdupPosOptimizationGroupDO>();
		List<BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE> optTypes = Arrays
				.stream(BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE.values())
				.filter(type -> type != BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE.UNDEF)
				.sorted(Comparator.comparing(BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE::getFlag))
				.collect(Collectors.toList());
		try {
			List<BdeWdupPosOptimizationGroupDO> tempWdupPosOptGroups = ServiceLocator.getService(AdminService.class)
					.getWdupPosOptimizationGroupsForId(MesContext.instance().getSessionContext(), wdupPosOptGrpId);
			// Placeholders take the id of the first returned group; -1 marks that the server
			// returned nothing.
			Long optGrpId = null;
			if (!tempWdupPosOptGroups.isEmpty()) {
				optGrpId = tempWdupPosOptGroups.get(0).getId();
			}
			for (BdeWdupPosOptimizationGroupDO.OPTIMIZATIONGROUPTYPE optGrpType : optTypes) {
				boolean found = false;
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
						wdupPosOptnGroup.setId(-1L);
					}
					wdupPosOptnGroup.setOptimizationGroupType(optGrpType);
					resWdupPosOptGroups.add(wdupPosOptnGroup);
				}
			}

		} catch (Exception imex) {
			// On any failure the error is reported as a server error, and the list built so far,
			// possibly partial or empty, is still returned.
			MesExceptionHandler.processThrowable(imex, ExceptionSource.SERVER);
		}
		return resWdupPosOptGroups;
	}

}

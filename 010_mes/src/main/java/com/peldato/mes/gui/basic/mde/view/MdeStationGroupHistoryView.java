/*
 * Modal, read-only dialog that lists the change history of one notification group in a table. The
 * constructor passes the entries to init, which sets size and title, makes window close dispose
 * the dialog and adds the table and a Close button. The table is built once with its own model and
 * a ten-column column model, then filled with the entries. The first entry sets the title text and
 * decides whether a column is hidden.
 */
package com.peldato.mes.gui.basic.mde.view;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.event.GuiAction;
import com.peldato.gui.table.GuiDefaultColumnModel;
import com.peldato.gui.table.GuiDefaultTableColumn;
import com.peldato.gui.table.GuiTable;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationClassDO;
import com.peldato.mes.core.domain.entity.BdeMdeNotificationGrpHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.mde.model.MdeStationGroupHistoryTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourceMessage;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;
import com.peldato.util.logging.LogHandler;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

public class MdeStationGroupHistoryView extends GuiDialog {

	private static final long serialVersionUID = 6845573747504381810L;

	private MesTable histTable;
	private MdeStationGroupHistoryTableModel tableModel;
	/**
	 * Created by getHistColumnModel, which needs tableModel already set because every column uses
	 * its table id.
	 */
	private GuiDefaultColumnModel columnModel;

	public MdeStationGroupHistoryView(List<BdeMdeNotificationGrpHistDO> histList) {
		super(MesContext.instance().getFrame());

		LogHandler.debug("Calling MdeStationGroupHistoryView");

		init(histList);
	}

	/************************************************************************************************
	 * Initialization
	 ***********************************************************************************************/
	private void init(List<BdeMdeNotificationGrpHistDO> histList) {

		this.setModal(true);
		this.setMinimumSize(new Dimension(710, 350));
		this.setSize(new Dimension(710, 350));

		// A null or empty list leaves the titles unset; otherwise the first entry's group name
		// goes into the title text.
		if (histList != null && histList.size() > 0) {
			this.setTitle(ResourcePool.getInstance().getString(77793));
			this.setTitleText(new ResourceMessage(77792, new Object[] { histList.get(0)
					.getGrpName() }));
		}

		// Closing the window disposes the dialog, the same as the Close button.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				MdeStationGroupHistoryView.this.dispose();
			}
		});

		this.add(getHistTable(histList));
		this.addButton(GuiButton.CLOSE_ACTION_ID);
	}

	/************************************************************************************************
	 * Elements
	 ***********************************************************************************************/

	private GuiTable getHistTable(List<BdeMdeNotificationGrpHistDO> histList) {
		if (histTable == null) {
			histTable = new MesTable();
			// The model must exist before the column model is requested, since the columns read
			// its table id.
			tableModel = new MdeStationGroupHistoryTableModel();
			histTable.setModel(tableModel);
			histTable.setColumnModel(getHistColumnModel());
			histTable.setValues(histList);

			if (histList != null && histList.size() > 0) {
				// Only the first entry is checked, so one level 4 setting is assumed for the whole
				// list.
				BdeMdeNotificationClassDO.LEVEL_4 level4 = histList.get(0).getLevel4();
				if (level4 == null) {
					((GuiDefaultTableColumn) columnModel.getColumn(2)).hide();
					((GuiDefaultTableColumn) columnModel.getColumn(2)).hide();
				}
			}
		}

		return histTable;
	}

	private GuiDefaultColumnModel getHistColumnModel() {
		if (columnModel == null) {
			columnModel = new GuiDefaultColumnModel();
			// Each column binds a key and a label to model index 0 to 9 with a width; all widths
			// are 100 except the class column at 80.
			columnModel.addColumn(tableModel.getTableId(),
					"Name", new ResourceString(
							57859), 0, 100);
			columnModel.addColumn(tableModel.getTableId(),
					"Desc", new ResourceString(
							56801), 1, 100);
			columnModel
					.addColumn(tableModel.getTableId(),
							"Originator",
							new ResourceString(77373), 2, 100);
			columnModel.addColumn(tableModel.getTableId(),
					"Level 4", new ResourceString(
							77374), 3, 100);
			columnModel.addColumn(tableModel.getTableId(),
					"Class",
					new ResourceString(77798), 4, 80);
			columnModel.addColumn(tableModel.getTableId(),
					"Color", new ResourceString(
							73704), 5, 100);
			columnModel.addColumn(tableModel.getTableId(),
					"UsageMode", new ResourceString(
							90420), 6, 100);
			
			columnModel.addColumn(tableModel.getTableId(),
					"Comment", new ResourceString(
							75515), 7, 100);
			columnModel.addColumn(tableModel.getTableId(),
					"Stamp",
					new ResourceString(75514), 8, 100);
			columnModel.addColumn(tableModel.getTableId(),
					"User", new ResourceString(
							75513), 9, 100);
		}

		return columnModel;
	}

	/************************************************************************************************
	 * Actions button etc
	 ***********************************************************************************************/

	public void doAction(GuiAction action) {
		// Close is the only button, so any other action is ignored.
		if (action.getActionId().equals(GuiButton.CLOSE_ACTION_ID)) {
			dispose();
		}
	}

}

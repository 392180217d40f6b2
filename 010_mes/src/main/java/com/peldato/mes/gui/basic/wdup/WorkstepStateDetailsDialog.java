/*
 * Shows a modal dialog that lists, per station, its number, description, workstep state, progress
 * and start and end dates for a list of BdeMaschBelegtStationDO. The panel, table and model are
 * each created on first access, and the getters call one another, so one model instance backs the
 * table. The constructor fills the model, sizes the columns to the data and then packs. The nested
 * CellMarker shows a workstep state in a table cell with an info icon, and it opens this dialog on
 * double-click when it holds stations.
 */
package com.peldato.mes.gui.basic.wdup;

import com.peldato.gui.GuiButton;
import com.peldato.gui.dialog.GuiDialog;
import com.peldato.gui.layout.GuiPanel;
import com.peldato.gui.model.I18nText;
import com.peldato.gui.table.GuiCellMarker;
import com.peldato.mes.core.domain.entity.BdeMaschBelegtStationDO;
import com.peldato.mes.core.domain.entity.BdeWdupPosApsDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.gui.table.MesTable;
import com.peldato.resource.ResourceIcon;
import com.peldato.resource.ResourceString;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;

public class WorkstepStateDetailsDialog extends GuiDialog {

	private static final long serialVersionUID = 4014670197667341397L;

	private GuiPanel infoPanel;
	private MesTable infoTable;
	private TableModel infoTableModel;

	public WorkstepStateDetailsDialog(List<BdeMaschBelegtStationDO> maschBelegtStationList, Component owner) {
		super(owner);
		setModal(true);
		setTitleTitle(99657);
		setTitleText(99657);
		addButton(GuiButton.CLOSE_ACTION_ID);

		// Order matters: building the panel creates the table, the values are set before the
		// column widths are fitted to them, and pack runs last so the dialog fits the sized table.
		setContentPane(getInfoPanel());
		getInfoTableModel().setValues(maschBelegtStationList);
		getInfoTable().doOptimaleSpaltenBreite();
		pack();
	}

	private GuiPanel getInfoPanel() {
		if (infoPanel == null) {
			infoPanel = new GuiPanel();
			infoPanel.add(getInfoTable());
		}
		return infoPanel;
	}

	private MesTable getInfoTable() {
		if (infoTable == null) {
			infoTable = new MesTable(getInfoTableModel());
		}
		return infoTable;
	}

	private TableModel getInfoTableModel() {
		if (infoTableModel == null) {
			infoTableModel = new TableModel();
		}
		return infoTableModel;
	}

	private class TableModel extends MesDefaultTableModel<BdeMaschBelegtStationDO> {

		private static final long serialVersionUID = 1251117485955154589L;

		public TableModel() {
			super("WorkstepStateDetailsDialogInfoTable");
			int columnIndex = 0;
			// The six columns get indices 0 to 5 in the order added, which is the order getValueAt
			// switches on.
			addColumn("stationNo", new ResourceString(57421), columnIndex++, 80);
			addColumn("stationDesc", new ResourceString(57301), columnIndex++, 80);
			addColumn("state", new ResourceString(99656), columnIndex++, 80);
			addColumn("progress", new ResourceString(99658), columnIndex++, 80);
			addColumn("startDate", new ResourceString(74739), columnIndex++, 80);
			addColumn("endDate", new ResourceString(74741), columnIndex++, 80);
		}

		@Override
		public Object getValueAt(BdeMaschBelegtStationDO object, int columnIndex) {
			switch (columnIndex) {
			case 0:
				return object.getKapNr();

			case 1:
				// A KapTDO description is used before a KapMDO one. The method reference is passed
				// to I18nText instead of the text itself, and the cell is null if neither is set.
				if (object.getKapTDO() != null) {
					return new I18nText(object.getKapTDO()::getKapBez);
				} else if (object.getKapMDO() != null) {
					return new I18nText(object.getKapMDO()::getKapBez);
				} else {
					return null;
				}

			case 2:
				// A missing state gives an empty cell instead of a NullPointerException.
				return object.getWorkstepState() == null ? null : object.getWorkstepState().toString();

			case 3:
				return object.getProgressPercentage();

			case 4:
				return object.getStartDate();

			case 5:
				return object.getEndDate();

			default:
				return null;
			}
		}
	}

	public static class CellMarker implements GuiCellMarker {

		/**
		 * Both icons are static, so all markers share them.
		 */
		private static ResourceIcon infoIconOn = new ResourceIcon(67118);
		private static ResourceIcon infoIconOff = new ResourceIcon(67038);

		private List<BdeMaschBelegtStationDO> maschBelegtStationList;
		private BdeWdupPosApsDO wdupPosAps;
		private Component owner;

		public CellMarker(BdeWdupPosApsDO wdupPosAps, List<BdeMaschBelegtStationDO> maschBelegtStationList,
				Component owner) {
			this.wdupPosAps = wdupPosAps;
			this.maschBelegtStationList = maschBelegtStationList;
			this.owner = owner;
		}

		@Override
		public void onDoubleClick(MouseEvent mouseEvent) {
			// A null or empty list does nothing. Otherwise the dialog opens and the event is
			// consumed, so no further listener handles the double-click.
			if (maschBelegtStationList != null && maschBelegtStationList.size() > 0) {
				(new WorkstepStateDetailsDialog(maschBelegtStationList, owner)).setVisible(true);
				mouseEvent.consume();
			}
		}

		@Override
		public ImageIcon getImageIcon() {
			// This uses the same non-empty test as onDoubleClick, so the on icon shows exactly
			// when a double-click would open the dialog.
			return (maschBelegtStationList != null && maschBelegtStationList.size() > 0) ? infoIconOn : infoIconOff;
		}

		@Override
		public String toString() {
			// Returns an empty string when the position or its state is missing, otherwise the
			// state's text.
			return (wdupPosAps == null || wdupPosAps.getWorkstepState() == null) ? ""
					: wdupPosAps.getWorkstepState().toString();
		}

		@Override
		public String getPrintOutput() {
			// Printed output is the same text as the cell shows.
			return toString();
		}
	}
}

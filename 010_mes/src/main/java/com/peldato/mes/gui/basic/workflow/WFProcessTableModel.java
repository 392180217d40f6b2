/*
 * Table model that lists the process positions of a workflow, one row per BdeWfProcessPosDO. Every
 * cell value passes through getColorValue, so each cell of a row is tinted by that position's
 * state. Name and description are not stored on the row but looked up in the workflow definition
 * held in ref by position number, so ref must contain the positions the rows refer to. The user
 * column becomes an editable choice list while a position is still open, and the info column
 * yields a cell marker that opens an info text dialog on double click.
 */
package com.peldato.mes.gui.basic.workflow;

import com.peldato.gui.table.GuiComboBoxData;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.domain.entity.BdeWfPosDO;
import com.peldato.mes.core.domain.entity.BdeWfProcessPosDO;
import com.peldato.mes.core.domain.entity.BdeWfRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.workflow.WfPersonInfo;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.table.view.renderer.EasyWorksDefaultCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.util.releaseworkflow.State;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.ResourceString;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.ImageIcon;

public class WFProcessTableModel extends MesDefaultTableModel<BdeWfProcessPosDO> {

	private static final long serialVersionUID = -7158598154579514021L;
	/**
	 * Workflow definition whose position list supplies the name and description cells in
	 * getValueAt.
	 */
	private BdeWfRefDO ref;

	ImageIcon infoIcon = ResourcePool.getInstance().getImageIcon(66451);
	ImageIcon infoIconInactive = ResourcePool.getInstance().getImageIcon(66452);

	public WFProcessTableModel(BdeWfRefDO wfPos) {
		super("WFChooseWFTableModel");
		this.ref = wfPos;
	}

	@Override
	public void initColumns() {
		super.initColumns();
		// Columns get consecutive indices in enum order (LFD_NR 0 up to ACTION 6), and getValueAt
		// and isCellEditable address cells by these indices, not by colPos.
		int i = 0;
		for (TABLE_COLUMNS col : TABLE_COLUMNS.values()) {
			this.addColumn(col.colName, new ResourceString(col.colName), i++, col.colWidth);
		}
	}

	public static enum TABLE_COLUMNS {
		LFD_NR(0, ResourcePool.getInstance().getString(68163), 40),
		NAME(1, ResourcePool.getInstance().getString(58672), 90),
		DESC(2, ResourcePool.getInstance().getString(68162), 200),
		USER(2, ResourcePool.getInstance().getString(69606), 92),
		INFO_TEXT(3, ResourcePool.getInstance().getString(69648), 60),
		AUTH(4, ResourcePool.getInstance().getString(69494), 150),
		ACTION(5, ResourcePool.getInstance().getString(69644), 90);


		int colPos;
		String colName;
		int colWidth;

		TABLE_COLUMNS(int colPos, String colName, int colWidth) {
			this.colPos = colPos;
			this.colName = colName;
			this.colWidth = colWidth;
		}

		public String getColumnName() {
			return this.colName;
		}

		public int getColumnWith() {
			return this.colWidth;
		}

		public int getColumnPos() {
			return this.colPos;
		}
	}

	BdeWfProcessPosDO[] data = new BdeWfProcessPosDO[0];

	/**
	 * Pale and strong shade pairs handed to ColorValue for states flagged 10 (green) and -10
	 * (red).
	 */
	public final Color RED = new Color(255, 183, 183);
	public final Color RED_S = new Color(192, 0, 0);
	public final Color GREEN = new Color(210, 255, 210);
	public final Color GREEN_S = new Color(0, 110, 0);

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {

		BdeWfProcessPosDO info = getValue(rowIndex);
		State state = info.getState();

		switch (columnIndex) {
		// Index 3 is the USER column; it can be edited only while the position is neither released
		// nor release-canceled.
		case 3:
			return state != State.RELEASED && state != State.RELEASE_CANCELED;
		}

		return false;
	}

	/**
	 * Wraps the value in a ColorValue colored by the workflow state flag
	 * (10 green, -10 red, otherwise uncolored).
	 */
	public ColorValue getColorValue(Object value, State wfstate) {
		if (wfstate.getFlag() == 10) {
			return new ColorValue(value, GREEN, GREEN_S, wfstate.toString());
		} else if (wfstate.getFlag() == -10) {
			return new ColorValue(value, RED, RED_S, wfstate.toString());
		}
		return new ColorValue(value);
	}

	@Override
	public Object getValueAt(BdeWfProcessPosDO info, int col) {

		State state = info.getState();

		switch (col) {
		case 0:
			return getColorValue(info.getPosNr(), state);
		case 1: {
			// posNr is treated as 1-based, so position number 3 reads element 2 of the
			// definition's position list.
			String name = ref.getPositions().get((int) (info.getPosNr() - 1)).getName();
			return getColorValue(name, state);
		}
		case 2: {
			String desc = ref.getPositions().get((int) (info.getPosNr() - 1)).getDescription();
			return getColorValue(desc, state);
		}
		case 3: {
			// Open position: offers all users of the position as choices, preselecting the person
			// logged in through MesContext.
			if (!(state == State.RELEASED || state == State.RELEASE_CANCELED)) {
				List<WfPersonInfo> userList = info.getUsers().stream()
						.map(persStammDO -> new WfPersonInfo(persStammDO.getPersId()).setPersVorname(persStammDO.getVorname()).setPersName(persStammDO.getName()))
						.collect(Collectors.toList());
				WfPersonInfo userToSelect = new WfPersonInfo(MesContext.instance().getPersId());
				return getColorValue(new GuiComboBoxData(userToSelect, userList), state);
			} else {
				// Closed position: shows only the user whose id matches the position's persId; if
				// none matches, the case breaks and a plain Object is returned.
				BdePersStammDO responsibleUser = info.getUsers().stream().filter(user -> user.getPersId().equals(info.getPersId()))
						.findFirst().orElse(null);
				if (responsibleUser != null) {
					return getColorValue(new WfPersonInfo(responsibleUser.getPersId()).setPersVorname(responsibleUser.getVorname()).setPersName(responsibleUser.getName()),
							state);
				}

			}
			break;
		}
		case 4:
			return getColorValue(new WFInfotextCellMarker(info.getStateWfTxtId()), state);
		case 5:
			// True when the position's signup mode has the USER_PASSWORD flag.
			return getColorValue(info.getSignup().getFlag() == BdeWfPosDO.SIGNUP.USER_PASSWORD.getFlag(), state);
		case 6:
			return getColorValue(info.getRequired().toString(), state);
		}

		return new Object();
	}

	/**
	 * Non-static inner class so it can reuse the model's two info icons.
	 */
	public class WFInfotextCellMarker implements EasyWorksDefaultCellMarker {


		private long text_id;

		public WFInfotextCellMarker(long cust_id) {
			text_id = cust_id;
		}

		@Override
		public ImageIcon getImageIcon() {
			// A text id of 0 means no info text is attached, so the inactive icon is shown.
			if (text_id != 0)
				return infoIcon;
			return infoIconInactive;
		}

		public long getTextId() {
			return text_id;
		}

		@Override
		public String toString() {
			// A single space keeps the cell free of text so only the icon is visible, and printing
			// uses the same value.
			return " ";
		}

		@Override
		public String getPrintOutput() {
			return toString();
		}

		@Override
		public void onDoubleClick(MouseEvent mouseEvent) {
			// Opens the info text dialog for the id this marker was built with.
			WFInfotextDialog dialog = new WFInfotextDialog(text_id, false, 0, 0l);
			dialog.setVisible(true);
		}
	}
}

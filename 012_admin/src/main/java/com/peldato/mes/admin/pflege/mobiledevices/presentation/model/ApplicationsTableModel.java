/*
 * Table model that presents user application records in six columns: type, creation time, device
 * info, description, state and user. initColumns registers the columns with positions counted up
 * from zero, and getValueAt maps a column index back by counting in the same order. Both lists
 * must stay aligned when a column is added or moved. The state cell is wrapped in a colored value,
 * and the user cell becomes a person marker bound to the application frame.
 */
package com.peldato.mes.admin.pflege.mobiledevices.presentation.model;

import com.peldato.gui.GuiColor;
import com.peldato.gui.GuiConstants;
import com.peldato.gui.event.GuiActionId;
import com.peldato.gui.util.ColorValue;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.notification.domain.entity.BdeUserApplicationDO;
import com.peldato.resource.ResourceString;

public class ApplicationsTableModel extends MesDefaultTableModel<BdeUserApplicationDO> {

	private static final long serialVersionUID = 1L;
	public static final String ColumnIdAppType = "apptype";
	public static final String ColumnIdCreated = "created";
	public static final String ColumnIdDeviceInfo = "deviceinfo";
	public static final String ColumnIdDescription = "description";
	public static final String ColumnIdState = "state";
	public static final String ColumnIdUserId = "userid";
	
	/**
	 * IDs for all actions that can be performed on the modelobject this model is representing.
	 */
	public static interface ActionId {
		public static final GuiActionId ShowRegistrationRequest = new GuiActionId(96753);
	}

	public ApplicationsTableModel() {
		super(ApplicationsTableModel.class.getName());
	}
	
	@Override
	public void initColumns() {
		super.initColumns();
		// The order of these calls fixes each column's index; for example, state lands at index 4,
		// which getValueAt relies on.
		int i = 0;
		addColumn(ColumnIdAppType, new ResourceString(95629), i++, 140);
		addColumn(ColumnIdCreated, new ResourceString(57216), i++, 150);
		addColumn(ColumnIdDeviceInfo, new ResourceString(96809), i++, 150);
		addColumn(ColumnIdDescription, new ResourceString(56898), i++, 140);
		addColumn(ColumnIdState, new ResourceString(58469), i++, 140);
		addColumn(ColumnIdUserId, new ResourceString(78241), i++, 140);
	}
	
	@Override
	public Object getValueAt(BdeUserApplicationDO app, int col) {
		// Same counting as initColumns: each failed comparison advances i, so col 4 reaches the
		// state branch after four misses.
		int i = 0;
		if (col == i++) return app.getAppType();
		if (col == i++) return app.getCreated();
		if (col == i++) return app.getDeviceInfo();
		if (col == i++) return app.getDescription();
		if (col == i++) {
			BdeUserApplicationDO.STATE state = app.getState();
			switch (app.getState()) {
			case DELETED:
				return getColorValue(state, GuiConstants.COLOR_RED);
			case DISABLED:
				return getColorValue(state, GuiConstants.COLOR_YELLOW);
			case ENABLED:
				return getColorValue(state, GuiConstants.COLOR_GREEN);
			// Any state other than the three listed gets the invalid color.
			default:
				return getColorValue(state, GuiConstants.COLOR_INVALID);
			}
		}
		if (col == i++) return new PersonCellMarker(MesContext.instance().getFrame(), app.getUserId());
		// An index past the user column yields an empty string.
		return "";
	}
	
	/**
	 * Uses the same background color for normal and selected cells, with black text in both, so a
	 * selected row still shows its state color.
	 */
	private ColorValue getColorValue(Object value, GuiColor color) {
		ColorValue colorValue = new ColorValue(value, color);
		colorValue.setSelectionColor(color);
		colorValue.setForeground(GuiConstants.COLOR_BLACK);
		colorValue.setSelectionForeground(GuiConstants.COLOR_BLACK);
		return colorValue;
	}
}

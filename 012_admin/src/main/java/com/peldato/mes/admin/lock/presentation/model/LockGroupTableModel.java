/*
 * Shows lock group records as table rows with name, lock class, state, lock out mode, user, and
 * created and updated time. Only the name and the state are written back by setValueAt. As with
 * the lock class model, the nested Editable variant makes every cell of a row editable while its
 * state is INIT. That also turns the state cell into a combo box of STATES.
 */
package com.peldato.mes.admin.lock.presentation.model;

import com.peldato.gui.table.GuiComboBoxData;
import com.peldato.mes.core.domain.entity.GloLockGrpDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.gui.basic.lock.LockOutModeCellMarker;
import com.peldato.mes.gui.basic.lock.LockStateCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.lock.view.LockClassDialog;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

import java.util.Arrays;
import java.util.List;

public class LockGroupTableModel extends MesDefaultTableModel<GloLockGrpDO> implements Resources.AdmRes.Lock {

	private static final long serialVersionUID = 2074755011389233444L;

	static List<GloRcCatalogDO.STATE> STATES = Arrays.asList(
			GloRcCatalogDO.STATE.INIT,
			GloRcCatalogDO.STATE.RELEASED,
			GloRcCatalogDO.STATE.INVALID);

	static List<GloLockGrpDO.LOCKOUTMODE> MODES = Arrays.asList(
			GloLockGrpDO.LOCKOUTMODE.NEVER,
			GloLockGrpDO.LOCKOUTMODE.IMMEDDIATE,
			GloLockGrpDO.LOCKOUTMODE.STATION);

	public LockGroupTableModel() {
		super(GloLockGrpDO.class.getSimpleName());
		addColumn("name", new ResourceString(96466), 0, 80);
		addColumn("lockClass", new ResourceString(96606), 1, 40);
		addColumn("state", new ResourceString(96602), 2, 80);
		addColumn("lockOutMode", new ResourceString(96485), 3, 80);
		addColumn("user", new ResourceString(84565), 4, 80);
		addColumn("created", new ResourceString(57216), 5, 80);
		addColumn("updated", new ResourceString(74256), 6, 80);
	}

	@Override
	public Object getValueAt(final GloLockGrpDO object, final int columnIndex) {
		switch (columnIndex) {
			case 0: return object.getLockName();
			// The lock class is shown through the cell marker type of LockClassDialog.
			case 1: return new LockClassDialog.CellMarker(object.getLockClass());
			case 2: return isCellEditable(object, columnIndex) ? new GuiComboBoxData<GloRcCatalogDO.STATE>(object.getState(), STATES) : new LockStateCellMarker(object.getState());
			// The lock out mode is always shown as a marker, even in an editable row. setValueAt
			// has no case for column 3, so the mode is not changed through this table.
			case 3: return new LockOutModeCellMarker(object.getLockOutMode());
			case 4: return new PersonCellMarker(object.getUserId());
			case 5: return object.getCreated();
			case 6: return object.getStamp();
			default: return null;
		}
	}

	@Override
	public void setValueAt(Object value, GloLockGrpDO object, int columnIndex) {
		// Columns 1 and 3 to 6, and any unknown index, leave the record unchanged.
		switch (columnIndex) {
			case 0:
				object.setLockName((String) value);
				break;
			case 2:
				object.setState((GloRcCatalogDO.STATE) value);
				break;
		}
	}

	/** makes the cells editable while the lock group is in state INIT */
	public static class Editable extends LockGroupTableModel {

		private static final long serialVersionUID = -7493873914776356323L;

		@Override
		public boolean isCellEditable(GloLockGrpDO object, int columnIndex) {
			// Ignores the column index, like LockClassTableModel.Editable.
			return object.getState() == GloRcCatalogDO.STATE.INIT;
		}
	}
}

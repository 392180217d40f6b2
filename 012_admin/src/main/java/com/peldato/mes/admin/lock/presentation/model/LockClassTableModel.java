/*
 * Shows lock class records as table rows with fourteen columns: name, description, state, eight
 * permission flags, the user, and the created and updated times. getValueAt reads a row's field by
 * column index, and setValueAt writes edited values back for columns 0 to 10 only. The nested
 * Editable variant makes every cell of a row editable while the row's state is INIT. In that case
 * the state cell turns from a read-only marker into a combo box.
 */
package com.peldato.mes.admin.lock.presentation.model;

import com.peldato.gui.table.GuiComboBoxData;
import com.peldato.mes.core.domain.entity.GloLockClassDO;
import com.peldato.mes.core.domain.entity.GloRcCatalogDO;
import com.peldato.mes.gui.basic.lock.LockStateCellMarker;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

import java.util.Arrays;
import java.util.List;

public class LockClassTableModel extends MesDefaultTableModel<GloLockClassDO> implements Resources.AdmRes.Lock {
	private static final long serialVersionUID = 2074755011389233444L;

	/**
	 * Choices offered by the state combo box, in this order.
	 */
	static List<GloRcCatalogDO.STATE> STATES = Arrays.asList(GloRcCatalogDO.STATE.INIT, GloRcCatalogDO.STATE.RELEASED, GloRcCatalogDO.STATE.INVALID);

	public LockClassTableModel() {
		super(GloLockClassDO.class.getSimpleName());
		// The third argument is the column index that getValueAt and setValueAt switch on, so
		// adding or moving a column means changing both switches.
		addColumn("name", new ResourceString(96443), 0, 80);
		addColumn("description", new ResourceString(96444), 1, 120);
		addColumn("state", new ResourceString(96445), 2, 80);
		addColumn("uploadAllowed", new ResourceString(96448), 3, 40);
		addColumn("mergeAllowed", new ResourceString(96449), 4, 40);
		addColumn("shippingAllowed", new ResourceString(96450), 5, 40);
		addColumn("lockShippingLot", new ResourceString(96452), 6, 40);
		addColumn("addRepairOrderAllowed", new ResourceString(96453), 7, 40);
		addColumn("addChangeOrderAllowed", new ResourceString(96454), 8, 40);
		addColumn("sctSendAllowed", new ResourceString(96451), 9, 40);
		addColumn("setupAllowed", new ResourceString(96455), 10, 40);
		addColumn("user", new ResourceString(84565), 11, 80);
		addColumn("created", new ResourceString(57216), 12, 80);
		addColumn("updated", new ResourceString(74256), 13, 80);
	}

	@Override
	public Object getValueAt(GloLockClassDO object, int columnIndex) {
		switch (columnIndex) {
		case 0:
			return object.getName();
		case 1:
			return object.getDescription();
		case 2:
			// An editable row gets a combo box holding its current state and STATES, and
			// setValueAt then expects a STATE back. Other rows get a marker that only shows the
			// state.
			return isCellEditable(object, columnIndex) ? new GuiComboBoxData<GloRcCatalogDO.STATE>(object.getState(), STATES) : new LockStateCellMarker(object.getState());
		case 3:
			return object.isUploadAllowed();
		case 4:
			return object.isMergeAllowed();
		case 5:
			return object.isShippingAllowed();
		case 6:
			return object.isLockShippingLot();
		case 7:
			return object.isAddRepairOrderAllowed();
		case 8:
			return object.isAddChangeOrderAllowed();
		case 9:
			return object.isSctSendAllowed();
		case 10:
			return object.isSetupAllowed();
		case 11:
			return new PersonCellMarker(object.getUserId());
		case 12:
			return object.getCreated();
		case 13:
			// The updated column shows the record's stamp.
			return object.getStamp();
		default:
			return null;
		}
	}

	@Override
	public void setValueAt(Object value, GloLockClassDO object, int columnIndex) {
		// Values are cast to the column's type, so a value of another type throws
		// ClassCastException. Columns 11 to 13 and unknown indexes are left unchanged.
		switch (columnIndex) {
		case 0:
			object.setName((String) value);
			break;
		case 1:
			object.setDescription((String) value);
			break;
		case 2:
			object.setState((GloRcCatalogDO.STATE) value);
			break;
		case 3:
			object.setUploadAllowed((Boolean) value);
			break;
		case 4:
			object.setMergeAllowed((Boolean) value);
			break;
		case 5:
			object.setShippingAllowed((Boolean) value);
			break;
		case 6:
			object.setLockShippingLot((Boolean) value);
			break;
		case 7:
			object.setAddRepairOrderAllowed((Boolean) value);
			break;
		case 8:
			object.setAddChangeOrderAllowed((Boolean) value);
			break;
		case 9:
			object.setSctSendAllowed((Boolean) value);
			break;
		case 10:
			object.setSetupAllowed((Boolean) value);
			break;
		}
	}

	//////////////
	// makes the cells editable while the lock class is in state INIT
	//////////////
	public static class Editable extends LockClassTableModel {

		private static final long serialVersionUID = -7493873914776356323L;

		/**
		 * The column index is ignored, so in an INIT row even the user, created and updated cells
		 * count as editable, though setValueAt stores nothing for them.
		 */
		@Override
		public boolean isCellEditable(GloLockClassDO object, int columnIndex) {
			return object.getState() == GloRcCatalogDO.STATE.INIT;
		}
	}
}

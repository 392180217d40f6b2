/*
 * Table model for consecutive-fault monitoring entries, with one
 * BdeConsecutiveFaultKastTKastMJoinObject per row and twelve columns set in the constructor. Three
 * columns are answered here: two boolean flags, and the user column, which is turned into a first
 * and last name through a lookup model from MesModelFactory. The base class answers all other
 * columns. fillValue reloads that lookup model, and replaceJoinObject swaps an edited row in place
 * by matching its id.
 */
package com.peldato.mes.admin.station.presentation;

import com.peldato.gui.feature.AutoFillValueEnabled;
import com.peldato.gui.model.MultiValueModel;
import com.peldato.mes.core.domain.entity.BdePersStammDO;
import com.peldato.mes.core.machinery.consecutivefault.domain.BdeConsecutiveFaultKastTKastMJoinObject;
import com.peldato.mes.gui.combobox.MesModelFactory;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.util.container.FieldInfo;
import com.peldato.util.container.KeyValuePair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConsecutiveTableModel
	extends MesDefaultTableModel<BdeConsecutiveFaultKastTKastMJoinObject>
	implements AutoFillValueEnabled {

	private MultiValueModel userModel = null;

	public ConsecutiveTableModel() {

		super("ConsecutiveTableModel");
		userModel = MesModelFactory.getModel(
			 112, this);
		// The order of this list fixes the column indices used in getValueAt: PRODUCT_RELEVANT is
		// 2, FOR_SHIFT is 7 and USER_ID is 11.
		List<FieldInfo> colList = new ArrayList<FieldInfo>();
		colList.add(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.ACTIVE);
		colList.add(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.MONITOR_TYP);
		colList.add(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.PRODUCT_RELEVANT);
		colList.add(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.FAILCODES);
		colList.add(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.MAX_FAULT_CNT);
		colList.add(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.MONITOR_TIME);
		colList.add(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.FAULT_TYP);
		colList.add(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.FOR_SHIFT);
		colList.add(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.MDE_NOTIFICATION);
		colList.add(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.CREATED);
		colList.add(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.STAMP);
		colList.add(BdeConsecutiveFaultKastTKastMJoinObject.COLUMN.USER_ID);

		setFieldInfoList(colList);
	}

	public void replaceJoinObject(BdeConsecutiveFaultKastTKastMJoinObject value) {
		// Scans the inherited values list for the first row whose id equals the given one; if no
		// row matches, nothing changes and no event is fired.
		Iterator<BdeConsecutiveFaultKastTKastMJoinObject> iter = values.iterator();
		int i = -1;
		boolean ok = false;
		while(iter.hasNext()) {
			++i;
			BdeConsecutiveFaultKastTKastMJoinObject ele = iter.next();
			if(ele.getId().equals(value.getId())) {
				ok = true;
				break;
			}
		}
		if(ok && i!=-1) {
			// Removing and then reinserting at the same index keeps the row at its position in the
			// table.
			values.remove(i);
			values.add(i, value);
			fireTableDataChanged();
		}
	}

	@Override
	public Object getValueAt(BdeConsecutiveFaultKastTKastMJoinObject value,
			int columnIndex) {

		switch (columnIndex) {
		case 2:
			return value.isProductRelevant();
		case 7:
			return value.isForShift();
		case 11:
			return getUserNameForId(value.getUserId());
		default:
			return super.getValueAt(value, columnIndex);
		}
	}

	private Object getUserNameForId(Long userId) {
		if(userModel!=null) {
			// Looks the id up in the user model and reads the person from the returned
			// KeyValuePair; if no model was obtained, a dash is shown instead.
			BdePersStammDO pers = (BdePersStammDO) ((KeyValuePair)userModel.getValueForKey(userId)).getValue();
			return pers.getVorname()+" "+pers.getName();
		}
		return "-";
	}

	@Override
	public void fillValue() {
		userModel = MesModelFactory.getModel(
				 112, this);
	}
}

/*
 * Table model that lists Charge work orders in two columns, the external charge number and the
 * charge description, from an array held by reference. setData only swaps the array, mapping null
 * to an empty array, and fires a full data change; unlike the sibling models, no translation step
 * runs here.
 */
package com.peldato.mes.admin.advice.presentation;

import com.peldato.mes.core.domain.mig.dataobjects.bde.Charge;
import com.peldato.mes.gui.basic.table.model.EasyWorksDefaultTableModel;
import com.peldato.resource.ResourcePool;
import com.peldato.resource.Resources;

public class AdviceTableModelSelectWorkOrder extends EasyWorksDefaultTableModel implements Resources {

	Charge[] charge;

	public AdviceTableModelSelectWorkOrder(Charge[] aCharge, String tableId, ResourcePool res) {
		super(tableId, res);

		charge = aCharge;
	}

	public void setData(Charge[] aCharge) {
		if(aCharge == null) aCharge = new Charge[0];
		charge = aCharge;
		fireTableDataChanged();
	}

	public Object getRecord(int row) {
		return charge[row];
	}

	public Charge[] getObject() {
		return charge;
	}

	@Override
	public int getColumnCount() {
		return 2;
	}

	@Override
	public int getRowCount() {
		return charge.length;
	}

	/**
	 * Returns null only when the array is null or empty; any other row is indexed directly, so it
	 * must lie in 0..length-1.
	 */
	public Charge getDataObjectForSelectedRow(int row) {
		if(charge != null && charge.length > 0) {
			return charge[row];
		}
		return null;
	}

	@Override
	public Object getValueAt(final int row, final int column) {
		Charge object = charge[row];
		switch (column) {
			case 0:
				return object.getChargeExt();
			case 1:
				return object.getChargeBez();
			default:
				return "";
		}
	}

}

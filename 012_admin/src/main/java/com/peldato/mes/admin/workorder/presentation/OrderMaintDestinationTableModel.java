/*
 * Supplies cell values for a six-column table of destination records. Every cell except the user
 * column is tinted light yellow when the row's id equals the dispatch destination id of the work
 * order position given to the constructor. Null fields become empty strings. The customer id is
 * turned into display text through a shared combo box, and the user column yields a
 * PersonCellMarker.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.gui.util.ColorValue;
import com.peldato.mes.core.domain.entity.BdeWoPosDO;
import com.peldato.mes.core.domain.entity.MlDestinationDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class OrderMaintDestinationTableModel extends MesDefaultTableModel<MlDestinationDO> {

	private static final long serialVersionUID = -6921702332071864645L;
	/**
	 * Used only as a lookup. getValueAt selects a customer id on it and reads back the selected
	 * value's text, so each customer cell changes the combo's selection.
	 */
	MesCustomerComboBox customerCombo = new MesCustomerComboBox(MesCustomerComboBox.NONE);
	/**
	 * May be null, and then no row is highlighted.
	 */
	private BdeWoPosDO selectedWoPos;

	public OrderMaintDestinationTableModel(BdeWoPosDO selectedWoPos) {
		super("OrderMaintDestinationTableModel");
		this.selectedWoPos = selectedWoPos;
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.peldato.mes.gui.table.MesDefaultTableModel#initColumns()
	 */
	@Override
	public void initColumns() {
		super.initColumns();
		// i both names each column ("0" to "5") and sets its index, so this order must match the
		// case numbers in getValueAt, for example column 2 is the customer.
		int i = 0;
		addColumn("" + i, new ResourceString(82928), i++, 100); // destination_No
		addColumn("" + i, new ResourceString(56898), i++, 120); // Destination description
		addColumn("" + i, new ResourceString(56262), i++, 100); // Customer
		addColumn("" + i, new ResourceString(57216), i++, 120); // Entry date
		addColumn("" + i, new ResourceString(74256), i++, 120); // Changed
		addColumn("" + i, new ResourceString(57862), i++, 80); // User
	}

	/**
	 * Wraps the value with a fixed light yellow background only when colored is true; otherwise
	 * the value is returned as it is.
	 */
	private Object getColorValue(Object value, boolean colored) {
		if (colored)
			return new ColorValue(value, new java.awt.Color(0xff, 0xfa, 0xcd));
		return value;
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.peldato.mes.gui.table.MesDefaultTableModel#getValueAt(java.lang.Object, int)
	 */
	@Override
	public Object getValueAt(MlDestinationDO value, int columnIndex) {

		// Worked out once per cell call, so every tinted column of one row gets the same answer.
		boolean isCurrent = false;
		if (selectedWoPos != null && selectedWoPos.getDispatchDestId().equals(value.getId())) {
			isCurrent = true;
		}

		switch (columnIndex) {
		case 0: // destination_no
			if (value.getDestinationNo() != null) {
				return getColorValue(value.getDestinationNo(), isCurrent);
			} else {
				return getColorValue("", isCurrent);
			}
		case 1: // destination_desc
			if (value.getDestinationDesc() != null) {
				return getColorValue(value.getDestinationDesc(), isCurrent);
			} else {
				return getColorValue("", isCurrent);
			}
		case 2: // customer
			// A null, zero or negative customer id gives an empty cell without touching the combo
			// box.
			if (value.getCustId() != null && value.getCustId() > 0) {
				customerCombo.setSelectedValue(value.getCustId());
				return getColorValue(customerCombo.getSelectedValue().toString(), isCurrent);
			} else {
				return getColorValue("", isCurrent);
			}
		case 3: // createddate
			if (value.getCreated() != null) {
				return getColorValue(value.getCreated(), isCurrent);
			} else {
				return getColorValue("", isCurrent);
			}
		case 4: // changestamp
			if (value.getStamp() != null) {
				return getColorValue(value.getStamp(), isCurrent);
			} else {
				return getColorValue("", isCurrent);
			}
		case 5: // userid
			// The user column is never tinted: it returns a marker for the user id, or a plain
			// empty string.
			if (value.getUserId() != null) {
				return new PersonCellMarker(MesContext.instance().getFrame(), value.getUserId());
			} else {
				return "";
			}
		// An unknown column index still gives an empty cell, tinted like the rest of the row.
		default:
			return getColorValue("", isCurrent);
		}
	}
}

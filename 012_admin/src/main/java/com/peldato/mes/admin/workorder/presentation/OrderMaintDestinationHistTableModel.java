/*
 * Supplies the rows of a destination's change history to a table in seven columns: number,
 * description, customer, created, change stamp, change comment and change user. getValueAt maps
 * each column index to one field and returns an empty string for null values. The customer id is
 * turned into display text through a shared combobox, and the change user is returned as a
 * PersonCellMarker.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.mes.core.domain.entity.MlDestinationHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.combobox.MesCustomerComboBox;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class OrderMaintDestinationHistTableModel extends MesDefaultTableModel<MlDestinationHistDO> {

	private static final long serialVersionUID = 3845597035711538107L;

	/**
	 * Used only to look up a customer's display text by id. Each customer cell read changes its
	 * selection.
	 */
	MesCustomerComboBox customerCombo = new MesCustomerComboBox(MesCustomerComboBox.NONE);
	
	public OrderMaintDestinationHistTableModel() {
		super("OrderMaintDestinationTableModel");
	}
	
	@Override
	public void initColumns() {
		super.initColumns();
		// i serves as both the column identifier string and the index, post-incremented, so the
		// first column gets "0" and index 0, the next "1" and 1, and so on.
		int i = 0;
		addColumn(i+"", new ResourceString(82928), i++, 100);
		addColumn(i+"", new ResourceString(56898), i++, 120);
		addColumn(i+"", new ResourceString(56262), i++, 100);
		addColumn(i+"", new ResourceString(57216), i++, 120);
		addColumn(i+"", new ResourceString(74256), i++, 120);
		addColumn(i+"", new ResourceString(74420), i++, 120);
		addColumn(i+"", new ResourceString(57862), i++, 80);
	}
	
	@Override
	public Object getValueAt(MlDestinationHistDO value, int columnIndex) {
		switch (columnIndex) {
			case 0:
				if (value.getDestinationNo() != null) {
					return value.getDestinationNo();
				}
				return "";
				
			case 1:
				if (value.getDestinationDesc() != null) {
					return value.getDestinationDesc();
				}
				return "";
				
			case 2:
				// Ids of 0 or below, or null, give an empty cell; otherwise the combo selects the
				// id and its selected value's toString is shown.
				if (value.getCustId() != null && value.getCustId() > 0) {
					customerCombo.setSelectedValue(value.getCustId());
					return customerCombo.getSelectedValue().toString();
				}
				return "";

			case 3:
				if (value.getCreated() != null) {
					return value.getCreated();
				}
				return "";
				
			case 4:
				if (value.getChangeStamp() != null) {
					return value.getChangeStamp();
				}
				return "";
			
			case 5:
				if (value.getChangeComment() != null) {
					return value.getChangeComment();
				}
				return "";
				
			case 6:
				if (value.getChangeUserId() != null) {
					// A new marker is built for the change user on every call of this cell.
					PersonCellMarker markerPrincipal = new PersonCellMarker(MesContext.instance().getFrame(), (long) value.getChangeUserId());
					return markerPrincipal;
				}
				return "";

		}
		// Column indexes outside 0 to 6 give an empty string.
		return "";
	}

}

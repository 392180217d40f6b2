/*
 * Supplies the cell values for a table of work order position records, one record per row and ten
 * columns. initColumns fixes the column order and widths, and getValueAt maps each column index to
 * a field of the record. Null fields are shown as an empty string. The destination and user
 * columns return marker objects instead of raw values.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.mes.core.domain.entity.BdeWoPosDO;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class OrderMaintLogisticTableModel extends MesDefaultTableModel<BdeWoPosDO> {

	private static final long serialVersionUID = -1773284701179105669L;

	/**
	 * Handed to every destination marker built for column 5; the model does not use it otherwise.
	 */
	private OrderMaintLogisticDialog logisticDialog;
	
	public OrderMaintLogisticTableModel(OrderMaintLogisticDialog logisticDialog) {
		super("OrderMaintLogisticTableModel");
		this.logisticDialog = logisticDialog;
	}

	@Override
	public void initColumns() {
		super.initColumns();
		// The counter is used as both the column identifier and the index, and is post-incremented
		// on each call, so the first column gets id "0", index 0 and width 100, and the last gets
		// id "9" and index 9. This order must match the cases in getValueAt.
		int i = 0;
		addColumn("" + i, new ResourceString(57485), i++, 100);
		addColumn("" + i, new ResourceString(82925), i++, 120);
		addColumn("" + i, new ResourceString(82926), i++, 80);
		addColumn("" + i, new ResourceString(82927), i++, 80);
		addColumn("" + i, new ResourceString(75242), i++, 120);
		addColumn("" + i, new ResourceString(82928), i++, 80);
		addColumn("" + i, new ResourceString(82929), i++, 100);
		addColumn("" + i, new ResourceString(57216), i++, 120);
		addColumn("" + i, new ResourceString(74256), i++, 120);
		addColumn("" + i, new ResourceString(57862), i++, 80);
	}

	@Override
	public Object getValueAt(final BdeWoPosDO value, int columnIndex) {
		// Each plain field falls back to "" when null, so a cell never renders the text null.
		switch (columnIndex) {
		case 0:
			if(value.getPosNo()!=null)
				return value.getPosNo();
			else
				return "";
		case 1:
			if(value.getPosDesc()!=null)
				return value.getPosDesc();
			else
				return "";
		case 2:
			if(value.getTargetQty()!=null)
				return value.getTargetQty();
			else
				return "";
		case 3:
			if(value.getActualQty()!=null)
				return value.getActualQty();
			else
				return "";				
		case 4:
			if(value.getDeliveryDate()!=null)
				return value.getDeliveryDate();
			else
				return "";
		case 5:
			// Unlike the other columns, there is no null check here: a marker is built even when
			// the dispatch destination id is null.
			return new OrderMaintDestinationCellMarker(value.getDispatchDestId(), logisticDialog);
		case 6:
			if(value.getTransportNo()!=null)
				return value.getTransportNo();
			else
				return "";
		case 7:
			if(value.getCreated()!=null)
				return value.getCreated();
			else
				return "";
		case 8:
			if(value.getStamp()!=null)
				return value.getStamp();
			else
				return "";
		case 9:
			// The user id is wrapped in a PersonCellMarker only when it is present.
			if(value.getUserId()!=null){
				PersonCellMarker personCellMarker = new PersonCellMarker(value.getUserId());
				return personCellMarker;
			}else
				return "";
		// Any index outside 0 to 9 yields an empty cell.
		default:
			return "";
		}
	}

}

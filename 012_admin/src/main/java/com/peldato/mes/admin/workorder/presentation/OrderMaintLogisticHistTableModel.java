/*
 * Table model for the history records of a work order position, shown in ten columns from position
 * number to the changing user. Each cell returns the record's field, or an empty string when that
 * field is null. The user column instead returns a PersonCellMarker for the change user id. The
 * logistic dialog clears this model and fills it through fillHistTable whenever a position is
 * selected.
 */
package com.peldato.mes.admin.workorder.presentation;

import com.peldato.mes.core.domain.entity.BdeWoPosHistDO;
import com.peldato.mes.gui.MesContext;
import com.peldato.mes.gui.basic.person.PersonCellMarker;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

public class OrderMaintLogisticHistTableModel extends MesDefaultTableModel<BdeWoPosHistDO>
{
	private static final long serialVersionUID = 4299670917234588008L;
	

	/**
	 * Creates a new OrderMaintLogisticHistTableModel
	 */
	public OrderMaintLogisticHistTableModel()
	{
		super("OrderMaintLogisticTableModel");
	}

	/**
	 * 
	 * @see com.peldato.mes.gui.table.MesDefaultTableModel#initColumns()
	 */
	@Override
	public void initColumns()
	{
		super.initColumns();
		// i names each column and sets its index, so this order must match the case numbers in
		// getValueAt; for example, column 8 is the change comment and column 9 is the user.
		int i = 0;
		addColumn("" + i, new ResourceString(57485), i++, 100); // Position number 
		addColumn("" + i, new ResourceString(82925), i++, 120); // Position designation 
		addColumn("" + i, new ResourceString(82926), i++, 80); // Target quantity
		addColumn("" + i, new ResourceString(82927), i++, 80); // Actual quantity
		addColumn("" + i, new ResourceString(75242), i++, 120); // Delivery date
		addColumn("" + i, new ResourceString(82929), i++, 100); // Transport_number
		addColumn("" + i, new ResourceString(57216), i++, 120); // Entry date
		addColumn("" + i, new ResourceString(74256), i++, 120); // Date of change
		addColumn("" + i, new ResourceString(74420), i++, 120); // Change_Comment
		addColumn("" + i, new ResourceString(57862), i++, 80); // User

	}

	/**
	 * 
	 * @see com.peldato.mes.gui.table.MesDefaultTableModel#getValueAt(java.lang.Object, int)
	 */
	@Override
	public Object getValueAt(BdeWoPosHistDO value, int columnIndex)
	{
		// Each case returns either the field itself or "", so one column can hold mixed types,
		// such as a quantity in one row and an empty string in another.
		switch (columnIndex)
		{
			case 0: //posNo
				if (value.getPosNo() != null)
				{
					return value.getPosNo();
				}
				else
				{
					return "";
				}
			case 1: //posDesc
				if (value.getPosDesc() != null)
				{
					return value.getPosDesc();
				}
				else
				{
					return "";
				}		
			case 2: //targetQty
				if (value.getTargetQty() != null)
				{
					return value.getTargetQty();
				}
				else
				{
					return "";
				}
			case 3: //actualQty
				if (value.getActualQty() != null)
				{
					return value.getActualQty();
				}
				else
				{
					return "";
				}
			case 4: //deliveryDate
				if (value.getDeliveryDate() != null)
				{
					return value.getDeliveryDate();
				}
				else
				{
					return "";
				}
			case 5: // transportNo
				if (value.getTransportNo() != null)
				{
					return value.getTransportNo();
				}
				else
				{
					return "";
				}					
			case 6: //createddate
				if (value.getCreated() != null)
				{
					return value.getCreated();
				}
				else
				{
					return "";
				}
			case 7: //changestamp
				if (value.getChangeStamp() != null)
				{
					return value.getChangeStamp();
				}
				else
				{
					return "";
				}
			case 8: // changecomment
				if (value.getChangeComment() != null)
				{
					return value.getChangeComment();
				}
				else
				{
					return "";
				}				
			case 9: //userid 
				// Only the user column builds an object: a marker for the change user id, tied to
				// the application frame from MesContext.
				if (value.getChangeUserId() != null)
				{
					return new PersonCellMarker(MesContext.instance().getFrame(), value.getChangeUserId());
				}
				else
				{
					return "";
				}
				
			// Indexes outside 0 to 9 give an empty cell.
			default:
				return "";
		}
	}

}

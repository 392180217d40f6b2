/*
 * Table model for a booking's failures, with five fixed columns: the code numbers of the failure
 * image, type and cause, the premium-wage flag, and the failure quantity. Each row is one failure
 * record, and getValueAt maps the column index to that record's field.
 */
package com.peldato.mes.gui.basic.pfdc;

import com.peldato.mes.core.domain.entity.BdeBdeBookingFailureDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;

/**
 * Table model for the failure list per booking 
 *
 */
public class BookingFailureListTableModel extends MesDefaultTableModel<BdeBdeBookingFailureDO>
{
    private static final long serialVersionUID = 1222487309141067961L;

    public BookingFailureListTableModel()
    {
	super("BookingFailureListTableModel");
    }

    @Override
    public void initColumns()
    {
	super.initColumns();
	
	// The column id is the string form of i, built before i++ runs. The first column therefore
	// gets id "0" and index 0, and so on up to "4" and 4.
	int i=0;
	this.addColumn(i + "", new ResourceString(94624), i++, 100);
	this.addColumn(i + "", new ResourceString(94625), i++, 100);
	this.addColumn(i + "", new ResourceString(94626), i++, 100);
	this.addColumn(i + "", new ResourceString(94627), i++, 100);
	this.addColumn(i + "", new ResourceString(94628), i++, 100);
    }

    @Override
    public Object getValueAt(BdeBdeBookingFailureDO failureDo, int columnIndex)
    {
	// A null row yields an empty string in every column.
	if (null == failureDo)
	    return "";

	Object value = "";

	switch(columnIndex)
	{
	    case 0:	
		value = failureDo.getQsCodeFailureImage().getCodeNr();
		break;
	    case 1:
		value = failureDo.getQsCodeFailureType().getCodeNr();
		break;
	    case 2:
		value = failureDo.getQsCodeFailureCause().getCodeNr();
		break;
	    case 3:
		value = failureDo.isPremiumWageRelevant();
		break;
	    case 4:
		value = failureDo.getFailureQty();
		break;
	    // Indexes outside 0 to 4 return the empty string set above.
	    default:
		break;
	}

	return value;
    }
}

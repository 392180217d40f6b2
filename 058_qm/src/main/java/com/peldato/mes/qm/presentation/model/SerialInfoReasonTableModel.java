/*
 * Extends SerialInfoTableModel with four columns, 5 to 8, filled from the isSource flags of
 * SerialInfo.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.core.domain.entity.DwhQmSerialInfoDO;
import com.peldato.mes.qm.domain.SerialInfo;

public class SerialInfoReasonTableModel
		extends SerialInfoTableModel
{
	private static final long serialVersionUID = -9194433344055233977L;

	@Override
	public Object getValueAt(SerialInfo value, int columnIndex)
	{
		if (value == null) return null;
		DwhQmSerialInfoDO snrDO = value.getWrappedDO();
		if (snrDO == null) return null;
		
		Object result = super.getValueAt(value, columnIndex);
		// A non-null base answer wins, so columns 0 to 4 come from the base switch. Only a null
		// result reaches the local cases, so a null base value in those columns stays null.
		if (result != null) return result;
		
		switch(columnIndex)
		{
			case 5: result = value.isSourceState(); break;
			case 6: result = value.isSourceFailure(); break;
			case 7: result = value.isSourceStatistics(); break;
			case 8: result = value.isSourceMeasurement(); break;
		}
		return result;
	}

}

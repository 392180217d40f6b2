/*
 * Table model for SerialInfo rows. It takes the serial from the wrapped DwhQmSerialInfoDO, and
 * part number, part, text and getChargeExt from the SerialInfo itself.
 */
package com.peldato.mes.qm.presentation.model;

import com.peldato.mes.core.domain.entity.DwhQmSerialInfoDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.mes.qm.domain.SerialInfo;

/**
 * Ein TableModel zur Darstellung der SerialInfo-Objekte.
 */
public class SerialInfoTableModel
		extends MesDefaultTableModel<SerialInfo>
{
	private static final long serialVersionUID = -7134798333514652666L;

	public SerialInfoTableModel()
	{
		super("SerialInfoTableModel");
	}

	@Override
	public Object getValueAt(SerialInfo value, int columnIndex)
	{
		// Returns null for a null row, a row without a wrapped record, or an index other than 0 to
		// 4; SerialInfoReasonTableModel relies on that null to fill its own columns.
		if (value == null) return null;
		DwhQmSerialInfoDO snrDO = value.getWrappedDO();
		if (snrDO == null) return null;

		switch(columnIndex)
		{
			case 0: return snrDO.getSerial();
			case 1: return value.getPartNumber();
			case 2: return value.getPart();
			case 3: return value.getTxt();
			case 4: return value.getChargeExt();
		}
		return null;
	}
}

/*
 * Shows external data types in three columns, name, description and active flag, read directly
 * from each GloExternalDataTypeDO.
 */
package com.peldato.mes.edata.presentation.model;

import com.peldato.mes.core.domain.entity.GloExternalDataTypeDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

/**
 * The table model for the external data type lists {@linkplain GloExternalDataTypeDO}
 */
public class ExternalDataTypeTableModel extends MesDefaultTableModel<GloExternalDataTypeDO> implements Resources.ExternalData {

	/**
	 * Constructor
	 */
	public ExternalDataTypeTableModel()  {
		super("ExternalDataType");

		addColumn("name", new ResourceString(85858), 0, 80);
		addColumn("description", new ResourceString(85859), 1, 240);
		addColumn("active", new ResourceString(85849), 2, 80);
	}

	@Override
	public Object getValueAt(GloExternalDataTypeDO value, int columnIndex) {
		switch(columnIndex) {
			case 0:
				return value.getName();

			case 1:
				return value.getDescription();

			case 2:
				// The flag is returned boxed as a Boolean. Column indexes beyond 2 fall through to
				// MesDefaultTableModel.
				return value.isActive();

			default:
				return super.getValueAt(value, columnIndex);
		}
	}
}

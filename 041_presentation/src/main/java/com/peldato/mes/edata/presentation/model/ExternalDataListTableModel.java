/*
 * Shows external data lists in ten columns: type name, name, description, state, creation time,
 * first and last value, maximum count, total and free counts. The type column is resolved through
 * an ExternalDataTypeMap keyed by type id, which setTypes replaces. The map must cover the type of
 * every list shown.
 */
package com.peldato.mes.edata.presentation.model;

import com.peldato.mes.core.domain.entity.GloExternalDataListDO;
import com.peldato.mes.gui.table.MesDefaultTableModel;
import com.peldato.resource.ResourceString;
import com.peldato.resource.Resources;

/**
 * The table model for {@linkplain GloExternalDataListDO} lists
 */
public class ExternalDataListTableModel extends MesDefaultTableModel<GloExternalDataListDO> implements Resources.ExternalData {

	/**
	 * Type translation map
	 */
	ExternalDataTypeMap externalDataTypeMap = null;

	/**
	 * Constructor
	 * @param externalDataTypeMap
	 * The translation map from type to name
	 */
	public ExternalDataListTableModel(ExternalDataTypeMap externalDataTypeMap)  {
		super("ExternalDataList");

		this.externalDataTypeMap = externalDataTypeMap;

		addColumn("type", new ResourceString(85836), 0, 80);
		addColumn("name", new ResourceString(85837), 1, 80);
		addColumn("description", new ResourceString(85838), 2, 120);
		addColumn("status", new ResourceString(85839), 3, 80);
		addColumn("created", new ResourceString(85848), 4, 120);
		addColumn("firstValue", new ResourceString(85841), 5, 160);
		addColumn("lastValue", new ResourceString(85842), 6, 160);
		addColumn("max", new ResourceString(85840), 7, 80);
		addColumn("total", new ResourceString(86027), 8, 80);
		addColumn("free", new ResourceString(86028), 9, 80);
	}

	@Override
	public Object getValueAt(GloExternalDataListDO value, int columnIndex) {
		switch(columnIndex) {
			case 0:
				// If a list's type id is missing from the map, get returns null and getName throws
				// a NullPointerException. The map must therefore hold that type before such lists
				// are displayed.
				return externalDataTypeMap.get(value.getExternalDataTypId()).getName();

			case 1:
				return value.getName();

			case 2:
				return value.getDescription();

			case 3:
				// The state is shown as its toString text, so it must be non-null.
				return value.getState().toString();

			case 4:
				return value.getCreated();

			case 5:
				return value.getFirstValue();

			case 6:
				return value.getLastValue();

			case 7:
				return value.getMaxElementCnt();

			case 8:
				return value.getCntTotal();

			case 9:
				return value.getCntFree();

			default:
				return super.getValueAt(value, columnIndex);
		}
	}

	/**
	 * Changes the inner translation map to the new one passed by parameter
	 * @param newExternalDataTypeMap
	 * New map to change the original one for
	 */
	public void setTypes(ExternalDataTypeMap newExternalDataTypeMap) {
		// Only the reference is replaced; this call does not refresh rows already displayed.
		this.externalDataTypeMap = newExternalDataTypeMap;
	}
}

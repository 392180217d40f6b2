package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class Result_apsGetEquipments contains the result values of the
 * equipment query.
 * 
 */
public class Result_apsGetEquipments implements Serializable {

	/** The return value. */
	public int return_value;

	/** The aps get equipments result values. */
	public String[] apsGetEquipmentsResultValues = new String[0];

	/** Boolean indicating if additional data is available. */
	public boolean hasMore;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Only the return code is rendered; the result values start as an empty array, and hasMore
		// is false unless set.
		return Integer.toString(return_value);
	}
}

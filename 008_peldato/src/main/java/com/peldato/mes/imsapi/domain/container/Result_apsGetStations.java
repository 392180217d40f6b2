package com.peldato.mes.imsapi.domain.container;

import java.io.Serializable;

/**
 * The class Result_apsGetStations contains the result values of the station
 * query.
 * 
 */
public class Result_apsGetStations implements Serializable {

	/** The return value. */
	public int return_value;

	/** The aps get stations result values. */
	public String[] apsGetStationsResultValues = new String[0];

	/** Boolean indicating if there are additional data available. */
	public boolean hasMore;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Only the return code is rendered; the result array starts empty rather than null, and
		// hasMore is false unless set.
		return Integer.toString(return_value);
	}
}

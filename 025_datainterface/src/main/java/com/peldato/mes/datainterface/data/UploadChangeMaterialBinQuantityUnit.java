/*
 * Builds a material bin quantity change upload for one station from a list of MaterialBinBooking
 * entries. uploadKeys fixes 11 columns. getUploadKeys gives their names, and getUploadValues uses
 * ImsApiMapTool to flatten the bookings into one string array in that column order, returning an
 * empty array if mapping throws. getErrorStr reads the result back in rows of the same width.
 */
package com.peldato.mes.datainterface.data;

import com.peldato.mes.client.ImsApiTools;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCode;
import com.peldato.mes.core.domain.mig.exception.ItacMesErrorCodeIMSApi;
import com.peldato.mes.datainterface.ImsApiMapTool;
import com.peldato.util.constants.imsapi.ImsApiKey;
import com.peldato.util.logging.LogHandler;
import com.peldato.util.logging.LogLevel;

import java.util.ArrayList;
import java.util.List;

public class UploadChangeMaterialBinQuantityUnit extends BasicUploadUnit {
	
	private String station;
	
	private List<MaterialBinBooking> materialBinBookingList = new ArrayList<MaterialBinBooking>();
	
	/**
	 * Column order matters: getErrorStr reads the material bin number at offset 1 and the error
	 * code at offset 10 of each 11-value row.
	 */
	private ImsApiKey[] uploadKeys = { ImsApiKey.PART_NUMBER, ImsApiKey.MATERIAL_BIN_NUMBER, ImsApiKey.QUANTITY, ImsApiKey.MATERIAL_BIN_QTY_ACTUAL, ImsApiKey.TRANSACTION_CODE, ImsApiKey.WORKORDER_NUMBER,
			ImsApiKey.COST_CENTER, ImsApiKey.PROCESS_LAYER, ImsApiKey.STATION_NUMBER, ImsApiKey.BOOK_DATE, ImsApiKey.ERROR_CODE };
	
	/**
	 * Key names for uploadKeys, built once per instance in the same order.
	 */
	private String[] sUploadKeys = ImsApiTools.getKeys(uploadKeys);
	
	

	public UploadChangeMaterialBinQuantityUnit() {

	}

	public String getStation() {
		return (station == null ? "" : station);
	}

	public void setStation(String station) {
		this.station = station;
	}
	
	/**
	 * Null bookings are dropped, so size counts only stored entries.
	 */
	public void add(final MaterialBinBooking mbb) {
		if (mbb != null)
			this.materialBinBookingList.add(mbb);
	}
	
	public int size() {
		return materialBinBookingList.size();
	}
	
	public MaterialBinBooking[] getMaterialBinBookings() {
		final MaterialBinBooking[] ret = new MaterialBinBooking[this.materialBinBookingList.size()];
		this.materialBinBookingList.toArray(ret);
		return ret;
	}
	
	public String[] getUploadKeys() {
		return sUploadKeys;
	}
	
	public String[] getUploadValues() {
		try {
			return new ImsApiMapTool<MaterialBinBooking>().getValueArray(materialBinBookingList, uploadKeys);
		} catch (Exception e) {
			// Failures are logged at DEBUG only, and the caller receives an empty array rather
			// than an exception.
			LogHandler.log(getClass().getSimpleName(), LogLevel.DEBUG, "failed to get uploadValues", e);
		}
		return new String[] {};
	}

	/**
	 * Result rows have 11 values each, in the order of the upload keys.
	 */
	public String getErrorStr(final String[] resultValues) {
		// With 22 values, n takes 0 and then 11. The first row appends values[1] and looks up
		// values[10]; the second row uses values[12] and values[21]. A code with no entry in
		// ItacMesErrorCodeIMSApi adds only the bin number, with no separator or newline. A length
		// that is not a multiple of 11, or a non-numeric code, throws.
		final StringBuilder ret = new StringBuilder();
		int n = 0;
		while (n < resultValues.length) {
			ret.append(resultValues[n + 1]);
			final int codeNo = Integer.parseInt(resultValues[n + 10]);
			final ItacMesErrorCode code = ItacMesErrorCodeIMSApi.get(codeNo);
			if (code != null) {
				ret.append(" ").append(code.getDefaultText()).append('\n');
			}
			n += 11;
		}

		return ret.toString();
	}

}

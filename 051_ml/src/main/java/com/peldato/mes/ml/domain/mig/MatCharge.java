/*
 * Describes one charge mat by its id, nr, ext and bez, with a comment, part and current kap info,
 * bea status, quantity counters, timing values and a lieferant id, as a serializable record.
 * Quantities here are longs, so fractional amounts cannot be held; wait_time and
 * calcReadyForUseTime are longs too, while the four dates are kept as strings.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.mig.dataobjects.ml.KapInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.PartInfoStruct;

import java.io.Serializable;

public final class MatCharge implements Serializable
{
	private static final long serialVersionUID = -484076928680841564L;
	
	public long charge_mat_id;
	public String charge_mat_nr;
	public String charge_mat_ext;
	public String charge_mat_bez;
	public String comment;
	/**
	 * Shared references that may be null; serializing this object also serializes them.
	 */
	public PartInfoStruct partInfo;
	public KapInfoStruct aktKapInfo;
	public String bea_status;
	/**
	 * Stored as passed; nothing here keeps me_rest within me_total or makes me_gut and me_aus add
	 * up to anything.
	 */
	public long me_total;
	public long me_rest;
	public long me_gut;
	public long me_aus;
	public long wait_time;
	public long calcReadyForUseTime;
	public String readyForUse_date;
	public String start_date;
	public String end_date;
	public String prepared_date;
	public long lief_id;
	
	public MatCharge()
	{
		
	}

	/**
	 * Assigns the nineteen arguments in order with no validation or copying.
	 */
	public MatCharge(long _charge_mat_id, String _charge_mat_nr,
			String _charge_mat_ext, String _charge_mat_bez, String _comment,
			PartInfoStruct _partInfo, KapInfoStruct _aktKapInfo,
			String _bea_status, long _me_total, long _me_rest, long _me_gut,
			long _me_aus, long _wait_time, long _calcReadyForUseTime,
			String _readyForUse_date, String _start_date, String _end_date,
			String _prepared_date, long _lief_id)
	{
		charge_mat_id = _charge_mat_id;
		charge_mat_nr = _charge_mat_nr;
		charge_mat_ext = _charge_mat_ext;
		charge_mat_bez = _charge_mat_bez;
		comment = _comment;
		partInfo = _partInfo;
		aktKapInfo = _aktKapInfo;
		bea_status = _bea_status;
		me_total = _me_total;
		me_rest = _me_rest;
		me_gut = _me_gut;
		me_aus = _me_aus;
		wait_time = _wait_time;
		calcReadyForUseTime = _calcReadyForUseTime;
		readyForUse_date = _readyForUse_date;
		start_date = _start_date;
		end_date = _end_date;
		prepared_date = _prepared_date;
		lief_id = _lief_id;
	}

}

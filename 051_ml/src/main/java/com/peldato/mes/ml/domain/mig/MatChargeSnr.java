/*
 * Describes one snr mat with part and current kap info, bea status, quantity counters, timing
 * values, cs charge info, update info, expiry data and work-order info. Its shape follows
 * MatCharge but is keyed by snr_mat_id and carries expiry and work-order fields instead of the
 * comment and lieferant id. Values are only stored: no method derives bExpired from expiredDate or
 * bHasNoWorkOrder from woInfo, so each pair is only as consistent as the code that fills it.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CsChargeInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.KapInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.PartInfoStruct;
import com.peldato.mes.core.domain.mig.dataobjects.ml.WorkOrderInfoBasic;

import java.io.Serializable;

public final class MatChargeSnr implements Serializable
{
	private static final long serialVersionUID = -6012037007548007737L;
	
	public long snr_mat_id;
	public String snr_mat_ext;
	public PartInfoStruct partInfo;
	public KapInfoStruct aktKapInfo;
	public String bea_status;
	/**
	 * Long counters with no check tying me_rest, me_gut and me_aus to me_total.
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
	/**
	 * Both references are shared with the caller and may be null; serialization writes them along
	 * with this object.
	 */
	public CsChargeInfoStruct csChargeInfo;
	public UpdateInfoStruct updateInfo;
	/**
	 * Independent of bExpired; a record built with the no-argument constructor has expiredDate 0
	 * and bExpired false.
	 */
	public long expiredDate;
	public boolean bExpired;
	/**
	 * Can be false while woInfo is null, or true while woInfo is set, since both are assigned
	 * separately.
	 */
	public boolean bHasNoWorkOrder;
	public WorkOrderInfoBasic woInfo;

	public MatChargeSnr()
	{
		
	}

	/**
	 * Assigns all twenty-one arguments directly, without copying the referenced objects.
	 */
	public MatChargeSnr(long _snr_mat_id, String _snr_mat_ext,
			PartInfoStruct _partInfo, KapInfoStruct _aktKapInfo,
			String _bea_status, long _me_total, long _me_rest, long _me_gut,
			long _me_aus, long _wait_time, long _calcReadyForUseTime,
			String _readyForUse_date, String _start_date, String _end_date,
			String _prepared_date, CsChargeInfoStruct _csChargeInfo,
			UpdateInfoStruct _updateInfo, long _expiredDate, boolean _bExpired,
			boolean _bHasNoWorkOrder, WorkOrderInfoBasic _woInfo)
	{
		snr_mat_id = _snr_mat_id;
		snr_mat_ext = _snr_mat_ext;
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
		csChargeInfo = _csChargeInfo;
		updateInfo = _updateInfo;
		expiredDate = _expiredDate;
		bExpired = _bExpired;
		bHasNoWorkOrder = _bHasNoWorkOrder;
		woInfo = _woInfo;
	}

}

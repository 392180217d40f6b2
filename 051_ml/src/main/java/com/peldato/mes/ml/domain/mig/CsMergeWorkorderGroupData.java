/*
 * Shares CsMergeData's source keys (kap_id, snr_id, snr_ext, charge_nr, as_nr, pos) but carries a
 * mergedQty count and a single charge_nr_merged instead of the _merge serial fields, and has no
 * created or user fields. The constructor copies all nine arguments into public fields.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.mig.dataobjects.ml.WorkOrderInfoStruct;

import java.io.Serializable;

public final class CsMergeWorkorderGroupData implements Serializable {

	private static final long serialVersionUID = 432805163533698825L;

	public long kap_id;
	
	public long snr_id;
	
	public String snr_ext;
	
	public long charge_nr;
	
	public int as_nr;
	
	public int pos;
	
	public int mergedQty;
	
	public long charge_nr_merged;
	
	public WorkOrderInfoStruct workOrderInfoMerge;

	public CsMergeWorkorderGroupData() {}

	public CsMergeWorkorderGroupData(
			final long _kap_id,
			final long _snr_id,
			final String _snr_ext,
			final long _charge_nr,
			final int _as_nr,
			final int _pos,
			final int _mergedQty,
			final long _charge_nr_merged,
			final WorkOrderInfoStruct _workOrderInfoMerge
			)
	{
		kap_id = _kap_id;
		snr_id = _snr_id;
		snr_ext = _snr_ext;		
		charge_nr = _charge_nr;		
		as_nr = _as_nr;
		pos = _pos;
		mergedQty = _mergedQty;
		charge_nr_merged = _charge_nr_merged;
		workOrderInfoMerge = _workOrderInfoMerge;		
	}
}

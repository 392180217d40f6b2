/*
 * Serializable record of one merge. The source is given by kap_id, snr_id, snr_ext, charge_nr,
 * as_nr and pos, and the merged-in side by the _merge fields with their WorkOrderInfoStruct. It
 * also carries created and user_id. The constructor sets all public fields in order, without
 * checks.
 */
package com.peldato.mes.ml.domain.mig;

import com.peldato.mes.core.domain.mig.dataobjects.ml.WorkOrderInfoStruct;

import java.io.Serializable;

public final class CsMergeData implements Serializable {

	private static final long serialVersionUID = 4459738602747089815L;

	public long kap_id;
	
	public long snr_id;
	
	public String snr_ext;
	
	public long charge_nr;
	
	public int as_nr;
	
	public int pos;
	
	public long snr_id_merge;
	
	public String snr_ext_merge;
	
	public long charge_nr_merge;
	
	public WorkOrderInfoStruct workOrderInfoMerge;
	
	public long created;
	
	/**
	 * user_id is a String here, whereas AdisLager keeps its userId as a long.
	 */
	public String user_id;

	public CsMergeData() {}

	public CsMergeData(
			final long _kap_id,
			final long _snr_id,
			final String _snr_ext,
			final long _charge_nr,
			final int _as_nr,
			final int _pos,
			final long _snr_id_merge,
			final String _snr_ext_merge,
			final long _charge_nr_merge,
			final WorkOrderInfoStruct _workOrderInfoMerge,
			final long _created,
			final String _user_id)
	{
		kap_id = _kap_id;
		snr_id = _snr_id;
		snr_ext = _snr_ext;		
		charge_nr = _charge_nr;		
		as_nr = _as_nr;
		pos = _pos;
		snr_id_merge = _snr_id_merge;
		snr_ext_merge = _snr_ext_merge;
		charge_nr_merge = _charge_nr_merge;
		workOrderInfoMerge = _workOrderInfoMerge;		
		created = _created;
		user_id = _user_id;
	}
}

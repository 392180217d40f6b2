/*
 * Holds a compact, serializable summary of one charge. It keeps ids and texts, artikel, a start
 * date, the calculated start and end, bea_status and the me, meGut, meAus and me_snr_anz
 * quantities, scoped by plant, company and client keys. The fields are public and are set directly
 * or through the constructor that takes all of them.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.entity.BdeChargeDO;

import java.io.Serializable;

public final class WorkOrderInfoBasic  implements Serializable {

	private static final long serialVersionUID = 1137507750634277106L;
	public long charge_id = 0;
	public String charge_ext = null;
	public String charge_bez = null;
	public String artikel = null;
	/**
	 * start_date is a String while calc_start_date and calc_end_date are longs, so the two kinds
	 * of date cannot be compared without converting one of them.
	 */
	public String start_date = null;
	public long calc_start_date = 0;
	public long calc_end_date = 0;
	/**
	 * Stays null after the no-argument constructor, so readers must handle a missing status.
	 */
	public BdeChargeDO.BEASTATUS bea_status = null;
	public double me = 0;
	public double meGut = 0;
	public double meAus = 0;
	public double me_snr_anz = 0;
	public long werkId = 0;
	public long companyId = 0;
	public long clientId = 0;

	public WorkOrderInfoBasic() {
	}

	/**
	 * Arguments follow the field order one to one; two neighbouring doubles or longs passed the
	 * wrong way round still compile.
	 */
	public WorkOrderInfoBasic(
			long _charge_id
			, String _charge_ext
			, String _charge_bez
			, String _artikel
			, String _start_date
			, long _calc_start_date
			, long _calc_end_date
			, BdeChargeDO.BEASTATUS _bea_status
			, double _me
			, double _meGut
			, double _meAus
			, double _me_snr_anz
			, long _werkId
			, long _companyId
			, long _clientId
	) {
		charge_id = _charge_id;
		charge_ext = _charge_ext;
		charge_bez = _charge_bez;
		artikel = _artikel;
		start_date = _start_date;
		calc_start_date = _calc_start_date;
		calc_end_date = _calc_end_date;
		bea_status = _bea_status;
		me = _me;
		meGut = _meGut;
		meAus = _meAus;
		me_snr_anz = _me_snr_anz;
		werkId = _werkId;
		companyId = _companyId;
		clientId = _clientId;
	}
}

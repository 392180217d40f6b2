/*
 * Holds a serializable charge summary with the same fields as WorkOrderInfoBasic plus part_nr_cust
 * and a CustomerInfoStruct. start_date is kept as text, while the calculated dates and the keys
 * are longs. The fields are public and are filled directly or by the constructor that sets all of
 * them.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.entity.BdeChargeDO;

import java.io.Serializable;

public final class WorkOrderInfoStruct implements Serializable {
	private static final long serialVersionUID = -724545099144580935L;
	public long charge_id = 0;
	public String charge_ext = null;
	public String charge_bez = null;
	public String artikel = null;
	public String part_nr_cust = null;
	/**
	 * Stored by reference and null unless given, so readers must check it before reaching into
	 * customer data.
	 */
	public CustomerInfoStruct customerInfo = null;
	public String start_date = null;
	public long calc_start_date = 0;
	public long calc_end_date = 0;
	/**
	 * Stays null after the no-argument constructor.
	 */
	public BdeChargeDO.BEASTATUS bea_status = null;
	public double me = 0;
	public double meGut = 0;
	public double meAus = 0;
	public double me_snr_anz = 0;
	public long werkId = 0;
	public long companyId = 0;
	public long clientId = 0;

	public WorkOrderInfoStruct(){}
	
	/**
	 * Parameters follow field order, with part_nr_cust and customerInfo coming right after
	 * artikel; code that moves between this constructor and WorkOrderInfoBasic's must account for
	 * those two extra arguments.
	 */
	public WorkOrderInfoStruct(
			long _charge_id
			, String _charge_ext
			, String _charge_bez
			, String _artikel
			, String _part_nr_cust
			, CustomerInfoStruct _customerInfo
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
	){
		charge_id = _charge_id;
		charge_ext = _charge_ext;
		charge_bez = _charge_bez;
		artikel = _artikel;
		part_nr_cust = _part_nr_cust;
		customerInfo = _customerInfo;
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

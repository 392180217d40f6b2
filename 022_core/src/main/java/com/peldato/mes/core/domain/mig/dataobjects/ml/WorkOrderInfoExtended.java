/*
 * Holds the full, serializable record of one charge. It keeps quantities, flags, dates as longs,
 * storage and serial-number range texts, parent and update data, and references to part, customer
 * and SkslFartPartInfo structs, scoped by plant, company and client keys. The fields are public.
 * The no-argument constructor gives the defaults written at each field, and the 36-argument
 * constructor sets every field in declared order.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.entity.BdeChargeDO;

import java.io.Serializable;

public final class WorkOrderInfoExtended  implements Serializable {
	private static final long serialVersionUID = -5767848173346746379L;
	public long charge_id = 0;
	public String charge_ext = null;
	public String charge_bez = null;
	/**
	 * char fields start as a space, not as the zero char, when built with the no-argument
	 * constructor.
	 */
	public char fart = ' ';
	public String ukn = null;
	public long wdup_id = 0;
	/**
	 * me, meGut and meAus have no initializer, but as fields they still default to 0.0, the same
	 * as the explicit zeros beside them.
	 */
	public double me;
	public double meGut;
	public double meAus;
	public double me_snr_anz = 0;
	/**
	 * me_best, me_nutzen and me_te are ints, whereas the other quantities are doubles.
	 */
	public int me_best = 0;
	public String wa_nr = null;
	public String wa_typ = null;
	public String b_art = null;
	public int me_nutzen = 0;
	public char nutzen_flag = ' ';
	public int me_te = 0;
	/**
	 * start_date is a long here, whereas WorkOrderInfoBasic and WorkOrderInfoStruct keep it as a
	 * String.
	 */
	public long start_date = 0;
	public long end_date = 0;
	public long magdruck_date = 0;
	public long created = 0;
	public String lager = null;
	public String snr_von = null;
	public String snr_bis = null;
	public BdeChargeDO.BEASTATUS bea_status = null;
	/**
	 * parent_charge_id defaults to 0, which is therefore what an unset parent reads as.
	 */
	public long parent_charge_id = 0;
	public long update_date = 0;
	public long calc_start_date = 0;
	public long calc_end_date = 0;
	/**
	 * The nested structs are stored by reference and not copied, so records that share one
	 * instance also share any change to it.
	 */
	public CustPartInfoStruct custPartInfo = null;
	public SkslFartPartInfo artSkslFartInfo = null;
	public PartInfoStruct lpPartInfo = null;
	public CustomerInfoStruct customerInfo = null;
	public long werkId = 0;
	public long companyId = 0;
	public long clientId = 0;

	public WorkOrderInfoExtended() {
	}

	/**
	 * Takes all 36 values in field order; the many adjacent long date parameters mean a swapped
	 * pair compiles and lands in the wrong fields.
	 */
	public WorkOrderInfoExtended(
			long _charge_id
			, String _charge_ext
			, String _charge_bez
			, char _fart
			, String _ukn
			, long _wdup_id
			, double _me
			, double _meGut
			, double _meAus
			, double _me_snr_anz
			, int _me_best
			, String _wa_nr
			, String _wa_typ
			, String _b_art
			, int _me_nutzen
			, char _nutzen_flag
			, int _me_te
			, long _start_date
			, long _end_date
			, long _magdruck_date
			, long _created
			, String _lager
			, String _snr_von
			, String _snr_bis
			, BdeChargeDO.BEASTATUS _bea_status
			, long _parent_charge_id
			, long _update_date
			, long _calc_start_date
			, long _calc_end_date
			, CustPartInfoStruct _custPartInfo
			, SkslFartPartInfo _artSkslFartInfo
			, PartInfoStruct _lpPartInfo
			, CustomerInfoStruct _customerInfo
			, long _werkId
			, long _companyId
			, long _clientId
	) {
		charge_id = _charge_id;
		charge_ext = _charge_ext;
		charge_bez = _charge_bez;
		fart = _fart;
		ukn = _ukn;
		wdup_id = _wdup_id;
		me = _me;
		meGut = _meGut;
		meAus = _meAus;
		me_snr_anz = _me_snr_anz;
		me_best = _me_best;
		wa_nr = _wa_nr;
		wa_typ = _wa_typ;
		b_art = _b_art;
		me_nutzen = _me_nutzen;
		nutzen_flag = _nutzen_flag;
		me_te = _me_te;
		start_date = _start_date;
		end_date = _end_date;
		magdruck_date = _magdruck_date;
		created = _created;
		lager = _lager;
		snr_von = _snr_von;
		snr_bis = _snr_bis;
		bea_status = _bea_status;
		parent_charge_id = _parent_charge_id;
		update_date = _update_date;
		calc_start_date = _calc_start_date;
		calc_end_date = _calc_end_date;
		custPartInfo = _custPartInfo;
		artSkslFartInfo = _artSkslFartInfo;
		lpPartInfo = _lpPartInfo;
		customerInfo = _customerInfo;
		werkId = _werkId;
		companyId = _companyId;
		clientId = _clientId;
	}
}

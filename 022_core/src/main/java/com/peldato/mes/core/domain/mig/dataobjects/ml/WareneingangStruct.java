/*
 * Carries a goods receipt as a serializable set of public fields, so callers read and write the
 * fields directly. Dates are held as long values, and the audit data sits in one UpdateInfoStruct.
 * Beyond the receipt fields it adds bestellNr, bestellPos, bestellTyp, an info text and
 * matorderId. The full constructor assigns each argument to the field of the same name.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;

import java.io.Serializable;

public final class WareneingangStruct  implements Serializable {
	private static final long serialVersionUID = -7709893060466444020L;
	public long weId = 0;
	public String weNr = null;
	/**
	 * Unlike the Date fields in Wareneingang, dates here are plain longs, and 0 marks an unset
	 * value.
	 */
	public long weDatum = 0;
	public UpdateInfoStruct updateInfo = null;
	public long lieferantId = 0;
	public String lieferscheinNr = null;
	public String bestellNr = null;
	public String bestellPos = null;
	public String bestellTyp = null;
	public String info = null;
	public long lieferscheinDatum = 0;
	public long werkId = 0;
	public long companyId = 0;
	public long clientId = 0;
	public long matorderId = 0;

	/**
	 * Leaves every number at 0 and every reference at null.
	 */
	public WareneingangStruct(){}

	public WareneingangStruct(
			long _weId,
			String _weNr,
			long _weDatum,
			UpdateInfoStruct _updateInfo,
			long _lieferantId,
			String _lieferscheinNr,
			String _bestellNr,
			String _bestellPos,
			String _bestellTyp,
			String _info,
			long _lieferscheinDatum,
			long _werkId,
			long _companyId,
			long _clientId,
			long _matorderId
	){
		weId = _weId;
		weNr = _weNr;
		weDatum = _weDatum;
		updateInfo = _updateInfo;
		lieferantId = _lieferantId;
		lieferscheinNr = _lieferscheinNr;
		bestellNr = _bestellNr;
		bestellPos = _bestellPos;
		bestellTyp = _bestellTyp;
		info = _info;
		lieferscheinDatum = _lieferscheinDatum;
		werkId = _werkId;
		companyId = _companyId;
		clientId = _clientId;
		matorderId = _matorderId;
	}
}

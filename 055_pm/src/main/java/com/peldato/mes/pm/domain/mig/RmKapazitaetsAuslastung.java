/*
 * Holds one row of values with two nested arrays, RmErpGruppe groups and RmKostenstellen totals,
 * all as public mutable fields. The only behaviour is getArtBez, which swaps in translated text
 * when a transient translation object is present. Values come either from the 25-argument
 * constructor or from field assignment after the empty one.
 */
package com.peldato.mes.pm.domain.mig;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

public final class RmKapazitaetsAuslastung
{
	/**
	 * Transient, so Java serialization leaves it out, and no constructor here sets it; while it is
	 * null, getArtBez returns artikelBez as is.
	 */
	@I18nTranslatable
	private transient GloAdisI18nDO i18nAdis;

	public long chargeNr;
	public String chargeExt;
	public String chargeBez;
	
	public long bedarfId;
	public String bedarfNr;
	public String bedarfBez;
	public String bedarfExt;
	
	public String waNr;
	public String waExt;
	public long waTyp;
	
	/** Artikel */
	@I18nColumn(name="id")
	public long objectId;
	public String artikel;
	public String artikelBez;
	
	public int stkVer;
	/** Mengeneinheit steht in gloAdis! */
	public long me;
	/**
	 * meRest is independent of me; nothing here keeps it at or below me.
	 */
	public long meRest;

	/** Format: yyyyMMdd00 */
	public long startDatum;

	/** Format: yyyyMMdd00 */
	public long lieferDatum;

	/** Customer */
	public long customerId;
	public String customerNr;
	public String customerName;

	public String bemerkung;
	public String status;
	
	/** Arbeitsgang-Gruppe mit Auswertung der Kapazitäten */
	public RmErpGruppe [] erpGruppen;
	
	/**
	 * Both arrays are stored by reference, not copied, and start null, so readers must check for
	 * null before reading their length.
	 */
	public RmKostenstellen [] kstGruppen;
	
	public RmKapazitaetsAuslastung()
	{
		chargeNr = 0;
		chargeExt = null;
		chargeBez = null;
		bedarfId = 0;
		bedarfNr = null;
		bedarfBez = null;
		bedarfExt = null;
		waNr = null;
		waExt = null;
		waTyp = 0;
		objectId = 0;
		artikel = null;
		artikelBez = null;
		stkVer = 0;
		me = 0;
		meRest = 0;
		startDatum = 0;
		lieferDatum = 0;
		customerId = 0;
		customerNr = null;
		customerName = null;
		bemerkung = null;
		status = null;
		erpGruppen = null;
		kstGruppen = null;
	}
	
	public RmKapazitaetsAuslastung(long _chargeNr,
			String _chargeExt,
			String _chargeBez,
			long _bedarfId,
			String _bedarfNr,
			String _bedarfBez,
			String _bedarfExt,
			String _waNr,
			String _waExt,
			long _waTyp,
			long _objectId,
			String _artikel,
			String _artikelBez,
			int _stkVer,
			long _me,
			long _meRest,
			long _startDatum,
			long _lieferDatum,
			long _customerId,
			String _customerNr,
			String _customerName,
			String _bemerkung,
			String _status,
			RmErpGruppe [] _erpGruppen,
			RmKostenstellen [] _kstGruppen)
	{
		// objectId is assigned first although it is the eleventh argument; the assignment order
		// has no effect, but positional callers must still pass it right after waTyp.
		objectId = _objectId;
		chargeNr = _chargeNr;
		chargeExt = _chargeExt;
		chargeBez = _chargeBez;
		bedarfId = _bedarfId;
		bedarfNr = _bedarfNr;
		bedarfBez = _bedarfBez;
		bedarfExt = _bedarfExt;
		waNr = _waNr;
		waExt = _waExt;
		waTyp = _waTyp;
		artikel = _artikel;
		artikelBez = _artikelBez;
		stkVer = _stkVer;
		me = _me;
		meRest = _meRest;
		startDatum = _startDatum;
		lieferDatum = _lieferDatum;
		customerId = _customerId;
		customerNr = _customerNr;
		customerName = _customerName;
		bemerkung = _bemerkung;
		status = _status;
		erpGruppen = _erpGruppen;
		kstGruppen = _kstGruppen;
	}

	/**
	 * When translation is requested and i18nAdis is set, artikelBez is passed to
	 * i18nAdis.getArtbez; otherwise it comes back unchanged.
	 */
	public String getArtBez(boolean i18nTranslated)
	{
		return i18nTranslated && i18nAdis != null ? i18nAdis.getArtbez(artikelBez) : artikelBez;
	}
}

/*
 * Describes one component batch for display only: the capacity it belongs to, the batch number and
 * extension, the manufacturer, the goods receipt number, the validity range, the date code, the
 * classification and the assigned component. Every value is public and is set either all at once
 * by the full constructor or one by one after the no-argument constructor. The capacity
 * description can be returned as stored or translated.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

/**
 * Charge von Komponenten, nur Informationsobjekt. <pre>
 * kap_id  
 * kap_nr
 * kap_bez
 * cs_charge_id
 * cs_charge_ext
 * cs_charge_bez
 * hersteller_id
 * hersteller_bez
 * we_nr
 * anlauf
 * auslauf
 * dateCode
 * classification
 * snrIdBatch
 * charge_nr
 * komp_id  zugeordnete Komponente gemappt auf AS_NR
 * </pre>
 */

public final class MatChargeComp
{
	@I18nColumn(name = "id")
	public long kap_id = 0;
	public String kap_nr = null;
	public String kap_bez = null;
	public long cs_charge_id = 0;
	public String cs_charge_ext = null;
	public String cs_charge_bez = null;
	public long hersteller_id = 0;
	public String hersteller_bez = null;
	public String we_nr = null;
	/**
	 * anlauf and auslauf are held as plain longs, unlike the string date code below; this class
	 * interprets neither.
	 */
	public long anlauf = 0;
	public long auslauf = 0;
	public String dateCode = null;
	public String classification = null;
	public long snrIdBatch = 0;
	public long charge_nr = 0;
	/** zugeordnete Komponente gemappt auf AS_NR */
	public long komp_id = 0;
	
	@I18nTranslatable
	private transient BdeKastI18nDO i18nKast;
	/**
	 * Follows the same rule as the other translation getters in this package: the translation
	 * object's result is returned only when translation is requested and i18nKast is non-null,
	 * otherwise kap_bez itself.
	 */
	public String getKapBez(boolean i18nTranslated)
	{
		if( i18nTranslated && i18nKast != null )
			return i18nKast.getKapBez(kap_bez);
		else
			return kap_bez;
	}
	
	public MatChargeComp()
	{
	}
	
	public MatChargeComp( final long _kap_id, final String _kap_nr, final String _kap_bez,
			final long _cs_charge_id,
			final String _cs_charge_ext, final String _cs_charge_bez,
			final long _hersteller_id, final String _hersteller_bez,
			final String _we_nr, final long _anlauf, final long _auslauf,
			final String _dateCode,
			final String _classification, final long _snrIdBatch,
			final long _charge_nr, final long _komp_id )
	{
		kap_id = _kap_id;
		kap_nr = _kap_nr;
		kap_bez = _kap_bez;
		cs_charge_id = _cs_charge_id;
		cs_charge_ext = _cs_charge_ext;
		cs_charge_bez = _cs_charge_bez;
		hersteller_id = _hersteller_id;
		hersteller_bez = _hersteller_bez;
		we_nr = _we_nr;
		anlauf = _anlauf;
		auslauf = _auslauf;
		dateCode = _dateCode;
		classification = _classification;
		snrIdBatch = _snrIdBatch;
		charge_nr = _charge_nr;
		komp_id = _komp_id;
	}
}

/*
 * Carries one row of values as public fields, filled either all at once through the 29-argument
 * constructor or one by one after the no-argument constructor. Only getARTBEZ adds behaviour: it
 * swaps ARTBEZ for a translated text when asked and when a translation object is present.
 * basisArtikel is the one field the large constructor never touches, so it keeps its empty-string
 * default.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

/*
 * POJO
 * 
 */
public final class AdmSkslData {
	
	/**
	 * Private and set by neither constructor, so on a fresh object it is null and getARTBEZ(true)
	 * falls back to ARTBEZ.
	 */
	@I18nTranslatable
	private transient GloAdisI18nDO i18nAdisComp;
	
	public long OBJECT_ID = 0;
	public int POSITION_NR = 0;
	public int ALTIVPOS_NR = 0;
	/**
	 * The annotation tags KOMPONENTE_ID, not OBJECT_ID, under the name "id".
	 */
	@I18nColumn(name = "id")
	public long KOMPONENTE_ID = 0;
	public String ARTIKEL = null;
	public String ARTBEZ = null;
	public long ANLAUF = 0;
	public long AUSLAUF = 0;
	public String KOMP_NAME = null;
	public int KOMP_ART = 0;
	public String KOMP_ART_TEXT = null;
	public String KOMP_AUSG = null;
	public String PROZ_HINW = null;
	public long TXT_CODE = 0;
	public String[] TXT = null;
	public String KOMP_NAME_XY = null;
	public String VST_KENN = null;
	public double SOLL_ME = 0;
	public long CREATED = 0; // Zeitstempel
	public long USER_ID = 0;
	public long STAMP = 0; // Zeitstempel
	public boolean VALID = false;
	public int ALTERNATIV = 0;
	public String ERZEUGNIS_FLAG = null;
	public int MEH = 0;
	public boolean kalk_pflicht = false;
	public int komp_stk_vers = 0;
	public double calc_basis = 0;
	public double calc_preis = 0;
	
	public String basisArtikel = "";
	
	/**
	 * With i18nTranslated false, or no translation object, returns ARTBEZ itself, which may be
	 * null; otherwise ARTBEZ is handed to the translation object and its result is returned as is.
	 */
	public String getARTBEZ(boolean i18nTranslated) {
		return (i18nTranslated && this.i18nAdisComp != null) ? this.i18nAdisComp.getArtbez(ARTBEZ) : ARTBEZ;
	}
	
	// andere Konstruktoren
	public AdmSkslData(
			long _OBJECT_ID,
			int _POSITION_NR,
			int _ALTIVPOS_NR,
			long _KOMPONENTE_ID,
			String _ARTIKEL,
			String _ARTBEZ,
			long _ANLAUF,
			long _AUSLAUF,
			String _KOMP_NAME,
			int _KOMP_ART,
			String _KOMP_ART_TEXT,
			String _KOMP_AUSG,
			String _PROZ_HINW,
			long _TXT_CODE,
			String[] _TXT,
			String _KOMP_NAME_XY,
			String _VST_KENN,
			double _SOLL_ME,
			long _CREATED,
			long _USER_ID,
			long _STAMP,
			boolean _VALID,
			int _ALTERNATIV,
			String _ERZEUGNIS_FLAG,
			int _MEH,
			boolean _kalk_pflicht,
			int _komp_stk_vers,
			double _calc_basis,
			double _calc_preis
		) {
		// Arguments are positional and many share a type (ANLAUF and AUSLAUF are both long), so
		// swapping two of them at a call site compiles without error.
		this.OBJECT_ID = _OBJECT_ID;
		this.POSITION_NR = _POSITION_NR;
		this.ALTIVPOS_NR = _ALTIVPOS_NR;
		this.KOMPONENTE_ID = _KOMPONENTE_ID;
		this.ARTIKEL = _ARTIKEL;
		this.ARTBEZ = _ARTBEZ;
		this.ANLAUF = _ANLAUF;
		this.AUSLAUF = _AUSLAUF;
		this.KOMP_NAME = _KOMP_NAME;
		this.KOMP_ART = _KOMP_ART;
		this.KOMP_ART_TEXT = _KOMP_ART_TEXT;
		this.KOMP_AUSG = _KOMP_AUSG;
		this.PROZ_HINW = _PROZ_HINW;
		this.TXT_CODE = _TXT_CODE;
		// The caller's array reference is stored, not a copy, so later changes to that array show
		// through TXT.
		this.TXT = _TXT;
		this.KOMP_NAME_XY = _KOMP_NAME_XY;
		this.VST_KENN = _VST_KENN;
		this.SOLL_ME = _SOLL_ME;
		this.CREATED = _CREATED;
		this.USER_ID = _USER_ID;
		this.STAMP = _STAMP;
		this.VALID = _VALID;
		this.ALTERNATIV = _ALTERNATIV;
		this.ERZEUGNIS_FLAG = _ERZEUGNIS_FLAG;
		this.MEH = _MEH;
		this.kalk_pflicht = _kalk_pflicht;
		this.komp_stk_vers = _komp_stk_vers;
		this.calc_basis = _calc_basis;
		this.calc_preis = _calc_preis;
	}

	// default Konstruktor
	public AdmSkslData() {
	}

	
}

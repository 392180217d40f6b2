/*
 * Holds one row as public fields, filled by the 18-argument constructor or assigned directly after
 * the empty one. getArtBez returns ARTBEZ or, when asked and a translation object is present, the
 * translated text. bomType is left out of the constructor, so it stays null until assigned.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

/*
 * POJO
 * 
 */
public final class AdmSkslVerData {

	/**
	 * Set by neither constructor, so getArtBez(true) on a new object returns ARTBEZ unchanged.
	 */
	@I18nTranslatable
	private transient GloAdisI18nDO i18nAdis;
	public String ARTIKEL = null;
	public String ARTBEZ = null;
	/**
	 * Here the annotation tags OBJECT_ID as "id", unlike AdmSkslData where it sits on
	 * KOMPONENTE_ID.
	 */
	@I18nColumn(name = "id")
	public long OBJECT_ID = 0;
	public int STK_VERS = 0;
	public String STK_HOST = null;
	public long VALID_FROM = 0;
	public long VALID_TO = 0;
	public long SKSL_STG = 0;
	public String STK_STATUS = null;
	public String ES = null;
	public String FS = null;
	public String STK_AUSG = null;
	public String STK_INFO = null;
	public long CREATED = 0; // Zeitstempel
	public long USER_ID = 0;
	public long STAMP = 0; // Zeitstempel
	public boolean VALID = false;
	public int MDA_ELEMENT_COUNT = 0;
	public BdeWdupRefDO.APTYP bomType;
	
	// andere Konstruktoren
	public AdmSkslVerData(
			String _ARTIKEL,
			String _ARTBEZ,
			long _OBJECT_ID,
			int _STK_VERS,
			String _STK_HOST,
			long _VALID_FROM,
			long _VALID_TO,
			long _SKSL_STG,
			String _STK_STATUS,
			String _ES,
			String _FS,
			String _STK_AUSG,
			String _STK_INFO,
			long _CREATED,
			long _USER_ID,
			long _STAMP,
			boolean _VALID,
			int _MDA_ELEMENT_COUNT
	) {
		// Positional arguments with repeated types (VALID_FROM, VALID_TO, SKSL_STG, CREATED,
		// USER_ID and STAMP are all long) let a swapped pair compile silently.
		this.ARTIKEL = _ARTIKEL;
		this.ARTBEZ = _ARTBEZ;
		this.OBJECT_ID = _OBJECT_ID;
		this.STK_VERS = _STK_VERS;
		this.STK_HOST = _STK_HOST;
		this.VALID_FROM = _VALID_FROM;
		this.VALID_TO = _VALID_TO;
		this.SKSL_STG = _SKSL_STG;
		this.STK_STATUS = _STK_STATUS;
		this.ES = _ES;
		this.FS = _FS;
		this.STK_AUSG = _STK_AUSG;
		this.STK_INFO = _STK_INFO;
		this.CREATED = _CREATED;
		this.USER_ID = _USER_ID;
		this.STAMP = _STAMP;
		this.VALID = _VALID;
		this.MDA_ELEMENT_COUNT = _MDA_ELEMENT_COUNT;
	}

	// default Konstruktor
	public AdmSkslVerData() {
	}
	
	/**
	 * A null result from the translation object is passed through, not replaced by ARTBEZ.
	 */
	public String getArtBez(boolean i18nTranslated) {
		return i18nTranslated && i18nAdis != null ? i18nAdis.getArtbez(this.ARTBEZ) : this.ARTBEZ;
	}
	
}

/*
 * Holds one LA record as public fields, set either by the full constructor or one by one after the
 * empty constructor.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.BdeLohnartI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

public final class AdmLohnartInfoStruct
{
	/**
	 * Translates laKaBez through i18nLa.getLaKaBez only when translation is requested and i18nLa
	 * is present. Neither constructor sets i18nLa, so unless code outside the class assigns it,
	 * the raw laKaBez is returned.
	 */
	public String getLohnartBez(boolean i18nTranslated) {
		return (i18nTranslated && i18nLa != null) ? i18nLa.getLaKaBez(laKaBez) : laKaBez;
	}
	
	@I18nTranslatable
	private transient BdeLohnartI18nDO i18nLa;
	@I18nColumn(name="id")
	public long laId = 0;
	/**
	 * Starts as a space character, so an unset type reads as ' ' rather than '\0'.
	 */
	public char laKaTyp = ' ';
	public String laKaArt = null;
	public String ppsLa = null;
	public String ppsKa = null;
	public String laKaBez  = null;
	public String rbLaKa  = null;
	public String sapLaKa  = null;
	public long  		 werkId 	= 0L;
	public long 		 companyId	= 0L;
	public long 		 clientId	= 0L;
	
	public AdmLohnartInfoStruct ()
	{}

	public AdmLohnartInfoStruct (long    _laId,
								 char    _laKaTyp, 
								 String  _laKaArt, 
								 String  _ppsLa, 
								 String	 _ppsKa, 
								 String  _laKaBez,
								 String  _rbLaKa, 
								 String  _sapLaKa, 
								 long 	 _werkId,
								 long	 _companyId,
								 long    _clientId)
	{
		laId	    = _laId;
		laKaTyp 	= _laKaTyp;
		laKaArt 	= _laKaArt;
		ppsLa 		= _ppsLa;
		ppsKa 		= _ppsKa;
		laKaBez 	= _laKaBez;
		rbLaKa 		= _rbLaKa;
		sapLaKa 	= _sapLaKa;
		werkId		= _werkId;
		companyId	= _companyId;
		clientId	= _clientId;
	}
}

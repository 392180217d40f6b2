/*
 * Holds one MA_GRP record as public fields, mostly doubles, ints and booleans, plus an optional
 * translation object for the description. The long constructor assigns every public field in
 * declaration order, so its parameter list must stay in step with the fields. objectId and pmId
 * are not among its arguments and are set only through their setters.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.BdeMaGrpI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

public final class AdmMaGrpData
{
	/**
	 * Nothing in this class assigns i18nMaGrp, so it stays null unless code outside the class sets
	 * it, and getMaGrpBez then returns MA_GRP_BEZ even when translation is requested.
	 */
	@I18nTranslatable
	private transient BdeMaGrpI18nDO i18nMaGrp;

	/**
	 * Example: getMaGrpBez(true) with i18nMaGrp null returns MA_GRP_BEZ unchanged; the call goes
	 * through i18nMaGrp.getMaGrpBez only when the flag is true and the object is present.
	 */
	public String getMaGrpBez(boolean i18nTranslated) {
		return (i18nTranslated && i18nMaGrp != null) ? i18nMaGrp.getMaGrpBez(MA_GRP_BEZ) : MA_GRP_BEZ;
	}

	@I18nColumn(name="id")
	public long MA_GRP_ID = 0;
	public long MA_GRP_ID_TWIN = 0;
	public String MA_GRP_NR  = null;
	public String MA_GRP_TYP = null;
	public long ANLAUF = 0;
	public long AUSLAUF = 0;
	public String MA_GRP_BEZ  = null;
	public boolean FEHLER_UNIQUE = false;
	public String BAUT_LOET = null;
	public double E_VON_I = 0;
	public double PPM_WERT = 0;
	public double Q_ZIEL = 0;
	public double QZIEL_E_VON_I = 0;
	/**
	 * This field is an int here, while AdmKastData declares the field of the same name as a long,
	 * so copying a value from that class needs an explicit cast.
	 */
	public int GESAMT_FEHLART_CODE = 0;
	public double QZIEL_FRY = 0;
	public int OPM_STATUS = 0;
	public double QZIEL_GAB = 0;
	public boolean GAB_VISIBLE = false;
	public boolean BT_LEIST_VISIBLE = false;
	public double BT_NOM_H = 0;
	public double BT_MIN_PROZ = 0;
	public boolean ERZ_LEIST_VISIBLE = false;
	public double ERZ_NOM_H = 0;
	public double ERZ_MIN_PROZ = 0;
	public boolean AKTIV = false;
	public long WERK_ID = 0;
	public long USER_ID = 0;
	public long STAMP = 0;
	public long companyId = 0L;
	public long 		 clientId	= 0L;
	private Long objectId;
	private Long pmId;
	
	public AdmMaGrpData()
	{}

	/**
	 * Arguments are positional and many share a type, such as the four doubles from _E_VON_I to
	 * _QZIEL_E_VON_I, so swapping two of them still compiles. Keep the argument order matched to
	 * the field list.
	 */
	public AdmMaGrpData (long   _MA_GRP_ID,
						 long   _MA_GRP_ID_TWIN,
						 String _MA_GRP_NR,	
						 String _MA_GRP_TYP,	
						 long   _ANLAUF,
						 long   _AUSLAUF,	
						 String _MA_GRP_BEZ,
						 boolean _FEHLER_UNIQUE,	
						 String _BAUT_LOET,
						 double _E_VON_I,
						 double _PPM_WERT,
						 double	_Q_ZIEL,
						 double	_QZIEL_E_VON_I,
						 int 	_GESAMT_FEHLART_CODE,
						 double	_QZIEL_FRY,
						 int 	_OPM_STATUS,
						 double	_QZIEL_GAB,
						 boolean _GAB_VISIBLE,
						 boolean _BT_LEIST_VISIBLE,
						 double	_BT_NOM_H,
						 double	_BT_MIN_PROZ,
						 boolean _ERZ_LEIST_VISIBLE,
						 double	_ERZ_NOM_H,
						 double	_ERZ_MIN_PROZ,
						 boolean _AKTIV,
						 long   _WERK_ID,
						 long   _USER_ID,
						 long   _STAMP,
						 long   _companyId,
						 long 		 _clientId)
	{
		MA_GRP_ID  			 = _MA_GRP_ID;
		MA_GRP_ID_TWIN 		 = _MA_GRP_ID_TWIN;
		MA_GRP_NR 			 = _MA_GRP_NR;	
		MA_GRP_TYP 			 = _MA_GRP_TYP;	
		ANLAUF 				 = _ANLAUF;
		AUSLAUF 			 = _AUSLAUF;	
		MA_GRP_BEZ 			 = _MA_GRP_BEZ;	
		FEHLER_UNIQUE 		 = _FEHLER_UNIQUE;
		BAUT_LOET 			 = _BAUT_LOET;
		E_VON_I 			 = _E_VON_I;
		PPM_WERT 			 = _PPM_WERT;
		Q_ZIEL 				 = _Q_ZIEL;
		QZIEL_E_VON_I 		 = _QZIEL_E_VON_I;
		GESAMT_FEHLART_CODE  = _GESAMT_FEHLART_CODE;
		QZIEL_FRY 			 = _QZIEL_FRY;
		OPM_STATUS 			 = _OPM_STATUS;
		QZIEL_GAB 			 = _QZIEL_GAB;
		GAB_VISIBLE 		 = _GAB_VISIBLE;
		BT_LEIST_VISIBLE 	 = _BT_LEIST_VISIBLE;
		BT_NOM_H 			 = _BT_NOM_H;
		BT_MIN_PROZ 		 = _BT_MIN_PROZ;
		ERZ_LEIST_VISIBLE 	 = _ERZ_LEIST_VISIBLE;
		ERZ_NOM_H 			 = _ERZ_NOM_H;
		ERZ_MIN_PROZ 		 = _ERZ_MIN_PROZ;
		AKTIV 				 = _AKTIV;
		WERK_ID 			 = _WERK_ID;
		USER_ID  			 = _USER_ID;
		STAMP    			 = _STAMP;
		companyId 			 = _companyId;
		clientId			 = _clientId;
	}
	
	public Long getObjectId() {
		return objectId;
	}
	public void setObjectId(Long aObjectId) {
		this.objectId = aObjectId;
	}
	
	public Long getPmId() {
		return pmId;
	}
	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}
}

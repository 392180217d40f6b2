/*
 * Carries one KST record as public fields, filled either one by one after the empty constructor or
 * all at once by the full constructor, and is Java-serializable. The translation object is
 * transient, so after deserialization it is null and getKstBez falls back to KST_BEZ.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.admin.domain.mig.UpdateInfoStruct;
import com.peldato.mes.core.domain.entity.BdeKstI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.io.Serializable;

public final class AdmKostenstelleInfoStruct implements Serializable
{
	/**
	 * Fixes the serialization stream version; changing it makes instances serialized earlier fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = -5230241525592070553L;

	/**
	 * Asks i18nKst for the text only when i18nTranslated is true and i18nKst is set, passing
	 * KST_BEZ along; otherwise returns KST_BEZ as stored.
	 */
	public String getKstBez(boolean i18nTranslated) {
		return (i18nTranslated && i18nKst != null) ? i18nKst.getKstBez(KST_BEZ) : KST_BEZ;
	}
	
	@I18nTranslatable
	private transient BdeKstI18nDO i18nKst;
	@I18nColumn(name="id")
	public long KST_ID  = 0;
	public String KST_NR = null;
	public char KST_TYP  = ' ';
	public String ABRBER = null;
	
	public String KSTELLE = null;
	
	public String KST_ORGA = null;
	public String KST_BEZ  = null;
	public long PARENT_KST_ID = 0;
	public char KST_PRODUKTIV = 'N';
	public String fremd_kst_nr = null;
	public float fix_calc = 0;
	public float var_calc = 0;
	public char aktiv = 'J';
	public UpdateInfoStruct updateInfo = null;
	public long org_parent_kst_id_merker = 0;	 
	public long companyId = 0L;
	public long clientId = 0L;

	public AdmKostenstelleInfoStruct ()
	{}

	/**
	 * Copies each argument into the field of the same name. updateInfo keeps the reference that
	 * was passed in, and i18nKst is left null.
	 */
	public AdmKostenstelleInfoStruct (long 		 		 _KST_ID,
									  String 			 _KST_NR, 
									  char 				 _KST_TYP,
									  String 			 _ABRBER,
									  String 			 _KSTELLE,
									  String 			 _KST_ORGA,
									  String 			 _KST_BEZ,
									  long 	 			 _PARENT_KST_ID,
									  char  			 _KST_PRODUKTIV, 
									  String 			 _fremd_kst_nr,
									  float 			 _fix_calc,
									  float 			 _var_calc,
									  char  			 _aktiv,
									  UpdateInfoStruct   _updateInfo,
									  long 	 		 	 _org_parent_kst_id_merker,
									  long 				 _companyId,
									  long				 _clientId)
	{
		KST_ID				  = _KST_ID;
		KST_NR 				  = _KST_NR;
		KST_TYP 			  = _KST_TYP;
		ABRBER 				  = _ABRBER;
		KSTELLE 			  = _KSTELLE;
		KST_ORGA 			  = _KST_ORGA;
		KST_BEZ  			  = _KST_BEZ;
		PARENT_KST_ID 		  = _PARENT_KST_ID;
		KST_PRODUKTIV 		  = _KST_PRODUKTIV;
		fremd_kst_nr 		  = _fremd_kst_nr;
		fix_calc 			  = _fix_calc;
		var_calc 			  = _var_calc;
		aktiv 				  = _aktiv;
		updateInfo 			  = _updateInfo;
		org_parent_kst_id_merker= _org_parent_kst_id_merker;
		companyId 			  = _companyId;
		clientId			  = _clientId;
	}
}

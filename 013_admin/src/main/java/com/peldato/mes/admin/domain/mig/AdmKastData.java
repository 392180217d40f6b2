/*
 * Holds one KAP record as a mutable set of public fields, mostly primitives that start as zero,
 * false or null, plus a few boxed values reached through getters and setters. There is only the
 * default constructor, so callers fill the object field by field, and any field they leave alone
 * keeps its default. getKapBez is the only method that reads the translation object, and it falls
 * back to KAP_BEZ whenever translation is not requested or no translation object is present.
 */
package com.peldato.mes.admin.domain.mig;

import com.peldato.mes.core.domain.entity.BdeKastI18nDO;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

public final class AdmKastData 
{
	/**
	 * Translation source for KAP_BEZ. Nothing in this class assigns it, so it stays null unless
	 * code outside the class sets it; while it is null, getKapBez returns the raw KAP_BEZ.
	 */
	@I18nTranslatable
	private transient BdeKastI18nDO i18nKast;
	@I18nColumn(name="id")
	public long KAP_ID = 0;
	public long KAP_ID_TWIN = 0;
	public String KAP_TYP = null;
	public String KAP_NR = null;
	public String KAP_ART= null;
	public long ANLAUF = 0;
	public long AUSLAUF = 0;
	public String KAP_BEZ = null;
	public long FILE_ID_KON = 0;
	public int BARCODE = 0;
	public double X_REF = 0;
	public double Y_REF = 0;
	public double E_VON_I = 0;
	public String BAUT_LOET = null;
	public long FILE_ID_ESK = 0;
	public boolean RM_100 = false;
	public boolean AKTIV = false;
	public double PPM_WERT = 0;
	public double Q_ZIEL = 0;
	public String BDE_KAP_TYP = null;
	public long KST_ID = 0;
	public boolean SEQUENTIELL = false;
	public String ON_LINE = null;
	public String PASSWORD = null;
	public long MA_GRP_ID = 0;
	public double QZIEL_E_VON_I = 0;
	public long GESAMT_FEHLART_CODE = 0;
	public boolean REKURSION = false;
	public int MAX_SEQ = 0;
	public double QZIEL_FRY = 0;
	public int UPLOAD_CHECK = 0;
	public int OPM_STATUS = 0;
	public long USER_ID = 0;
	public long STAMP = 0;
	public long CREATED = 0;
	public double QZIEL_GAB = 0;
	public boolean GAB_VISIBLE = false;
	public boolean BT_LEIST_VISIBLE = false;
	public double BT_NOM_H = 0;
	public double BT_MIN_PROZ = 0;
	public boolean ERZ_LEIST_VISIBLE = false;
	public double ERZ_NOM_H = 0;
	public double ERZ_MIN_PROZ = 0;
	public int AUFT_CODE = 0;
	/**
	 * Unlike the other flag fields, this one is a char that starts as 'N' rather than a boolean
	 * set to false, so code that tests it must compare characters.
	 */
	public char STATUS_RELEVANT = 'N';
	public boolean UPLOAD_SAG_ARTIKEL = false;
	public boolean MESSTOOPM = false;
	public boolean MESS_VISIBLE = false;
	public int MESS_ANZ = 0;
	public int MESS_MAX_ERR = 0;
	public long werkId = 0L;
	public long 	companyId = 0L;
	public long 	clientId = 0L;
	public boolean IS_TR_LICENSE = false;
	public boolean IS_RM_LICENSE = false;
	public boolean IS_QM_LICENSE = false;
	public long KAP_USER_ID = 0L;
	public String USER_NAME = null;
	public String USER_VORNAME = null;
	
	public boolean IS_EMI_LICENSED = false; 
	public boolean IS_APS_LICENSED = false;
	public boolean IS_MES_DEVICE_LICENSED = false;
	public boolean IS_RECEIVING_DEVICE_LICENSED = false;
	public boolean IS_TR_PASSIVE_LICENSED = false;
	public boolean IS_PFDC_LICENSED = false;
	public boolean IS_SFAS_LICENSED = false;
	public boolean IS_MSL_LICENSED = false;
	public boolean IS_GENERIC_DATA_INTERFACE_LICENSED = false;
	public boolean IS_MSG_LICENSED = false;
	public boolean IS_MOLDING_LICENSED = false;
	public boolean IS_MAINTENANCE_LICENSED = false;
	/**
	 * These boxed fields start as null rather than zero, which keeps an unset value apart from a
	 * real zero; unboxing one that was never set throws NullPointerException.
	 */
	private Long objectId;
	private Boolean componentAttached;
	private Long pmId;
	private Integer apsCapacityType;
	private Long productionAreaId;
	
	public Long getObjectId() {
		return objectId;
	}
	public void setObjectId(Long aObjectId) {
		this.objectId = aObjectId;
	}
	/**
	 * Returns the stored Boolean, which is null until setComponentAttached runs, so using the
	 * result directly in an if test can throw NullPointerException.
	 */
	public Boolean isComponentAttached() {
		return componentAttached;
	}
	public void setComponentAttached(Boolean aComponentAttached) {
		this.componentAttached = aComponentAttached;
	}
	
	public Long getPmId() {
		return pmId;
	}
	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}
	/**
	 * Uses i18nKast only when i18nTranslated is true and the object is present, passing KAP_BEZ to
	 * its getKapBez; in every other case KAP_BEZ is returned unchanged, so getKapBez(false) always
	 * gives the raw field.
	 */
	public String getKapBez(boolean i18nTranslated) {
		return (i18nTranslated && i18nKast != null) ? i18nKast.getKapBez(KAP_BEZ) : KAP_BEZ;
	}
	public Integer getApsCapacityType() {
		return apsCapacityType;
	}
	public void setApsCapacityType(Integer apsCapacityType) {
		this.apsCapacityType = apsCapacityType;
	}
	public Long getProductionAreaId() {
		return productionAreaId;
	}
	public void setProductionAreaId(Long productionAreaId) {
		this.productionAreaId = productionAreaId;
	}
}

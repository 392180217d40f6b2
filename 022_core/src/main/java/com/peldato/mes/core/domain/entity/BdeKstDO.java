package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.rest.annotations.MappedClass;
import com.peldato.util.annotation.I18nResource;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.OptimisticLockable;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Diese Klasse liefert das Entity der Kostenstelle.
 * 
 * @see BdeKstBaseDO
 * @see BdeKstI18nDO
 */
@I18nResource(name = "costCenter", description = "A CostCenter in the MES", resource = 102988)
@MappedClass(name = "CostCenter", since = "9.10.00")
@UniqueKeys({ BdeKstUniqueKeyUniqueKey.class })
@Entity
@Table(name = "KST", schema = "BDE")
@I18nTranslatable(with = BdeKstI18nDO.class)
public class BdeKstDO extends BdeKstBaseDO implements Serializable, DO, OptimisticLockable {
	@Transient
	private static final long serialVersionUID = 1028414003L;

	/**
	 * Spalten der Kostenstelle mit Ressource, Nullbarkeit, maximaler Laenge und Typ
	 * 
	 * @see BdeKstBaseDO
	 */
	public static enum COLUMN implements ColumnInfo {
		/**
		 * Abrechnungsbereich (Kst) ala SAP-BDE
		 */
		ABRBER(0, true, 5, String.class),
		/**
		 * info J/N<br>
		 */
		AKTIV(0, true, 1, Boolean.class),
		CLIENT_ID(0, false, 19, Long.class),
		COMPANY_ID(0, false, 19, Long.class),
		/**
		 * Zeitstempel der Erstanlage der Kostenstelle.
		 */
		CREATED(0, true, 11, Date.class),
		FIX_CALC(0, true, 15, Double.class),
		/**
		 * Fremde Kostenstellen-Nr.
		 */
		FREMD_KST_NR(0, true, 20, String.class),
		/**
		 * Kostenstellen-Nr. Bezeichnung
		 */
		KST_BEZ(0, true, 40, String.class),
		/**
		 * Abrechnungs-Kostenstelle
		 */
		KSTELLE(0, true, 10, String.class),
		KST_ID(0, false, 10, Long.class),
		/**
		 * Kostenstellen Nr.<br>
		 */
		KST_NR(0, false, 20, String.class),
		/**
		 * Kostenstellen-Organisation
		 */
		KST_ORGA(0, true, 40, String.class),
		/**
		 * produktive Kostenstelle
		 */
		KST_PRODUKTIV(0, true, 1, Boolean.class),
		/**
		 * Option ala SAP
		 */
		KST_TYP(0, true, 20, KSTTYP.class),
		/**
		 * interne ID der Parent-Kostenstelle!
		 */
		PARENT_KST_ID(0, true, 10, Long.class),
		RATE_M(0, true, 10, Double.class),
		RATE_P(0, true, 10, Double.class),
		/**
		 * Last change-stamp, used for optimistic locking
		 */
		STAMP(0, false, 11, Date.class),
		TXT_CODE(0, true, 10, Long.class),
		/**
		 * Internal Id of the user that created the costCenter
		 */
		USER_ID(0, true, 19, Long.class),
		VAR_CALC(0, true, 15, Double.class),
		PLANT_ID(0, false, 19, Long.class),
		/**
		 * Flagged, if data has been imported from ERP
		 */
		ERP_IMPORTED(0, true, 1, Boolean.class),
		;
		
		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;
	
		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}
		@Override
		public Class getType() {
			return type;
		}
		@Override
		public int getMaxLength() {
			return maxLen;
		}
		@Override
		public String toString() {
			// Only positive ids are looked up; 0 means no translation resource.
			if (resourceId > 0) {
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}
		@Override
		public boolean isNullable() {
			return nullable;
		}
		@Override
		public int getResourceId() {
			return resourceId;
		}
	}
	
	// Transient, so the translation object is neither persisted nor serialized and is null after
	// deserialization.
	@Transient
	private transient BdeKstI18nDO i18n = null;
	// Marked @Transient, like i18n.
	@Transient
	private int errorCode;

	//
	// *************************************************************************
	// Business-Methods
	// *************************************************************************
    public BdeKstDO() {
		// Resets the same defaults as the field initializers of BdeKstBaseDO, so both stay in step
		// when a default changes.
		aktiv = "J";
		clientId = 1L;
		companyId = 0L;
		created = new Date();
		fixCalc = 0.0D;
		kstProduktiv = "N";
		parentKstId = 0L;
		rateM = 0.0D;
		rateP = 0.0D;
		// Epoch 0 as initial version value, matching the base class default.
		stamp = new Date(0);
		userId = 0L;
		varCalc = 0.0D;
		erpImported = 0;
    }

	public BdeKstDO setI18n(BdeKstI18nDO i18n) {
		this.i18n = i18n;
		return this;
	}
	/**
	 * @return returns the translation object or NULL
	 */
	public BdeKstI18nDO getI18n() {
		return i18n;
	}
	
	//
	// *************************************************************************
	// Minimum required/default methods for DataObject
	// *************************************************************************
	@Override
	public boolean equals(Object aObject) {
		if (this == aObject) return true;
		if (aObject == null) return false;
		// Exact class check, so a BdeKstDO never equals another BdeKstBaseDO subclass with the
		// same id.
		if (getClass() != aObject.getClass()) return false;
		final BdeKstDO other = (BdeKstDO) aObject;
		if (kstId == null) {
			if (other.kstId != null) return false;
		} else if (!kstId.equals(other.kstId)) return false;
		return true;
	}
	@Override
	public int hashCode() {
		int hashCode = 1;
		final int PRIME = 31;
        // Same rule as the base class: an unsaved entity cannot be hashed.
        if (kstId == null) {
        	throw new IllegalStateException("Identifier kstId is null!");
        }
        final int tmp = kstId.hashCode();
        hashCode = PRIME * hashCode + tmp;
		return hashCode;
	}
	@Override
	public String toString() {
		return toString(true);
	}
	@Override
	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}
	
	public int getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	
    /**
     * Translated i18n bez value if translatable is enabled
     * @param i18nTranslated true to use the translation object, if one is set
     * @return the translated or the plain description
     */
    public String getKstBez(boolean i18nTranslated) {
        // Falls back to the untranslated description when translation is off or no translation
        // object is set; kstBez is passed in as the default.
        return (i18nTranslated && i18n != null)?i18n.getKstBez(kstBez):kstBez;
    }
}

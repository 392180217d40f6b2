package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Identifier class for entity class {@link BdeErpGrpRefI18nDO}
 */
@Embeddable
public class BdeErpGrpRefI18nDOBranchKey 
	implements Serializable
{
	/**
	 * Serialversion ID required by the Serializable interface
	 */
	@Transient
	private static final long serialVersionUID = 899548635L;
	
	private String i18nLocale;
	private Long erpGrpId;

	/**
	 * Default constructor required by the JPA specification
	 */
	public BdeErpGrpRefI18nDOBranchKey()
	{
		// The no-argument constructor leaves both identifiers null.
		super();
	}
	
	/**
	 * Minimum constructor to initialize all identifier columns with their initial values.
	 * @param aI18nLocale Value of identifier property i18nLocale
	 * @param aErpGrpId Value of identifier property erpGrpId
	 */
	public BdeErpGrpRefI18nDOBranchKey(String aI18nLocale, Long aErpGrpId)
	{
		super();
		// Each argument is checked with the same table, column, length and nullability as the
		// entity's setter, so the key enforces the same limits, for example a locale of at most 10
		// characters.
		DataObjectUtility.testFormat(aI18nLocale, false, "ERP_GRP_REF_I18N", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aErpGrpId, false, "ERP_GRP_REF_I18N", "ERP_GRP_ID", 10, 0, false);
		erpGrpId = aErpGrpId;
	}

	/**
	 * Gets the value of property i18nLocale.
	 * @return Value of property i18nLocale.
	 */
	public String getI18nLocale()
	{
		return this.i18nLocale;
	}

	/**
	 * Sets the value of property i18nLocale.
	 * Translation language.
	 * @param aI18nLocale New value of property i18nLocale.
	 * @return This pointer after setting value
	 */
	public BdeErpGrpRefI18nDOBranchKey setI18nLocale(String aI18nLocale)
	{
		DataObjectUtility.testFormat(aI18nLocale, false, "ERP_GRP_REF_I18N", "I18N_LOCALE", 10, 0, false);
		this.i18nLocale = aI18nLocale;
		return this;
	}

	/**
	 * Gets the value of property erpGrpId.
	 * @return Value of property erpGrpId.
	 */
	public Long getErpGrpId()
	{
		return this.erpGrpId;
	}

	/**
	 * Sets the value of property erpGrpId.
	 * ERP Group Ref Id.
	 * @param aErpGrpId New value of property erpGrpId.
	 * @return This pointer after setting value
	 */
	public BdeErpGrpRefI18nDOBranchKey setErpGrpId(Long aErpGrpId)
	{
		DataObjectUtility.testFormat(aErpGrpId, false, "ERP_GRP_REF_I18N", "ERP_GRP_ID", 10, 0, false);
		this.erpGrpId = aErpGrpId;
		return this;
	}

	/**
	 * Calculates hash value of the object over the identifiers of the primary key.
	 * @return The calculated hash value of the object
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		// hashCode throws IllegalStateException when either field is null, so a key built with the
		// no-argument constructor cannot be hashed until both setters have run. equals still
		// compares such keys without throwing.
		if (i18nLocale == null)
			throw new IllegalStateException("Identifier i18nLocale is null!");
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if (erpGrpId == null)
			throw new IllegalStateException("Identifier erpGrpId is null!");
		hashCode = PRIME * hashCode + erpGrpId.hashCode();
		return hashCode;
	}

	/**
	 * Calculates equality with another object of type BdeErpGrpRefI18nDOBranchKey over the identifiers of the primary key.
	 * @return true if both objects are equal
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		if (getClass() != aObject.getClass())
			return false;
		final BdeErpGrpRefI18nDOBranchKey other = (BdeErpGrpRefI18nDOBranchKey) aObject;
		// Fields are compared in the same order and with the same null handling as in
		// BdeErpGrpRefI18nDO.equals, so a key and its entity agree on identity.
		if (i18nLocale == null)
		{
			if (other.i18nLocale != null)
				return false;
		}
		else if (!i18nLocale.equals(other.i18nLocale))
			return false;
		if (erpGrpId == null)
		{
			if (other.erpGrpId != null)
				return false;
		}
		else if (!erpGrpId.equals(other.erpGrpId))
			return false;
		return true;
	}

	/**
	 * Returns string representation of object.
	 * @return String representation of object
	 */
	@Override
	public String toString()
	{
		return DataObjectUtility.toString(this, true);
	}
}

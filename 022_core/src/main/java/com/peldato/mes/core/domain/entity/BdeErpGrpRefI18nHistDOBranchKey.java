package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Identifier class containing the unique key of entity class {@link BdeErpGrpRefI18nHistDO}
 */
@Embeddable
public class BdeErpGrpRefI18nHistDOBranchKey 
	implements Serializable
{
	/**
	 * Serialversion ID required by the Serializable interface
	 */
	@Transient
	private static final long serialVersionUID = -1041012784L;
	
	private String i18nLocale;
	private Long erpGrpId;
	@Temporal(TemporalType.TIMESTAMP)
	private Date changeStamp;

	/**
	 * Default constructor required by the JPA specification
	 */
	public BdeErpGrpRefI18nHistDOBranchKey()
	{
		// The no-argument constructor leaves all three identifiers null.
		super();
	}
	
	/**
	 * Minimum constructor to initialize all identifier columns with their initial values.
	 * @param aI18nLocale Value of identifier property i18nLocale
	 * @param aErpGrpId Value of identifier property erpGrpId
	 * @param aChangeStamp Value of identifier property changeStamp
	 */
	public BdeErpGrpRefI18nHistDOBranchKey(String aI18nLocale, Long aErpGrpId, Date aChangeStamp)
	{
		super();
		// The checks use the history table's name and limits, for example at most 10 characters
		// for the locale and precision 3 for the stamp.
		DataObjectUtility.testFormat(aI18nLocale, false, "ERP_GRP_REF_I18N_HIST", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aI18nLocale;
		DataObjectUtility.testFormat(aErpGrpId, false, "ERP_GRP_REF_I18N_HIST", "ERP_GRP_ID", 10, 0, false);
		erpGrpId = aErpGrpId;
		DataObjectUtility.testFormat(aChangeStamp, false, "ERP_GRP_REF_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// Unlike the entity setters, this constructor copies aChangeStamp without a null guard. A
		// null argument that gets past testFormat therefore throws NullPointerException here.
		changeStamp = new Date(aChangeStamp.getTime());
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
	public BdeErpGrpRefI18nHistDOBranchKey setI18nLocale(String aI18nLocale)
	{
		DataObjectUtility.testFormat(aI18nLocale, false, "ERP_GRP_REF_I18N_HIST", "I18N_LOCALE", 10, 0, false);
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
	public BdeErpGrpRefI18nHistDOBranchKey setErpGrpId(Long aErpGrpId)
	{
		DataObjectUtility.testFormat(aErpGrpId, false, "ERP_GRP_REF_I18N_HIST", "ERP_GRP_ID", 10, 0, false);
		this.erpGrpId = aErpGrpId;
		return this;
	}

	/**
	 * Gets the value of property changeStamp.
	 * @return Value of property changeStamp.
	 */
	public Date getChangeStamp()
	{
		// Calling this on a key built with the no-argument constructor returns null.
		return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
	}

	/**
	 * Sets the value of property changeStamp.
	 * Timestamp of change of this entity
	 * @param aChangeStamp New value of property changeStamp.
	 * @return This pointer after setting value
	 */
	public BdeErpGrpRefI18nHistDOBranchKey setChangeStamp(Date aChangeStamp)
	{
		DataObjectUtility.testFormat(aChangeStamp, false, "ERP_GRP_REF_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// The Date is copied so the key cannot change through the caller's reference. That matters
		// because changeStamp feeds hashCode, and a changed key would be lost inside a hash
		// container.
		this.changeStamp = new Date(aChangeStamp.getTime());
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
		// hashCode throws IllegalStateException when any of the three fields is null, while equals
		// accepts nulls. Set all three fields before using the key in a hash-based collection.
		if (i18nLocale == null)
			throw new IllegalStateException("Identifier i18nLocale is null!");
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if (erpGrpId == null)
			throw new IllegalStateException("Identifier erpGrpId is null!");
		hashCode = PRIME * hashCode + erpGrpId.hashCode();
		if (changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * Calculates equality with another object of type BdeErpGrpRefI18nHistDOBranchKey over the identifiers of the primary key.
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
		final BdeErpGrpRefI18nHistDOBranchKey other = (BdeErpGrpRefI18nHistDOBranchKey) aObject;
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
		// Date.equals compares millisecond values, so keys whose times differ by even one
		// millisecond are not equal.
		if (changeStamp == null)
		{
			if (other.changeStamp != null)
				return false;
		}
		else if (!changeStamp.equals(other.changeStamp))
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
		// The toString output is produced by DataObjectUtility, with the logLob flag always set to
		// true.
		return DataObjectUtility.toString(this, true);
	}
}

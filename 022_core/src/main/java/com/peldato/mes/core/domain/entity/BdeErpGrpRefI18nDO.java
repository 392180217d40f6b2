package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.I18nDO;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * This entity holds all translated text of all translatable attributes of entity {@link BdeErpGrpRefDO}.
 */
@Entity
@IdClass(BdeErpGrpRefI18nDOBranchKey.class)
@Table(name="ERP_GRP_REF_I18N", schema="BDE")
@I18nTranslatable(of=BdeErpGrpRefDO.class)
public class BdeErpGrpRefI18nDO 
	implements Serializable, I18nDO
{
	/**
	 * Serialversion ID required by the Serializable interface
	 */
	@Transient
	private static final long serialVersionUID = 745960167L;
	
	/**
	 * Meta data of the columns of the entity
	 */
	public enum COLUMN implements ColumnInfo
	{
		USER_ID 		(81537, false, 19, Long.class), 
		STAMP 			(79790, false, 11, Date.class), 
		CREATED 		(77851, false, 11, Date.class), 
		I18N_LOCALE 	(0, false, 10, String.class), 
		ERP_GRP_ID 		(0, false, 10, Long.class), 
		ERP_GRP_BEZ 	(0, true, 40, String.class), 
		;
		
		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;
		
		COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			maxLen =aMaxLen; nullable = isNullable; type = aType; resourceId = aResourceId;
		}
		
		@Override
		public Class getType()
		{
			return type;
		}

		@Override
		public int getMaxLength()
		{
			return maxLen;
		}
		
		@Override
		public String toString()
		{
			// When the resource id is positive, the column's display name is looked up in
			// ResourcePool. A resource id of 0 falls back to the enum constant name.
			return (resourceId > 0)? ResourcePool.getInstance().getString(resourceId) : name();
		}

		@Override
		public boolean isNullable()
		{
			return nullable;
		}
		
		@Override
		public int getResourceId()
		{
			return resourceId;
		}
	}
		
	
	@Column(name="USER_ID", length=19, nullable=false, table="ERP_GRP_REF_I18N")
	private Long userId = 0L;
	
	@Column(name="STAMP", precision=3, length=11, nullable=false, table="ERP_GRP_REF_I18N")
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	
	@Column(name="CREATED", precision=3, length=11, nullable=false, table="ERP_GRP_REF_I18N")
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	
	@Column(name="I18N_LOCALE", length=10, nullable=false, table="ERP_GRP_REF_I18N")
	@Id
	private String i18nLocale;
	
	@Column(name="ERP_GRP_ID", length=10, nullable=false, table="ERP_GRP_REF_I18N")
	@Id
	private Long erpGrpId;
	
	@Column(name="ERP_GRP_BEZ", length=40, nullable=true, table="ERP_GRP_REF_I18N")
	private String erpGrpBez;

	
	/**
	 * This names the entity class that holds the history rows for this table.
	 */
	public Class<BdeErpGrpRefI18nHistDO> getHistoryDataObjectClass()
	{
		return BdeErpGrpRefI18nHistDO.class;
	}
	
	/**
	 * Gets the value of property userId.
	 * @return Value of property userId.
	 */
	public Long getUserId()
	{
		return userId;
	}

	/**
	 * Sets the value of property userId.
	 * @param aUserId New value of property userId.
	 * @return This pointer after setting value
	 */
	public BdeErpGrpRefI18nDO setUserId(Long aUserId)
	{
		DataObjectUtility.testFormat(aUserId, false, "ERP_GRP_REF_I18N", "USER_ID", 19, 0, false);
		userId = aUserId;
		return this;
	}

	/**
	 * Gets the value of property stamp.
	 * @return Value of property stamp.
	 */
	public Date getStamp()
	{
		// The getter returns a copy, so changing the returned Date does not change the stored
		// stamp. The setter copies its argument for the same reason.
		return (stamp != null)? new Date(stamp.getTime()) : null;
	}

	/**
	 * Sets the value of property stamp.
	 * Last update date.
	 * @param aStamp New value of property stamp.
	 * @return This pointer after setting value
	 */
	public BdeErpGrpRefI18nDO setStamp(Date aStamp)
	{
		DataObjectUtility.testFormat(aStamp, false, "ERP_GRP_REF_I18N", "STAMP", 11, 3, false);
		// The Date is copied in, so a caller that later mutates its argument does not change this
		// entity. A null value is stored as null after testFormat has been called with nullable
		// set to false.
		stamp = (aStamp != null)? new Date(aStamp.getTime()):null;
		return this;
	}

	/**
	 * Gets the value of property created.
	 * @return Value of property created.
	 */
	public Date getCreated()
	{
		return (created != null)? new Date(created.getTime()) : null;
	}

	/**
	 * Sets the value of property created.
	 * Creation date.
	 * @param aCreated New value of property created.
	 * @return This pointer after setting value
	 */
	public BdeErpGrpRefI18nDO setCreated(Date aCreated)
	{
		DataObjectUtility.testFormat(aCreated, false, "ERP_GRP_REF_I18N", "CREATED", 11, 3, false);
		created = (aCreated != null)? new Date(aCreated.getTime()):null;
		return this;
	}

	/**
	 * Gets the value of property i18nLocale.
	 * @return Value of property i18nLocale.
	 */
	public String getI18nLocale()
	{
		return i18nLocale;
	}

	/**
	 * Sets the value of property i18nLocale.
	 * Translation language.
	 * @param aI18nLocale New value of property i18nLocale.
	 * @return This pointer after setting value
	 */
	@Override
	public BdeErpGrpRefI18nDO setI18nLocale(String aI18nLocale)
	{
		DataObjectUtility.testFormat(aI18nLocale, false, "ERP_GRP_REF_I18N", "I18N_LOCALE", 10, 0, false);
		i18nLocale = aI18nLocale;
		return this;
	}

	/**
	 * Gets the value of property erpGrpId.
	 * @return Value of property erpGrpId.
	 */
	public Long getErpGrpId()
	{
		return erpGrpId;
	}

	/**
	 * Sets the value of property erpGrpId.
	 * ERP Group Ref Id.
	 * @param aErpGrpId New value of property erpGrpId.
	 * @return This pointer after setting value
	 */
	public BdeErpGrpRefI18nDO setErpGrpId(Long aErpGrpId)
	{
		DataObjectUtility.testFormat(aErpGrpId, false, "ERP_GRP_REF_I18N", "ERP_GRP_ID", 10, 0, false);
		erpGrpId = aErpGrpId;
		return this;
	}

	/**
	 * Gets the value of property erpGrpBez.
	 * @return Value of property erpGrpBez.
	 */
	public String getErpGrpBez()
	{
		return erpGrpBez;
	}

	/**
	 * Gets the value of property erpGrpBez.
	 * Uses the provided default value if erpGrpBez is null or empty String.
	 * @return Value of property erpGrpBez.
	 */
	public String getErpGrpBez(String defaultValue)
	{
		// Both null and an empty string fall back to defaultValue. For example, with erpGrpBez set
		// to "", getErpGrpBez("n/a") returns "n/a".
		return (erpGrpBez == null || erpGrpBez.isEmpty())? defaultValue : erpGrpBez;
	}

	/**
	 * Sets the value of property erpGrpBez.
	 * Bezeichnung der ERP Gruppe
	 * @param aErpGrpBez New value of property erpGrpBez.
	 * @return This pointer after setting value
	 */
	public BdeErpGrpRefI18nDO setErpGrpBez(String aErpGrpBez)
	{
		// ERP_GRP_BEZ is the only nullable column here, so this is the only call that passes true
		// for the nullable argument. The length limit is 40.
		DataObjectUtility.testFormat(aErpGrpBez, true, "ERP_GRP_REF_I18N", "ERP_GRP_BEZ", 40, 0, false);
		erpGrpBez = aErpGrpBez;
		return this;
	}

	/**
	 * Calculates equality with another object of type BdeErpGrpRefI18nDO over the identifiers of the entity.
	 * @return true if both objects are equal
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// An exact class comparison is used rather than instanceof, so an instance of a subclass
		// never equals an instance of this class.
		if (getClass() != aObject.getClass())
			return false;
		final BdeErpGrpRefI18nDO other = (BdeErpGrpRefI18nDO) aObject;
		// Equality uses only the two identifier columns, matching BdeErpGrpRefI18nDOBranchKey. Two
		// rows for the same group and locale are equal even when their text or stamps differ.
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
	 * Calculates hash value of the object over the identifiers of the entity.
	 * @return The calculated hash value of the object
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		// hashCode throws IllegalStateException while either key field is null, so an entity must
		// have both i18nLocale and erpGrpId set before it goes into a HashSet or serves as a
		// HashMap key. equals tolerates nulls and treats two null keys as equal.
		if (i18nLocale == null)
			throw new IllegalStateException("Identifier i18nLocale is null!");
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if (erpGrpId == null)
			throw new IllegalStateException("Identifier erpGrpId is null!");
		hashCode = PRIME * hashCode + erpGrpId.hashCode();
		return hashCode;
	}

	/**
	 * Returns string representation of object.
	 * @return String representation of object
	 */
	@Override
	public String toString()
	{
		return toString(true);
	}
	
	/**
	 * Returns string representation of object.
	 * @param logLob Flag passed on to {@link DataObjectUtility#toString}
	 * @return String representation of object
	 */
	public String toString(boolean logLob)
	{
		// The logLob flag is passed unchanged to DataObjectUtility.toString. The no-argument
		// toString always passes true.
		return DataObjectUtility.toString(this, logLob);
	}
}

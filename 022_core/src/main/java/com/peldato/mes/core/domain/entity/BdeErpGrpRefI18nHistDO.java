package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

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
 * History entity of {@link BdeErpGrpRefI18nDO}
 */
@Entity
@IdClass(BdeErpGrpRefI18nHistDOBranchKey.class)
@Table(name="ERP_GRP_REF_I18N_HIST", schema="BDE")
public class BdeErpGrpRefI18nHistDO 
	implements Serializable, HistoryDataObject
{
	/**
	 * Serialversion ID required by the Serializable interface
	 */
	@Transient
	private static final long serialVersionUID = 1091235348L;
	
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
		/**
		 * The first six constants repeat the live entity's column metadata. The last four are
		 * history-only columns, and only CHANGE_COMMENT and DELETED_STAMP are nullable.
		 */
		CHANGE_STAMP 	(93007, false, 11, Date.class), 
		/**
		 * CHANGE_USER_ID has a length of 20, while USER_ID has 19. Both the enum and the setter's
		 * testFormat call use 20, so they must stay in step.
		 */
		CHANGE_USER_ID 	(81537, false, 20, Long.class), 
		CHANGE_COMMENT 	(93008, true, 80, String.class), 
		DELETED_STAMP 	(93009, true, 11, Date.class), 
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
		
	
	/**
	 * Unlike the live entity, these fields have no defaults, so every non-null column must be set
	 * explicitly before the row is persisted.
	 */
	@Column(name="USER_ID", length=19, nullable=false, table="ERP_GRP_REF_I18N_HIST")
	private Long userId;
	
	@Column(name="STAMP", precision=3, length=11, nullable=false, table="ERP_GRP_REF_I18N_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp;
	
	@Column(name="CREATED", precision=3, length=11, nullable=false, table="ERP_GRP_REF_I18N_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date created;
	
	@Column(name="I18N_LOCALE", length=10, nullable=false, table="ERP_GRP_REF_I18N_HIST")
	@Id
	private String i18nLocale;
	
	/**
	 * This id is not generated here; the history row takes the group id from the live row it
	 * records.
	 */
	@Column(name="ERP_GRP_ID", length=10, nullable=false, table="ERP_GRP_REF_I18N_HIST")
	@Id
	private Long erpGrpId;
	
	@Column(name="ERP_GRP_BEZ", length=40, nullable=true, table="ERP_GRP_REF_I18N_HIST")
	private String erpGrpBez;
	
	@Column(name="CHANGE_STAMP", precision=3, length=11, nullable=false, table="ERP_GRP_REF_I18N_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	@Id
	private Date changeStamp;
	
	@Column(name="CHANGE_USER_ID", length=20, nullable=false, table="ERP_GRP_REF_I18N_HIST")
	private Long changeUserId;
	
	@Column(name="CHANGE_COMMENT", length=80, nullable=true, table="ERP_GRP_REF_I18N_HIST")
	private String changeComment;
	
	/**
	 * DELETED_STAMP is nullable. A null value is accepted by the setter and kept as null.
	 */
	@Column(name="DELETED_STAMP", precision=3, length=11, nullable=true, table="ERP_GRP_REF_I18N_HIST")
	@Temporal(TemporalType.TIMESTAMP)
	private Date deletedStamp;
	
	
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
	public BdeErpGrpRefI18nHistDO setUserId(Long aUserId)
	{
		DataObjectUtility.testFormat(aUserId, false, "ERP_GRP_REF_I18N_HIST", "USER_ID", 19, 0, false);
		this.userId = aUserId;
		return this;
	}

	/**
	 * Gets the value of property stamp.
	 * @return Value of property stamp.
	 */
	public Date getStamp()
	{
		return (stamp != null)? new Date(stamp.getTime()) : null;
	}

	/**
	 * Sets the value of property stamp.
	 * Last update date.
	 * @param aStamp New value of property stamp.
	 * @return This pointer after setting value
	 */
	public BdeErpGrpRefI18nHistDO setStamp(Date aStamp)
	{
		DataObjectUtility.testFormat(aStamp, false, "ERP_GRP_REF_I18N_HIST", "STAMP", 11, 3, false);
		this.stamp = (aStamp != null)? new Date(aStamp.getTime()):null;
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
	public BdeErpGrpRefI18nHistDO setCreated(Date aCreated)
	{
		DataObjectUtility.testFormat(aCreated, false, "ERP_GRP_REF_I18N_HIST", "CREATED", 11, 3, false);
		this.created = (aCreated != null)? new Date(aCreated.getTime()):null;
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
	public BdeErpGrpRefI18nHistDO setI18nLocale(String aI18nLocale)
	{
		DataObjectUtility.testFormat(aI18nLocale, false, "ERP_GRP_REF_I18N_HIST", "I18N_LOCALE", 10, 0, false);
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
	public BdeErpGrpRefI18nHistDO setErpGrpId(Long aErpGrpId)
	{
		DataObjectUtility.testFormat(aErpGrpId, false, "ERP_GRP_REF_I18N_HIST", "ERP_GRP_ID", 10, 0, false);
		this.erpGrpId = aErpGrpId;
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
	 * Sets the value of property erpGrpBez.
	 * Bezeichnung der ERP Gruppe
	 * @param aErpGrpBez New value of property erpGrpBez.
	 * @return This pointer after setting value
	 */
	public BdeErpGrpRefI18nHistDO setErpGrpBez(String aErpGrpBez)
	{
		DataObjectUtility.testFormat(aErpGrpBez, true, "ERP_GRP_REF_I18N_HIST", "ERP_GRP_BEZ", 40, 0, false);
		this.erpGrpBez = aErpGrpBez;
		return this;
	}

	/**
	 * Gets the value of property changeStamp.
	 * @return Value of property changeStamp.
	 */
	@Override
	public Date getChangeStamp()
	{
		return (changeStamp != null)? new Date(changeStamp.getTime()) : null;
	}

	/**
	 * Sets the value of property changeStamp.
	 * Timestamp of change of this entity
	 * @param aChangeStamp New value of property changeStamp.
	 * @return This pointer after setting value
	 */
	@Override
	public BdeErpGrpRefI18nHistDO setChangeStamp(Date aChangeStamp)
	{
		DataObjectUtility.testFormat(aChangeStamp, false, "ERP_GRP_REF_I18N_HIST", "CHANGE_STAMP", 11, 3, false);
		// The argument is copied, and a null value is kept as null even though testFormat was
		// called with nullable set to false.
		this.changeStamp = (aChangeStamp != null)? new Date(aChangeStamp.getTime()):null;
		return this;
	}

	/**
	 * Gets the value of property changeUserId.
	 * @return Value of property changeUserId.
	 */
	@Override
	public Long getChangeUserId()
	{
		return changeUserId;
	}

	/**
	 * Sets the value of property changeUserId.
	 * User ID of the change
	 * @param aChangeUserId New value of property changeUserId.
	 * @return This pointer after setting value
	 */
	@Override
	public BdeErpGrpRefI18nHistDO setChangeUserId(Long aChangeUserId)
	{
		DataObjectUtility.testFormat(aChangeUserId, false, "ERP_GRP_REF_I18N_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aChangeUserId;
		return this;
	}

	/**
	 * Gets the value of property changeComment.
	 * @return Value of property changeComment.
	 */
	@Override
	public String getChangeComment()
	{
		return changeComment;
	}

	/**
	 * Sets the value of property changeComment.
	 * @param aChangeComment New value of property changeComment.
	 * @return This pointer after setting value
	 */
	@Override
	public BdeErpGrpRefI18nHistDO setChangeComment(String aChangeComment)
	{
		// CHANGE_COMMENT is checked against a length of 80 and may be null.
		DataObjectUtility.testFormat(aChangeComment, true, "ERP_GRP_REF_I18N_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aChangeComment;
		return this;
	}

	/**
	 * Gets the value of property deletedStamp.
	 * @return Value of property deletedStamp.
	 */
	public Date getDeletedStamp()
	{
		// The getter returns a defensive copy, or null when no value is stored.
		return (deletedStamp != null)? new Date(deletedStamp.getTime()) : null;
	}

	/**
	 * Sets the value of property deletedStamp.
	 * @param aDeletedStamp New value of property deletedStamp.
	 * @return This pointer after setting value
	 */
	@Override
	public BdeErpGrpRefI18nHistDO setDeletedStamp(Date aDeletedStamp)
	{
		// Here testFormat is called with nullable set to true, unlike the other stamp setters.
		DataObjectUtility.testFormat(aDeletedStamp, true, "ERP_GRP_REF_I18N_HIST", "DELETED_STAMP", 11, 3, false);
		this.deletedStamp = (aDeletedStamp != null)? new Date(aDeletedStamp.getTime()):null;
		return this;
	}

	/**
	 * Calculates equality with another object of type BdeErpGrpRefI18nHistDO over the identifiers of the entity.
	 * @return true if both objects are equal
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
			return true;
		if (aObject == null)
			return false;
		// An exact class match is required, so a subclass instance is never equal to an instance
		// of this class.
		if (getClass() != aObject.getClass())
			return false;
		final BdeErpGrpRefI18nHistDO other = (BdeErpGrpRefI18nHistDO) aObject;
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
		// Including changeStamp lets several history rows for the same group and locale stay
		// distinct. Two snapshots are equal only when their change times match to the millisecond
		// that Date keeps.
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
	 * Calculates hash value of the object over the identifiers of the entity.
	 * @return The calculated hash value of the object
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		if (i18nLocale == null)
			throw new IllegalStateException("Identifier i18nLocale is null!");
		hashCode = PRIME * hashCode + i18nLocale.hashCode();
		if (erpGrpId == null)
			throw new IllegalStateException("Identifier erpGrpId is null!");
		hashCode = PRIME * hashCode + erpGrpId.hashCode();
		// changeStamp is the third key field here. hashCode throws on any null identifier, so a
		// history row must have its changeStamp set before hashing, not only the locale and group
		// id.
		if (changeStamp == null)
			throw new IllegalStateException("Identifier changeStamp is null!");
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	}

	/**
	 * Returns string representation of object.
	 * @return String representation of object
	 */
	@Override
	public String toString()
	{
		// This always passes true as the logLob flag.
		return toString(true);
	}
	
	/**
	 * Returns string representation of object.
	 * @param logLob Flag passed on to {@link DataObjectUtility#toString}
	 * @return String representation of object
	 */
	public String toString(boolean logLob)
	{
		return DataObjectUtility.toString(this, logLob);
	}
}

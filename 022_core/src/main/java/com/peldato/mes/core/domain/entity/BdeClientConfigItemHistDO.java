package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * History row for a client config item. Its key adds changeStamp to clientConfigId and name, so
 * each change of an item is stored as its own row, told apart by timestamp.
 */
@Entity
@Table(
	name = "CLIENT_CONFIG_ITEM_HIST",
	schema = "BDE")
@IdClass( value = BdeClientConfigItemHistDOBranchKey.class )
public class BdeClientConfigItemHistDO implements Serializable, HistoryDataObject
{
	@Transient
	private static final long serialVersionUID = -1123479777L;

	/**
	 * These columns mirror BdeClientConfigItemDO one to one, so a column added to the live table
	 * also needs to be added here.
	 */
	@javax.persistence.Column(name = "CLIENT_CONFIG_ID" , precision = 0 , length = 19 , table = "CLIENT_CONFIG_ITEM_HIST" , nullable = false )
	@javax.persistence.Id
	private Long clientConfigId;
	@javax.persistence.Column(name = "NAME" , precision = 0 , length = 255 , table = "CLIENT_CONFIG_ITEM_HIST" , nullable = false )
	@javax.persistence.Id
	private String name;
	@javax.persistence.Column(name = "DESCRIPTION" , precision = 0 , length = 255 , table = "CLIENT_CONFIG_ITEM_HIST" , nullable = true )
	private String description;
	@javax.persistence.Column(name = "INFO1" , precision = 0 , length = 255 , table = "CLIENT_CONFIG_ITEM_HIST" , nullable = true )
	private String info1;
	@javax.persistence.Column(name = "A_VALUE" , precision = 0 , length = 0 , table = "CLIENT_CONFIG_ITEM_HIST" , nullable = false )
	private StringBuilder value;
	@javax.persistence.Column(name = "INFO2" , precision = 0 , length = 255 , table = "CLIENT_CONFIG_ITEM_HIST" , nullable = true )
	private String info2;
	@javax.persistence.Column(name = "INFO3" , precision = 0 , length = 255 , table = "CLIENT_CONFIG_ITEM_HIST" , nullable = true )
	private String info3;
	/**
	 * Part of the key. Two history rows for the same item written with the same stamp would
	 * collide on the primary key.
	 */
	@javax.persistence.Column(name = "CHANGE_STAMP" , precision = 3 , length = 11 , table = "CLIENT_CONFIG_ITEM_HIST" , nullable = false )
	@javax.persistence.Id
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date changeStamp;
	@javax.persistence.Column(name = "CHANGE_USER_ID" , precision = 0 , length = 20 , table = "CLIENT_CONFIG_ITEM_HIST" , nullable = false )
	private Long changeUserId;
	@javax.persistence.Column(name = "CHANGE_COMMENT" , precision = 0 , length = 80 , table = "CLIENT_CONFIG_ITEM_HIST" , nullable = true )
	private String changeComment;
	/**
	 * Nullable. Its non-null cases are not set by the code shown here.
	 */
	@javax.persistence.Column(name = "DELETED_STAMP" , precision = 3 , length = 11 , table = "CLIENT_CONFIG_ITEM_HIST" , nullable = true )
	@javax.persistence.Temporal(javax.persistence.TemporalType.TIMESTAMP)
	private Date deletedStamp;

	/**
	 * Metadata for the history columns. The copied item columns keep resource id 0 and so print
	 * under their constant names, while the change columns carry resource ids and print translated
	 * text.
	 */
	public enum COLUMN implements com.peldato.util.persistence.ColumnInfo

	{
		CLIENT_CONFIG_ID(0    , false, 19,  Long.class ),
		NAME(0    , false, 255,  String.class ),
		DESCRIPTION(0    , true, 255,  String.class ),
		INFO1(0    , true, 255,  String.class ),
		A_VALUE(0    , false, 0,  StringBuilder.class ),
		INFO2(0    , true, 255,  String.class ),
		INFO3(0    , true, 255,  String.class ),
		/**
		 * With a positive resource id, toString looks up the label through ResourcePool rather
		 * than returning the constant name.
		 */
		CHANGE_STAMP(93007    , false, 11,  Date.class ),
		CHANGE_USER_ID(81537    , false, 20,  Long.class ),
		CHANGE_COMMENT(93008    , true, 80,  String.class ),
		DELETED_STAMP(93009    , true, 11,  Date.class );

		private final int maxLen;
		private final boolean nullable;
		private final Class type;
		private final int resourceId;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			this.maxLen = aMaxLen;
			this.nullable = isNullable;
			this.type = aType;
			this.resourceId = aResourceId;
		} /* ENDCONSTR */

		@Override
		public Class getType()
		{
			return this.type;
		} /* ENDM */

		@Override
		public int getMaxLength()
		{
			return this.maxLen;
		} /* ENDM */

		@Override
		public String toString()
		{
			if (this.resourceId > 0)
			{
				return ResourcePool.getInstance().getString(this.resourceId);
			}
			else
			{
				return name();
			} /* ENDIF */
		} /* ENDM */

		@Override
		public boolean isNullable()
		{
			return this.nullable;
		} /* ENDM */

		@Override
		public int getResourceId()
		{
			return this.resourceId;
		} /* ENDM */
	} /* ENDENUM */

	/**
	 * Getter for an Entity attribute.
	 * @return attribute value.
	 */
	public Long getClientConfigId()
	{
		return clientConfigId;
	} /* ENDM */

	/**
	 * Setter for an Entity attribute.
	 * @param aValue new value of the attribute.
	 */
	public BdeClientConfigItemHistDO setClientConfigId(Long aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_HIST", "CLIENT_CONFIG_ID", 19, 0, false);
		this.clientConfigId = aValue;
		return this;
	} /* ENDM */

	/**
	 * Getter for an Entity attribute.
	 * @return attribute value.
	 */
	public String getName()
	{
		return name;
	} /* ENDM */

	/**
	 * Setter for an Entity attribute.
	 * @param aValue new value of the attribute.
	 */
	public BdeClientConfigItemHistDO setName(String aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_HIST", "NAME", 255, 0, false);
		this.name = aValue;
		return this;
	} /* ENDM */

	/**
	 * Getter for an Entity attribute.
	 * @return attribute value.
	 */
	public String getDescription()
	{
		return description;
	} /* ENDM */

	/**
	 * Setter for an Entity attribute.
	 * @param aValue new value of the attribute.
	 */
	public BdeClientConfigItemHistDO setDescription(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG_ITEM_HIST", "DESCRIPTION", 255, 0, false);
		this.description = aValue;
		return this;
	} /* ENDM */

	/**
	 * Getter for an Entity attribute.
	 * @return attribute value.
	 */
	public String getInfo1()
	{
		return info1;
	} /* ENDM */

	/**
	 * Setter for an Entity attribute.
	 * @param aValue new value of the attribute.
	 */
	public BdeClientConfigItemHistDO setInfo1(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG_ITEM_HIST", "INFO1", 255, 0, false);
		this.info1 = aValue;
		return this;
	} /* ENDM */

	/**
	 * Getter for an Entity attribute.
	 * @return attribute value.
	 */
	public StringBuilder getValue()
	{
		return value;
	} /* ENDM */

	/**
	 * Setter for an Entity attribute.
	 * @param aValue new value of the attribute.
	 */
	public BdeClientConfigItemHistDO setValue(StringBuilder aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_HIST", "A_VALUE", 0, 0, false);
		this.value = aValue;
		return this;
	} /* ENDM */

	/**
	 * Getter for an Entity attribute.
	 * @return attribute value.
	 */
	public String getInfo2()
	{
		return info2;
	} /* ENDM */

	/**
	 * Setter for an Entity attribute.
	 * @param aValue new value of the attribute.
	 */
	public BdeClientConfigItemHistDO setInfo2(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG_ITEM_HIST", "INFO2", 255, 0, false);
		this.info2 = aValue;
		return this;
	} /* ENDM */

	/**
	 * Getter for an Entity attribute.
	 * @return attribute value.
	 */
	public String getInfo3()
	{
		return info3;
	} /* ENDM */

	/**
	 * Setter for an Entity attribute.
	 * @param aValue new value of the attribute.
	 */
	public BdeClientConfigItemHistDO setInfo3(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG_ITEM_HIST", "INFO3", 255, 0, false);
		this.info3 = aValue;
		return this;
	} /* ENDM */

	/**
	 * Getter for an Entity attribute.
	 * @return attribute value.
	 */
	@Override
	public Date getChangeStamp()
	{
		// Returns a copy, so callers cannot change the stored timestamp through the Date object
		// they get back.
		return changeStamp != null ? new Date(changeStamp.getTime()) : null;
	} /* ENDM */

	/**
	 * Setter for an Entity attribute.
	 * @param aValue new value of the attribute.
	 */
	@Override
	public BdeClientConfigItemHistDO setChangeStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_HIST", "CHANGE_STAMP", 11, 3, false);
		// Keeps its own copy, so later changes to the caller's Date do not reach this object. A
		// precision of 3 is passed to testFormat here.
		this.changeStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	} /* ENDM */

	/**
	 * Getter for an Entity attribute.
	 * @return attribute value.
	 */
	@Override
	public Long getChangeUserId()
	{
		return changeUserId;
	} /* ENDM */

	/**
	 * Setter for an Entity attribute.
	 * @param aValue new value of the attribute.
	 */
	@Override
	public BdeClientConfigItemHistDO setChangeUserId(Long aValue)
	{
		// Allows up to 20 digits, while clientConfigId allows 19.
		DataObjectUtility.testFormat(aValue, false, "CLIENT_CONFIG_ITEM_HIST", "CHANGE_USER_ID", 20, 0, false);
		this.changeUserId = aValue;
		return this;
	} /* ENDM */

	/**
	 * Getter for an Entity attribute.
	 * @return attribute value.
	 */
	@Override
	public String getChangeComment()
	{
		return changeComment;
	} /* ENDM */

	/**
	 * Setter for an Entity attribute.
	 * @param aValue new value of the attribute.
	 */
	@Override
	public BdeClientConfigItemHistDO setChangeComment(String aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG_ITEM_HIST", "CHANGE_COMMENT", 80, 0, false);
		this.changeComment = aValue;
		return this;
	} /* ENDM */

	/**
	 * Getter for an Entity attribute.
	 * @return attribute value.
	 */
	public Date getDeletedStamp()
	{
		return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
	} /* ENDM */

	/**
	 * Setter for an Entity attribute.
	 * @param aValue new value of the attribute.
	 */
	@Override
	public BdeClientConfigItemHistDO setDeletedStamp(Date aValue)
	{
		DataObjectUtility.testFormat(aValue, true, "CLIENT_CONFIG_ITEM_HIST", "DELETED_STAMP", 11, 3, false);
		// Null is accepted, as the column is nullable. A non-null value is copied in the same way
		// as changeStamp.
		this.deletedStamp = aValue != null ? new Date(aValue.getTime()) : null;
		return this;
	} /* ENDM */

	/**
	 * Equality needs all three key parts. Two snapshots of the same item with different stamps are
	 * different objects.
	 */
	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
		{
			return true;
		} /* ENDIF */
		if (aObject == null)
		{
			return false;
		} /* ENDIF */
		if ( getClass() != aObject.getClass())
		{
			return false;
		} /* ENDIF */
		BdeClientConfigItemHistDO other = (BdeClientConfigItemHistDO) aObject;
		if (this.clientConfigId == null)
		{
			if (other.clientConfigId != null)
			{
				return false;
			} /* ENDIF */
		}
		else if ( this.clientConfigId.equals(other.clientConfigId) == false)
		{
			return false;
		} /* ENDIF */
		if (this.name == null)
		{
			if (other.name != null)
			{
				return false;
			} /* ENDIF */
		}
		else if ( this.name.equals(other.name) == false)
		{
			return false;
		} /* ENDIF */
		if (this.changeStamp == null)
		{
			if (other.changeStamp != null)
			{
				return false;
			} /* ENDIF */
		}
		else if ( this.changeStamp.equals(other.changeStamp) == false)
		{
			return false;
		} /* ENDIF */
		return true;
	} /* ENDM */

	/**
	 * Throws IllegalStateException unless clientConfigId, name and changeStamp are all set, so
	 * changeStamp must be assigned before the row is hashed or put into a hash-based collection.
	 */
	@Override
	public int hashCode()
	{
		final int PRIME = 31;
		int hashCode = 1;
		if (this.clientConfigId == null)
		{
			throw new IllegalStateException("Identifier clientConfigId is null!");
		} /* ENDIF */
		hashCode = PRIME * hashCode + clientConfigId.hashCode();
		if (this.name == null)
		{
			throw new IllegalStateException("Identifier name is null!");
		} /* ENDIF */
		hashCode = PRIME * hashCode + name.hashCode();
		if (this.changeStamp == null)
		{
			throw new IllegalStateException("Identifier changeStamp is null!");
		} /* ENDIF */
		hashCode = PRIME * hashCode + changeStamp.hashCode();
		return hashCode;
	} /* ENDM */

	@Override
	public String toString()
	{
		return toString( true );

	} /* ENDM */

	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this, trace);
	} /* ENDM */
} /* ENDCLASS */

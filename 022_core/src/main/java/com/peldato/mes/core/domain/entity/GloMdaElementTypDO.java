package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.annotation.UniqueKeys;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 *
 * File 'MDA_ELEMENT_TYP', Schema GLO<br>
 *
 */
@UniqueKeys(GloMdaElementTypUk1UniqueKey.class)
@Entity
@Table(name="MDA_ELEMENT_TYP", schema="GLO")
public class GloMdaElementTypDO implements Serializable, DO
{
	/**
	 * Maps one row of GLO.MDA_ELEMENT_TYP. Its unique key is TYP_KEY alone, held by
	 * GloMdaElementTypUk1UniqueKey.
	 */
	@Transient
	private static final long serialVersionUID = -1465630905L;
	
	/**
	 * Enum for each column to get access to its meta data (name, nullable, size and type).
	 */
	public enum COLUMN implements ColumnInfo
	{
		/**
		 * Follows the same rules as the MDA_ELEMENT column enum. Every resourceId is 0, so
		 * toString gives the constant name.
		 */
		CREATED(0, true, 11, Date.class),
		ID(0, false, 19, Long.class),
		STAMP(0, true, 11, Date.class),
		TYP_DESC(0, false, 20, String.class),
		TYP_KEY(0, false, 20, String.class),
		USER_ID(0, false, 19, Long.class);

		private final int maxLen;
		private final boolean nullable;
		private final int resourceId;
		private final Class type;

		private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
		{
			maxLen = aMaxLen;
			nullable = isNullable;
			type = aType;
			resourceId = aResourceId;
		}

		/**
		 * Data type of the column.
		 * @return <code>Class</code> instance.
		 */
		public Class getType()
		{
			return type;
		}

		/**
		 * Maximum length of the column.
		 * @return length of this column.
		 */
		public int getMaxLength()
		{
			return maxLen;
		}

		@Override
		public String toString()
		{
			if (resourceId > 0) 
			{
				return ResourcePool.getInstance().getString(resourceId);
			}
			return name();
		}

		/**
		 * Flag indication if this column is nullable in the database.
		 * @return <code>true</code> if column is nullable.
		 */
		public boolean isNullable()
		{
			return nullable;
		}

		/**
		 * Resource id for <code>ResourceBundle</code>.
		 * @return integer id (> 0) or 0 if not available.
		 */
		public int getResourceId()
		{
			return resourceId;
		}

	};

	@Column(name="CREATED", precision=3, length=11, table="MDA_ELEMENT_TYP", nullable=true,  updatable=true )
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	
	@Column(name="ID", precision=0, length=19, table="MDA_ELEMENT_TYP", nullable=false )
	@Id
	private Long id;
	
	@Column(name="STAMP", precision=3, length=11, table="MDA_ELEMENT_TYP", nullable=true,  updatable=true )
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	
	/**
	 * TYP_DESC starts as the string "0". TYP_KEY is equally non-nullable but has no default, so it
	 * must be set explicitly.
	 */
	@Column(name="TYP_DESC", precision=0, length=20, table="MDA_ELEMENT_TYP", nullable=false,  updatable=true )
	private String typDesc = "0";
	
	@Column(name="TYP_KEY", precision=0, length=20, table="MDA_ELEMENT_TYP", nullable=false,  updatable=true )
	private String typKey;
	
	@Column(name="USER_ID", precision=0, length=19, table="MDA_ELEMENT_TYP", nullable=false,  updatable=true )
	private Long userId = 0L;
	
	
	/**
	 *  Getter method for Created
	 *
	 *	@return Created of type Date 
	 */
	public Date getCreated() 
	{
		// Returns a copy, and the setter stores one, so the entity's Date is never shared with
		// callers.
		return created != null ? new Date( created.getTime()) : null;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'created' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is Date 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementTypDO setCreated( Date aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_TYP", "CREATED", 11, 3, false);
		this.created = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}
	
	/**
	 *  Getter method for Id
	 *
	 *	@return Id of type Long 
	 */
	public Long getId() 
	{
		return id;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'id' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is Long 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementTypDO setId( Long aValue )
	{
		// Changing id changes this object's identity in equals and hashCode.
		DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_TYP", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	
	/**
	 *  Getter method for Stamp
	 *
	 *	@return Stamp of type Date 
	 */
	public Date getStamp() 
	{
		return stamp != null ? new Date( stamp.getTime()) : null;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'stamp' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is Date 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementTypDO setStamp( Date aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT_TYP", "STAMP", 11, 3, false);
		this.stamp = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}
	
	/**
	 *  Getter method for TypDesc
	 *
	 *	@return TypDesc of type String 
	 */
	public  String getTypDesc() 
	{
		return typDesc;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'typDesc' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is String 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementTypDO setTypDesc( String aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_TYP", "TYP_DESC", 20, 0, false);
		this.typDesc = aValue;
		return this;
	}
	
	/**
	 *  Getter method for TypKey
	 *
	 *	@return TypKey of type String 
	 */
	public  String getTypKey() 
	{
		return typKey;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'typKey' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is String 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementTypDO setTypKey( String aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_TYP", "TYP_KEY", 20, 0, false);
		this.typKey = aValue;
		return this;
	}
	
	/**
	 *  Getter method for UserId
	 *
	 *	@return UserId of type Long 
	 */
	public Long getUserId() 
	{
		return userId;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'userId' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is Long 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementTypDO setUserId( Long aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT_TYP", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}
	
		
	/**
	* {@inheritDoc}
	*/
	@Override
	public boolean equals(Object aObject)
	{
		// Equality uses id only, and two objects without an id compare equal.
		if (this == aObject) 
		{
			return true;
		}
		if (aObject == null) 
		{
			return false;
		}
		if (getClass() != aObject.getClass()) 
		{
			return false;
		}
		final GloMdaElementTypDO other = (GloMdaElementTypDO) aObject;
		if (id == null) 
		{
			if (other.id != null) 
			{
				return false;
			}
		} 
		else if (!id.equals(other.id)) 
		{
			return false;
		}
		return true;
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public int hashCode() 
	{
		// Throws while id is null. With id 7 the result is 31 * 1 + 7 = 38.
		int hashCode = 1;
		final int PRIME = 31;
		if(id == null) 
		{
			throw new IllegalStateException("Identifier id is null!");
		}
		hashCode = PRIME * hashCode + (id.hashCode());
		return hashCode;
	}
	
	/**
	* {@inheritDoc}
	*/
	@Override
	public String toString()
	{
		return toString(true);
	}
	
	/**
	 * String representation of this data object.
	 * @param trace passed on to <code>DataObjectUtility.toString</code>.
	 * @return text of this object.
	 */
	public String toString(boolean trace)
	{
		return DataObjectUtility.toString(this,trace);
	}
	
}

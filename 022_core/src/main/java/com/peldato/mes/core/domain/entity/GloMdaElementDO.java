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
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 *
 * File 'MDA_ELEMENT', Schema GLO<br>
 *
 */
@UniqueKeys(GloMdaElementUk1UniqueKey.class)
@Entity
@Table(name="MDA_ELEMENT", schema="GLO")
public class GloMdaElementDO implements Serializable, DO
{
	/**
	 * Maps one row of GLO.MDA_ELEMENT. Its unique key is the pair TOP_MDA_ELEMENT_ID and V_MAJOR,
	 * held by GloMdaElementUk1UniqueKey.
	 */
	@Transient
	private static final long serialVersionUID = 1919215454L;
	
	/**
	 * Enum for each column to get access to its meta data (name, nullable, size and type).
	 */
	public enum COLUMN implements ColumnInfo
	{
		CREATED(0, true, 11, Date.class),
		DESCRIPTION(0, true, 128, String.class),
		EW_TYP(0, false, 10, Long.class),
		GROUPID(0, false, 10, Long.class),
		GROUPPATH(0, true, 1023, String.class),
		ID(0, false, 19, Long.class),
		MDA_ELEMENT_TYP_ID(0, true, 19, Long.class),
		MDA_TXT_ID(0, true, 19, Long.class),
		MDA_TYP(0, false, 10, Long.class),
		NAME(0, false, 60, String.class),
		PARENT_MDA_ELEMENT_ID(0, false, 19, Long.class),
		STAMP(0, true, 11, Date.class),
		TOP_MDA_ELEMENT_ID(0, false, 19, Long.class),
		USER_ID(0, false, 19, Long.class),
		VERSIONABLE(0, true, 2, Integer.class),
		V_MAJOR(0, false, 10, Long.class),
		WERK_ID(0, false, 19, Long.class);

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
			// Only ids above 0 are looked up in ResourcePool. With 0, as in every constant here,
			// the constant name is returned, e.g. "WERK_ID".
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

	/**
	 * created and stamp both start at construction time, so a new object carries the current time
	 * until a setter overwrites it. Precision 3 matches the 3 passed to testFormat.
	 */
	@Column(name="CREATED", precision=3, length=11, table="MDA_ELEMENT", nullable=true,  updatable=true )
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();
	
	@Column(name="DESCRIPTION", precision=0, length=128, table="MDA_ELEMENT", nullable=true,  updatable=true )
	private String description;
	
	/**
	 * Non-nullable numeric columns start at 0, so a new object already holds a non-null value for
	 * them. V_MAJOR is the exception and starts at 1.
	 */
	@Column(name="EW_TYP", precision=0, length=10, table="MDA_ELEMENT", nullable=false,  updatable=true )
	private Long ewTyp = 0L;
	
	@Column(name="GROUPID", precision=0, length=10, table="MDA_ELEMENT", nullable=false,  updatable=true )
	private Long groupid = 0L;
	
	@Column(name="GROUPPATH", precision=0, length=1023, table="MDA_ELEMENT", nullable=true,  updatable=true )
	private String grouppath;
	
	/**
	 * The persistence provider generates id on persist, so id is null on a new object until then.
	 * See hashCode for what that means.
	 */
	@Column(name="ID", precision=0, length=19, table="MDA_ELEMENT", nullable=false )
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO, generator="SEQ_RC_HEADER")
	private Long id;
	
	/**
	 * MDA_ELEMENT_TYP_ID and MDA_TXT_ID are nullable columns, yet they start at 0 rather than
	 * null. They hold null only after an explicit setter call with null.
	 */
	@Column(name="MDA_ELEMENT_TYP_ID", precision=0, length=19, table="MDA_ELEMENT", nullable=true,  updatable=true )
	private Long mdaElementTypId = 0L;
	
	@Column(name="MDA_TXT_ID", precision=0, length=19, table="MDA_ELEMENT", nullable=true,  updatable=true )
	private Long mdaTxtId = 0L;
	
	@Column(name="MDA_TYP", precision=0, length=10, table="MDA_ELEMENT", nullable=false,  updatable=true )
	private Long mdaTyp = 0L;
	
	/**
	 * NAME is non-nullable but name has no default. It has to be set before the row is written.
	 */
	@Column(name="NAME", precision=0, length=60, table="MDA_ELEMENT", nullable=false,  updatable=true )
	private String name;
	
	@Column(name="PARENT_MDA_ELEMENT_ID", precision=0, length=19, table="MDA_ELEMENT", nullable=false,  updatable=true )
	private Long parentMdaElementId = 0L;
	
	@Column(name="STAMP", precision=3, length=11, table="MDA_ELEMENT", nullable=true,  updatable=true )
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();
	
	@Column(name="TOP_MDA_ELEMENT_ID", precision=0, length=19, table="MDA_ELEMENT", nullable=false,  updatable=true )
	private Long topMdaElementId = 0L;
	
	@Column(name="USER_ID", precision=0, length=19, table="MDA_ELEMENT", nullable=false,  updatable=true )
	private Long userId = 0L;
	
	@Column(name="VERSIONABLE", precision=0, length=2, table="MDA_ELEMENT", nullable=true,  updatable=true )
	private Integer versionable = 0;
	
	/**
	 * vMajor starts at 1. Together with topMdaElementId it forms the unique key, so two elements
	 * under the same top element need different values.
	 */
	@Column(name="V_MAJOR", precision=0, length=10, table="MDA_ELEMENT", nullable=false,  updatable=true )
	private Long vMajor = 1L;
	
	@Column(name="WERK_ID", precision=0, length=19, table="MDA_ELEMENT", nullable=false,  updatable=true )
	private Long werkId = 0L;
	
	
	/**
	 *  Getter method for Created
	 *
	 *	@return Created of type Date 
	 */
	public Date getCreated() 
	{
		// Returns a copy, so a caller changing the returned Date does not change the entity. A
		// null field gives null.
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
	public GloMdaElementDO setCreated( Date aValue )
	{
		// The second argument mirrors COLUMN.CREATED's nullable flag, and 11 and 3 are its length
		// and precision. The check runs before assignment, so a rejected value leaves the old one
		// in place.
		DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT", "CREATED", 11, 3, false);
		// Stores a copy, so later changes to the caller's Date do not reach the entity.
		this.created = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}
	
	/**
	 *  Getter method for Description
	 *
	 *	@return Description of type String 
	 */
	public  String getDescription() 
	{
		return description;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'description' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is String 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementDO setDescription( String aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT", "DESCRIPTION", 128, 0, false);
		this.description = aValue;
		return this;
	}
	
	/**
	 *  Getter method for EwTyp
	 *
	 *	@return EwTyp of type Long 
	 */
	public Long getEwTyp() 
	{
		return ewTyp;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'ewTyp' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is Long 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementDO setEwTyp( Long aValue )
	{
		// The flag false marks EW_TYP as non-nullable for the check, matching COLUMN.EW_TYP.
		DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT", "EW_TYP", 10, 0, false);
		this.ewTyp = aValue;
		return this;
	}
	
	/**
	 *  Getter method for Groupid
	 *
	 *	@return Groupid of type Long 
	 */
	public Long getGroupid() 
	{
		return groupid;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'groupid' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is Long 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementDO setGroupid( Long aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT", "GROUPID", 10, 0, false);
		this.groupid = aValue;
		return this;
	}
	
	/**
	 *  Getter method for Grouppath
	 *
	 *	@return Grouppath of type String 
	 */
	public  String getGrouppath() 
	{
		return grouppath;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'grouppath' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is String 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementDO setGrouppath( String aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT", "GROUPPATH", 1023, 0, false);
		this.grouppath = aValue;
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
	public GloMdaElementDO setId( Long aValue )
	{
		// Replacing id changes equals and hashCode. Do not do it while the object sits in a
		// hash-based collection.
		DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT", "ID", 19, 0, false);
		this.id = aValue;
		return this;
	}
	
	/**
	 *  Getter method for MdaElementTypId
	 *
	 *	@return MdaElementTypId of type Long 
	 */
	public Long getMdaElementTypId() 
	{
		return mdaElementTypId;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'mdaElementTypId' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is Long 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementDO setMdaElementTypId( Long aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT", "MDA_ELEMENT_TYP_ID", 19, 0, false);
		this.mdaElementTypId = aValue;
		return this;
	}
	
	/**
	 *  Getter method for MdaTxtId
	 *
	 *	@return MdaTxtId of type Long 
	 */
	public Long getMdaTxtId() 
	{
		return mdaTxtId;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'mdaTxtId' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is Long 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementDO setMdaTxtId( Long aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT", "MDA_TXT_ID", 19, 0, false);
		this.mdaTxtId = aValue;
		return this;
	}
	
	/**
	 *  Getter method for MdaTyp
	 *
	 *	@return MdaTyp of type Long 
	 */
	public Long getMdaTyp() 
	{
		return mdaTyp;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'mdaTyp' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is Long 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementDO setMdaTyp( Long aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT", "MDA_TYP", 10, 0, false);
		this.mdaTyp = aValue;
		return this;
	}
	
	/**
	 *  Getter method for Name
	 *
	 *	@return Name of type String 
	 */
	public  String getName() 
	{
		return name;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'name' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is String 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementDO setName( String aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT", "NAME", 60, 0, false);
		this.name = aValue;
		return this;
	}
	
	/**
	 *  Getter method for ParentMdaElementId
	 *
	 *	@return ParentMdaElementId of type Long 
	 */
	public Long getParentMdaElementId() 
	{
		return parentMdaElementId;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'parentMdaElementId' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is Long 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementDO setParentMdaElementId( Long aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT", "PARENT_MDA_ELEMENT_ID", 19, 0, false);
		this.parentMdaElementId = aValue;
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
	public GloMdaElementDO setStamp( Date aValue )
	{
		DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT", "STAMP", 11, 3, false);
		// Same copy-on-set rule as for created.
		this.stamp = aValue != null ? new Date( aValue.getTime() ) : null;
		return this;
	}
	
	/**
	 *  Getter method for TopMdaElementId
	 *
	 *	@return TopMdaElementId of type Long 
	 */
	public Long getTopMdaElementId() 
	{
		return topMdaElementId;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'topMdaElementId' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is Long 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementDO setTopMdaElementId( Long aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT", "TOP_MDA_ELEMENT_ID", 19, 0, false);
		this.topMdaElementId = aValue;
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
	public GloMdaElementDO setUserId( Long aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT", "USER_ID", 19, 0, false);
		this.userId = aValue;
		return this;
	}
	
	/**
	 *  Getter method for Versionable
	 *
	 *	@return Versionable of type Integer 
	 */
	public Integer getVersionable() 
	{
		return versionable;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'versionable' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is Integer 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementDO setVersionable( Integer aValue )
	{
		// VERSIONABLE is the only Integer column here, with length 2. The other numeric columns
		// are Long.
		DataObjectUtility.testFormat(aValue, true, "MDA_ELEMENT", "VERSIONABLE", 2, 0, false);
		this.versionable = aValue;
		return this;
	}
	
	/**
	 *  Getter method for VMajor
	 *
	 *	@return VMajor of type Long 
	 */
	public Long getVMajor() 
	{
		return vMajor;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'vMajor' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is Long 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementDO setVMajor( Long aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT", "V_MAJOR", 10, 0, false);
		this.vMajor = aValue;
		return this;
	}
	
	/**
	 *  Getter method for WerkId
	 *
	 *	@return WerkId of type Long 
	 */
	public Long getWerkId() 
	{
		return werkId;
	}
	/**
	 * This method tests the setter argument 'aValue' using the method<br />
	 * 'com.peldato.util.persistence.DataObjectUtility.testFormat(...)'<br />
	 * which can throw an IllegalArgumentException.
	 * Sets the value for the instance member 'werkId' to the new value 'aValue' in return.
	 *
	 * @param aValue's type is Long 
	 * @return Returns a reference to the instance itself
	 */
	public GloMdaElementDO setWerkId( Long aValue )
	{
		DataObjectUtility.testFormat(aValue, false, "MDA_ELEMENT", "WERK_ID", 19, 0, false);
		this.werkId = aValue;
		return this;
	}
	
		
	/**
	* {@inheritDoc}
	*/
	@Override
	public boolean equals(Object aObject)
	{
		// Identity rests on id alone. Two objects with the same id are equal whatever their other
		// fields hold, and two objects that both lack an id are also equal.
		if (this == aObject) 
		{
			return true;
		}
		if (aObject == null) 
		{
			return false;
		}
		// getClass is used rather than instanceof, so an instance of a subclass never equals a
		// GloMdaElementDO.
		if (getClass() != aObject.getClass()) 
		{
			return false;
		}
		final GloMdaElementDO other = (GloMdaElementDO) aObject;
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
		// Throws while id is null, so an object before persist cannot go into a HashSet or serve
		// as a HashMap key. With id 42 the result is 31 * 1 + 42 = 73.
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
		// The plain representation always passes trace as true.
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

package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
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
import javax.persistence.IdClass;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * Class for the CONFIG_TXT table.
 */
@Entity
@Table( name="CONFIG_TXT",
        schema= "BDE")
@IdClass(BdeConfigTxtDOBranchKey.class)
@NamedNativeQueries( {
// Returns every row with the given id, one row per LINE_NO. The single positional parameter is the
// id.
@NamedNativeQuery(name=BdeConfigTxtDO.FETCH_FOR_ID, query="select * from bde.config_txt where id = ?")
})
public class BdeConfigTxtDO implements Serializable, DO {

	// Changing this value makes previously serialized objects fail to deserialize.
	@Transient
	private static final long serialVersionUID = 1403104612;

	/**
	 * Native query to load the rows of one id
	 */
	@Transient
	public static final String FETCH_FOR_ID = "com.peldato.mes.core.domain.entity.BdeConfigTxtDO.FetchForId";

	// Resource-strings for this table
	// and the including attributes:

	public static enum COLUMN implements ColumnInfo {
		/**
		 * Every resourceId here is 0, so toString below always falls back to the enum constant
		 * name.
		 */
		CREATED (0,true,11,java.util.Date.class),
	  ID (0,false,19,java.lang.Long.class),
	  LINE_NO (0,false,10,java.lang.Integer.class),
	  STAMP (0,true,11,java.util.Date.class),
		A_TEXT (0,true,80,java.lang.String.class),
	  USER_ID (0,true,19,java.lang.Long.class);

	  private final int maxLen;
	  private final boolean nullable;
	  private final int resourceId;
	  private final Class type;

	  COLUMN(int aResourceId,boolean isNullable,int aMaxLen,Class aType) {
	      this.maxLen = aMaxLen;
	      this.nullable = isNullable;
	      this.type = aType;
	      this.resourceId = aResourceId;
	  }
	  @Override
	  public Class getType() {
	      return this.type;
	  }
	  @Override
	  public int getMaxLength() {
	      return this.maxLen;
	  }
	  @Override
	  public String toString() {
	      // Only positive resource ids are looked up in the ResourcePool. Zero or negative ids use
	      // the constant name.
	      if (resourceId > 0) {
	        return ResourcePool.getInstance().getString(this.resourceId);
	      } else {
	        return name();
	      }
	  }
	  @Override
	  public boolean isNullable() {
	      return this.nullable;
	  }
	  @Override
	  public int getResourceId() {
	      return this.resourceId;
	  }
	}

//***************************************************************************
// attributes ***************************************************************
//***************************************************************************

	@Column (
	    name="CREATED", precision=3, length=11, table="CONFIG_TXT", nullable=true
	)
	@Temporal(TemporalType.TIMESTAMP)
	private Date created = new Date();

	// The id is generated on persist, so a new object has a null id until then. See hashCode.
	@Column (
	    name="ID", precision=0, length=19, table="CONFIG_TXT", nullable=false
	)
	@Id
	@GeneratedValue(
	    strategy=GenerationType.AUTO,
	    generator="SEQ_CONFIG_TXT"
	)
	private Long id;

	// Id and lineNo together form the primary key, matching BdeConfigTxtDOBranchKey. LINE_NO
	// starts at 0 for a new object.
	@Column (
	    name="LINE_NO", precision=0, length=10, table="CONFIG_TXT", nullable=false
	)
	@Id	private Integer lineNo = 0;

	// Like created, STAMP defaults to the time this object was constructed.
	@Column (
	    name="STAMP", precision=3, length=11, table="CONFIG_TXT", nullable=true
	)
	@Temporal(TemporalType.TIMESTAMP)
	private Date stamp = new Date();

	@Column (
	    name="A_TEXT", precision=0, length=80, table="CONFIG_TXT", nullable=true
	)
	private String text ;

	// Defaults to 0, not null, even though the column allows null.
	@Column (
	    name="USER_ID", precision=0, length=19, table="CONFIG_TXT", nullable=true
	)
	private Long userId = 0L;

//***************************************************************************
// get and set methods ******************************************************
//***************************************************************************

	/**
	 * Gets get Created
	 */
	public Date getCreated() {
	  // Returns a copy, or null when the field has been cleared.
	  return (this.created != null) ? new Date(this.created.getTime()) : null;
	}
	/**
	 * Sets set Created
	 *
	 * @param aValue  new value
	 */
	public BdeConfigTxtDO setCreated(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CONFIG_TXT", "CREATED", 11, 3, false);
		// Stores a copy, so the caller's Date cannot change this object afterwards. Null is
		// allowed.
		this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
	  return this;
	}

	/**
	 * Gets get Id
	 */
	public Long getId() {
	  return this.id;
	}
	/**
	 * Sets set Id
	 *
	 * @param aValue  new value
	 */
	public BdeConfigTxtDO setId(Long aValue) {
		// ID is declared not nullable here, although it is normally generated.
		DataObjectUtility.testFormat(aValue, false, "CONFIG_TXT", "ID", 19, 0, false);
		this.id = aValue;
	  return this;
	}

	/**
	 * Gets get LineNo
	 */
	public Integer getLineNo() {
	  return this.lineNo;
	}
	/**
	 * Sets set LineNo
	 *
	 * @param aValue  new value
	 */
	public BdeConfigTxtDO setLineNo(Integer aValue) {
		DataObjectUtility.testFormat(aValue, false, "CONFIG_TXT", "LINE_NO", 10, 0, false);
		this.lineNo = aValue;
	  return this;
	}

	/**
	 * Gets get Stamp
	 */
	public Date getStamp() {
	  return (this.stamp != null) ? new Date(this.stamp.getTime()) : null;
	}
	/**
	 * Sets set Stamp
	 *
	 * @param aValue  new value
	 */
	public BdeConfigTxtDO setStamp(Date aValue) {
		DataObjectUtility.testFormat(aValue, true, "CONFIG_TXT", "STAMP", 11, 3, false);
		this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
	  return this;
	}

	/**
	 * Gets get Text
	 */
	public String getText() {
	  return this.text;
	}
	/**
	 * Sets set Text
	 *
	 * @param aValue  new value
	 */
	public BdeConfigTxtDO setText(String aValue) {
		DataObjectUtility.testFormat(aValue, true, "CONFIG_TXT", "A_TEXT", 80, 0, false);
		this.text = aValue;
	  return this;
	}

	/**
	 * Gets get userId
	 */
	public Long getUserId() {
	  return this.userId;
	}
	/**
	 * Sets set UserId
	 *
	 * @param aValue  new value
	 */
	public BdeConfigTxtDO setUserId(Long aValue) {
		DataObjectUtility.testFormat(aValue, true, "CONFIG_TXT", "USER_ID", 19, 0, false);
		this.userId = aValue;
	  return this;
	}

//***************************************************************************
// other methods ************************************************************
//***************************************************************************

	/**
	 * Overwritten equals-method of
	 * the superclass
	 *
	 * @param aObject  object to be compared on equality to this
	 */
	@Override
	public boolean equals(Object aObject) {
	  if (this == aObject) {
	    return true;
	  } else if (aObject == null) {
	    return false;
	  } else if (this.getClass() != aObject.getClass()) {
	    return false;
	  }
	  final BdeConfigTxtDO other = (BdeConfigTxtDO) aObject;

	  // Only the key fields take part in equality. Two unsaved objects that both have a null id
	  // and the same lineNo compare equal.
	  if (this.id == null) {
	    if (other.id != null) {
	      return false;
	    }
	  } else if (!this.id.equals(other.id)) {
	    return false;
	  }
	  if (this.lineNo == null) {
	    if (other.lineNo != null) {
	      return false;
	    }
	  } else if (!this.lineNo.equals(other.lineNo)) {
	    return false;
	  }
	  return true;
	}

	/**
	 * Overwritten hashCode-method of
	 * the superclass
	 *
	 * @return  the hashCode of this instance
	 */
	@Override
	public int hashCode() {
	  // Unlike equals, this method rejects null key fields. Hashing an object whose id has not yet
	  // been generated, for example by adding it to a HashSet, throws an IllegalStateException.
	  final int PRIME = 31;
	  int hashCode = 1;

	  if (this.id == null) {
	     throw new IllegalStateException("Identifier id is null!");
	  }
	  // Example: id 4 and lineNo 2 give 31*(31*1+4)+2 = 1087.
	  hashCode = PRIME * hashCode + this.id.hashCode();
	  if (this.lineNo == null) {
	     throw new IllegalStateException("Identifier lineNo is null!");
	  }
	  hashCode = PRIME * hashCode + this.lineNo.hashCode();

	  return hashCode;
	}

	/**
	 * Overwritten toString-method of
	 * the superclass
	 *
	 * @return the string-representation of this object
	 */
	@Override
	public String toString() {
	  // Always passes true as the trace flag.
	  return toString(true);
	}

	/**
	 * Returns this object as a string.
	 *
	 * @param trace flag passed on to DataObjectUtility.toString
	 * @return the string-representation of this object
	 */
	public String toString(boolean trace) {
	  return DataObjectUtility.toString(this,trace);
	}

} // eo class BdeConfigTxtDO

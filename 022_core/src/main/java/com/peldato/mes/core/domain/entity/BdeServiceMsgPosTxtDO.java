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
 *
 *  Domain object of table SERVICE_MSG_POS_TXT (BDE)<br>
 */
@Entity
@Table(name = "SERVICE_MSG_POS_TXT", schema = "BDE")
@IdClass(BdeServiceMsgPosTxtDOBranchKey.class)
@NamedNativeQueries({
  // The query binds a single parameter, id, so it returns every lfdNr row for that id rather than
  // exactly one entity.
  @NamedNativeQuery(name=BdeServiceMsgPosTxtDO.FETCH_BY_ID,
			query="select * from bde.service_msg_pos_txt where id = ?")
})
public class BdeServiceMsgPosTxtDO  implements Serializable, DO  {

	/** Serial Version UID */
	@Transient
	private static final long serialVersionUID = -1476207083L;


// This is the lookup key for the named native query declared above, and it must match the name
// given in @NamedNativeQuery.
@Transient
public static final String FETCH_BY_ID = "com.peldato.mes.core.domain.entity.BdeServiceMsgPosTxtDO.FETCH_BY_ID"; //$NON-NLS-1$

/** Column enum */
public enum COLUMN implements ColumnInfo {
	CREATED(0, true, 11, Date.class),
	ID(0, false, 19, Long.class),
	LFD_NR(0, false, 5, Integer.class),
	STAMP(0, true, 11, Date.class),
	TEXT(0, true, 132, String.class),
	USER_ID(0, false, 19, Long.class);

	private final int maxLen;
	private final boolean nullable;
	private final int resourceId;
	private final Class type;

	/**
	 * Argument order is resource id, nullable, maximum length, then Java type. This order differs
	 * from the order of the fields.
	 */
	private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
		maxLen = aMaxLen;
		nullable = isNullable;
		type = aType;
		resourceId = aResourceId;
	}

	/**
	 * Get the type
	 * @return type
	 */
	@Override
	public Class getType() {
		return type;
	}

  /**
	 * Get the maximum length for this column
	 * @return max length
	 */
	@Override
	public int getMaxLength() {
		return maxLen;
	}

	/**
	 * @return resource.name
	 */
	@Override
	public String toString() {
	  // A resourceId of 0 or less means no localized label exists, and the enum constant's name is
	  // used instead.
	  if ( resourceId > 0 ) {
	    return ResourcePool.getInstance().getString(resourceId);
	  }
	  return name();
	}

  /**
   * Return whether the colum is nullable
   * @return True if the column is nullable
   */
  @Override
  public boolean isNullable() {
    return nullable;
  }

  /**
   * Accessor for the resourceId
   * @return resourceId
   */
  @Override
  public int getResourceId() {
    return resourceId;
  }
}

/** Contructor */
public BdeServiceMsgPosTxtDO() {
}

// Defaults to the construction time, so a new row carries a timestamp even if the caller never
// sets one. The same applies to stamp below.
@Column(
  name="CREATED",
  table="SERVICE_MSG_POS_TXT",
  nullable=true,
  length=11,
  precision=3
)
@Temporal(value= TemporalType.TIMESTAMP)
private Date created = new Date();

// The first part of the composite key. It stays null until the persistence provider assigns it
// from the generator named here, and hashCode fails until then.
@Column(
  name="ID",
  table="SERVICE_MSG_POS_TXT",
  nullable=false,
  length=19,
  precision=0
)
@Id
@GeneratedValue(generator = "SEQ_SERVICE_MSG_POS_TXT",
                strategy=GenerationType.AUTO)
private Long id;

// The second part of the composite key. It defaults to 0, so a new object has a complete key once
// id is set. Further rows for the same id need distinct values here, or they collide with the
// default.
@Column(
  name="LFD_NR",
  table="SERVICE_MSG_POS_TXT",
  nullable=false,
  length=5,
  precision=0
)
@Id
private Integer lfdNr = 0;

// The getter and setter for this field copy the Date, as they do for created.
@Column(
  name="STAMP",
  table="SERVICE_MSG_POS_TXT",
  nullable=true,
  length=11,
  precision=3
)
@Temporal(value= TemporalType.TIMESTAMP)
private Date stamp = new Date();

@Column(
  name="TEXT",
  table="SERVICE_MSG_POS_TXT",
  nullable=true,
  length=132,
  precision=0
)
private String text;

@Column(
  name="USER_ID",
  table="SERVICE_MSG_POS_TXT",
  nullable=false,
  length=19,
  precision=0
)
private Long userId;

  /**
   * Accessor for created
   * @return Field created.<br>{@link COLUMN#CREATED}
   */
  public Date getCreated() {
    // Returns a copy so the caller cannot change the entity's stored timestamp; a null value stays
    // null.
    return created != null?new Date(created.getTime()):null;
  }

  /**
   * Setter for created
   * @param aValue new value of Field created.<br>{@link COLUMN#CREATED}
   * @return the object itself
   */
  public BdeServiceMsgPosTxtDO setCreated(Date aValue) {
    // Validation runs before assignment, so if testFormat rejects the value, the field keeps its
    // previous value. The flags mirror the @Column metadata: nullable, length 11, precision 3.
    DataObjectUtility.testFormat(aValue, true, "SERVICE_MSG_POS_TXT", "CREATED", 11, 3, false);
    // The Date is copied in, so later changes to the caller's object do not alter this entity; the
    // getter copies on the way out for the same reason.
    created = aValue != null?new Date(aValue.getTime()):null;
    return this;
  }

  /**
   * Accessor for id
   * @return Field id.<br>{@link COLUMN#ID}
   */
  public Long getId() {
    return id;
  }

  /**
   * Setter for id
   * @param aValue new value of Field id.<br>{@link COLUMN#ID}
   * @return the object itself
   */
  public BdeServiceMsgPosTxtDO setId(Long aValue) {
    // Passing false for nullable means the validation is given the NOT NULL rule for the key
    // column. The assignment runs only once testFormat has returned.
    DataObjectUtility.testFormat(aValue, false, "SERVICE_MSG_POS_TXT", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  /**
   * Accessor for lfdNr
   * @return Field lfdNr.<br>{@link COLUMN#LFD_NR}
   */
  public Integer getLfdNr() {
    return lfdNr;
  }

  /**
   * Setter for lfdNr
   * @param aValue new value of Field lfdNr.<br>{@link COLUMN#LFD_NR}
   * @return the object itself
   */
  public BdeServiceMsgPosTxtDO setLfdNr(Integer aValue) {
    // The setter can set the key part to null here only if testFormat lets it through. Any later
    // hashCode call would then throw.
    DataObjectUtility.testFormat(aValue, false, "SERVICE_MSG_POS_TXT", "LFD_NR", 5, 0, false);
    lfdNr = aValue;
    return this;
  }

  /**
   * Accessor for stamp
   * @return Field stamp.<br>{@link COLUMN#STAMP}
   */
  public Date getStamp() {
    return stamp != null?new Date(stamp.getTime()):null;
  }

  /**
   * Setter for stamp
   * @param aValue new value of Field stamp.<br>{@link COLUMN#STAMP}
   * @return the object itself
   */
  public BdeServiceMsgPosTxtDO setStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, true, "SERVICE_MSG_POS_TXT", "STAMP", 11, 3, false);
    // The copy is taken after validation passes, and null stays allowed because the column is
    // nullable.
    stamp = aValue != null?new Date(aValue.getTime()):null;
    return this;
  }

  /**
   * Accessor for text
   * @return Field text.<br>{@link COLUMN#TEXT}
   */
  public String getText() {
    return text;
  }

  /**
   * Setter for text
   * @param aValue new value of Field text.<br>{@link COLUMN#TEXT}
   * @return the object itself
   */
  public BdeServiceMsgPosTxtDO setText(String aValue) {
    // The length 132 passed here must stay in step with COLUMN.TEXT and the @Column length,
    // because the three are declared separately.
    DataObjectUtility.testFormat(aValue, true, "SERVICE_MSG_POS_TXT", "TEXT", 132, 0, false);
    text = aValue;
    return this;
  }

  /**
   * Accessor for userId
   * @return Field userId.<br>{@link COLUMN#USER_ID}
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * Setter for userId
   * @param aValue new value of Field userId.<br>{@link COLUMN#USER_ID}
   * @return the object itself
   */
  public BdeServiceMsgPosTxtDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SERVICE_MSG_POS_TXT", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }

  /**
   * Compare objects of type BdeServiceMsgPosTxtDO
   * @return true if objects are equals
   */
  @Override
  public boolean equals(Object aObject) {
    // Equality uses only the composite key (id, lfdNr), matching @IdClass. Two rows with the same
    // key but different text, stamp or user compare equal.
    if (this == aObject) return true;
    if (aObject == null) return false;
    if (getClass() != aObject.getClass()) return false;
    BdeServiceMsgPosTxtDO other = (BdeServiceMsgPosTxtDO) aObject;
    if ( id == null ) {
      if ( other.id != null ) return false;
    } else if (!id.equals(other.id)) return false;
    if ( lfdNr == null ) {
      if ( other.lfdNr != null ) return false;
    } else if (!lfdNr.equals(other.lfdNr)) return false;
    return true;
  }

  /**
   * Hashcode for type BdeServiceMsgPosTxtDO
   * @return hashcode
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    // For example, id=5 and lfdNr=2 give 31*(31*1+5.hashCode())+2.hashCode() = 31*36+2 = 1118.
    final int PRIME = 31;
    if ( id != null ) {
      hashCode = PRIME * hashCode + id.hashCode();
    } else {
      // This throw is reached for unsaved entities, before the id generator has run.
      throw new IllegalStateException("Identifier id is null!");
    }
    if ( lfdNr != null ) {
      hashCode = PRIME * hashCode + lfdNr.hashCode();
    } else {
      throw new IllegalStateException("Identifier lfdNr is null!");
    }
    return hashCode;
  }

  /**
   * Convert object to String.
   * @return the String
   */
  @Override
  public String toString() {
    return toString(true);
  }

  /**
   * Convert object to String.
   * @param trace State of trace flag for the conversion
   * @return the String
   */
  public String toString(boolean trace) {
    // The trace flag is passed through unchanged, and toString() with no arguments always uses
    // true.
    return DataObjectUtility.toString(this, trace);
  }
}

package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.AttributeDataObject;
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

@Entity
@IdClass(value = MlLagerortAttribHistDOBranchKey.class)
@Table(schema = "ML", name = "LAGERORT_ATTRIB_HIST")
@SuppressWarnings("serial")
public class MlLagerortAttribHistDO implements Serializable, HistoryDataObject {

  /**
   * the serialVersionUID of the dataobject.
   */
  @Transient private static final long serialVersionUID = -1112171474L;


  /**
   * creates a new empty <code>MlLagerortAttribHistDO</code> dataobject.
   */
  public MlLagerortAttribHistDO() {
  }


  /**
   * get the lagerId.
   * @return the lagerId.
   */
  public Long getLagerId() {
    return lagerId;
  }
  /**
   * set the lagerId.
   * @param aValue the lagerId.
   * @return the current instance for method chaining.
   */
  public MlLagerortAttribHistDO setLagerId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_HIST", "LAGER_ID", 19, 0, false); 
    this.lagerId = aValue;
    return this;
  }


  /**
   * get the attributeCodeId.
   * @return the attributeCodeId.
   */
  public Long getAttributeCodeId() {
    return attributeCodeId;
  }
  /**
   * set the attributeCodeId.
   * @param aValue the attributeCodeId.
   * @return the current instance for method chaining.
   */
  public MlLagerortAttribHistDO setAttributeCodeId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_HIST", "ATTRIBUTE_CODE_ID", 19, 0, false); 
    this.attributeCodeId = aValue;
    return this;
  }


  /**
   * get the attributeClassName.
   * @return the attributeClassName.
   */
  public String getAttributeClassName() {
    return attributeClassName;
  }
  /**
   * set the attributeClassName.
   * @param aValue the attributeClassName.
   * @return the current instance for method chaining.
   */
  public MlLagerortAttribHistDO setAttributeClassName(String aValue) {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_HIST", "ATTRIBUTE_CLASS_NAME", 80, 0, false); 
    this.attributeClassName = aValue;
    return this;
  }


  /**
   * get the data.
   * @return the data.
   */
  public String getData() {
    return data;
  }
  /**
   * set the data.
   * @param aValue the data.
   * @return the current instance for method chaining.
   */
  public MlLagerortAttribHistDO setData(String aValue) {
    // A_DATA is the one text column checked as nullable here, with up to 1024 characters.
    DataObjectUtility.testFormat(aValue, true, "LAGERORT_ATTRIB_HIST", "A_DATA", 1024, 0, false); 
    this.data = aValue;
    return this;
  }


  /**
   * get the attributeClassId.
   * @return the attributeClassId.
   */
  public Long getAttributeClassId() {
    return attributeClassId;
  }
  /**
   * set the attributeClassId.
   * @param aValue the attributeClassId.
   * @return the current instance for method chaining.
   */
  public MlLagerortAttribHistDO setAttributeClassId(Long aValue) {
    DataObjectUtility.testFormat(aValue, true, "LAGERORT_ATTRIB_HIST", "ATTRIBUTE_CLASS_ID", 19, 0, false); 
    this.attributeClassId = aValue;
    return this;
  }


  /**
   * get the validationFailure.
   * @return the validationFailure.
   */
  public AttributeDataObject.ValidationFailure getValidationFailure() {
    // Stored as an integer flag and turned back into the enum on each read; a null column is
    // passed to getForFlag as null.
    return AttributeDataObject.ValidationFailure.getForFlag(validationFailure);
  }
  /**
   * set the validationFailure.
   * @param aValue the validationFailure.
   * @return the current instance for method chaining.
   */
  public MlLagerortAttribHistDO setValidationFailure(AttributeDataObject.ValidationFailure aValue) {
    // A null enum clears the column instead of calling getFlag on null.
    if(aValue != null) {
      this.validationFailure = aValue.getFlag();
    }
    else {
      this.validationFailure = null;
    }
    return this;
  }


  /**
   * get the userId.
   * @return the userId.
   */
  public Long getUserId() {
    return userId;
  }
  /**
   * set the userId.
   * @param aValue the userId.
   * @return the current instance for method chaining.
   */
  public MlLagerortAttribHistDO setUserId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_HIST", "USER_ID", 19, 0, false); 
    this.userId = aValue;
    return this;
  }


  /**
   * get the stamp.
   * @return the stamp.
   */
  public Date getStamp() {
    // Dates are copied on the way in and out, so a caller who changes a returned or passed Date
    // cannot change this object's state.
    return (stamp != null) ? new Date(stamp.getTime()) : null;
  }
  /**
   * set the stamp.
   * @param aValue the stamp.
   * @return the current instance for method chaining.
   */
  public MlLagerortAttribHistDO setStamp(Date aValue) {
    // Timestamp columns are checked with length 11 and precision 3, the same values as the @Column
    // mapping of STAMP.
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_HIST", "STAMP", 11, 3, false); 
    this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }


  /**
   * get the created.
   * @return the created.
   */
  public Date getCreated() {
    return (created != null) ? new Date(created.getTime()) : null;
  }
  /**
   * set the created.
   * @param aValue the created.
   * @return the current instance for method chaining.
   */
  public MlLagerortAttribHistDO setCreated(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_HIST", "CREATED", 11, 3, false); 
    this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }


  /**
   * get the changeStamp.
   * @return the changeStamp.
   */
  @Override
  public Date getChangeStamp() {
    return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
  }
  /**
   * set the changeStamp.
   * @param aValue the changeStamp.
   * @return the current instance for method chaining.
   */
  @Override
  public MlLagerortAttribHistDO setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_HIST", "CHANGE_STAMP", 11, 3, false); 
    this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }


  /**
   * get the changeUserId.
   * @return the changeUserId.
   */
  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }
  /**
   * set the changeUserId.
   * @param aValue the changeUserId.
   * @return the current instance for method chaining.
   */
  @Override
  public MlLagerortAttribHistDO setChangeUserId(Long aValue) {
    // CHANGE_USER_ID is checked with length 20, one more than USER_ID's 19; the @Column and COLUMN
    // entry use the same 20.
    DataObjectUtility.testFormat(aValue, false, "LAGERORT_ATTRIB_HIST", "CHANGE_USER_ID", 20, 0, false); 
    this.changeUserId = aValue;
    return this;
  }


  /**
   * get the changeComment.
   * @return the changeComment.
   */
  @Override
  public String getChangeComment() {
    return changeComment;
  }
  /**
   * set the changeComment.
   * @param aValue the changeComment.
   * @return the current instance for method chaining.
   */
  @Override
  public MlLagerortAttribHistDO setChangeComment(String aValue) {
    DataObjectUtility.testFormat(aValue, true, "LAGERORT_ATTRIB_HIST", "CHANGE_COMMENT", 80, 0, false); 
    this.changeComment = aValue;
    return this;
  }


  /**
   * get the deletedStamp.
   * @return the deletedStamp.
   */
  public Date getDeletedStamp() {
    return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
  }
  /**
   * set the deletedStamp.
   * @param aValue the deletedStamp.
   * @return the current instance for method chaining.
   */
  @Override
  public MlLagerortAttribHistDO setDeletedStamp(Date aValue) {
    // Unlike the other timestamps, DELETED_STAMP is nullable, so null is accepted and stored as
    // null.
    DataObjectUtility.testFormat(aValue, true, "LAGERORT_ATTRIB_HIST", "DELETED_STAMP", 11, 3, false); 
    this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }


	/**
	 * Equality covers only the four key fields, so two history rows that differ only in data, user
	 * or stamps are equal.
	 */
	@Override
  public boolean equals(Object aObject) {
	  	// same instance
	    if (this == aObject)
	      return true;
	    // not set
	    if (aObject == null)
	      return false;
	    // not the same class
	    if (this.getClass() != aObject.getClass())
	      return false;
	    // test all fields (null check)
	    MlLagerortAttribHistDO other = (MlLagerortAttribHistDO)aObject;
	    // lagerId
	    if (lagerId == null) {
	      if (other.lagerId != null)
		    return false;
	    } else if (!lagerId.equals(other.lagerId))
		    return false;
	    // attributeCodeId
	    if (attributeCodeId == null) {
	      if (other.attributeCodeId != null)
		    return false;
	    } else if (!attributeCodeId.equals(other.attributeCodeId))
		    return false;
	    // attributeClassName
	    if (attributeClassName == null) {
	      if (other.attributeClassName != null)
		    return false;
	    } else if (!attributeClassName.equals(other.attributeClassName))
		    return false;
	    // changeStamp
	    if (changeStamp == null) {
	      // changeStamp is part of the identity, so each change of the same attribute forms a
	      // separate history row.
	      if (other.changeStamp != null)
		    return false;
	    } else if (!changeStamp.equals(other.changeStamp))
		    return false;
	    // all fields are equal.
		return true;
	}

	@Override
  public int hashCode() {
		// As in equals, only the four key fields feed the hash; any key field that is null makes
		// this throw instead of returning a value.
		final int PRIME = 31;
		int hashCode = 1;
    // add the lagerId hashcode to the total hash code.
		if (lagerId == null) {
    	throw new IllegalStateException("Identifier lagerId is null!");
		}
    	hashCode = PRIME * hashCode + lagerId.hashCode();
    // add the attributeCodeId hashcode to the total hash code.
		if (attributeCodeId == null) {
    	throw new IllegalStateException("Identifier attributeCodeId is null!");
		}
    	hashCode = PRIME * hashCode + attributeCodeId.hashCode();
    // add the attributeClassName hashcode to the total hash code.
		if (attributeClassName == null) {
    	throw new IllegalStateException("Identifier attributeClassName is null!");
		}
    	hashCode = PRIME * hashCode + attributeClassName.hashCode();
    // add the changeStamp hashcode to the total hash code.
		if (changeStamp == null) {
    	// A history row must have its changeStamp set before it is hashed, for example before it
    	// is put into a HashSet.
    	throw new IllegalStateException("Identifier changeStamp is null!");
		}
    	hashCode = PRIME * hashCode + changeStamp.hashCode();
    return hashCode;
	}

	@Override
  public String toString() {
		// toString() always passes true; toString(false) hands false to DataObjectUtility.toString
		// instead.
		return this.toString(true);
	}

	public String toString(boolean trace) {
		return DataObjectUtility.toString(this, trace);
	}


  /**
   * lagerId.
   */
  @Column(name = "LAGER_ID", table = "LAGERORT_ATTRIB_HIST", nullable = false, precision = 0, length = 19)
  @Id
  private Long lagerId;

  /**
   * attributeCodeId.
   */
  @Column(name = "ATTRIBUTE_CODE_ID", table = "LAGERORT_ATTRIB_HIST", nullable = false, precision = 0, length = 19)
  @Id
  private Long attributeCodeId;

  /**
   * attributeClassName.
   */
  @Column(name = "ATTRIBUTE_CLASS_NAME", table = "LAGERORT_ATTRIB_HIST", nullable = false, precision = 0, length = 80)
  @Id
  private String attributeClassName;

  /**
   * data.
   */
  @Column(name = "A_DATA", table = "LAGERORT_ATTRIB_HIST", nullable = true, precision = 0, length = 1024)
  private String data;

  /**
   * attributeClassId.
   */
  @Column(name = "ATTRIBUTE_CLASS_ID", table = "LAGERORT_ATTRIB_HIST", nullable = true, precision = 0, length = 19)
  private Long attributeClassId;

  /**
   * validationFailure.
   */
  @Column(name = "VALIDATION_FAILURE", table = "LAGERORT_ATTRIB_HIST", nullable = true, precision = 0, length = 9)
  private Integer validationFailure;

  /**
   * userId.
   */
  @Column(name = "USER_ID", table = "LAGERORT_ATTRIB_HIST", nullable = false, precision = 0, length = 19)
  private Long userId;

  /**
   * stamp.
   */
  @Column(name = "STAMP", table = "LAGERORT_ATTRIB_HIST", nullable = false, precision = 3, length = 11)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  /**
   * created.
   */
  @Column(name = "CREATED", table = "LAGERORT_ATTRIB_HIST", nullable = false, precision = 3, length = 11)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  /**
   * changeStamp.
   */
  @Column(name = "CHANGE_STAMP", table = "LAGERORT_ATTRIB_HIST", nullable = false, precision = 3, length = 11)
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /**
   * changeUserId.
   */
  @Column(name = "CHANGE_USER_ID", table = "LAGERORT_ATTRIB_HIST", nullable = false, precision = 0, length = 20)
  private Long changeUserId;

  /**
   * changeComment.
   */
  @Column(name = "CHANGE_COMMENT", table = "LAGERORT_ATTRIB_HIST", nullable = true, precision = 0, length = 80)
  private String changeComment;

  /**
   * deletedStamp.
   */
  @Column(name = "DELETED_STAMP", table = "LAGERORT_ATTRIB_HIST", nullable = true, precision = 3, length = 11)
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  /**
   * enumeration of all columns.
   */
  public static enum COLUMN implements ColumnInfo {

    /** the column for lagerId */
	LAGER_ID(0, false, 19, Long.class),
    /** the column for attributeCodeId */
	ATTRIBUTE_CODE_ID(0, false, 19, Long.class),
    /** the column for attributeClassName */
	ATTRIBUTE_CLASS_NAME(0, false, 80, String.class),
    /** the column for data */
	A_DATA(78119, true, 1024, String.class),
    /** the column for attributeClassId */
	ATTRIBUTE_CLASS_ID(0, true, 19, Long.class),
    /** the column for validationFailure */
	VALIDATION_FAILURE(0, true, 9, AttributeDataObject.ValidationFailure.class),
    /** the column for userId */
	USER_ID(81537, false, 19, Long.class),
    /** the column for stamp */
	STAMP(79790, false, 11, Date.class),
    /** the column for created */
	CREATED(77851, false, 11, Date.class),
    /** the column for changeStamp */
	CHANGE_STAMP(93007, false, 11, Date.class),
    /** the column for changeUserId */
	CHANGE_USER_ID(81537, false, 20, Long.class),
    /** the column for changeComment */
	CHANGE_COMMENT(93008, true, 80, String.class),
    /** the column for deletedStamp */
	DELETED_STAMP(93009, true, 11, Date.class);

    /**
     * the enumeration constructor.
     * @param aResourceId the resourceId.
     * @param isNullable a flag indicating nullable or not nullable column.
     * @param aMaxLen the max length of this column.
     * @param aType the database column type.
     */
    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      // Each constant's arguments are resource id, nullable flag, max length and type, in that
      // order; the nullable flag and length must match the @Column of the same field.
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    /**
     * get the columntype.
     * @return the type
     */
    @Override
    public Class getType() {
      return type;
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#getMaxLength()
     */
    @Override
    public int getMaxLength() {
      return maxLen;
    }

    /* (non-Javadoc)
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
      // Only a positive resource id gives a localized label; constants built with 0 show their
      // enum name, such as LAGER_ID.
      if(resourceId > 0) {
    	// get the localized string for this type.
        return ResourcePool.getInstance().getString(resourceId);
      }
      // Fallback used by the key columns and by ATTRIBUTE_CLASS_ID and VALIDATION_FAILURE, whose
      // resource id is 0.
      return name();
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#isNullable()
     */
    @Override
    public boolean isNullable() {
      return nullable;
    }

    /* (non-Javadoc)
     * @see com.peldato.util.persistence.ColumnInfo#getResourceId()
     */
    @Override
    public int getResourceId() {
      return resourceId;
    }

    /** the nullable flag of the column. */
    private final boolean nullable;

    /** the max len of the column. */
    private final int maxLen;

    /** the type of the column. */
    private final Class type;

    /** the resource id of the column. */
    private final int resourceId;

  }
}

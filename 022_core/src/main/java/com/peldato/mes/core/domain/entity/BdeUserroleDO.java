package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;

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
 * Alle Rollen die einem Anwender zugeordent sind
 * 
 */
@Entity
@Table(name = "USERROLE", schema = "BDE")
@IdClass(BdeUserroleDOBranchKey.class)
public class BdeUserroleDO implements Serializable, com.peldato.util.persistence.DO
{
  @Transient
  private static final long serialVersionUID = -1903610020L;
  /**
   * Set to the construction time by default, so a new row has a value for this non-null column
   * without an explicit setter call.
   */
  @Column(name = "CREATED", precision = 3, length = 11, table = "USERROLE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();
  /**
   * Together with roleId and werkId this forms the composite key declared through
   * BdeUserroleDOBranchKey; the field names must match that class.
   */
  @Column(name = "PERS_ID", precision = 0, length = 19, table = "USERROLE", nullable = false)
  @Id
  private Long persId;
  @Column(name = "ROLE_ID", precision = 0, length = 19, table = "USERROLE", nullable = false)
  @Id
  private Long roleId;
  /**
   * Also defaults to the construction time; the setter replaces it with a copy of the given Date.
   */
  @Column(name = "STAMP", precision = 3, length = 11, table = "USERROLE", nullable = false)
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp = new Date();
  /**
   * Defaults to 0 so the non-null USER_ID column always has a value even when no setter is called.
   */
  @Column(name = "USER_ID", precision = 0, length = 19, table = "USERROLE", nullable = false)
  private Long userId = 0L;
  @Column(name = "WERK_ID", precision = 0, length = 19, table = "USERROLE", nullable = false)
  @Id
  private Long werkId;

  
  /**
   * Enum for column descriptions, per column you will find
   * <ul>
   * <li> the maximum length
   * <li> the nullable information
   * <li> the column java type
   * </ul> 
   */ 
  public enum COLUMN implements ColumnInfo {
    
    /**
     * Arguments are resource id, nullable flag, maximum length and Java type; a resource id of 0
     * makes toString fall back to the constant name.
     */
    CREATED(0, false, 11, Date.class) 
    ,
    PERS_ID(0, false, 19, Long.class) 
    ,
    ROLE_ID(0, false, 19, Long.class) 
    ,
    STAMP(0, false, 11, Date.class) 
    ,
    USER_ID(0, false, 19, Long.class) 
    ,
    WERK_ID(0, false, 19, Long.class) 
    ;
    
    private final int maxLen;
    private final boolean nullable;
    private final Class type;
    private final int resourceId;

    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class getType() {
      return type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMaxLength() {
      return maxLen;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
      // Only a positive resource id is looked up, so every constant here, all with id 0, prints as
      // its own name.
      if (resourceId > 0) {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isNullable() {
      return nullable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getResourceId() {
      return resourceId;
    }
  };

  /**
   * Getter for attribute.
   * @see #created
   */
  public  Date getCreated() {
    // Returns a copy so a caller cannot change the stored timestamp by mutating the returned Date;
    // null stays null.
    return created != null ? new Date(created.getTime()) : null;
  }
  
  /**
   * Setter for attribute.
   * <br>Length of persistent layer attribute is 3
   * <br>Maximum length is 11
   * <br>Attribute is not nullable 
   * @see #getCreated()
   */
  public BdeUserroleDO setCreated(Date  aValue) {
    // Rejects a value that does not fit the CREATED column before the field changes, so a failed
    // call leaves the old value in place.
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USERROLE", "CREATED", 11, 3, false);
    // Stores a copy so later changes to the caller's Date do not reach this entity.
    created = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }


  /**
   * Getter for attribute.
   * @see #persId
   */
  public  Long getPersId() {
    return persId;
  }
  
  /**
   * Setter for attribute.
   * <br>Length of persistent layer attribute is 0
   * <br>Maximum length is 19
   * <br>Attribute is not nullable 
   * @see #getPersId()
   */
  public BdeUserroleDO setPersId(Long  aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USERROLE", "PERS_ID", 19, 0, false);
    persId = aValue;
    return this;
  }


  /**
   * Getter for attribute.
   * @see #roleId
   */
  public  Long getRoleId() {
    return roleId;
  }
  
  /**
   * Setter for attribute.
   * <br>Length of persistent layer attribute is 0
   * <br>Maximum length is 19
   * <br>Attribute is not nullable 
   * @see #getRoleId()
   */
  public BdeUserroleDO setRoleId(Long  aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USERROLE", "ROLE_ID", 19, 0, false);
    roleId = aValue;
    return this;
  }


  /**
   * Getter for attribute.
   * @see #stamp
   */
  public  Date getStamp() {
    return stamp != null ? new Date(stamp.getTime()) : null;
  }
  
  /**
   * Setter for attribute.
   * <br>Length of persistent layer attribute is 3
   * <br>Maximum length is 11
   * <br>Attribute is not nullable 
   * @see #getStamp()
   */
  public BdeUserroleDO setStamp(Date  aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USERROLE", "STAMP", 11, 3, false);
    stamp = aValue != null ? new Date(aValue.getTime()) : null;
    return this;
  }


  /**
   * Getter for attribute.
   * @see #userId
   */
  public  Long getUserId() {
    return userId;
  }
  
  /**
   * Setter for attribute.
   * <br>Length of persistent layer attribute is 0
   * <br>Maximum length is 19
   * <br>Attribute is not nullable 
   * @see #getUserId()
   */
  public BdeUserroleDO setUserId(Long  aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USERROLE", "USER_ID", 19, 0, false);
    userId = aValue;
    return this;
  }


  /**
   * Getter for attribute.
   * @see #werkId
   */
  public  Long getWerkId() {
    return werkId;
  }
  
  /**
   * Setter for attribute.
   * <br>Length of persistent layer attribute is 0
   * <br>Maximum length is 19
   * <br>Attribute is not nullable 
   * @see #getWerkId()
   */
  public BdeUserroleDO setWerkId(Long  aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "USERROLE", "WERK_ID", 19, 0, false);
    werkId = aValue;
    return this;
  }


  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("unused")
  @Override
  public boolean equals(Object aObject) {
    // Equality uses only the three key fields persId, roleId and werkId; timestamps and userId are
    // ignored.
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final BdeUserroleDO other = (BdeUserroleDO) aObject;

    {
      // Two null keys count as equal here, while hashCode throws for the same state.
      if (persId == null) {
        if (other.persId != null) {
          return false;
        }
      }
      else if (!persId.equals(other.persId)) {
        return false;
      }
  
    }
    {
      if (roleId == null) {
        if (other.roleId != null) {
          return false;
        }
      }
      else if (!roleId.equals(other.roleId)) {
        return false;
      }
  
    }
    {
      if (werkId == null) {
        if (other.werkId != null) {
          return false;
        }
      }
      else if (!werkId.equals(other.werkId)) {
        return false;
      }
  
    }
    return true;
  }

  
  /**
   * {@inheritDoc}
   */
  @SuppressWarnings("unused")
  @Override
  public int hashCode() {
    // Combines the key fields in a fixed order; for example persId 1, roleId 2 and werkId 3 give
    // ((31 + 1) * 31 + 2) * 31 + 3 = 30817.
    final int PRIME = 31;
    int hashCode = 1;

    {
    
      // Throws IllegalStateException while any key field is null, so an entity must have all three
      // ids set before it goes into a hash-based collection.
      if (persId == null) {
        throw new IllegalStateException("Identifier persId is null!");
      }
      else {
        hashCode = PRIME * hashCode + persId.hashCode();
      }
    
    }
    {
      if (roleId == null) {
        throw new IllegalStateException("Identifier roleId is null!");
      }
      else {
        hashCode = PRIME * hashCode + roleId.hashCode();
      }
    
    }
    {
      if (werkId == null) {
        throw new IllegalStateException("Identifier werkId is null!");
      }
      else {
        hashCode = PRIME * hashCode + werkId.hashCode();
      }
    
    }

   return hashCode;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // The no-argument form always passes trace as true.
    return toString(true);
  }


  /**
   * @return a string representation of this instance with potentially 
   * performing identifier things
   */
  public String toString(boolean trace) {
    return com.peldato.util.persistence.DataObjectUtility.toString(this, trace);
  }


}

package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.BaseDO;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HasHistory;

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
 * Live membership row for ROLE_USER_MEMBER in schema BDE, keyed by roleId, persId and plantId.
 * History rows go to BdeRoleUserMemberHistDO.
 */
@Entity
@Table(name = "ROLE_USER_MEMBER", schema = "BDE")
@IdClass(BdeRoleUserMemberDOBranchKey.class)
public class BdeRoleUserMemberDO implements Serializable, HasHistory, BaseDO {

  @Transient
  private static final long serialVersionUID = -730347089L;

  /**
   * The names of the columns for table "ROLE_USER_MEMBER".
   */
  public enum COLUMN implements ColumnInfo {

    /** The column name for attribute {@link #created}. */
    CREATED(0, false, 14, Date.class)
    ,
    /** The column name for attribute {@link #userId}. */
    USER_ID(0, false, 19, Long.class)
    ,
    /** The column name for attribute {@link #roleId}. */
    ROLE_ID(0, false, 19, Long.class)
    ,
    /** The column name for attribute {@link #persId}. */
    PERS_ID(0, false, 19, Long.class)
    ,
    /** The column name for attribute {@link #plantId}. */
    PLANT_ID(0, false, 19, Long.class)
    ;

    public Class getType() {
      return type;
    }

    private int maxLen;
    private boolean nullable;
    private int resourceId;
    private Class type;

    private COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType) {
      this.maxLen = aMaxLen;
      this.nullable = isNullable;
      this.type = aType;
      this.resourceId = aResourceId;
    }

    public int getMaxLength() {
      return maxLen;
    }

    @Override
    public String toString() {
      return (resourceId > 0 ? ResourcePool.getInstance().getString(resourceId) : this.name());
    }

    /**
     * Check to identify if the column allows null values
     * @return true if the column can be null otherwise false
     */
    public boolean isNullable() {
      return nullable;
    }

    public int getResourceId() {
      return resourceId;
    }

  };

  /**
   * Defaults to the time this object is created, so a new row has a creation time without an
   * explicit set.
   */
  @Column(name = "CREATED", precision = 3, length  = 14, table = "ROLE_USER_MEMBER", nullable=false  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date created = new Date();

  /**
   * Not part of the key. Changing it leaves equals and hashCode unchanged.
   */
  @Column(name = "USER_ID", precision = 0, length  = 19, table = "ROLE_USER_MEMBER", nullable=false )
  private Long userId;

  @Column(name = "ROLE_ID", precision = 0, length  = 19, table = "ROLE_USER_MEMBER", nullable=false )
  @Id
  private Long roleId;

  @Column(name = "PERS_ID", precision = 0, length  = 19, table = "ROLE_USER_MEMBER", nullable=false )
  @Id
  private Long persId;

  @Column(name = "PLANT_ID", precision = 0, length  = 19, table = "ROLE_USER_MEMBER", nullable=false )
  @Id
  private Long plantId;

  /**
   * Tells the history mechanism which class stores the past versions of this row.
   */
  public Class<BdeRoleUserMemberHistDO> getHistoryDataObjectClass() {
      return BdeRoleUserMemberHistDO.class;
  }

  /**
   * Get the value of the field
   *
   * @return the created value
   */
  public Date getCreated() {
        // Returns a copy, so callers cannot change the stored value.
        return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * Set the field with a new value.
   *
   * @param aValue        is the new value to change.
   * @return the data object itself.
   */
  @Override
  public BdeRoleUserMemberDO setCreated( Date aValue ) {

    // The check runs before the copy. A null value is stored as null only if the check lets it
    // through.
    DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER", "CREATED", 14, 3, false );

    created = aValue != null ? new Date( aValue.getTime()) : null;

    return this;
  }

  /**
   * Get the value of the field
   *
   * @return the userId value
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * Set the field with a new value.
   *
   * @param aValue        is the new value to change.
   * @return the data object itself.
   */
  @Override
  public BdeRoleUserMemberDO setUserId( Long aValue ) {

    DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER", "USER_ID", 19, 0, false );

    userId = aValue;

    return this;
  }

  /**
   * Get the value of the field
   *
   * @return the roleId value
   */
  public Long getRoleId() {
    return roleId;
  }

  /**
   * Set the field with a new value.
   *
   * @param aValue        is the new value to change.
   * @return the data object itself.
   */
  public BdeRoleUserMemberDO setRoleId( Long aValue ) {

    DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER", "ROLE_ID", 19, 0, false );

    roleId = aValue;

    return this;
  }

  /**
   * Get the value of the field
   *
   * @return the persId value
   */
  public Long getPersId() {
    return persId;
  }

  /**
   * Set the field with a new value.
   *
   * @param aValue        is the new value to change.
   * @return the data object itself.
   */
  public BdeRoleUserMemberDO setPersId( Long aValue ) {

    DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER", "PERS_ID", 19, 0, false );

    persId = aValue;

    return this;
  }

  /**
   * Get the value of the field
   *
   * @return the plantId value
   */
  public Long getPlantId() {
    return plantId;
  }

  /**
   * Set the field with a new value.
   *
   * @param aValue        is the new value to change.
   * @return the data object itself.
   */
  public BdeRoleUserMemberDO setPlantId( Long aValue ) {

    DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER", "PLANT_ID", 19, 0, false );

    plantId = aValue;

    return this;
  }

  /**
   * Identity is roleId, persId and plantId only; created and userId do not take part.
   */
  @Override
  public boolean equals( Object aObject ) {

    if ( this == aObject ) {
      return true;
    }

    if ( aObject == null ) {
      return false;
    }

    if ( getClass() != aObject.getClass() ) {
      return false;
    }

    BdeRoleUserMemberDO other = (BdeRoleUserMemberDO) aObject;

    if ( roleId == null ) {
      if ( other.roleId != null ) { return false; }
    }
    else if ( !roleId.equals(other.roleId) ) {
      return false;
    }

    if ( persId == null ) {
      if ( other.persId != null ) { return false; }
    }
    else if ( !persId.equals(other.persId) ) {
      return false;
    }

    if ( plantId == null ) {
      if ( other.plantId != null ) { return false; }
    }
    else if ( !plantId.equals(other.plantId) ) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {

    int hashCode = 1;
    final int PRIME = 31;

    // Throws when any key part is null, so only fully keyed objects can be hashed.
    if ( roleId == null ) {
      throw new IllegalStateException("Identifier roleId is null!");
    }

    // Example: with all three hash codes 0 the result is 31*31*31 = 29791.
    hashCode = PRIME * hashCode + roleId.hashCode();

    if ( persId == null ) {
      throw new IllegalStateException("Identifier persId is null!");
    }

    hashCode = PRIME * hashCode + persId.hashCode();

    if ( plantId == null ) {
      throw new IllegalStateException("Identifier plantId is null!");
    }

    hashCode = PRIME * hashCode + plantId.hashCode();

    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  public String toString(boolean trace) {
    return DataObjectUtility.toString(this, trace);
  }

  /**
   * The stamp read through BaseDO is the creation time.
   */
  public Date getStamp() {
    return getCreated();
  }

  @Override
  public BaseDO setStamp(Date stamp) {
    return this;
  }
}

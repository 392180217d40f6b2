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
 * History row for ROLE_USER_GROUP_MEMBER_HIST in schema BDE. Its identity is the triple roleId,
 * userGroupId and changeStamp, so one role and user group pair can hold many rows that differ only
 * by change time.
 */
@Entity
@Table(name = "ROLE_USER_GROUP_MEMBER_HIST", schema = "BDE")
@IdClass(BdeRoleUserGroupMemberHistDOBranchKey.class)
public class BdeRoleUserGroupMemberHistDO implements Serializable, HistoryDataObject {

  /**
   * Marked transient as well as static; static fields are never persisted, so the annotation
   * changes nothing for the mapping.
   */
  @Transient
  private static final long serialVersionUID = 1721287677L;

  /**
   * The names of the columns for table "ROLE_USER_GROUP_MEMBER_HIST".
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
    /** The column name for attribute {@link #userGroupId}. */
    USER_GROUP_ID(0, false, 19, Long.class)
    ,
    /** The column name for attribute {@link #changeStamp}. */
    CHANGE_STAMP(93007, false, 11, Date.class)
    ,
    /** The column name for attribute {@link #changeUserId}. */
    CHANGE_USER_ID(81537, false, 20, Long.class)
    ,
    /** The column name for attribute {@link #changeComment}. */
    CHANGE_COMMENT(93008, true, 80, String.class)
    ,
    /** The column name for attribute {@link #deletedStamp}. */
    DELETED_STAMP(93009, true, 11, Date.class)
    ;

    /**
     * Raw Class type of the attribute, matching the fourth constructor argument.
     */
    public Class getType() {
      return type;
    }

    private int maxLen;
    private boolean nullable;
    private int resourceId;
    private Class type;

    /**
     * Arguments are resource id, nullability, maximum length and Java type. A resource id of 0
     * means the column has no localized label.
     */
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
      // Columns with a positive resource id show the localized text from ResourcePool; the others
      // fall back to the enum constant name, for example CREATED.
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
   * Creation time is not part of the identity and has no default here, unlike the live member row,
   * so it stays null until set.
   */
  @Column(name = "CREATED", precision = 3, length  = 14, table = "ROLE_USER_GROUP_MEMBER_HIST", nullable=false  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(name = "USER_ID", precision = 0, length  = 19, table = "ROLE_USER_GROUP_MEMBER_HIST", nullable=false )
  private Long userId;

  @Column(name = "ROLE_ID", precision = 0, length  = 19, table = "ROLE_USER_GROUP_MEMBER_HIST", nullable=false )
  @Id
  private Long roleId;

  @Column(name = "USER_GROUP_ID", precision = 0, length  = 19, table = "ROLE_USER_GROUP_MEMBER_HIST", nullable=false )
  @Id
  private Long userGroupId;

  /**
   * Third key part. Two changes to the same pair within the same stored timestamp would collide on
   * this key.
   */
  @Column(name = "CHANGE_STAMP", precision = 3, length  = 11, table = "ROLE_USER_GROUP_MEMBER_HIST", nullable=false )
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(name = "CHANGE_USER_ID", precision = 0, length  = 20, table = "ROLE_USER_GROUP_MEMBER_HIST", nullable=false )
  private Long changeUserId;

  @Column(name = "CHANGE_COMMENT", precision = 0, length  = 80, table = "ROLE_USER_GROUP_MEMBER_HIST", nullable=true  )
  private String changeComment;

  @Column(name = "DELETED_STAMP", precision = 3, length  = 11, table = "ROLE_USER_GROUP_MEMBER_HIST", nullable=true  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  /**
   * Get the value of the field
   *
   * @return the created value
   */
  public Date getCreated() {
        // Returns a copy so callers cannot change the stored Date through the returned object;
        // null stays null.
        return created != null ? new Date(created.getTime()) : null;
  }

  /**
   * Set the field with a new value.
   *
   * @param aValue        is the new value to change.
   * @return the data object itself.
   */
  public BdeRoleUserGroupMemberHistDO setCreated( Date aValue ) {

    // Checks the value against the column rules (not nullable, length 14, precision 3) before it
    // is stored; the assignment happens only if this call returns normally.
    DataObjectUtility.testFormat( aValue, false, "ROLE_USER_GROUP_MEMBER_HIST", "CREATED", 14, 3, false );

    // Stores a copy so later changes to the caller's Date do not reach this object.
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
  public BdeRoleUserGroupMemberHistDO setUserId( Long aValue ) {

    DataObjectUtility.testFormat( aValue, false, "ROLE_USER_GROUP_MEMBER_HIST", "USER_ID", 19, 0, false );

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
  public BdeRoleUserGroupMemberHistDO setRoleId( Long aValue ) {

    DataObjectUtility.testFormat( aValue, false, "ROLE_USER_GROUP_MEMBER_HIST", "ROLE_ID", 19, 0, false );

    roleId = aValue;

    return this;
  }

  /**
   * Get the value of the field
   *
   * @return the userGroupId value
   */
  public Long getUserGroupId() {
    return userGroupId;
  }

  /**
   * Set the field with a new value.
   *
   * @param aValue        is the new value to change.
   * @return the data object itself.
   */
  public BdeRoleUserGroupMemberHistDO setUserGroupId( Long aValue ) {

    DataObjectUtility.testFormat( aValue, false, "ROLE_USER_GROUP_MEMBER_HIST", "USER_GROUP_ID", 19, 0, false );

    userGroupId = aValue;

    return this;
  }

  /**
   * Get the value of the field
   *
   * @return the changeStamp value
   */
  @Override
  public Date getChangeStamp() {
        // Copy out, as for created; mutating the returned Date cannot change the key of a managed
        // row.
        return changeStamp != null ? new Date(changeStamp.getTime()) : null;
  }

  /**
   * Set the field with a new value.
   *
   * @param aValue        is the new value to change.
   * @return the data object itself.
   */
  @Override
  public BdeRoleUserGroupMemberHistDO setChangeStamp( Date aValue ) {

    DataObjectUtility.testFormat( aValue, false, "ROLE_USER_GROUP_MEMBER_HIST", "CHANGE_STAMP", 11, 3, false );

    // Copy in, so the key value cannot be changed from outside after it is set.
    changeStamp = aValue != null ? new Date( aValue.getTime()) : null;

    return this;
  }

  /**
   * Get the value of the field
   *
   * @return the changeUserId value
   */
  @Override
  public Long getChangeUserId() {
    return changeUserId;
  }

  /**
   * Set the field with a new value.
   *
   * @param aValue        is the new value to change.
   * @return the data object itself.
   */
  @Override
  public BdeRoleUserGroupMemberHistDO setChangeUserId( Long aValue ) {

    DataObjectUtility.testFormat( aValue, false, "ROLE_USER_GROUP_MEMBER_HIST", "CHANGE_USER_ID", 20, 0, false );

    changeUserId = aValue;

    return this;
  }

  /**
   * Get the value of the field
   *
   * @return the changeComment value
   */
  @Override
  public String getChangeComment() {
    return changeComment;
  }

  /**
   * Set the field with a new value.
   *
   * @param aValue        is the new value to change.
   * @return the data object itself.
   */
  @Override
  public BdeRoleUserGroupMemberHistDO setChangeComment( String aValue ) {

    // The only nullable text column; length is limited to 80 characters.
    DataObjectUtility.testFormat( aValue, true, "ROLE_USER_GROUP_MEMBER_HIST", "CHANGE_COMMENT", 80, 0, false );

    changeComment = aValue;

    return this;
  }

  /**
   * Get the value of the field
   *
   * @return the deletedStamp value
   */
  public Date getDeletedStamp() {
        // Null means the row carries no deletion time; otherwise a copy is returned.
        return deletedStamp != null ? new Date(deletedStamp.getTime()) : null;
  }

  /**
   * Set the field with a new value.
   *
   * @param aValue        is the new value to change.
   * @return the data object itself.
   */
  @Override
  public BdeRoleUserGroupMemberHistDO setDeletedStamp( Date aValue ) {

    // Nullable, unlike the other stamps, so null passes the check.
    DataObjectUtility.testFormat( aValue, true, "ROLE_USER_GROUP_MEMBER_HIST", "DELETED_STAMP", 11, 3, false );

    deletedStamp = aValue != null ? new Date( aValue.getTime()) : null;

    return this;
  }

  @Override
  public boolean equals( Object aObject ) {

    if ( this == aObject ) {
      return true;
    }

    if ( aObject == null ) {
      return false;
    }

    // Exact class match, not instanceof, so a subclass instance never equals this class.
    if ( getClass() != aObject.getClass() ) {
      return false;
    }

    BdeRoleUserGroupMemberHistDO other = (BdeRoleUserGroupMemberHistDO) aObject;

    // Equality uses only the three key fields. Rows with the same key but different user, comment
    // or stamps compare equal.
    if ( roleId == null ) {
      if ( other.roleId != null ) { return false; }
    }
    else if ( !roleId.equals(other.roleId) ) {
      return false;
    }

    if ( userGroupId == null ) {
      if ( other.userGroupId != null ) { return false; }
    }
    else if ( !userGroupId.equals(other.userGroupId) ) {
      return false;
    }

    if ( changeStamp == null ) {
      if ( other.changeStamp != null ) { return false; }
    }
    else if ( !changeStamp.equals(other.changeStamp) ) {
      return false;
    }

    return true;
  }

  /**
   * Hash over the same three key fields that equals uses, so equal objects hash alike.
   */
  @Override
  public int hashCode() {

    int hashCode = 1;
    final int PRIME = 31;

    // Throws rather than hashing a null key. An object whose key is not fully set cannot go into a
    // hash set or map, even though equals accepts nulls.
    if ( roleId == null ) {
      throw new IllegalStateException("Identifier roleId is null!");
    }

    // Order matters: 31*(31*(31*1+h(roleId))+h(userGroupId))+h(changeStamp), computed with int
    // overflow wrap.
    hashCode = PRIME * hashCode + roleId.hashCode();

    if ( userGroupId == null ) {
      throw new IllegalStateException("Identifier userGroupId is null!");
    }

    hashCode = PRIME * hashCode + userGroupId.hashCode();

    if ( changeStamp == null ) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }

    hashCode = PRIME * hashCode + changeStamp.hashCode();

    return hashCode;
  }

  @Override
  public String toString() {
    return toString(true);
  }

  public String toString(boolean trace) {
    // The trace flag is passed through to DataObjectUtility; the no-argument toString always
    // passes true.
    return DataObjectUtility.toString(this, trace);
  }
}

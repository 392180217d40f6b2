package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class BdeRoleUserGroupMemberHistDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -1945058480L;

    /**
     * No-argument constructor for the persistence provider. It leaves every field null, so
     * hashCode throws until all three are set.
     */
    public BdeRoleUserGroupMemberHistDOBranchKey() {
      super();
    }

    public BdeRoleUserGroupMemberHistDOBranchKey(
        Long aRoleId, 
        Long aUserGroupId, 
        Date aChangeStamp) {

      // Each part is checked against the same column rules as the entity before it is assigned.
      DataObjectUtility.testFormat( aRoleId, false, "ROLE_USER_GROUP_MEMBER_HIST", "ROLE_ID", 19, 0, false );
      this.roleId = aRoleId;

      DataObjectUtility.testFormat( aUserGroupId, false, "ROLE_USER_GROUP_MEMBER_HIST", "USER_GROUP_ID", 19, 0, false );
      this.userGroupId = aUserGroupId;

      DataObjectUtility.testFormat( aChangeStamp, false, "ROLE_USER_GROUP_MEMBER_HIST", "CHANGE_STAMP", 11, 3, false );
      // Copies the Date. A null argument that passes the check still fails here with
      // NullPointerException.
      this.changeStamp = new Date(aChangeStamp.getTime());

    }

    private Long roleId;

    private Long userGroupId;

    @Temporal(TemporalType.TIMESTAMP)
    private Date changeStamp;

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
     * @param aValue is the new value to change.
     * @return the key object itself.
     */
    public BdeRoleUserGroupMemberHistDOBranchKey setRoleId( Long aValue ) {

      DataObjectUtility.testFormat( aValue, false, "ROLE_USER_GROUP_MEMBER_HIST", "ROLE_ID", 19, 0, false );

      roleId = aValue;

      return this;
    }

    /**
     * Get the value of the field userGroupId
     *
     * @return the userGroupId value
     */
    public Long getUserGroupId() {
      return userGroupId;
    }

    /**
     * Set the field with a new value.
     *
     * @param aValue is the new value to change.
     * @return the key object itself.
     */
    public BdeRoleUserGroupMemberHistDOBranchKey setUserGroupId( Long aValue ) {

      DataObjectUtility.testFormat( aValue, false, "ROLE_USER_GROUP_MEMBER_HIST", "USER_GROUP_ID", 19, 0, false );

      userGroupId = aValue;

      return this;
    }

    /**
     * Get the value of the field changeStamp
     *
     * @return the changeStamp value
     */
    public Date getChangeStamp() {
      // Like the entity getter, this returns null when changeStamp is unset.
      return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    /**
     * Set the field with a new value.
     *
     * @param aValue is the new value to change.
     * @return the key object itself.
     */
    public BdeRoleUserGroupMemberHistDOBranchKey setChangeStamp( Date aValue ) {

      DataObjectUtility.testFormat( aValue, false, "ROLE_USER_GROUP_MEMBER_HIST", "CHANGE_STAMP", 11, 3, false );

      // Copies the value; a null argument fails here if the check lets it through.
      changeStamp = new Date(aValue.getTime());

      return this;
    }

    @Override
    public int hashCode() {

      int hashCode = 1;
      final int PRIME = 31;

      // As in the entity, an incomplete key throws instead of producing a hash.
      if ( roleId == null ) {
        throw new IllegalStateException("Identifier roleId is null!");
      }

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

    /**
     * Compares the same three fields in the same way as the entity, with null parts treated as
     * equal only to null.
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

      BdeRoleUserGroupMemberHistDOBranchKey other = (BdeRoleUserGroupMemberHistDOBranchKey) aObject;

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

    @Override
    public String toString() {
      return DataObjectUtility.toString(this, true);
    }
}

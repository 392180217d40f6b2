package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeRoleUserMemberDOBranchKey implements Serializable {

    @Transient
    private static final long serialVersionUID = -271602565L;

    /**
     * Leaves all parts null; hashCode throws until every part is set.
     */
    public BdeRoleUserMemberDOBranchKey() {
      super();
    }

    public BdeRoleUserMemberDOBranchKey(
        Long aRoleId, 
        Long aPersId, 
        Long aPlantId) {

      // The same column checks as the entity setters, run in key order before each field is
      // assigned.
      DataObjectUtility.testFormat( aRoleId, false, "ROLE_USER_MEMBER", "ROLE_ID", 19, 0, false );
      this.roleId = aRoleId;

      DataObjectUtility.testFormat( aPersId, false, "ROLE_USER_MEMBER", "PERS_ID", 19, 0, false );
      this.persId = aPersId;

      DataObjectUtility.testFormat( aPlantId, false, "ROLE_USER_MEMBER", "PLANT_ID", 19, 0, false );
      this.plantId = aPlantId;

    }

    /**
     * Plain Longs that are not copied on the way in or out, unlike the Date stamps elsewhere.
     */
    private Long roleId;

    private Long persId;

    private Long plantId;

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
    public BdeRoleUserMemberDOBranchKey setRoleId( Long aValue ) {

      DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER", "ROLE_ID", 19, 0, false );

      roleId = aValue;

      return this;
    }

    /**
     * Get the value of the field persId
     *
     * @return the persId value
     */
    public Long getPersId() {
      return persId;
    }

    /**
     * Set the field with a new value.
     *
     * @param aValue is the new value to change.
     * @return the key object itself.
     */
    public BdeRoleUserMemberDOBranchKey setPersId( Long aValue ) {

      DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER", "PERS_ID", 19, 0, false );

      persId = aValue;

      return this;
    }

    /**
     * Get the value of the field plantId
     *
     * @return the plantId value
     */
    public Long getPlantId() {
      return plantId;
    }

    /**
     * Set the field with a new value.
     *
     * @param aValue is the new value to change.
     * @return the key object itself.
     */
    public BdeRoleUserMemberDOBranchKey setPlantId( Long aValue ) {

      DataObjectUtility.testFormat( aValue, false, "ROLE_USER_MEMBER", "PLANT_ID", 19, 0, false );

      plantId = aValue;

      return this;
    }

    /**
     * Same formula and field order as BdeRoleUserMemberDO.hashCode, so a key and the matching
     * entity hash to the same value.
     */
    @Override
    public int hashCode() {

      int hashCode = 1;
      final int PRIME = 31;

      // A null part throws instead of being hashed, so an incomplete key cannot be used in a hash
      // set or map.
      if ( roleId == null ) {
        throw new IllegalStateException("Identifier roleId is null!");
      }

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

    /**
     * Exact class match with null-aware comparison of each part; two keys with all parts null are
     * equal.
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

      BdeRoleUserMemberDOBranchKey other = (BdeRoleUserMemberDOBranchKey) aObject;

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
    public String toString() {
      return DataObjectUtility.toString(this, true);
    }
}

/*
 * Serves as the id class of BdeKommunikationHistDO and holds the pair of id and changeStamp that
 * identifies one history row. Its field names and types match the entity's two @Id fields, and
 * equals and hashCode combine both parts the same way the entity does, so a key built from an
 * entity's values matches that entity. Dates are copied on the way in and out, so a caller's Date
 * cannot change the key.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdeKommunikationHistDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = -2139201892L;

  private Long id;

  private Date changeStamp;


    /**
     * The no-argument constructor leaves both parts null; in that state hashCode
     * throws.
     */
    public BdeKommunikationHistDOBranchKey() { }

    /**
     * Both checks run with nullability false. A null aChangeStamp still ends in an exception,
     * because getTime is called on it if the check lets it through.
     */
    public BdeKommunikationHistDOBranchKey(Long aId, Date aChangeStamp) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aId,false,"KOMMUNIKATION_HIST","ID",10,0,false);
      this.id = aId;
      com.peldato.util.persistence.DataObjectUtility.testFormat(aChangeStamp,false,"KOMMUNIKATION_HIST","CHANGE_STAMP",11,3,false);
      this.changeStamp = new Date(aChangeStamp.getTime());
    }
    public Long getId() {
      return id;
    }

    public BdeKommunikationHistDOBranchKey setId(Long aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"KOMMUNIKATION_HIST","ID",10,0,false);
      this.id = aValue;
      return this;
    }
    public Date getChangeStamp() {
      // Like the entity getters, this returns null while changeStamp is unset.
      return changeStamp == null ? null : new Date(changeStamp.getTime());
    }

    public BdeKommunikationHistDOBranchKey setChangeStamp(Date aValue) {
      com.peldato.util.persistence.DataObjectUtility.testFormat(aValue,false,"KOMMUNIKATION_HIST","CHANGE_STAMP",11,3,false);
      // There is no null guard here, unlike the entity setter, so a null value fails at getTime.
      this.changeStamp = new Date(aValue.getTime());
      return this;
    }


    @Override
    public int hashCode() {
      final int PRIME = 31;
      int hashCode = 1;
      // With id 5 and a change time of 1000 ms, the result is 31 * (31 * 1 + 5) + 1000 = 2116, the
      // same as the entity's hashCode for those values.
      if (this.id == null) {
        throw new IllegalStateException("Identifier id is null!");
      } else {
        hashCode = PRIME * hashCode + this.id.hashCode();
      }
      if (this.changeStamp == null) {
        throw new IllegalStateException("Identifier changeStamp is null!");
      } else {
        hashCode = PRIME * hashCode + this.changeStamp.hashCode();
      }
      return hashCode;
    }

    @Override
    public boolean equals(Object aObject) {
      if (this == aObject)
        return true;
      if (aObject == null)
        return false;
      if (getClass() != aObject.getClass())
        return false;
      final BdeKommunikationHistDOBranchKey other = (BdeKommunikationHistDOBranchKey) aObject;
      // A null part matches only a null part, so two keys built with the no-argument constructor
      // compare equal.
      if (this.id == null) {
        if (other.id != null)
          return false;
      } else if (!this.id.equals(other.id))
        return false;
      if (this.changeStamp == null) {
        if (other.changeStamp != null)
          return false;
      } else if (!this.changeStamp.equals(other.changeStamp))
        return false;
      return true;
    }


    public String toString() {
      return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
    }
}

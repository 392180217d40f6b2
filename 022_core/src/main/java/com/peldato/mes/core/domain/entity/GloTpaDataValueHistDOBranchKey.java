package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Represents the primary key GloTpaDataValueHistDOBranchKey in the GLO.TPA_DATA_VALUE_HIST table.
 */
@Embeddable
public class GloTpaDataValueHistDOBranchKey implements java.io.Serializable  {


  /**
   * serialVersionUID
   */
  @Transient
  private static final long serialVersionUID = -2060341236L;

  private Long id;
  private Date changeStamp;

  /**
   * Defaultconstructor of the object.
   */
  public GloTpaDataValueHistDOBranchKey() {
    super();
  }


  /**
   * Constructor for initialization of mandatory fields.
   */
  public GloTpaDataValueHistDOBranchKey (Long aId,Date aChangeStamp) {
    super();
    DataObjectUtility.testFormat(aId, false, "TPA_DATA_VALUE_HIST", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "TPA_DATA_VALUE_HIST", "CHANGE_STAMP", 11, 3, false);
    // Unlike the entity's setter, this copy has no null guard, so a null changeStamp makes the
    // constructor throw once the format check has run.
    this.changeStamp = new Date(aChangeStamp.getTime());
  }


  /**
   * Getter of the attribute id
   * <p>Primary key is part of this pk</p>
   * @return Returns the value for id
   */
  public Long getId() {
    return this.id;
  }

  /**
   * Setter for the attribute id
   * <p>Primary key is part of this pk</p>
   * @param aValue The new value of id
   * @return Returns this instance
   */
  public GloTpaDataValueHistDOBranchKey setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * Getter of the attribute changeStamp
   * <p>Primary key is part of this pk</p>
   * @return Returns the value for changeStamp
   */
  public Date getChangeStamp() {
    // The getter returns null on a key made with the no-argument
    // constructor whose changeStamp was never set.
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }

  /**
   * Setter for the attribute changeStamp
   * <p>Primary key is part of this pk</p>
   * @param aValue The new value of changeStamp
   * @return Returns this instance
   */
  public GloTpaDataValueHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_DATA_VALUE_HIST", "CHANGE_STAMP", 11, 3, false);
    // The setter copies the passed date, so later changes to the caller's Date do not change this
    // key, and a null argument throws here.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * must be explicitly implemented because of the primary key
   * @return the int Hashcode
   */
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // hashCode fails while either key part is null, but equals treats two nulls as equal; set both
    // parts before putting a key in a hash-based collection.
    if (this.id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + this.id.hashCode();

    if (this.changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    hashCode = PRIME * hashCode + this.changeStamp.hashCode();

    return hashCode;
  }

  /**
   * must be explicitly implemented because of the primary key
   * @param aObject an object to test for logical equality
   * @return the boolean results of the comparison
   */
  public boolean equals(Object aObject) {

    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    GloTpaDataValueHistDOBranchKey other = (GloTpaDataValueHistDOBranchKey) aObject;
    if (this.id == null) {
    if (other.id != null) {
        return false;
      } 
    } else if (!id.equals(other.id)) {
      return false;
    }
    if (this.changeStamp == null) {
    if (other.changeStamp != null) {
        return false;
      } 
    } else if (!changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }


  /**
   * Returns a human readable String representation of this object's attributes.
   * @return Returns an readable String
   */
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}

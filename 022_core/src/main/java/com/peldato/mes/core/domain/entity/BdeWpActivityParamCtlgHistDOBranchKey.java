package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
// Serializable = BdeWpActivityParamCtlgHistDO.id + BdeWpActivityParamCtlgHistDO.changeStamp
public class BdeWpActivityParamCtlgHistDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = -507308969L;
  private Long id;
  private Date changeStamp;

  /**
   * The no-argument constructor leaves both fields null, and getChangeStamp then returns
   * null until a stamp is set.
   */
  public BdeWpActivityParamCtlgHistDOBranchKey() {
    super();
  }

  /**
   * Key of a history entry.
   *
   * @param aId
   *          unique database id; Mandatory
   * @param aChangeStamp
   *          time of the change; Mandatory
   */
  public BdeWpActivityParamCtlgHistDOBranchKey(Long aId, Date aChangeStamp) {
    super();
    // The mandatory check runs before the copy below; if it lets a null stamp pass, the copy
    // throws a NullPointerException.
    DataObjectUtility.testFormat(
      aId,
      false,
      "WP_ACTIVITY_PARAM_CTLG_HIST",
      "ID",
      19,
      0,
      false
    );
    this.id = aId;
    DataObjectUtility.testFormat(
      aChangeStamp,
      false,
      "WP_ACTIVITY_PARAM_CTLG_HIST",
      "CHANGE_STAMP",
      11,
      3,
      false
    );
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  public Long getId() {
    return this.id;
  }

  public BdeWpActivityParamCtlgHistDOBranchKey setId(Long aValue) {
    DataObjectUtility.testFormat(
      aValue,
      false,
      "WP_ACTIVITY_PARAM_CTLG_HIST",
      "ID",
      19,
      0,
      false
    );
    this.id = aValue;
    return this;
  }

  public Date getChangeStamp() {
    // Like the entity getter, this returns null while the stamp has not
    // been set.
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }

  public BdeWpActivityParamCtlgHistDOBranchKey setChangeStamp(Date aValue) {
    DataObjectUtility.testFormat(
      aValue,
      false,
      "WP_ACTIVITY_PARAM_CTLG_HIST",
      "CHANGE_STAMP",
      11,
      3,
      false
    );
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * Return a hash code value for the object.
   *
   * @return A hash code value
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if ( this.id != null ) {
      hashCode = PRIME * hashCode + this.id.hashCode();
    } else {
      throw new IllegalStateException("Identifier id is null!");
    }
    if ( this.changeStamp != null ) {
      hashCode = PRIME * hashCode + this.changeStamp.hashCode();
    } else {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    return hashCode;
  }

  /**
   * Return <b>true</b> if this <b>DOBranchKey</b> is the same as the aObject argument.
   *
   * @param aObject
   *          the reference object with which to compare.
   * @return <b>true</b> if this DOBranchKey is the same as the aObject argument; <b>false</b>
   *          otherwise.
   */
  @Override
  public boolean equals(Object aObject) {
    if ( this == aObject ) {
      return true;
    }
    if ( aObject == null ) {
      return false;
    }
    if ( this.getClass() != aObject.getClass() ) {
      return false;
    }
    final BdeWpActivityParamCtlgHistDOBranchKey other = (BdeWpActivityParamCtlgHistDOBranchKey) aObject;
    if ( this.id == null ) {
      if ( other.id != null ) {
        return false;
      }
    } else if ( !this.id.equals(other.id) ) {
      return false;
    }
    if ( this.changeStamp == null ) {
      if ( other.changeStamp != null ) {
        return false;
      }
    } else if ( !this.changeStamp.equals(other.changeStamp) ) {
      return false;
    }
    return true;
  }

  /**
   * Return a string representation of the object.
   *
   * @return Mainly used for debugging
   */
  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}

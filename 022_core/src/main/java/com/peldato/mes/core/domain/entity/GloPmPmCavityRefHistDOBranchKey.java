package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Embeddable
public class GloPmPmCavityRefHistDOBranchKey implements Serializable {
  /**
   * The serialVersionUID for this datatype
   */
  @Transient
  private static final long serialVersionUID = -1258139185L;

  private Long id;

  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  // ----// Constructor(s) \\----

  public GloPmPmCavityRefHistDOBranchKey() {
  }

  /**
   * @param aId
   *          The id of the history entry.
   * 
   * @param aChangeStamp
   *          The change stamp of the history entry.
   * 
   */
  public GloPmPmCavityRefHistDOBranchKey(final Long aId, final Date aChangeStamp) {
    DataObjectUtility.testFormat(aId, false, "PM_PM_CAVITY_REF_HIST", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aChangeStamp, false, "PM_PM_CAVITY_REF_HIST", "CHANGE_STAMP", 11, 3, false);
    // This dereferences the argument directly, so a null change stamp fails here, unless
    // testFormat has already rejected it.
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  // ----// Getter & setter \\----

  /**
   * Returns the field id.
   * 
   * @return The wanted id.
   */
  public Long getId() {
    return this.id;
  }

  /**
   * Sets the value of field id.
   * 
   * @param aValue
   *          The value to be set.
   * @return a self reference.
   */
  public GloPmPmCavityRefHistDOBranchKey setId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_PM_CAVITY_REF_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * Returns the field changeStamp.
   * 
   * @return The wanted changeStamp.
   */
  public Date getChangeStamp() {
    // On an instance made with the no-arg constructor, where
    // changeStamp is still unset, this returns null.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  /**
   * Sets the value of field changeStamp.
   * 
   * @param aValue
   *          The value to be set.
   * @return a self reference.
   */
  public GloPmPmCavityRefHistDOBranchKey setChangeStamp(final Date aValue) {
    DataObjectUtility.testFormat(aValue, false, "PM_PM_CAVITY_REF_HIST", "CHANGE_STAMP", 11, 3, false);
    // The copy is taken unguarded, so a null argument fails even if testFormat lets it through.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * This method throws on a missing id or changeStamp, for the same reason as in the entity class.
   * Keys are only usable in hashed collections once both fields are set.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;
    int PRIME = 31;
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    else {
      hashCode = PRIME * hashCode + id.hashCode();
    }
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }
    else {
      hashCode = PRIME * hashCode + changeStamp.hashCode();
    }
    return hashCode;
  }

  /**
   * Nulls compare equal to nulls here, even though hashCode rejects them.
   */
  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    GloPmPmCavityRefHistDOBranchKey other = (GloPmPmCavityRefHistDOBranchKey) aObject;
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!id.equals(other.id)) {
      return false;
    }
    if (changeStamp == null) {
      if (other.changeStamp != null) {
        return false;
      }
    }
    else if (!changeStamp.equals(other.changeStamp)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}

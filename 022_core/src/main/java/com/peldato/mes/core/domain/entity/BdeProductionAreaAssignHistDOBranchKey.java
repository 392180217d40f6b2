package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * PRODUCTION_AREA_ASSIGN_HIST Branch-key data-object PRODUCTION_AREA_ASSIGN.
 */
@Embeddable
public class BdeProductionAreaAssignHistDOBranchKey
    implements Serializable {
  /** Unique Serial Version UID */
  @Transient
  private static final long serialVersionUID = -539908922L;

  /** Identifier of the assignment */
  private Long id;
  /** Time stamp of the change */
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  /** default Constructor for deserialization */
  public BdeProductionAreaAssignHistDOBranchKey() {
    super();
  }

  /**
   * Constructor for complex-key objects.
   *
   * @param aId Identifier of the assignment
   * @param aChangeStamp Time stamp of the change
   */
  public BdeProductionAreaAssignHistDOBranchKey(final Long aId, final Date aChangeStamp) {
    super();
    DataObjectUtility.testFormat(
        aId, false, "PRODUCTION_AREA_ASSIGN_HIST", "ID", 19, 0, false);
    this.id = aId;

    DataObjectUtility.testFormat(
        aChangeStamp, false, "PRODUCTION_AREA_ASSIGN_HIST", "CHANGE_STAMP", 11, 3, false);
    // Copies the date so that later changes to the caller's Date object cannot alter this key; a
    // null stamp fails here even if testFormat lets it through.
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  /**
   * Get the Identifier of the assignment value.
   *
   * @return Identifier of the assignment
   */
  public Long getId() {
    return this.id;
  }

  /**
   * Set the Identifier of the assignment value.
   *
   * @param aValue to set Identifier of the assignment
   * @return BdeProductionAreaAssignHistDOBranchKey this for method-chainging
   */
  public BdeProductionAreaAssignHistDOBranchKey setId(final Long aValue) {
    DataObjectUtility.testFormat(
        aValue, false, "PRODUCTION_AREA_ASSIGN_HIST", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * Get the Time stamp of the change value.
   *
   * @return Time stamp of the change
   */
  public Date getChangeStamp() {
    // Returns a copy so callers cannot mutate the key's stamp, which would change its hash while
    // it sits in a map or set.
    return this.changeStamp == null ? null : new Date(this.changeStamp.getTime());
  }

  /**
   * Set the Time stamp of the change value.
   *
   * @param aValue to set Time stamp of the change
   * @return BdeProductionAreaAssignHistDOBranchKey this for method-chainging
   */
  public BdeProductionAreaAssignHistDOBranchKey setChangeStamp(final Date aValue) {
    DataObjectUtility.testFormat(
        aValue, false, "PRODUCTION_AREA_ASSIGN_HIST", "CHANGE_STAMP", 11, 3, false);
    // Stored as a copy for the same reason as in the constructor.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    int PRIME = 31;

    // Unlike equals, hashCode refuses a key without an id, so a key from the default constructor
    // must be filled in before it is put into a hashed collection.
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }

    hashCode = PRIME * hashCode + (id.hashCode());

    // A key without a change stamp is rejected here as well; both parts are needed to tell history
    // rows of the same assignment apart.
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }

    hashCode = PRIME * hashCode + (changeStamp.hashCode());

    return hashCode;
  }

  /** {@inheritDoc} */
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
    final BdeProductionAreaAssignHistDOBranchKey other = (BdeProductionAreaAssignHistDOBranchKey) aObject;

    // Null fields compare equal to null here, while hashCode throws on them, so equals may be used
    // on incomplete keys but hashing may not.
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

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}

package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * The embeddable object key for the WF_TXT database table.
 */
@Embeddable
public class BdeWfTxtDOBranchKey implements Serializable {

  /** Serial version UID for serialization */
  @Transient
  private static final long serialVersionUID = 617725927L;

  private Long id;
  private Long lfdNr;

  // *** APPLICATION CLASS CONSTRUCTORS *************************************

  /**
   * Builds a new instance of this class.
   */
  public BdeWfTxtDOBranchKey() {
    // JPA needs this no-argument constructor to create the key. It leaves both parts null, so
    // hashCode throws until both are set.
    super();
  }

  /**
   * Builds a new instance of this class and initialize the state with given attributes.
   */
  public BdeWfTxtDOBranchKey(Long aId, Long aLfdNr) {
    super();
    // Both parts go through the same format checks as the matching setters on BdeWfTxtDO, so a key
    // cannot be built from values the entity would reject.
    DataObjectUtility.testFormat(aId, false, "WF_TXT", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aLfdNr, false, "WF_TXT", "LFD_NR", 10, 0, false);
    this.lfdNr = aLfdNr;
  }

  // *** PUBLIC METHODS *****************************************************

  /**
   * Returns the ID object
   * @return ID object
   */
  public Long getId() {
    return id;
  }

  /**
   * Sets the ID attribute (and checks the data if enabled).
   * @param aValue ID
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfTxtDOBranchKey setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WF_TXT", "ID", 19, 0, false);
    this.id=aValue;
    return this;
  }

  /**
   * Returns the LFD_NR object
   * @return LFD_NR object
   */
  public Long getLfdNr() {
    return lfdNr;
  }

  /**
   * Sets the LFD_NR attribute (and checks the data if enabled).
   * @param aValue LFD_NR
   * @return Reference of this object (this is allowing concatenations of set methods!).
   */
  public BdeWfTxtDOBranchKey setLfdNr(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "WF_TXT", "LFD_NR", 10, 0, false);
    this.lfdNr=aValue;
    return this;
  }

  // *** STANDARD METHODS **************************************************

  /**
   * Generate hash code for current object (with the identifiers of the class).
   *
   * @return Computed hash code
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    // This hashCode is computed the same way as BdeWfTxtDO.hashCode, so a key and its entity hash
    // alike. For example, id 5 and lfdNr 2 give 1118 in both.
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();
    if (lfdNr == null) {
      throw new IllegalStateException("Identifier lfdNr is null!");
    }
    hashCode = PRIME * hashCode + lfdNr.hashCode();
    return hashCode;
  }

  /**
   * Compare current object with another one (according to the identifiers).
   *
   * @return True if objects are equal
   */
  @Override
  public boolean equals(Object aObject) {
    // Check basic equality.
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    // Only another BdeWfTxtDOBranchKey can be equal, never a BdeWfTxtDO with the same values,
    // because getClass is compared.
    final BdeWfTxtDOBranchKey other = (BdeWfTxtDOBranchKey) aObject;

    // Check id.
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    } else {
      if (!id.equals(other.id)) {
        return false;
      }
    }

    // Check lfdNr.
    if (lfdNr == null) {
      if (other.lfdNr != null) {
        return false;
      }
    } else {
      if (!lfdNr.equals(other.lfdNr)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns a string representation of this object.
   *
   * @return Formatted string with data
   */
  @Override
  public String toString() {
    // The trace flag is always true here; this class has no toString(boolean) overload.
    return DataObjectUtility.toString(this, true);
  }

}

package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

/**
 * GloRcRevisionHistDOBranchKey
 */
@javax.persistence.Embeddable
public class GloRcRevisionHistDOBranchKey
    implements java.io.Serializable
{
  /**
   * The serial version must stay fixed for serialized keys to remain readable; Transient has no
   * effect on a static field.
   */
  @javax.persistence.Transient
  private static final long serialVersionUID = 838915732L;

  /** rcId */
  private Long rcId;

  /** rcRev */
  private Double rcRev;

  /** changeStamp */
  private java.util.Date changeStamp;

  /** Instantiates a new GloRcRevisionHistDOBranchKey. */
  public GloRcRevisionHistDOBranchKey()
  {}

  /**
   * Instantiates a new GloRcRevisionHistDOBranchKey.
   *
   * @param aRcId the a rc id
   * @param aRcRev the a rc rev
   * @param aChangeStamp the a change stamp
   */
  public GloRcRevisionHistDOBranchKey(Long aRcId, Double aRcRev, java.util.Date aChangeStamp) {
    // RC_ID
    DataObjectUtility.testFormat(aRcId, false, "RC_REVISION_HIST", "RC_ID", 19, 0, false);
    rcId = aRcId;
    // RC_REV
    DataObjectUtility
        .testFormat(aRcRev, false, "RC_REVISION_HIST", "RC_REV", 10, 3, false);
    rcRev = aRcRev;
    // CHANGE_STAMP
    DataObjectUtility.testFormat(aChangeStamp, false, "RC_REVISION_HIST", "CHANGE_STAMP", 11, 3,
        false);
    // The incoming date is copied so later changes to the caller's Date object cannot alter this
    // key's identity or hash code.
    changeStamp = new java.util.Date(aChangeStamp.getTime());
  }

  /**
   * Gets the rc id.
   *
   * @return rcId
   */
  public Long getRcId()
  {
    return rcId;
  }

  /**
   * Sets the rc id.
   *
   * @param aValue rcId
   * @return this key
   */
  public GloRcRevisionHistDOBranchKey setRcId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_REVISION_HIST", "RC_ID", 19, 0, false);
    rcId = aValue;
    return this;
  }

  /**
   * Gets the rc rev.
   *
   * @return rcRev
   */
  public Double getRcRev()
  {
    return rcRev;
  }

  /**
   * Sets the rc rev.
   *
   * @param aValue rcRev
   * @return this key
   */
  public GloRcRevisionHistDOBranchKey setRcRev(Double aValue)
  {
    DataObjectUtility
        .testFormat(aValue, false, "RC_REVISION_HIST", "RC_REV", 10, 3, false);
    rcRev = aValue;
    return this;
  }

  /**
   * Gets the change stamp.
   *
   * @return changeStamp
   */
  public java.util.Date getChangeStamp()
  {
    // Returns a copy so callers cannot mutate the stored stamp, or null
    // on a key built with the no-argument constructor and never given a stamp.
    return changeStamp == null ? null : new java.util.Date(changeStamp.getTime());
  }

  /**
   * Sets the change stamp.
   *
   * @param aValue changeStamp
   * @return this key
   */
  public GloRcRevisionHistDOBranchKey setChangeStamp(java.util.Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "RC_REVISION_HIST", "CHANGE_STAMP", 11, 3,
        false);
    // Copied for the same reason as in the constructor: a key held in a hash set must not change
    // underneath it.
    changeStamp = new java.util.Date(aValue.getTime());
    return this;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;
    // hashCode refuses a partially filled key by throwing, while equals accepts null fields, so a
    // key from the no-argument constructor can be compared but not put into a hash-based
    // collection.
    if (rcId == null) {
      throw new IllegalStateException("Identifier rcId is null!");
    } else {
      hashCode = PRIME * hashCode + rcId.hashCode();
    }
    if (rcRev == null) {
      throw new IllegalStateException("Identifier rcRev is null!");
    } else {
      // Double.hashCode and Double.equals compare bit patterns, so 0.0 and -0.0 give different
      // keys, while NaN equals itself.
      hashCode = PRIME * hashCode + rcRev.hashCode();
    }
    if (changeStamp == null) {
      throw new IllegalStateException("Identifier changeStamp is null!");
    } else {
      // Date equality and hash both use the millisecond value only, so two stamps one millisecond
      // apart are different keys.
      hashCode = PRIME * hashCode + changeStamp.hashCode();
    }
    return hashCode;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object aObject)
  {
    if (this == aObject) { return true; }
    if (aObject == null) { return false; }
    // Exact class comparison keeps equals symmetric; a subclass instance is never equal to this
    // key.
    if (getClass() != aObject.getClass()) { return false; }
    final GloRcRevisionHistDOBranchKey other = (GloRcRevisionHistDOBranchKey) aObject;

    if (rcId == null) {
      if (other.rcId != null) { return false; }
    } else if (!rcId.equals(other.rcId)) { return false; }

    if (rcRev == null) {
      if (other.rcRev != null) { return false; }
    } else if (!rcRev.equals(other.rcRev)) { return false; }

    if (changeStamp == null) {
      if (other.changeStamp != null) { return false; }
    } else if (!changeStamp.equals(other.changeStamp)) { return false; }

    return true;
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }
}

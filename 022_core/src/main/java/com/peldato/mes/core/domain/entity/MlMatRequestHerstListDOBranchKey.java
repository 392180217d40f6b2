package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * <p><b>Table:</b> ML.MAT_REQUEST_HERST_LIST
 * <p><b>Primary Key:</b> HERST_ID, REQNUM
 * <p>This branch represents the primary key (ID) of {@link MlMatRequestHerstListDO}
 */
@Embeddable()
public class MlMatRequestHerstListDOBranchKey implements Serializable {

  @Transient()
  private static final long serialVersionUID = 505710011L;

  /** Field corresponds to the database column ML.MAT_REQUEST_HERST_LIST.HERST_ID */
  private Long herstId;

  /** Field corresponds to the database column ML.MAT_REQUEST_HERST_LIST.REQNUM */
  private Long reqnum;

  /**
   * Constructs a new empty object of type MlMatRequestHerstListDOBranchKey. Before using it, its
   * attributes must be set (at least the mandatory ones.)
   */
  public MlMatRequestHerstListDOBranchKey() {
    // The no-argument constructor leaves both fields null, so hashCode throws
    // IllegalStateException until both setters have been called.
    super();
  }

  /**
   * Constructs a MlMatRequestHerstListDOBranchKey and initializes all mandatory fields.
   *
   * @param aHerstId new value to set.
   * @param aReqnum new value to set.
   */
  public MlMatRequestHerstListDOBranchKey(Long aHerstId, Long aReqnum) {

    // Checked before assignment, so a rejected HERST_ID leaves the field unset; the arguments are
    // not-nullable and at most 19 digits with scale 0.
    DataObjectUtility
        .testFormat(aHerstId, false, "MAT_REQUEST_HERST_LIST", "HERST_ID", 19, 0, false);

    herstId = aHerstId;

    // REQNUM gets the same check as HERST_ID; if it fails, herstId has already been assigned.
    DataObjectUtility.testFormat(aReqnum, false, "MAT_REQUEST_HERST_LIST", "REQNUM", 19, 0, false);

    reqnum = aReqnum;
  }

  /**
   * This method is responsible for getting the HERST_ID.
   *
   * @return The HERST_ID
   */
  public Long getHerstId() {

    return herstId;

  }

  /**
   * This method is responsible for setting the HERST_ID.
   *
   * @param aValue The HERST_ID to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHerstListDOBranchKey setHerstId(Long aValue) {

    DataObjectUtility
        .testFormat(aValue, false, "MAT_REQUEST_HERST_LIST", "HERST_ID", 19, 0, false);

    herstId = aValue;

    return (this);
  }

  /**
   * This method is responsible for getting the REQNUM.
   *
   * @return The REQNUM
   */
  public Long getReqnum() {

    return reqnum;

  }

  /**
   * This method is responsible for setting the REQNUM.
   *
   * @param aValue The REQNUM to set
   *
   * @return A reference to this for chaining the setter calls
   */
  public MlMatRequestHerstListDOBranchKey setReqnum(Long aValue) {

    DataObjectUtility.testFormat(aValue, false, "MAT_REQUEST_HERST_LIST", "REQNUM", 19, 0, false);

    reqnum = aValue;

    return (this);
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object.hashCode()
   */
  @Override()
  public int hashCode() {

    // Seed 1 and multiplier 31 combine the two ids in key order; with both ids equal to 1 the
    // result is 31 * (31 * 1 + 1) + 1 = 993.
    int hashCode = 1;
    final int PRIME = 31;

    // A null id throws instead of hashing as zero, so keys can only go into hash-based collections
    // once both ids are set.
    if (herstId == null) {

      throw new IllegalStateException("Identifier herstId is null!");
    }

    hashCode = PRIME * hashCode + herstId.hashCode();

    if (reqnum == null) {

      throw new IllegalStateException("Identifier reqnum is null!");
    }

    hashCode = PRIME * hashCode + reqnum.hashCode();

    return (hashCode);
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object.equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object aObject) {

    if (this == aObject) {

      return (true);
    }

    if (aObject == null) {

      return (false);
    }

    // Comparing exact classes keeps equals symmetric when a subclass is compared with this class.
    if (getClass() != aObject.getClass()) {

      return (false);
    }

    final MlMatRequestHerstListDOBranchKey other = (MlMatRequestHerstListDOBranchKey) aObject;

    // Two null ids count as equal here, while hashCode throws on a null id; equals and hashCode
    // agree only for keys whose ids are both set.
    if (herstId == null) {

      if (other.herstId != null) {

        return (false);
      }
    } else if (!herstId.equals(other.herstId)) {

      return (false);
    }

    if (reqnum == null) {

      if (other.reqnum != null) {

        return (false);
      }
    } else if (!reqnum.equals(other.reqnum)) {

      return (false);
    }

    return (true);
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object.toString()
   */
  @Override
  public String toString() {

    return (DataObjectUtility.toString(this, true));
  }
}

/*
 * Bundles three Long values, herstId, mrpId and mrpLfd, into a serializable JPA embeddable that is
 * compared by value. The constructor and each setter pass the incoming value to
 * DataObjectUtility.testFormat, with the MRP_RESULT_HERST_LIST table and matching column name,
 * before storing it. equals and hashCode walk the same fields in the same order.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * <p/>
 * <p>
 * Uses fields: MlMrpResultHerstListDO.herstId,MlMrpResultHerstListDO.mrpId,MlMrpResultHerstListDO.mrpLfd
 * </p>
 */
@Embeddable
public class MlMrpResultHerstListDOBranchKey implements Serializable {
  @Transient
  private static final long serialVersionUID = 999781826L;
  private Long herstId;
  private Long mrpId;
  private Long mrpLfd;

  /**
   * The default constructor.
   */
  public MlMrpResultHerstListDOBranchKey() {
  }

  /**
   * A constructor for fields: herstId,mrpId,mrpLfd
   */
  public MlMrpResultHerstListDOBranchKey(Long aHerstId, Long aMrpId, Long aMrpLfd) {
    super();

    // Each argument is checked just before its field is assigned, in the order herstId, mrpId,
    // mrpLfd, with the same arguments the setters use.
    DataObjectUtility.testFormat(aHerstId, false, "MRP_RESULT_HERST_LIST", "HERST_ID", 19, 0, false);

    herstId = aHerstId;

    DataObjectUtility.testFormat(aMrpId, false, "MRP_RESULT_HERST_LIST", "MRP_ID", 19, 0, false);

    mrpId = aMrpId;

    DataObjectUtility.testFormat(aMrpLfd, false, "MRP_RESULT_HERST_LIST", "MRP_LFD", 19, 0, false);

    mrpLfd = aMrpLfd;
  }

  public Long getHerstId() {
    return herstId;
  }

  /**
   * Setters return this so calls chain, as in new
   * MlMrpResultHerstListDOBranchKey().setHerstId(1L).setMrpId(2L).setMrpLfd(3L), the way to fill a
   * key made with the default constructor.
   */
  public MlMrpResultHerstListDOBranchKey setHerstId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_HERST_LIST", "HERST_ID", 19, 0, false);

    herstId = aValue;
    return this;
  }

  public Long getMrpId() {
    return mrpId;
  }

  public MlMrpResultHerstListDOBranchKey setMrpId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_HERST_LIST", "MRP_ID", 19, 0, false);

    mrpId = aValue;
    return this;
  }

  public Long getMrpLfd() {
    return mrpLfd;
  }

  public MlMrpResultHerstListDOBranchKey setMrpLfd(Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "MRP_RESULT_HERST_LIST", "MRP_LFD", 19, 0, false);

    mrpLfd = aValue;
    return this;
  }

  /**
   * Returns the hash code for this object.
   *
   * @see Object#hashCode()
   */
  public int hashCode() {
    // Uses the multiply-by-31 scheme in fixed field order; with herstId=1, mrpId=2, mrpLfd=3 (a
    // small positive Long hashes to itself) the steps give 32, 994, then 30817.
    int hashCode = 1;
    final int PRIME = 31;

    // Every field must be set before hashing, because a null throws IllegalStateException, so a
    // partly filled key cannot be put into a HashMap or HashSet.
    if (herstId == null) {
      throw new IllegalStateException("Identifier herstId is null!");
    }

    hashCode = PRIME * hashCode + herstId.hashCode();

    if (mrpId == null) {
      throw new IllegalStateException("Identifier mrpId is null!");
    }

    hashCode = PRIME * hashCode + mrpId.hashCode();

    if (mrpLfd == null) {
      throw new IllegalStateException("Identifier mrpLfd is null!");
    }

    hashCode = PRIME * hashCode + mrpLfd.hashCode();
    return hashCode;
  }

  /**
   * Returns true, if the given object is equal to this object.
   *
   * @see Object#equals(Object)
   */
  public boolean equals(Object aObject) {
    if (this == aObject) {
      return true;
    }

    if (aObject == null) {
      return false;
    }

    if (getClass() != aObject.getClass()) {
      return false;
    }

    final MlMrpResultHerstListDOBranchKey other = (MlMrpResultHerstListDOBranchKey) aObject;

    // Nulls are allowed here: a field null on both sides counts as equal, and null on one side
    // only as not equal.
    if (herstId == null) {
      if (other.herstId != null) {
        return false;
      }
    } else if (!herstId.equals(other.herstId)) {
      return false;
    }

    if (mrpId == null) {
      if (other.mrpId != null) {
        return false;
      }
    } else if (!mrpId.equals(other.mrpId)) {
      return false;
    }

    if (mrpLfd == null) {
      if (other.mrpLfd != null) {
        return false;
      }
    } else if (!mrpLfd.equals(other.mrpLfd)) {
      return false;
    }

    return true;
  }

  /**
   * Prints data object by using <code>DataObjectUtility.toString(this, true)</code>
   *
   * @return string representation of this data object.
   */
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}

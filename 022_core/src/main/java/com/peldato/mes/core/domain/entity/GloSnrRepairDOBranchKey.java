/*
 * Serves as the @IdClass of GloSnrRepairDO: its fields snrId, snrIdFrtg and snrIdPrev have the
 * same names and types as that entity's @Id fields, which JPA requires for matching them. The full
 * constructor and the chained setters check each part with DataObjectUtility.testFormat against
 * its not-nullable SNR_REPAIR column before storing it. equals and hashCode combine the same three
 * parts in the same order as the entity does, so a key and the entity it identifies produce the
 * same hash.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

import lombok.Getter;

/**
 * <p>
 * Primary key for SNR_REPAIR
 * </p>
 */
@Embeddable
public class GloSnrRepairDOBranchKey
    implements Serializable {

  /**
   * serial version UID
   */
  @Transient
  private static final long serialVersionUID = 2093902706L;

  /**
   * <p>
   * snrId
   * </p>
   */
  @Getter
  private Long snrId;

  /**
   * <p>
   * snrIdFrtg
   * </p>
   */
  @Getter
  private Long snrIdFrtg;

  /**
   * <p>
   * snrIdPrev
   * </p>
   */
  @Getter
  private Long snrIdPrev;

  /**
   * default (no argument) constructor
   */
  public GloSnrRepairDOBranchKey() {
  }

  /**
   * all arguments constructor
   */
  public GloSnrRepairDOBranchKey(final Long aSnrId,
                                 final Long aSnrIdFrtg,
                                 final Long aSnrIdPrev) {
    // Parts are checked one at a time in key order; if a later check throws, the constructor fails
    // and no key object is returned.
    DataObjectUtility.testFormat(aSnrId, false, "SNR_REPAIR", "SNR_ID", 19, 0, false);
    this.snrId = aSnrId;
    DataObjectUtility.testFormat(aSnrIdFrtg, false, "SNR_REPAIR", "SNR_ID_FRTG", 19, 0, false);
    this.snrIdFrtg = aSnrIdFrtg;
    DataObjectUtility.testFormat(aSnrIdPrev, false, "SNR_REPAIR", "SNR_ID_PREV", 19, 0, false);
    this.snrIdPrev = aSnrIdPrev;
  }

  /**
   * <p>
   * set.
   * </p>
   *
   * @param aValue
   *     set info
   * @return this for use in a fluent style
   */
  public GloSnrRepairDOBranchKey setSnrId(final Long aValue) {
    // Changing a part of a key already used in a hash collection changes its hash, so the
    // collection would no longer find it.
    DataObjectUtility.testFormat(aValue, false, "SNR_REPAIR", "SNR_ID", 19, 0, false);
    this.snrId = aValue;
    return this;
  }

  /**
   * <p>
   * set.
   * </p>
   *
   * @param aValue
   *     set info
   * @return this for use in a fluent style
   */
  public GloSnrRepairDOBranchKey setSnrIdFrtg(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_REPAIR", "SNR_ID_FRTG", 19, 0, false);
    this.snrIdFrtg = aValue;
    return this;
  }

  /**
   * <p>
   * set.
   * </p>
   *
   * @param aValue
   *     set info
   * @return this for use in a fluent style
   */
  public GloSnrRepairDOBranchKey setSnrIdPrev(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_REPAIR", "SNR_ID_PREV", 19, 0, false);
    this.snrIdPrev = aValue;
    return this;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;
    final int PRIME = 31;
    // Example for parts 1, 2, 3: the hash goes 32, then 994, then 30817, the same value
    // GloSnrRepairDO gives for those keys. A key with any null part throws here instead, so after
    // the no-argument constructor all three setters must run before hashing.
    if (null == this.snrId) {
      throw new IllegalStateException("Identifier snrId is null!");
    }
    hashCode = PRIME * hashCode + this.snrId.hashCode();
    if (null == this.snrIdFrtg) {
      throw new IllegalStateException("Identifier snrIdFrtg is null!");
    }
    hashCode = PRIME * hashCode + this.snrIdFrtg.hashCode();
    if (null == this.snrIdPrev) {
      throw new IllegalStateException("Identifier snrIdPrev is null!");
    }
    hashCode = PRIME * hashCode + this.snrIdPrev.hashCode();
    return hashCode;
  }

  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject) {
      return true;
    }
    if (null == aObject) {
      return false;
    }
    // The exact-class check excludes subclass instances even when all three parts match.
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    final GloSnrRepairDOBranchKey other = (GloSnrRepairDOBranchKey) aObject;
    // Null parts are tolerated here and match only null, while hashCode rejects them.
    if (null == this.snrId) {
      if (null != other.snrId) {
        return false;
      }
    } else {
      if (!this.snrId.equals(other.snrId)) {
        return false;
      }
    }
    if (null == this.snrIdFrtg) {
      if (null != other.snrIdFrtg) {
        return false;
      }
    } else {
      if (!this.snrIdFrtg.equals(other.snrIdFrtg)) {
        return false;
      }
    }
    if (null == this.snrIdPrev) {
      if (null != other.snrIdPrev) {
        return false;
      }
    } else {
      if (!this.snrIdPrev.equals(other.snrIdPrev)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public String toString() {
    // Delegates with trace set to true, as the entity's own toString does.
    return DataObjectUtility.toString(this, true);
  }

}

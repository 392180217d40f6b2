/*
 * Holds the two-part key of an SNR_POOL_TXT row, id and lineNo, as an embeddable, serializable
 * value. The full constructor and the chained setters pass each part to
 * DataObjectUtility.testFormat with its column name, length 19, precision 0 and a not-nullable
 * flag before storing it. equals and hashCode both use the two parts, but hashCode throws while
 * either is null, so a key built with the no-argument constructor needs both setters called before
 * it goes into a hash collection.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

import lombok.Getter;

@Embeddable
public class GloSnrPoolTxtDOBranchKey
    implements Serializable {

  /**
   * serial version UID
   */
  @Transient
  private static final long serialVersionUID = 610127160L;

  /**
   * id
   */
  @Getter
  private Long id;

  /**
   * lineNo
   */
  @Getter
  private Long lineNo;

  /**
   * default (no argument) constructor
   */
  public GloSnrPoolTxtDOBranchKey() {
  }

  /**
   * all arguments constructor
   */
  public GloSnrPoolTxtDOBranchKey(final Long aId,
                                  final Long aLineNo) {
    // The check for each part comes before its assignment, so if testFormat throws, the
    // constructor fails and no half-built key is returned.
    DataObjectUtility.testFormat(aId, false, "SNR_POOL_TXT", "ID", 19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aLineNo, false, "SNR_POOL_TXT", "LINE_NO", 19, 0, false);
    this.lineNo = aLineNo;
  }

  /**
   * set.
   *
   * @param aValue set info
   * @return this for use in a fluent style
   */
  public GloSnrPoolTxtDOBranchKey setId(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_POOL_TXT", "ID", 19, 0, false);
    this.id = aValue;
    return this;
  }

  /**
   * set.
   *
   * @param aValue set info
   * @return this for use in a fluent style
   */
  public GloSnrPoolTxtDOBranchKey setLineNo(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "SNR_POOL_TXT", "LINE_NO", 19, 0, false);
    this.lineNo = aValue;
    return this;
  }

  @Override
  public int hashCode() {
    // Example with id 5 and lineNo 2, both hashing to themselves as small positive Longs: 31*1+5 =
    // 36, then 31*36+2 = 1118.
    int hashCode = 1;
    final int PRIME = 31;
    if (null == this.id) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + this.id.hashCode();
    if (null == this.lineNo) {
      throw new IllegalStateException("Identifier lineNo is null!");
    }
    hashCode = PRIME * hashCode + this.lineNo.hashCode();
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
    // Comparing exact classes means a subclass instance never equals this class, even with the
    // same id and lineNo.
    if (this.getClass() != aObject.getClass()) {
      return false;
    }
    final GloSnrPoolTxtDOBranchKey other = (GloSnrPoolTxtDOBranchKey) aObject;
    // Null parts are compared rather than rejected, so two keys that both lack a part can be equal
    // even though neither can be hashed.
    if (null == this.id) {
      if (null != other.id) {
        return false;
      }
    } else {
      if (!this.id.equals(other.id)) {
        return false;
      }
    }
    if (null == this.lineNo) {
      if (null != other.lineNo) {
        return false;
      }
    } else {
      if (!this.lineNo.equals(other.lineNo)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }

}

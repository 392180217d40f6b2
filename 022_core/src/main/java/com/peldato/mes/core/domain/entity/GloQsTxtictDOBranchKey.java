/*
 * Composite primary key for the QS_TXTICT table, named as the IdClass of GloQsTxtictDO, made of
 * the two Long parts txtCode and txtLfd. The two-argument constructor and the setters hand each
 * value to DataObjectUtility.testFormat as non-nullable with length 10 before storing it.
 */
package com.peldato.mes.core.domain.entity;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/*
 * Branch key class
 */
@Embeddable
public class GloQsTxtictDOBranchKey implements Serializable {
  @Transient
  private static final long serialVersionUID = 1298876035L;

  private Long txtCode;
  private Long txtLfd;

  /**
   * Leaves both parts null, so hashCode throws until both setters have been called.
   */
  public GloQsTxtictDOBranchKey() {
    super();
  }

  /**
   * Constructor for composite-pk.
   *
   * @param aTxtCode
   * @param aTxtLfd
   */
  public GloQsTxtictDOBranchKey(final Long aTxtCode, final Long aTxtLfd) {
    super();
    com.peldato.util.persistence.DataObjectUtility.testFormat(aTxtCode, false, "QS_TXTICT", "TXT_CODE", 10, 0, false);
    this.txtCode = aTxtCode;
    com.peldato.util.persistence.DataObjectUtility.testFormat(aTxtLfd, false, "QS_TXTICT", "TXT_LFD", 10, 0, false);
    this.txtLfd = aTxtLfd;
  }

  public Long getTxtCode() {
    return this.txtCode;
  }

  public GloQsTxtictDOBranchKey setTxtCode(final Long aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "QS_TXTICT", "TXT_CODE", 10, 0, false);
    this.txtCode = aValue;
    return this;
  }

  public Long getTxtLfd() {
    return this.txtLfd;
  }

  public GloQsTxtictDOBranchKey setTxtLfd(final Long aValue) {
    com.peldato.util.persistence.DataObjectUtility.testFormat(aValue, false, "QS_TXTICT", "TXT_LFD", 10, 0, false);
    this.txtLfd = aValue;
    return this;
  }

  @Override
  public int hashCode() {
    final int PRIME = 31;
    int result = 1;
    // Throws IllegalStateException if either part is null, so a key must be complete before it
    // goes into a hash-based collection. Example: txtCode 5 and txtLfd 0 give 31 * (31 * 1 + 5) +
    // 0 = 1116.
    if (txtCode == null) {
      throw new IllegalStateException("Identifier txtCode is null!");
    } else {
      result = PRIME * result + txtCode.hashCode();
    }
    if (txtLfd == null) {
      throw new IllegalStateException("Identifier txtLfd is null!");
    } else {
      result = PRIME * result + txtLfd.hashCode();
    }
    return result;
  }

  @Override
  public boolean equals(final Object aObject) {
    if (this == aObject)
      return true;
    if (aObject == null)
      return false;
    // Uses exact class comparison, so an instance of a subclass is never equal to this key.
    if (getClass() != aObject.getClass())
      return false;
    final GloQsTxtictDOBranchKey other = (GloQsTxtictDOBranchKey) aObject;
    // Unlike hashCode, a null part is accepted here, and two keys with matching null parts compare
    // as equal.
    if (txtCode == null) {
      if (other.txtCode != null)
        return false;
    } else if (!txtCode.equals(other.txtCode))
      return false;
    if (txtLfd == null) {
      if (other.txtLfd != null)
        return false;
    } else if (!txtLfd.equals(other.txtLfd))
      return false;
    return true;
  }

  @Override
  public String toString() {
    return com.peldato.util.persistence.DataObjectUtility.toString(this, true);
  }

}

/*
 * Composite identifier made of two Long values, id and lineNo, marked as an embeddable key. The
 * two-argument constructor and each setter pass every value through DataObjectUtility.testFormat
 * before storing it. The no-argument constructor leaves both fields null. Only these two fields
 * feed equals, hashCode and the identity of the key.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloTpaTxtDOBranchKey implements Serializable {

  /**
   * serialVersionUID
   */
  @Transient
  private static final long serialVersionUID = -1637360535L;

  private Long              id;

  private Long              lineNo;

  public GloTpaTxtDOBranchKey() {
    super();
  }

  /**
   * Checks and stores id first and then lineNo, with the same arguments that setId and setLineNo
   * use.
   */
  public GloTpaTxtDOBranchKey(final Long aId, final Long aLineNo) {
    super();
    DataObjectUtility.testFormat(aId, false, "TPA_TXT", "ID", 19, 0, false);
    id = aId;
    DataObjectUtility.testFormat(aLineNo, false, "TPA_TXT", "LINE_NO", 19, 0, false);
    lineNo = aLineNo;
  }

  /**
   * @return the id
   */
  public Long getId() {
    return id;
  }

  /**
   * @param aValue the id to set
   */
  public GloTpaTxtDOBranchKey setId(final Long aValue) {
    // Returns this so that calls can be chained, for example new
    // GloTpaTxtDOBranchKey().setId(5L).setLineNo(2L).
    DataObjectUtility.testFormat(aValue, false, "TPA_TXT", "ID", 19, 0, false);
    id = aValue;
    return this;
  }

  /**
   * @return the lineNo
   */
  public Long getLineNo() {
    return lineNo;
  }

  /**
   * @param aValue the lineNo to set
   */
  public GloTpaTxtDOBranchKey setLineNo(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TPA_TXT", "LINE_NO", 19, 0, false);
    lineNo = aValue;
    return this;
  }

  /**
   * Throws IllegalStateException when either field is null, so both must be set before the key is
   * hashed. For id 5 and lineNo 2 the result is 31*1+5 = 36, then 31*36+2 = 1118, because
   * Long.hashCode of a small non-negative value is the value itself.
   */
  @Override
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if (id == null) {
      throw new IllegalStateException("Identifier id is null!");
    }
    hashCode = PRIME * hashCode + id.hashCode();
    if (lineNo == null) {
      throw new IllegalStateException("Identifier lineNo is null!");
    }
    hashCode = PRIME * hashCode + lineNo.hashCode();
    return hashCode;
  }

  /**
   * Requires the exact same runtime class and then compares each field, with two nulls counting as
   * equal. Unlike hashCode, it does not throw on null fields.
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
    final GloTpaTxtDOBranchKey other = ((GloTpaTxtDOBranchKey) aObject);
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    }
    else if (!id.equals(other.id)) {
      return false;
    }
    if (lineNo == null) {
      if (other.lineNo != null) {
        return false;
      }
    }
    else if (!lineNo.equals(other.lineNo)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}

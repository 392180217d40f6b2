/*
 * Composite key class for GloTxtDO, holding the txtCode and txtLfd pair that the entity's @IdClass
 * annotation names. Each value is checked with DataObjectUtility.testFormat using the same table,
 * column and figures as the entity's setters before it is stored. Equality and hashing follow the
 * same rules the entity applies to these two fields.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloTxtDOBranchKey implements Serializable {

  /**
   * serialVersionUID
   */
  @Transient
  private static final long serialVersionUID = 914104755L;

  private Long              txtCode;

  private Long              txtLfd;

  public GloTxtDOBranchKey() {
    super();
  }

  /**
   * Builds a key for a lookup. For example, new GloTxtDOBranchKey(7L, 0L) corresponds to a
   * GloTxtDO whose txtCode is 7 and whose txtLfd kept its default of 0.
   */
  public GloTxtDOBranchKey(final Long aTxtCode, final Long aTxtLfd) {
    super();
    DataObjectUtility.testFormat(aTxtCode, false, "TXT", "TXT_CODE", 10, 0, false);
    txtCode = aTxtCode;
    DataObjectUtility.testFormat(aTxtLfd, false, "TXT", "TXT_LFD", 10, 0, false);
    txtLfd = aTxtLfd;
  }

  /**
   * @return the txtCode
   */
  public Long getTxtCode() {
    return txtCode;
  }

  /**
   * @param aValue the txtCode to set
   */
  public GloTxtDOBranchKey setTxtCode(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TXT", "TXT_CODE", 10, 0, false);
    txtCode = aValue;
    return this;
  }

  /**
   * @return the txtLfd
   */
  public Long getTxtLfd() {
    return txtLfd;
  }

  /**
   * @param aValue the txtLfd to set
   */
  public GloTxtDOBranchKey setTxtLfd(final Long aValue) {
    DataObjectUtility.testFormat(aValue, false, "TXT", "TXT_LFD", 10, 0, false);
    txtLfd = aValue;
    return this;
  }

  @Override
  public int hashCode() {
    // Must yield the same value as GloTxtDO.hashCode for the same pair. Both compute
    // 31*(31+txtCode.hashCode())+txtLfd.hashCode() and throw IllegalStateException when either
    // field is null.
    final int PRIME = 31;
    int hashCode = 1;
    if (txtCode == null) {
      throw new IllegalStateException("Identifier txtCode is null!");
    }
    hashCode = PRIME * hashCode + txtCode.hashCode();
    if (txtLfd == null) {
      throw new IllegalStateException("Identifier txtLfd is null!");
    }
    hashCode = PRIME * hashCode + txtLfd.hashCode();
    return hashCode;
  }

  @Override
  public boolean equals(final Object aObject) {
    // Two nulls on the same field count as equal. A GloTxtDO with the same values is still not
    // equal to this key, because the classes differ.
    if (this == aObject) {
      return true;
    }
    if (aObject == null) {
      return false;
    }
    if (getClass() != aObject.getClass()) {
      return false;
    }
    final GloTxtDOBranchKey other = ((GloTxtDOBranchKey) aObject);
    if (txtCode == null) {
      if (other.txtCode != null) {
        return false;
      }
    }
    else if (!txtCode.equals(other.txtCode)) {
      return false;
    }
    if (txtLfd == null) {
      if (other.txtLfd != null) {
        return false;
      }
    }
    else if (!txtLfd.equals(other.txtLfd)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }
}

/*
 * This is the composite key class for BdeLohngruppeTxtDO, named there by @IdClass. Its id and
 * lineNo fields match the entity's @Id fields by name and type. Unlike the entity, lineNo has no
 * default here, so a key built with the no-argument constructor holds two nulls. The testFormat
 * checks and hashCode repeat the entity's, so a key and an entity with the same id and lineNo hash
 * alike.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * id class for entity BdeLohngruppeTxtDO
 * 
 * Table LOHNGRUPPE_TXT
 * 
 */
@Embeddable
@SuppressWarnings("all")
public class BdeLohngruppeTxtDOBranchKey implements Serializable {

  @Transient
  private static final long serialVersionUID = 412210079L;

  /**
   *
   * PK 19 positive numbers def Seq: SEQ_LOHNGRUPPE_TXT
   */
  private Long id;
  /**
   *
   * PK 10 positive numbers def 0
   */
  private Integer lineNo;

  public BdeLohngruppeTxtDOBranchKey() {
  }

  /**
   * id is checked first, then lineNo, with the same arguments as in the entity's setters.
   */
  public BdeLohngruppeTxtDOBranchKey(Long aId, Integer aLineNo) {
    DataObjectUtility.testFormat(aId, false,"LOHNGRUPPE_TXT","ID",19, 0, false);
    this.id = aId;
    DataObjectUtility.testFormat(aLineNo, false,"LOHNGRUPPE_TXT","LINE_NO",10, 0, false);
    this.lineNo = aLineNo;
  }

  public Long getId() {
    return id;
  }

  public BdeLohngruppeTxtDOBranchKey setId(Long aValue) {
    DataObjectUtility.testFormat(aValue, false,"LOHNGRUPPE_TXT","ID",19, 0, false);
    this.id = aValue;
    return this;
  }

  public Integer getLineNo() {
    return lineNo;
  }

  public BdeLohngruppeTxtDOBranchKey setLineNo(Integer aValue) {
    DataObjectUtility.testFormat(aValue, false,"LOHNGRUPPE_TXT","LINE_NO",10, 0, false);
    this.lineNo = aValue;
    return this;
  }

  /**
   * This throws for a null id or lineNo, so a key from the no-argument constructor cannot be
   * hashed until both setters have run. Id 5 with lineNo 2 yields 31*(31+5)+2=1118, as in the
   * entity.
   */
  public int hashCode() {
    final int PRIME = 31;
    int hashCode = 1;
    if (id != null) hashCode = PRIME * hashCode + id.hashCode();
    else {
      throw new IllegalStateException("Identifier id is null!");
    }
    if (lineNo != null) hashCode = PRIME * hashCode + lineNo.hashCode();
    else {
      throw new IllegalStateException("Identifier lineNo is null!");
    }
    return hashCode;
  }

  /**
   * Two nulls count as equal here, so two empty keys are equal even though hashCode throws for
   * both.
   */
  public boolean equals(Object aObject) {
    if (this == aObject) return true;
    if (aObject == null) return false;
    if (getClass() != aObject.getClass()) return false;
    BdeLohngruppeTxtDOBranchKey other = (BdeLohngruppeTxtDOBranchKey) aObject;
    if (id == null) {
      if (other.id != null) return false;
    }
    else if (!id.equals(other.id)) return false;
    if (lineNo == null) {
      if (other.lineNo != null) return false;
    }
    else if (!lineNo.equals(other.lineNo)) return false;
    return true;
  }

  @Override
  public String toString() {
    return DataObjectUtility.toString(this, true);
  }

}

/*
 * Holds the name and sequence number that together identify a criterion group row in
 * TP_CRITERION_GROUP. The constructor and setters pass each value to DataObjectUtility.testFormat
 * with that column's limits (40 for NAME, 9 for SEQ_NO, both flagged not nullable) before storing
 * it. equals and hashCode use only these two fields, so keys built from the same values match in
 * hash-based collections.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class GloTpCriterionGroupUniqueUniqueKey implements UniqueKey, Serializable
{
  @Transient
  private static final long serialVersionUID = -1349610651L;

  private String name;
  private Integer seqNo;

  /**
   * The no-argument constructor skips the format checks and leaves both fields null until the
   * setters run.
   */
  public GloTpCriterionGroupUniqueUniqueKey()
  {
  }

  public GloTpCriterionGroupUniqueUniqueKey(String aName, Integer aSeqNo)
  {
    DataObjectUtility.testFormat(aName, false, "TP_CRITERION_GROUP", "NAME", 40, 0, false);
    this.name = aName;
    DataObjectUtility.testFormat(aSeqNo, false, "TP_CRITERION_GROUP", "SEQ_NO", 9, 0, false);
    this.seqNo = aSeqNo;
  }

  /**
   * Liefert den Namen der Prüfungspunktgruppe.
   *
   * @return value 
   */
  public String getName()
  {
    return name;
  }

  /**
   * Setzt den Namen der Prüfungspunktgruppe.
   *
   * @param aValue the value to be set
   */
  public GloTpCriterionGroupUniqueUniqueKey setName(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP", "NAME", 40, 0, false);
    this.name = aValue;
    return this;
  }

  /**
   * Liefert die laufende Nummer der Prüfungspunktgruppe.
   *
   * @return value 
   */
  public Integer getSeqNo()
  {
    return seqNo;
  }

  /**
   * Setzt die laufende Nummer der Prüfungspunktgruppe.
   *
   * @param aValue the value to be set
   */
  public GloTpCriterionGroupUniqueUniqueKey setSeqNo(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP", "SEQ_NO", 9, 0, false);
    this.seqNo = aValue;
    return this;
  }

  @Override public int hashCode()
  {
    int hash = 7;
    // A null field adds 0 instead of throwing, so a partly filled key can still be hashed; for
    // example, name null and seqNo 5 gives 37 * (37 * 7 + 0) + 5 = 9588.
    hash = 37 * hash + (name != null ? name.hashCode() : 0);
    hash = 37 * hash + (seqNo != null ? seqNo.hashCode() : 0);
    return hash;
  }

  @Override public boolean equals(Object aObject)
  {
    if (this == aObject)
    {
      return true;
    }

    if (aObject == null)
    {
      return false;
    }

    if (this.getClass() != aObject.getClass())
    {
      return false;
    }

    GloTpCriterionGroupUniqueUniqueKey other = (GloTpCriterionGroupUniqueUniqueKey) aObject;

    // Objects.equals treats two null names as equal, which matches the zero hash used for null
    // above.
    if (!Objects.equals(this.name, other.name))
    {
      return false;
    }

    if (!Objects.equals(this.seqNo, other.seqNo))
    {
      return false;
    }

    return true;
  }

  @Override
  public String toString()
  {
    // Passes true as the trace flag, as the history entity's no-argument toString does.
    return DataObjectUtility.toString(this, true);
  }
}

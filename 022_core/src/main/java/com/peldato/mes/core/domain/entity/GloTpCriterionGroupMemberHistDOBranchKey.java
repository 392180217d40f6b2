package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class GloTpCriterionGroupMemberHistDOBranchKey implements Serializable
{
  @Transient
  private static final long serialVersionUID = -377551295L;

  private Long tpCriterionId;
  private Long tpCriterionGroupId;
  private Date changeStamp;

  /**
   * A no-argument constructor is required by JPA and Serializable frameworks. It leaves all key
   * fields null, and hashCode fails until they are set.
   */
  public GloTpCriterionGroupMemberHistDOBranchKey()
  {
  }

  public GloTpCriterionGroupMemberHistDOBranchKey(Long aTpCriterionId, Long aTpCriterionGroupId, Date aChangeStamp)
  {
    DataObjectUtility.testFormat(aTpCriterionId, false, "TP_CRITERION_GROUP_MEMBER_HIST", "TP_CRITERION_ID", 19, 0, false);
    this.tpCriterionId = aTpCriterionId;
    DataObjectUtility.testFormat(aTpCriterionGroupId, false, "TP_CRITERION_GROUP_MEMBER_HIST", "TP_CRITERION_GROUP_ID", 19, 0, false);
    this.tpCriterionGroupId = aTpCriterionGroupId;
    DataObjectUtility.testFormat(aChangeStamp, false, "TP_CRITERION_GROUP_MEMBER_HIST", "CHANGE_STAMP", 11, 3, false);
    // Copied without a null guard. A null aChangeStamp leads to a NullPointerException here unless
    // testFormat has already rejected it.
    this.changeStamp = new Date(aChangeStamp.getTime());
  }

  /**
   * Liefert die Identifikation für das Prüfkriterium des Prüfpunktes.
   *
   * @return value 
   */
  public Long getTpCriterionId()
  {
    return tpCriterionId;
  }

  /**
   * Setzt die Identifikation für das Prüfkriterium des Prüfpunktes.
   *
   * @param aValue the value to be set
   */
  public GloTpCriterionGroupMemberHistDOBranchKey setTpCriterionId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_MEMBER_HIST", "TP_CRITERION_ID", 19, 0, false);
    this.tpCriterionId = aValue;
    return this;
  }

  /**
   * Liefert die Identifikation für die Gruppe des Prüfkriteriums beziehungsweise des abzufragenden Kennzeichens.
   *
   * @return value 
   */
  public Long getTpCriterionGroupId()
  {
    return tpCriterionGroupId;
  }

  /**
   * Setzt die Identifikation für die Gruppe des Prüfkriteriums beziehungsweise des abzufragenden Kennzeichens.
   *
   * @param aValue the value to be set
   */
  public GloTpCriterionGroupMemberHistDOBranchKey setTpCriterionGroupId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_MEMBER_HIST", "TP_CRITERION_GROUP_ID", 19, 0, false);
    this.tpCriterionGroupId = aValue;
    return this;
  }

  /**
   * Liefert die Uhrzeit des Änderungszeitpunktes, welcher dem Änderungsstempel des Vor-Datensatzes entspricht.
   *
   * @return value 
   */
  public Date getChangeStamp()
  {
    // Returns a copy of the stored key stamp, or null if changeStamp was never
    // set, for example after the no-argument constructor.
    return changeStamp == null ? null : new Date(changeStamp.getTime());
  }

  /**
   * Setzt die Uhrzeit des Änderungszeitpunktes, welcher dem Änderungsstempel des Vor-Datensatzes entspricht.
   *
   * @param aValue the value to be set
   */
  public GloTpCriterionGroupMemberHistDOBranchKey setChangeStamp(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_MEMBER_HIST", "CHANGE_STAMP", 11, 3, false);
    // Stores a copy so that mutating the caller's Date cannot change a key already used in a map.
    this.changeStamp = new Date(aValue.getTime());
    return this;
  }

  /**
   * Throws on any null key field instead of hashing it, so an incomplete key cannot silently share
   * a bucket with others.
   */
  @Override
  public int hashCode()
  {
    int hashCode = 1;
    int PRIME = 31;

    if (tpCriterionId == null)
    {
      throw new IllegalStateException("Identifier tpCriterionId is null!");
    }

    hashCode = (PRIME * hashCode) + tpCriterionId.hashCode();

    if (tpCriterionGroupId == null)
    {
      throw new IllegalStateException("Identifier tpCriterionGroupId is null!");
    }

    hashCode = (PRIME * hashCode) + tpCriterionGroupId.hashCode();

    if (changeStamp == null)
    {
      throw new IllegalStateException("Identifier changeStamp is null!");
    }

    hashCode = (PRIME * hashCode) + changeStamp.hashCode();
    return hashCode;
  }

  /**
   * Compares the same three fields as hashCode. Nulls compare equal only to nulls.
   */
  @Override
  public boolean equals(Object aObject)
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

    GloTpCriterionGroupMemberHistDOBranchKey other = (GloTpCriterionGroupMemberHistDOBranchKey) aObject;

    if (this.tpCriterionId == null)
    {
      if (other.tpCriterionId != null)
      {
        return false;
      }
    }
    else if (!this.tpCriterionId.equals(other.tpCriterionId))
    {
      return false;
    }

    if (this.tpCriterionGroupId == null)
    {
      if (other.tpCriterionGroupId != null)
      {
        return false;
      }
    }
    else if (!this.tpCriterionGroupId.equals(other.tpCriterionGroupId))
    {
      return false;
    }

    if (this.changeStamp == null)
    {
      if (other.changeStamp != null)
      {
        return false;
      }
    }
    else if (!this.changeStamp.equals(other.changeStamp))
    {
      return false;
    }

    return true;
  }

  @Override
  public String toString()
  {
    return DataObjectUtility.toString(this, true);
  }
}

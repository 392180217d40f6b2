package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.HistoryDataObject;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(
    name = "TP_CRITERION_GROUP_MEMBER_HIST",
    schema = "GLO"
)
@IdClass(GloTpCriterionGroupMemberHistDOBranchKey.class)
public class GloTpCriterionGroupMemberHistDO implements Serializable, HistoryDataObject
{
  @Transient
  private static final long serialVersionUID = 1707018020L;

  public enum COLUMN implements ColumnInfo
  {
    STAMP(0,
          false,
          14,
          java.util.Date.class),
    CREATED(0,
          false,
          14,
          java.util.Date.class),
    USER_ID(0,
          false,
          19,
          java.lang.Long.class),
    TP_CRITERION_ID(0,
          false,
          19,
          java.lang.Long.class),
    TP_CRITERION_GROUP_ID(0,
          false,
          19,
          java.lang.Long.class),
    /**
     * A nonzero resource id makes toString return a localized label from ResourcePool. Constants
     * with 0 fall back to the enum name.
     */
    CHANGE_STAMP(93007,
          false,
          11,
          java.util.Date.class),
    CHANGE_USER_ID(81537,
          false,
          20,
          java.lang.Long.class),
    CHANGE_COMMENT(93008,
          true,
          80,
          java.lang.String.class),
    DELETED_STAMP(93009,
          true,
          11,
          java.util.Date.class)
    ;
  
    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, @SuppressWarnings("rawtypes") Class aType)
    {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Class getType()
    {
      return type;
    }

    @Override
    public int getMaxLength()
    {
      return maxLen;
    }

    @Override
    public String toString()
    {
      // Only positive resource ids are looked up, so 0 means "no label" and toString shows the raw
      // constant name, for example "USER_ID".
      if (resourceId > 0)
      {
        return ResourcePool.getInstance().getString(resourceId);
      }
      else
      {
        return this.name();
      }
    }

    @Override
    public boolean isNullable()
    {
      return nullable;
    }

    @Override
    public int getResourceId()
    {
      return resourceId;
    }
  }

  @Column(
      name = "STAMP",
      precision = 3,
      length = 14,
      table = "TP_CRITERION_GROUP_MEMBER_HIST",
      nullable = false
  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date stamp;

  @Column(
      name = "CREATED",
      precision = 3,
      length = 14,
      table = "TP_CRITERION_GROUP_MEMBER_HIST",
      nullable = false
  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;

  @Column(
      name = "USER_ID",
      precision = 0,
      length = 19,
      table = "TP_CRITERION_GROUP_MEMBER_HIST",
      nullable = false
  )
  private Long userId;

  @Column(
      name = "TP_CRITERION_ID",
      precision = 0,
      length = 19,
      table = "TP_CRITERION_GROUP_MEMBER_HIST",
      nullable = false
  )
  @Id
  private Long tpCriterionId;

  @Column(
      name = "TP_CRITERION_GROUP_ID",
      precision = 0,
      length = 19,
      table = "TP_CRITERION_GROUP_MEMBER_HIST",
      nullable = false
  )
  @Id
  private Long tpCriterionGroupId;

  @Column(
      name = "CHANGE_STAMP",
      precision = 3,
      length = 11,
      table = "TP_CRITERION_GROUP_MEMBER_HIST",
      nullable = false
  )
  @Id
  @Temporal(TemporalType.TIMESTAMP)
  private Date changeStamp;

  @Column(
      name = "CHANGE_USER_ID",
      precision = 0,
      length = 20,
      table = "TP_CRITERION_GROUP_MEMBER_HIST",
      nullable = false
  )
  private Long changeUserId;

  @Column(
      name = "CHANGE_COMMENT",
      precision = 0,
      length = 80,
      table = "TP_CRITERION_GROUP_MEMBER_HIST",
      nullable = true
  )
  private String changeComment;

  @Column(
      name = "DELETED_STAMP",
      precision = 3,
      length = 11,
      table = "TP_CRITERION_GROUP_MEMBER_HIST",
      nullable = true
  )
  @Temporal(TemporalType.TIMESTAMP)
  private Date deletedStamp;

  /**
   * Liefert die Uhrzeit der Datensatzerstellungs/Verwaltungsdatensatzänderung.
   *
   * @return value 
   */
  public Date getStamp()
  {
    // Returns a copy because Date is mutable. Callers cannot change the stored timestamp through
    // the returned object. The same applies to every Date getter and setter in this class.
    return (stamp != null) ? new Date(stamp.getTime()) : null;
  }

  /**
   * Setzt die Uhrzeit der Datensatzerstellungs/Verwaltungsdatensatzänderung.
   *
   * @param aValue the value to be set
   */
  public GloTpCriterionGroupMemberHistDO setStamp(Date aValue)
  {
    // Validates the value against the column rules before storing it. The arguments are the
    // nullable flag false, length 14 and precision 3, matching the @Column on stamp. The setter
    // only assigns the field if this check does not throw.
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_MEMBER_HIST", "STAMP", 14, 3, false);
    // Stores a defensive copy, so later changes to the caller's Date do not change this entity.
    this.stamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Liefert die Uhrzeit der Erstellung des Datensatzes.
   *
   * @return value 
   */
  public Date getCreated()
  {
    return (created != null) ? new Date(created.getTime()) : null;
  }

  /**
   * Setzt die Uhrzeit der Erstellung des Datensatzes.
   *
   * @param aValue the value to be set
   */
  public GloTpCriterionGroupMemberHistDO setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_MEMBER_HIST", "CREATED", 14, 3, false);
    this.created = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Liefert die Identifikation des Anwenders.
   *
   * @return value 
   */
  public Long getUserId()
  {
    return userId;
  }

  /**
   * Setzt die Identifikation des Anwenders.
   *
   * @param aValue the value to be set
   */
  public GloTpCriterionGroupMemberHistDO setUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_MEMBER_HIST", "USER_ID", 19, 0, false);
    this.userId = aValue;
    return this;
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
  public GloTpCriterionGroupMemberHistDO setTpCriterionId(Long aValue)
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
  public GloTpCriterionGroupMemberHistDO setTpCriterionGroupId(Long aValue)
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
  @Override
  public Date getChangeStamp()
  {
    return (changeStamp != null) ? new Date(changeStamp.getTime()) : null;
  }

  /**
   * Setzt die Uhrzeit des Änderungszeitpunktes, welcher dem Änderungsstempel des Vor-Datensatzes entspricht.
   *
   * @param aValue the value to be set
   */
  @Override
  public GloTpCriterionGroupMemberHistDO setChangeStamp(Date aValue)
  {
    // CHANGE_STAMP is part of the key and is declared non-nullable. Its checked length is 11, not
    // the 14 used for STAMP and CREATED, matching its @Column.
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_MEMBER_HIST", "CHANGE_STAMP", 11, 3, false);
    this.changeStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Liefert die USER.ID desjenigen Benutzers, der diesen Datensatz verändert (gelöscht) hat.
   *
   * @return value 
   */
  @Override
  public Long getChangeUserId()
  {
    return changeUserId;
  }

  /**
   * Setzt die USER.ID desjenigen Benutzers, der diesen Datensatz verändert (gelöscht) hat.
   *
   * @param aValue the value to be set
   */
  @Override
  public GloTpCriterionGroupMemberHistDO setChangeUserId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "TP_CRITERION_GROUP_MEMBER_HIST", "CHANGE_USER_ID", 20, 0, false);
    this.changeUserId = aValue;
    return this;
  }

  @Override
  public String getChangeComment()
  {
    return changeComment;
  }

  @Override
  public GloTpCriterionGroupMemberHistDO setChangeComment(String aValue)
  {
    // Change comment is the only nullable text column. It is limited to 80 characters.
    DataObjectUtility.testFormat(aValue, true, "TP_CRITERION_GROUP_MEMBER_HIST", "CHANGE_COMMENT", 80, 0, false);
    this.changeComment = aValue;
    return this;
  }

  /**
   * Liefert die Uhrzeit der Änderung im Sinne einer Datensatzlöschung (Vor-Stempel des Vor-Datensatzes).
   *
   * @return value 
   */
  public Date getDeletedStamp()
  {
    return (deletedStamp != null) ? new Date(deletedStamp.getTime()) : null;
  }

  /**
   * Setzt die Uhrzeit der Änderung im Sinne einer Datensatzlöschung (Vor-Stempel des Vor-Datensatzes).
   *
   * @param aValue the value to be set
   */
  @Override
  public GloTpCriterionGroupMemberHistDO setDeletedStamp(Date aValue)
  {
    // DELETED_STAMP is nullable, so null passes the check and stays null.
    DataObjectUtility.testFormat(aValue, true, "TP_CRITERION_GROUP_MEMBER_HIST", "DELETED_STAMP", 11, 3, false);
    this.deletedStamp = (aValue != null) ? new Date(aValue.getTime()) : null;
    return this;
  }

  /**
   * Equality uses only the three key fields, the same ones hashCode uses. Two history rows with
   * equal keys but different payload (user, comment, stamps) compare equal. Null key fields are
   * equal only to null.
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

    // Exact class match, not instanceof, so a subclass instance is never equal to a base instance.
    // This keeps equals symmetric.
    if (this.getClass() != aObject.getClass())
    {
      return false;
    }

    GloTpCriterionGroupMemberHistDO other = (GloTpCriterionGroupMemberHistDO) aObject;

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

  /**
   * Unlike equals, this throws IllegalStateException when any key field is null. An entity must
   * have all three ids set before it is put in a hash-based collection.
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

    // Hash is built by folding each key in with prime 31, starting from 1: h = 31*(31*(31*1 + a) +
    // b) + c.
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

  @Override
  public String toString()
  {
    return this.toString(true);
  }

  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }
}

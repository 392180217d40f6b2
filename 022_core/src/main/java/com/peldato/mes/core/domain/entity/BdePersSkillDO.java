/*
 * Maps a row of BDE.PERS_SKILL, which consists only of its three-column composite key LA_ID,
 * PERS_ID and SKILL_ID, each held as a Long. BdePersSkillDOBranchKey is named as its @IdClass.
 * Setters pass each value with its non-nullable column metadata to the format check before storing
 * it, and return this for chaining. Equality and hashing use all three fields, since every column
 * is part of the key.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.resource.ResourcePool;
import com.peldato.util.persistence.ColumnInfo;
import com.peldato.util.persistence.DO;
import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entity-Klasse mit den Feldern
 * <ul>
 * <li>LA_ID</li>
 * <li>PERS_ID</li>
 * <li>SKILL_ID</li>
 * </ul>
 */
@Entity
@Table( name    = "PERS_SKILL",
        schema  = "BDE" )
@IdClass(BdePersSkillDOBranchKey.class)
public class BdePersSkillDO implements Serializable, DO
{
  @Transient
  private static final long serialVersionUID = 592854908L;

  /**
   * SKILL_ID allows length 10 where the other two ids allow 19. All resource ids are 0, so each
   * constant prints as its own name.
   */
  public enum COLUMN implements ColumnInfo
  {
    LA_ID(0, false, 19, Long.class),
    PERS_ID(0, false, 19, Long.class),
    SKILL_ID(0, false, 10, Long.class);

    private final int maxLen;
    private final boolean nullable;
    private final int resourceId;
    private final Class type;

    COLUMN(int aResourceId, boolean isNullable, int aMaxLen, Class aType)
    {
      maxLen = aMaxLen;
      nullable = isNullable;
      type = aType;
      resourceId = aResourceId;
    }

    public Class getType()
    {
      return type;
    }

    public int getMaxLength()
    {
      return maxLen;
    }

    public String toString()
    {
      if (resourceId > 0)
      {
        return ResourcePool.getInstance().getString(resourceId);
      }
      return name();
    }

    public boolean isNullable()
    {
      return nullable;
    }

    public int getResourceId()
    {
      return resourceId;
    }
  };

  /**
   * All three key fields start at 0L, so unlike the other entities here a fresh object already has
   * a non-null key and hashCode works at once.
   */
  @Column( name        = "LA_ID",
           precision   = 0,
           length      = 19,
           table       = "PERS_SKILL",
           nullable    = false )
  @Id
  private Long laId = 0L;

  @Column( name        = "PERS_ID",
           precision   = 0,
           length      = 19,
           table       = "PERS_SKILL",
           nullable    = false )
  @Id
  private Long persId = 0L;

  @Column( name        = "SKILL_ID",
           precision   = 0,
           length      = 10,
           table       = "PERS_SKILL",
           nullable    = false )
  @Id
  private Long skillId = 0L;

  public BdePersSkillDO()
  {
  }

  public Long getLaId()
  {
    return laId;
  }

  public BdePersSkillDO setLaId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PERS_SKILL", "LA_ID", 19, 0, false);
    laId = aValue;
    return this;
  }

  public Long getPersId()
  {
    return persId;
  }

  public BdePersSkillDO setPersId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PERS_SKILL", "PERS_ID", 19, 0, false);
    persId = aValue;
    return this;
  }

  public Long getSkillId()
  {
    return skillId;
  }

  public BdePersSkillDO setSkillId(Long aValue)
  {
    // Length 10 here matches the narrower SKILL_ID column, not the 19 used for LA_ID and PERS_ID.
    DataObjectUtility.testFormat(aValue, false, "PERS_SKILL", "SKILL_ID", 10, 0, false);
    skillId = aValue;
    return this;
  }

  @Override
  public boolean equals(final Object aObject)
  {
    if (this == aObject)
    {
      return true;
    }

    if (aObject == null)
    {
      return false;
    }

    if (getClass() != aObject.getClass())
    {
      return false;
    }

    final BdePersSkillDO other = (BdePersSkillDO)aObject;

    // Null-safe comparison of each key part; since the fields start at 0L, a null appears only if
    // a setter has stored one.
    if (laId == null)
    {
      if (other.laId != null)
      {
        return false;
      }
    }
    else if (!laId.equals(other.laId) )
    {
      return false;
    }

    if (persId == null)
    {
      if (other.persId != null)
      {
        return false;
      }
    }
    else if (!persId.equals(other.persId) )
    {
      return false;
    }

    if (skillId == null)
    {
      if (other.skillId != null)
      {
        return false;
      }
    }
    else if (!skillId.equals(other.skillId) )
    {
      return false;
    }

    return true;
  }

  /**
   * Folds laId, persId and skillId in that order. With 1, 2 and 3 the steps give 31*1+1 = 32,
   * 31*32+2 = 994 and 31*994+3 = 30817; a fresh object with three zeros gives 31*31*31 = 29791.
   */
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;

    if (laId == null)
    {
      throw new IllegalStateException("Identifier laId is null!");
    }
    hashCode = PRIME * hashCode + laId.hashCode();

    if (persId == null)
    {
      throw new IllegalStateException("Identifier persId is null!");
    }
    hashCode = PRIME * hashCode + persId.hashCode();

    if (skillId == null)
    {
      throw new IllegalStateException("Identifier skillId is null!");
    }
    hashCode = PRIME * hashCode + skillId.hashCode();

    return hashCode;
  }

  @Override
  public String toString()
  {
    return toString(true);
  }

  /**
   * Formatting is left to DataObjectUtility with the given trace flag; the no-argument toString
   * passes true.
   */
  public String toString(boolean trace)
  {
    return DataObjectUtility.toString(this, trace);
  }
}

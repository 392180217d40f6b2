/*
 * Holds the four key values PARENT, PERS_ID, SAVENAME and WERK_ID of a BdePersKapSelectionDO and
 * serves as the class named by that entity's @IdClass. Its field names and types match the
 * entity's @Id fields, which JPA requires to map the two onto each other. The setters and the
 * four-argument constructor pass each value to the same non-nullable format check as the entity.
 * equals and hashCode repeat the entity's key logic field for field.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class BdePersKapSelectionDOBranchKey implements Serializable
{
  @Transient
  private static final long serialVersionUID = -738135289L;

  /**
   * Unlike the entity, parent has no "all" default, so a key built with the no-argument
   * constructor has all four fields null.
   */
  private String parent;
  private Long persId;
  private String savename;
  private Long werkId;

  public BdePersKapSelectionDOBranchKey()
  {
  }

  /**
   * Checks and assigns the parts in key order. If any check throws, the exception leaves the
   * constructor and no key object is produced.
   */
  public BdePersKapSelectionDOBranchKey(String aParent,
                                        Long aPersId,
                                        String aSavename,
                                        Long aWerkId)
  {
    DataObjectUtility.testFormat(aParent, false, "PERS_KAP_SELECTION", "PARENT", 50, 0, false);
    parent = aParent;

    DataObjectUtility.testFormat(aPersId, false, "PERS_KAP_SELECTION", "PERS_ID", 19, 0, false);
    persId = aPersId;

    DataObjectUtility.testFormat(aSavename, false, "PERS_KAP_SELECTION", "SAVENAME", 50, 0, false);
    savename = aSavename;

    DataObjectUtility.testFormat(aWerkId, false, "PERS_KAP_SELECTION", "WERK_ID", 19, 0, false);
    werkId = aWerkId;
  }

  public String getParent()
  {
    return parent;
  }

  public BdePersKapSelectionDOBranchKey setParent(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PERS_KAP_SELECTION", "PARENT", 50, 0, false);
    parent = aValue;
    return this;
  }

  public Long getPersId()
  {
    return persId;
  }

  public BdePersKapSelectionDOBranchKey setPersId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PERS_KAP_SELECTION", "PERS_ID", 19, 0, false);
    persId = aValue;
    return this;
  }

  public String getSavename()
  {
    return savename;
  }

  public BdePersKapSelectionDOBranchKey setSavename(String aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PERS_KAP_SELECTION", "SAVENAME", 50, 0, false);
    savename = aValue;
    return this;
  }

  public Long getWerkId()
  {
    return werkId;
  }

  public BdePersKapSelectionDOBranchKey setWerkId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "PERS_KAP_SELECTION", "WERK_ID", 19, 0, false);
    werkId = aValue;
    return this;
  }

  /**
   * Same fold and same null rule as the entity's hashCode, so a key and an entity with equal key
   * values produce the same hash. A key from the no-argument constructor throws here until all
   * four setters have been called.
   */
  @Override
  public int hashCode()
  {
    final int PRIME = 31;
    int hashCode = 1;

    if (parent == null)
    {
      throw new IllegalStateException("Identifier parent is null!");
    }
    hashCode = PRIME * hashCode + parent.hashCode();

    if (persId == null)
    {
      throw new IllegalStateException("Identifier persId is null!");
    }
    hashCode = PRIME * hashCode + persId.hashCode();

    if (savename == null)
    {
      throw new IllegalStateException("Identifier savename is null!");
    }
    hashCode = PRIME * hashCode + savename.hashCode();

    if (werkId == null)
    {
      throw new IllegalStateException("Identifier werkId is null!");
    }
    hashCode = PRIME * hashCode + werkId.hashCode();

    return hashCode;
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

    // The exact-class check means a key never equals the entity it describes, even when all four
    // values match.
    if (getClass() != aObject.getClass())
    {
      return false;
    }

    final BdePersKapSelectionDOBranchKey other = (BdePersKapSelectionDOBranchKey)aObject;

    if (parent == null)
    {
      if (other.parent != null)
      {
        return false;
      }
    }
    else if (!parent.equals(other.parent) )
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

    if (savename == null)
    {
      if (other.savename != null)
      {
        return false;
      }
    }
    else if (!savename.equals(other.savename) )
    {
      return false;
    }

    if (werkId == null)
    {
      if (other.werkId != null)
      {
        return false;
      }
    }
    else if (!werkId.equals(other.werkId) )
    {
      return false;
    }

    return true;
  }

  @Override
  public String toString()
  {
    // Always asks DataObjectUtility for the trace form.
    return DataObjectUtility.toString(this, true);
  }
}

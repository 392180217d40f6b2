package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * This is the branch key class for the table <code>MASCH_BELEGT_SPLITQTY</code>. It represents the primary 
 * or unique key, consisting of all columns of the table that are primary or unique key columns.
 */
@Embeddable
public class   BdeMaschBelegtSplitqtyDOBranchKey implements Serializable
{
  /**
   * The serial version UID.
   */
  @Transient
  private static final long serialVersionUID = 1000021583L;
  
  private Integer asNr;
  
  private Long kapId;
  
  private Integer splitId;
  
  private Long waNr;
  
  private Integer wdupAgNr;
  
  /**
   * Creates an uninitialized <code>MASCH_BELEGT_SPLITQTY</code> primary key object.
   */
  public BdeMaschBelegtSplitqtyDOBranchKey()
  {
    super();
  }
  
  /**
   * Creates an initialized <code>MASCH_BELEGT_SPLITQTY</code> primary key object.
   * @param aAsNr the primary key
   * @param aKapId the primary key
   * @param aSplitId the primary key
   * @param aWaNr the primary key
   * @param aWdupAgNr the primary key
   */
  public BdeMaschBelegtSplitqtyDOBranchKey(Integer aAsNr, Long aKapId, Integer aSplitId, Long aWaNr, Integer aWdupAgNr)
  {
    super();
    // The key parts use the same format limits as the entity's COLUMN entries, for example AS_NR
    // with 9 digits and KAP_ID with 19.
    DataObjectUtility.testFormat(aAsNr, false, "MASCH_BELEGT_SPLITQTY", "AS_NR", 9, 0, false);
    asNr = aAsNr;
    DataObjectUtility.testFormat(aKapId, false, "MASCH_BELEGT_SPLITQTY", "KAP_ID", 19, 0, false);
    kapId = aKapId;
    DataObjectUtility.testFormat(aSplitId, false, "MASCH_BELEGT_SPLITQTY", "SPLIT_ID", 9, 0, false);
    splitId = aSplitId;
    DataObjectUtility.testFormat(aWaNr, false, "MASCH_BELEGT_SPLITQTY", "WA_NR", 19, 0, false);
    waNr = aWaNr;
    DataObjectUtility.testFormat(aWdupAgNr, false, "MASCH_BELEGT_SPLITQTY", "WDUP_AG_NR", 9, 0, false);
    wdupAgNr = aWdupAgNr;
  }

  /**
   * Gets the value for key part asNr.
   * @return the value
   */
  public Integer getAsNr()
  {
    return asNr;
  }

  
    
  /**
   * Sets the value for key part asNr.
   * @param aValue the value
   */
  public BdeMaschBelegtSplitqtyDOBranchKey setAsNr(Integer aValue)
  {
    // Setters are chainable and check the format before assigning; a failed check leaves the old
    // value unchanged.
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_SPLITQTY", "AS_NR", 9, 0, false);
    asNr = aValue;
    return this;
  }

  /**
   * Gets the value for key part kapId.
   * @return the value
   */
  public Long getKapId()
  {
    return kapId;
  }

  
    
  /**
   * Sets the value for key part kapId.
   * @param aValue the value
   */
  public BdeMaschBelegtSplitqtyDOBranchKey setKapId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_SPLITQTY", "KAP_ID", 19, 0, false);
    kapId = aValue;
    return this;
  }

  /**
   * Gets the value for key part splitId.
   * @return the value
   */
  public Integer getSplitId()
  {
    return splitId;
  }

  
    
  /**
   * Sets the value for key part splitId.
   * @param aValue the value
   */
  public BdeMaschBelegtSplitqtyDOBranchKey setSplitId(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_SPLITQTY", "SPLIT_ID", 9, 0, false);
    splitId = aValue;
    return this;
  }

  /**
   * Gets the value for key part waNr.
   * @return the value
   */
  public Long getWaNr()
  {
    return waNr;
  }

  
    
  /**
   * Sets the value for key part waNr.
   * @param aValue the value
   */
  public BdeMaschBelegtSplitqtyDOBranchKey setWaNr(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_SPLITQTY", "WA_NR", 19, 0, false);
    waNr = aValue;
    return this;
  }

  /**
   * Gets the value for key part wdupAgNr.
   * @return the value
   */
  public Integer getWdupAgNr()
  {
    return wdupAgNr;
  }

  
    
  /**
   * Sets the value for key part wdupAgNr.
   * @param aValue the value
   */
  public BdeMaschBelegtSplitqtyDOBranchKey setWdupAgNr(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_SPLITQTY", "WDUP_AG_NR", 9, 0, false);
    wdupAgNr = aValue;
    return this;
  }

  /**
   * Calculates the hash code for the <code>MASCH_BELEGT_SPLITQTY</code> primary key object. 
   * The hash code combines the hash codes of all key columns.
   *
   * @return the hash code.
   */
  @Override
  public int hashCode()
  {
    int hashCode = 1;
    final int PRIME = 31;
    
    // Every key part must be non-null before hashing, so keys built with the no-argument
    // constructor throw until all setters have run.
    if (asNr == null)
    {
      throw new IllegalStateException("Identifier asNr is null!");
    }
    
    // Combines the parts with factor 31 in the order asNr, kapId, splitId, waNr, wdupAgNr, which
    // is the same order the entity's hashCode uses.
    hashCode = PRIME * hashCode + asNr.hashCode();
    
    
    if (kapId == null)
    {
      throw new IllegalStateException("Identifier kapId is null!");
    }
    
    hashCode = PRIME * hashCode + kapId.hashCode();
    
    if (splitId == null)
    {
      throw new IllegalStateException("Identifier splitId is null!");
    }
    
    hashCode = PRIME * hashCode + splitId.hashCode();
    
    if (waNr == null)
    {
      throw new IllegalStateException("Identifier waNr is null!");
    }
    
    hashCode = PRIME * hashCode + waNr.hashCode();
    
    if (wdupAgNr == null)
    {
      throw new IllegalStateException("Identifier wdupAgNr is null!");
    }
    
    hashCode = PRIME * hashCode + wdupAgNr.hashCode();
    
    return hashCode;
  }

  /**
   * Tests if an object is equal to this <code>MASCH_BELEGT_SPLITQTY</code> primary key object.
   *
   * @param aObject the object to be tested
   * @return <code>true</code> if the object is equal to this key or <code>false</code> otherwise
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
    
    // Exact class comparison keeps equals symmetric with respect to subclasses.
    if (this.getClass() != aObject.getClass())
    {
      return false;
    }
    
    BdeMaschBelegtSplitqtyDOBranchKey other = (BdeMaschBelegtSplitqtyDOBranchKey) aObject;

    // Null parts are allowed here and two nulls count as equal, even though hashCode would reject
    // them.
    if (asNr == null)
    {
      if (other.asNr != null)
      {
        return false;
      }
    }
    else if (!asNr.equals(other.asNr))
    {
      return false;
    }
    
    if (kapId == null)
    {
      if (other.kapId != null)
      {
        return false;
      }
    }
    else if (!kapId.equals(other.kapId))
    {
      return false;
    }
    
    if (splitId == null)
    {
      if (other.splitId != null)
      {
        return false;
      }
    }
    else if (!splitId.equals(other.splitId))
    {
      return false;
    }
    
    if (waNr == null)
    {
      if (other.waNr != null)
      {
        return false;
      }
    }
    else if (!waNr.equals(other.waNr))
    {
      return false;
    }
    
    if (wdupAgNr == null)
    {
      if (other.wdupAgNr != null)
      {
        return false;
      }
    }
    else if (!wdupAgNr.equals(other.wdupAgNr))
    {
      return false;
    }
    
    
    return true;
  }
  
  /**
   * Returns the object as string.
   *
   * @return the object as string.
   */
  @Override
  public String toString()
  {
    // Always prints the full key through the trace form.
    return DataObjectUtility.toString(this, true);
  }

}

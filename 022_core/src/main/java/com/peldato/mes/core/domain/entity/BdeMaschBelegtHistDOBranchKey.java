package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * This is the branch key class for the table <code>MASCH_BELEGT_HIST</code>. It represents the primary 
 * or unique key, consisting of all columns of the table that are primary or unique key columns.
 */
@Embeddable
public class   BdeMaschBelegtHistDOBranchKey implements Serializable
{
  /**
   * The serial version UID.
   */
  @Transient
  private static final long serialVersionUID = -432410365L;
  
  private Integer asNr;
  
  
  @Temporal(TemporalType.TIMESTAMP)
  private Date buchdate;
  
  private Long chargeNr;
  
  
  @Temporal(TemporalType.TIMESTAMP)
  private Date created;
  
  private Long kapId;
  
  /**
   * Creates an uninitialized <code>MASCH_BELEGT_HIST</code> primary key object.
   */
  public BdeMaschBelegtHistDOBranchKey()
  {
    super();
  }
  
  /**
   * Creates an initialized <code>MASCH_BELEGT_HIST</code> primary key object.
   * @param aAsNr the primary key
   * @param aBuchdate the primary key
   * @param aChargeNr the primary key
   * @param aCreated the primary key
   * @param aKapId the primary key
   */
  public BdeMaschBelegtHistDOBranchKey(Integer aAsNr, Date aBuchdate, Long aChargeNr, Date aCreated, Long aKapId)
  {
    super();
    // Each part is validated before it is assigned, so a value rejected by testFormat leaves the
    // field unset rather than partly written.
    DataObjectUtility.testFormat(aAsNr, false, "MASCH_BELEGT_HIST", "AS_NR", 5, 0, false);
    asNr = aAsNr;
    // BUCHDATE is checked as an 11-position column with 3 fractional digits, while AS_NR above is
    // checked with 5 positions and no fraction.
    DataObjectUtility.testFormat(aBuchdate, false, "MASCH_BELEGT_HIST", "BUCHDATE", 11, 3, false);
    // The stored Date is a private copy, so later changes to the caller's Date object cannot alter
    // this key's hash code or equality.
    buchdate = new Date(aBuchdate.getTime());
    DataObjectUtility.testFormat(aChargeNr, false, "MASCH_BELEGT_HIST", "CHARGE_NR", 10, 0, false);
    chargeNr = aChargeNr;
    DataObjectUtility.testFormat(aCreated, false, "MASCH_BELEGT_HIST", "CREATED", 11, 3, false);
    created = new Date(aCreated.getTime());
    DataObjectUtility.testFormat(aKapId, false, "MASCH_BELEGT_HIST", "KAP_ID", 10, 0, false);
    kapId = aKapId;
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
  public BdeMaschBelegtHistDOBranchKey setAsNr(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "AS_NR", 5, 0, false);
    asNr = aValue;
    return this;
  }

  /**
   * Gets the value for key part buchdate.
   * @return the value
   */
  public Date getBuchdate()
  {
    // Returns a copy, so callers cannot move the key's date in place, or null
    // if buchdate was never set, as after the no-argument constructor.
    return buchdate == null ? null : new Date(buchdate.getTime());
  }

  
    
  /**
   * Sets the value for key part buchdate.
   * @param aValue the value
   */
  public BdeMaschBelegtHistDOBranchKey setBuchdate(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "BUCHDATE", 11, 3, false);
    // The value is copied after the format check; a null aValue that passes the check still fails
    // here with NullPointerException.
    buchdate = new Date(aValue.getTime());
    return this;
  }

  /**
   * Gets the value for key part chargeNr.
   * @return the value
   */
  public Long getChargeNr()
  {
    return chargeNr;
  }

  
    
  /**
   * Sets the value for key part chargeNr.
   * @param aValue the value
   */
  public BdeMaschBelegtHistDOBranchKey setChargeNr(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "CHARGE_NR", 10, 0, false);
    chargeNr = aValue;
    return this;
  }

  /**
   * Gets the value for key part created.
   * @return the value
   */
  public Date getCreated()
  {
    // Returns a copy for the same reason as getBuchdate, or null if created is unset.
    return created == null ? null : new Date(created.getTime());
  }

  
    
  /**
   * Sets the value for key part created.
   * @param aValue the value
   */
  public BdeMaschBelegtHistDOBranchKey setCreated(Date aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "CREATED", 11, 3, false);
    created = new Date(aValue.getTime());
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
  public BdeMaschBelegtHistDOBranchKey setKapId(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_HIST", "KAP_ID", 10, 0, false);
    kapId = aValue;
    return this;
  }

  /**
   * Calculates the hash code for the <code>MASCH_BELEGT_HIST</code> primary key object. 
   * The hash code combines the hash codes of all key columns.
   *
   * @return the hash code.
   */
  @Override
  public int hashCode()
  {
    int hashCode = 1;
    final int PRIME = 31;
    
    // Every key part must be set before hashing; a partly filled key throws instead of giving a
    // hash that would change once the key is completed.
    if (asNr == null)
    {
      throw new IllegalStateException("Identifier asNr is null!");
    }
    
    // Standard 31-based combination in field order asNr, buchdate, chargeNr, created, kapId;
    // reordering the fields changes every hash value.
    hashCode = PRIME * hashCode + asNr.hashCode();
    
    
    if (buchdate == null)
    {
      throw new IllegalStateException("Identifier buchdate is null!");
    }
    
    hashCode = PRIME * hashCode + buchdate.hashCode();
    
    if (chargeNr == null)
    {
      throw new IllegalStateException("Identifier chargeNr is null!");
    }
    
    hashCode = PRIME * hashCode + chargeNr.hashCode();
    
    if (created == null)
    {
      throw new IllegalStateException("Identifier created is null!");
    }
    
    hashCode = PRIME * hashCode + created.hashCode();
    
    if (kapId == null)
    {
      throw new IllegalStateException("Identifier kapId is null!");
    }
    
    hashCode = PRIME * hashCode + kapId.hashCode();
    
    return hashCode;
  }

  /**
   * Tests if an object is equal to this <code>MASCH_BELEGT_HIST</code> primary key object.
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
    
    // An exact class match is required, so a subclass instance never equals a base key, which
    // keeps equals symmetric.
    if (this.getClass() != aObject.getClass())
    {
      return false;
    }
    
    BdeMaschBelegtHistDOBranchKey other = (BdeMaschBelegtHistDOBranchKey) aObject;

    // Unlike hashCode, equals accepts null parts and treats two nulls as equal, so unset keys can
    // be compared without an exception.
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
    
    if (buchdate == null)
    {
      if (other.buchdate != null)
      {
        return false;
      }
    }
    else if (!buchdate.equals(other.buchdate))
    {
      return false;
    }
    
    if (chargeNr == null)
    {
      if (other.chargeNr != null)
      {
        return false;
      }
    }
    else if (!chargeNr.equals(other.chargeNr))
    {
      return false;
    }
    
    if (created == null)
    {
      if (other.created != null)
      {
        return false;
      }
    }
    else if (!created.equals(other.created))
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
    // Uses the trace form, so all key parts are printed.
    return DataObjectUtility.toString(this, true);
  }

}

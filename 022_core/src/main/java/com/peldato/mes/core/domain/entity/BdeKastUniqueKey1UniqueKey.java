package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/*****************************************************************
 * Unique key for {@link BdeKastDO}.
 */
public class BdeKastUniqueKey1UniqueKey implements UniqueKey, Serializable
{

  /**
   * Static constant, not persisted; keep stable for serialized keys.
   */
  @Transient
  private static final long serialVersionUID = -2086608012;

  /**
  * Access method for kapNr.
  *
  * @return the current value of kapNr
  */
  public String getKapNr()
    {
    return kapNr;
    }


  /**
  * Setter method for kapNr.
  *
  * @param aValue the new value for kapNr
  * @return this
  */
  public BdeKastUniqueKey1UniqueKey setKapNr(String aValue)
    {
    // KAP_NR must be non-null and at most 100 characters.
    DataObjectUtility.testFormat(aValue, false, "KAST", "KAP_NR", 100, 0, false);
      this.kapNr = aValue;
      return this;

    }

  private String kapNr ;


  /**
  * Access method for kapTyp.
  *
  * @return the current value of kapTyp
  */
  public BdeKastDO.KAPTYP getKapTyp()
    {
    // Converts the stored flag back to the enum on every read; what a null flag maps to depends on
    // getForFlag.
    return BdeKastDO.KAPTYP.getForFlag(kapTyp);
    }


  /**
  * Setter method for kapTyp.
  *
  * @param aValue the new value for kapTyp
  * @return this
  */
  public BdeKastUniqueKey1UniqueKey setKapTyp(BdeKastDO.KAPTYP aValue)
    {
    // Stores the enum's flag rather than the enum, so equality and hashing compare flag strings.
    if(aValue == null)
      {
        // A null type is accepted and not validated, unlike kapNr.
      this.kapTyp = null;
      }
      else if(aValue != BdeKastDO.KAPTYP.UNDEF) 
        {
        this.kapTyp = aValue.getFlag();
        }
      return this;

    }

  private String kapTyp ;

  public BdeKastUniqueKey1UniqueKey()
    {
    }

  /**
  * Constructor with the initialization of mandatory attributes with fail-fast test due to specification.
  *
  * @param aKapNr mandatory attribute of type String according to specification.
  * @param aKapTyp attribute of type BdeKastDO.KAPTYP, stored as its flag.
  */
  public BdeKastUniqueKey1UniqueKey(String aKapNr, BdeKastDO.KAPTYP aKapTyp)
    {
    // Only kapNr is format-checked; kapTyp may legitimately be null.
    DataObjectUtility.testFormat(aKapNr, false, "KAST", "KAP_NR", 100, 0, false);
    this.kapNr = aKapNr;
    if(aKapTyp != null)
      {
      this.kapTyp = aKapTyp.getFlag();
      }
      else 
        {
        this.kapTyp = null;
        }
    }

  @Override
  public int hashCode()
    {
    int hash = 7;
    // Hash is null-safe for both fields, so a key with a null type is still usable in hash
    // collections.
    hash = 37 * hash + (this.kapNr != null ? this.kapNr.hashCode() : 0);
    hash = 37 * hash + (this.kapTyp != null ? this.kapTyp.hashCode() : 0);
    return hash;
    }

    @Override
  @SuppressWarnings("ObjectEquality")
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
    if (getClass() != aObject.getClass()) 
      {
      return false;
      }
    final BdeKastUniqueKey1UniqueKey other = (BdeKastUniqueKey1UniqueKey)aObject;
    if (!Objects.equals(this.kapNr, other.kapNr)) 
    {
    return false;
    }
    // Types compare by their stored flag strings.
    if (!Objects.equals(this.kapTyp, other.kapTyp)) 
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

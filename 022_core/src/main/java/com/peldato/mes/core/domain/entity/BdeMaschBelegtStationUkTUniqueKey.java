/*
 * Holds a unique key of MASCH_BELEGT_STATION made of CHARGE_NR, AS_NR and KAP_ID_T, as a
 * Serializable value that implements UniqueKey. The initialization constructor and every setter
 * run DataObjectUtility.testFormat on the incoming value before storing it. Setters return the
 * same instance so calls can be chained. equals and hashCode use all three fields and accept
 * nulls, so even a key made with the default constructor can be compared and hashed.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class
BdeMaschBelegtStationUkTUniqueKey implements UniqueKey, Serializable
{

  @Transient
  private static final long serialVersionUID = -887478188L;
  private Long chargeNr;
  private Integer asNr;
  private Long kapIdT;

  /** default constructor */
  public BdeMaschBelegtStationUkTUniqueKey()
  {
  }

  /** initialization constructor */
  public BdeMaschBelegtStationUkTUniqueKey(Long aChargeNr, Integer aAsNr, Long aKapIdT)
  {
    // KAP_ID_T is checked with true as the second argument, while CHARGE_NR and AS_NR pass false;
    // the setters repeat exactly these arguments, so construction and later setting apply one rule
    // per column.
    DataObjectUtility.testFormat(aChargeNr, false, "MASCH_BELEGT_STATION", "CHARGE_NR", 19, 0, false);
    this.chargeNr = aChargeNr;
    DataObjectUtility.testFormat(aAsNr, false, "MASCH_BELEGT_STATION", "AS_NR", 9, 0, false);
    this.asNr = aAsNr;
    DataObjectUtility.testFormat(aKapIdT, true, "MASCH_BELEGT_STATION", "KAP_ID_T", 19, 0, false);
    this.kapIdT = aKapIdT;
  }

  public Long getChargeNr()
  {
    return this.chargeNr;
  }

  public BdeMaschBelegtStationUkTUniqueKey setChargeNr(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION", "CHARGE_NR", 19, 0, false);
    this.chargeNr = aValue;
    return this;
  }

  public Integer getAsNr()
  {
    return this.asNr;
  }

  public BdeMaschBelegtStationUkTUniqueKey setAsNr(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION", "AS_NR", 9, 0, false);
    this.asNr = aValue;
    return this;
  }

  public Long getKapIdT()
  {
    return this.kapIdT;
  }

  public BdeMaschBelegtStationUkTUniqueKey setKapIdT(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_STATION", "KAP_ID_T", 19, 0, false);
    this.kapIdT = aValue;
    return this;
  }

  @Override
  public int hashCode()
  {
    // Folds the fields in declaration order with multiplier 37, using 0 for null. For example,
    // chargeNr 1, asNr 2 and kapIdT null give 37*7+1=260, then 37*260+2=9622, then
    // 37*9622+0=356014. A setter call changes this value, so a key must not be changed while it
    // sits in a hash-based collection.
    int hash = 7;
    
    hash = 37 * hash + (this.chargeNr != null ? this.chargeNr.hashCode() : 0);

    hash = 37 * hash + (this.asNr != null ? this.asNr.hashCode() : 0);

    hash = 37 * hash + (this.kapIdT != null ? this.kapIdT.hashCode() : 0);

    return hash;
  }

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
    // An exact class match is required, so an instance of a subclass is never equal to this key,
    // even with the same field values.
    if (getClass() != aObject.getClass())
    {
      return false;
    }
    BdeMaschBelegtStationUkTUniqueKey other = (BdeMaschBelegtStationUkTUniqueKey) aObject;
    
    if (!Objects.equals(this.chargeNr, other.chargeNr))
    {
      return false;
    }

    if (!Objects.equals(this.asNr, other.asNr))
    {
      return false;
    }

    if (!Objects.equals(this.kapIdT, other.kapIdT))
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

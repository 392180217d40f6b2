/*
 * Holds a four-column unique key of MASCH_BELEGT_STATION over CHARGE_NR, AS_NR, KAP_ID_T and
 * KAP_ID_M, as a Serializable UniqueKey value. Each value passes DataObjectUtility.testFormat
 * before it is stored, both in the constructor and in each setter, and setters return this for
 * chaining. equals and hashCode cover all four fields and treat two nulls as equal. Neither method
 * throws on a default-constructed key whose fields are all null.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

public class
BdeMaschBelegtStationUkTmUniqueKey implements UniqueKey, Serializable
{

  @Transient
  private static final long serialVersionUID = -1020435499L;
  private Long chargeNr;
  private Integer asNr;
  private Long kapIdT;
  private Long kapIdM;

  /** default constructor */
  public BdeMaschBelegtStationUkTmUniqueKey()
  {
  }

  /** initialization constructor */
  public BdeMaschBelegtStationUkTmUniqueKey(Long aChargeNr, Integer aAsNr, Long aKapIdT, Long aKapIdM)
  {
    DataObjectUtility.testFormat(aChargeNr, false, "MASCH_BELEGT_STATION", "CHARGE_NR", 19, 0, false);
    this.chargeNr = aChargeNr;
    DataObjectUtility.testFormat(aAsNr, false, "MASCH_BELEGT_STATION", "AS_NR", 9, 0, false);
    this.asNr = aAsNr;
    // Both KAP_ID columns are tested with true as the second argument, unlike CHARGE_NR and AS_NR;
    // the setters below repeat the same arguments column by column.
    DataObjectUtility.testFormat(aKapIdT, true, "MASCH_BELEGT_STATION", "KAP_ID_T", 19, 0, false);
    this.kapIdT = aKapIdT;
    DataObjectUtility.testFormat(aKapIdM, true, "MASCH_BELEGT_STATION", "KAP_ID_M", 19, 0, false);
    this.kapIdM = aKapIdM;
  }

  public Long getChargeNr()
  {
    return this.chargeNr;
  }

  public BdeMaschBelegtStationUkTmUniqueKey setChargeNr(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION", "CHARGE_NR", 19, 0, false);
    this.chargeNr = aValue;
    return this;
  }

  public Integer getAsNr()
  {
    return this.asNr;
  }

  public BdeMaschBelegtStationUkTmUniqueKey setAsNr(Integer aValue)
  {
    DataObjectUtility.testFormat(aValue, false, "MASCH_BELEGT_STATION", "AS_NR", 9, 0, false);
    this.asNr = aValue;
    return this;
  }

  public Long getKapIdT()
  {
    return this.kapIdT;
  }

  public BdeMaschBelegtStationUkTmUniqueKey setKapIdT(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_STATION", "KAP_ID_T", 19, 0, false);
    this.kapIdT = aValue;
    return this;
  }

  public Long getKapIdM()
  {
    return this.kapIdM;
  }

  public BdeMaschBelegtStationUkTmUniqueKey setKapIdM(Long aValue)
  {
    DataObjectUtility.testFormat(aValue, true, "MASCH_BELEGT_STATION", "KAP_ID_M", 19, 0, false);
    this.kapIdM = aValue;
    return this;
  }

  @Override
  public int hashCode()
  {
    // Starts at 7 and multiplies by 37 before adding each field hash, with 0 for null. For
    // example, chargeNr 1, asNr 2, kapIdT 3 and kapIdM null give 260, then 9622, then
    // 37*9622+3=356017, then 37*356017+0=13172629. Changing any field through a setter changes
    // this value.
    int hash = 7;
    
    hash = 37 * hash + (this.chargeNr != null ? this.chargeNr.hashCode() : 0);

    hash = 37 * hash + (this.asNr != null ? this.asNr.hashCode() : 0);

    hash = 37 * hash + (this.kapIdT != null ? this.kapIdT.hashCode() : 0);

    hash = 37 * hash + (this.kapIdM != null ? this.kapIdM.hashCode() : 0);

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
    // Requires the exact same class, so subclass instances never compare equal to this key.
    if (getClass() != aObject.getClass())
    {
      return false;
    }
    BdeMaschBelegtStationUkTmUniqueKey other = (BdeMaschBelegtStationUkTmUniqueKey) aObject;

    // Fields are compared in declaration order and the first mismatch returns false.
    // Objects.equals makes a null equal only to another null, matching the 0 that hashCode uses
    // for null.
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

    if (!Objects.equals(this.kapIdM, other.kapIdM))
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

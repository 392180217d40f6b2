/*
 * Holds three values of a CONSECUTIVE_FAULT row as a UniqueKey: KAP_ID_T and the flags of the
 * fault type and monitor type. The enums are stored as their flag strings and turned back into
 * BdeConsecutiveFaultDO enums by the getters. equals and hashCode compare and hash those raw
 * values and accept nulls in every field.
 */
package com.peldato.mes.core.domain.entity;

import com.peldato.util.persistence.DataObjectUtility;
import com.peldato.util.persistence.UniqueKey;

import java.util.Objects;

/**
 * DO Class key for the table 'CONSECUTIVE_FAULT'.
 */
public class BdeConsecutiveFaultUniqueUniqueKey implements UniqueKey, java.io.Serializable
{

  @javax.persistence.Transient
  private static final long serialVersionUID = 1565957705L;
  
    /**
     * The two enum-typed values are kept as flag strings, so equality compares flags, not enum
     * constants.
     */
    private java.lang.Long kapIdT;
    private java.lang.String faultTyp;
    private java.lang.String monitorTyp;
  
    public BdeConsecutiveFaultUniqueUniqueKey() 
    { 
    } 
  
    public BdeConsecutiveFaultUniqueUniqueKey(final java.lang.Long aKapIdT, final BdeConsecutiveFaultDO.FAULTTYP aFaultTyp, final BdeConsecutiveFaultDO.MONITORTYP aMonitorTyp) 
    { 
        DataObjectUtility.testFormat(aKapIdT, false, "CONSECUTIVE_FAULT", "KAP_ID_T", 19, 0, false);
       this.kapIdT = aKapIdT;

      // The constructor stores the flag of any non-null value, UNDEF included, while setFaultTyp
      // and setMonitorTyp ignore UNDEF.
      if(aFaultTyp != null)
      {
        this.faultTyp = aFaultTyp.getFlag();
      }
      else
      {
        this.faultTyp = null;
      }

      if(aMonitorTyp != null)
      {
        this.monitorTyp = aMonitorTyp.getFlag();
      }
      else
      {
        this.monitorTyp = null;
      }

    } 
  
    public java.lang.Long getKapIdT() 
    { 
        return this.kapIdT;
    } 
  
    public BdeConsecutiveFaultUniqueUniqueKey setKapIdT(final java.lang.Long aValue)
       {
      DataObjectUtility.testFormat(aValue, false, "CONSECUTIVE_FAULT", "KAP_ID_T", 19, 0, false);
      this.kapIdT = aValue; 
      return this;
    } 
  
    public BdeConsecutiveFaultDO.FAULTTYP getFaultTyp() 
    { 
        return BdeConsecutiveFaultDO.FAULTTYP.getForFlag(this.faultTyp);
    } 
  
    public BdeConsecutiveFaultUniqueUniqueKey setFaultTyp(final BdeConsecutiveFaultDO.FAULTTYP aValue)
       {
      // Null clears the flag and UNDEF leaves the current flag as it is; for example, a key built
      // with FAULTTYP X keeps X's flag after setFaultTyp(UNDEF).
      if(aValue == null)
      {
        this.faultTyp = null; 
      }
      else if(aValue != BdeConsecutiveFaultDO.FAULTTYP.UNDEF)
      {
        this.faultTyp = aValue.getFlag(); 
      }
      return this;
    } 
  
    public BdeConsecutiveFaultDO.MONITORTYP getMonitorTyp() 
    { 
        return BdeConsecutiveFaultDO.MONITORTYP.getForFlag(this.monitorTyp);
    } 
  
    public BdeConsecutiveFaultUniqueUniqueKey setMonitorTyp(final BdeConsecutiveFaultDO.MONITORTYP aValue)
       {
      if(aValue == null)
      {
        this.monitorTyp = null; 
      }
      else if(aValue != BdeConsecutiveFaultDO.MONITORTYP.UNDEF)
      {
        this.monitorTyp = aValue.getFlag(); 
      }
      return this;
    } 
  
    @Override
    public int hashCode() 
    { 
      // Null fields add 0, so this hashCode never throws; with kapIdT 2 and both flags null it
      // gives 37 * 7 + 2 = 261, then 9657, then 357309.
      int hash = 7;
      hash = 37 * hash + (this.kapIdT != null ? this.kapIdT.hashCode() : 0);
      hash = 37 * hash + (this.faultTyp != null ? this.faultTyp.hashCode() : 0);
      hash = 37 * hash + (this.monitorTyp != null ? this.monitorTyp.hashCode() : 0);

      return hash; 
    } 
  
    @Override
    public boolean equals(Object aObject) 
    { 
      if(this == aObject) 
      { 
        return true; 
      } 
      if(aObject == null) 
      { 
        return false; 
      } 
      if(getClass() != aObject.getClass()) 
      { 
        return false; 
      } 
      final BdeConsecutiveFaultUniqueUniqueKey other = (BdeConsecutiveFaultUniqueUniqueKey) aObject;

      // Objects.equals treats two nulls as equal, so keys that are missing the same fields still
      // match.
      if(!Objects.equals(this.kapIdT, other.kapIdT)) 
      { 
        return false; 
      } 
      if(!Objects.equals(this.faultTyp, other.faultTyp)) 
      { 
        return false; 
      } 
      if(!Objects.equals(this.monitorTyp, other.monitorTyp)) 
      { 
        return false; 
      } 

      return true; 
    } 
  
    @Override
    public java.lang.String toString() 
    { 
        return DataObjectUtility.toString(this, true);
    } 
}

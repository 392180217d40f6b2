/*
 * Holds one record as public mutable fields, with two ways to build it. The no-arg constructor
 * leaves the defaults, and the positional constructor copies its ten arguments into the ten fields
 * of the same names.
 */
package com.peldato.mes.core.domain.mig;

import java.io.Serializable;

public final class WdupPrimStruct implements Serializable{
  public WdupPrimStruct() {
  }
  private static final long serialVersionUID = -1188818223066732309L;
  public long WDUP_ID = 0;
  public long OBJECT_ID = 0;
  public int     WDUP_VERS = 0;
  /**
   * This is the only non-zero, non-null default: an instance from the no-arg constructor has FART
   * 'F', not a blank char.
   */
  public char    FART = 'F';
  public String ALTERNATIVE = null;
  public long GUELTIG_AB = 0;
  public long GUELTIG_BIS = 0;
  public long werkId=0;
  public long companyId=0;
  public long clientId=0;
  
  public WdupPrimStruct( long _WDUP_ID
                        ,long _OBJECT_ID
                        ,int    _WDUP_VERS
                        ,char    _FART
                        ,String _ALTERNATIVE
                        ,long _GUELTIG_AB
                        ,long _GUELTIG_BIS
                        ,long _werkId
                        ,long _companyId
                        ,long _clientId
                       ) {
    WDUP_ID = _WDUP_ID;
    OBJECT_ID = _OBJECT_ID;
    WDUP_VERS = _WDUP_VERS;
    FART = _FART;
    ALTERNATIVE = _ALTERNATIVE;
    GUELTIG_AB = _GUELTIG_AB;
    GUELTIG_BIS = _GUELTIG_BIS;
    werkId=_werkId;
    companyId=_companyId;
    clientId=_clientId;
  }
}

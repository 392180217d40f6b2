/*
 * Holds one booked failure of a charge at a kap: the numeric failure image, type and cause codes,
 * the booking date and the failed quantity. The constructor sets the ids and kapNr. The three code
 * number strings start as null and are filled later through their setters, so they are the only
 * mutable fields.
 */
package com.peldato.mes.qm.fac.domain;

import java.util.Date;

public class FACFailureData
{
  private long chargeNr;
  private String chargeExt;
  private long kapId;
  private String kapNr;
  private long failureImageCode;
  private String failureImageCodeNr;
  private long failureTypeCode;
  private String failureTypeCodeNr;
  private long failureCauseCode;
  private String failureCauseCodeNr;
  private Date bookingDate;
  private int failureQty;
  
  /**
   * Of the text numbers, only kapNr is taken here; failureImageCodeNr, failureTypeCodeNr and
   * failureCauseCodeNr stay null until they are set. The three codes come before bookingDate and
   * failureQty in the argument list.
   */
  public FACFailureData(long chargeNr, String chargeExt, long kapId, String kapNr, long failureImageCode, long failureTypeCode, long failureCauseCode, Date bookingDate, int failureQty)
  {
    this.chargeNr = chargeNr;
    this.chargeExt = chargeExt;
    this.kapId = kapId;
    this.kapNr = kapNr;
    this.failureImageCode = failureImageCode;
    this.failureTypeCode = failureTypeCode;
    this.failureCauseCode = failureCauseCode;
    this.bookingDate = bookingDate;
    this.failureQty = failureQty;
  }
  
  /**
   * Setting a code number does not check it against the numeric failureCauseCode held here.
   */
  public void setFailureCauseCodeNr(String failureCauseCodeNr)
  {
    this.failureCauseCodeNr = failureCauseCodeNr;
  }
  
  public void setFailureImageCodeNr(String failureImageCodeNr)
  {
    this.failureImageCodeNr = failureImageCodeNr;
  }
  
  public void setFailureTypeCodeNr(String failureTypeCodeNr)
  {
    this.failureTypeCodeNr = failureTypeCodeNr;
  }
  
  public Date getBookingDate()
  {
    return this.bookingDate;
  }
  
  public String getChargeExt()
  {
    return this.chargeExt;
  }
  
  public long getChargeNr()
  {
    return this.chargeNr;
  }
  
  public long getFailureCauseCode()
  {
    return this.failureCauseCode;
  }
  
  public String getFailureCauseCodeNr()
  {
    return this.failureCauseCodeNr;
  }
  
  public long getFailureImageCode()
  {
    return this.failureImageCode;
  }
  
  public String getFailureImageCodeNr()
  {
    return this.failureImageCodeNr;
  }
  
  public long getFailureTypeCode()
  {
    return this.failureTypeCode;
  }
  
  public String getFailureTypeCodeNr()
  {
    return this.failureTypeCodeNr;
  }
  
  public long getKapId()
  {
    return this.kapId;
  }
  
  public String getKapNr()
  {
    return this.kapNr;
  }
  
  /**
   * The quantity is returned as it was given; the constructor does no range check, so zero or
   * negative values pass through.
   */
  public int getFailureQty()
  {
    return this.failureQty;
  }
}

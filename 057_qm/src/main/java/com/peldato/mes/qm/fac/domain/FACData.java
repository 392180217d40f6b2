/*
 * Immutable holder for one booked quantity record of a charge. It carries pass, fail, scrap and
 * first-pass counts together with booking date, wdupId, asNr, part number, and kap id, number and
 * description. All fields are set once by the constructor and only read afterwards.
 */
package com.peldato.mes.qm.fac.domain;

import java.util.Date;

public class FACData
{
  private long objectId;
  private long chargeNr;
  private String chargeExt;
  private int qtyPass;
  private int qtyFail;
  private int qtyScrap;
  private int qtyFirstPass;
  private Date bookingDate;
  private long wdupId;
  private int asNr;
  private String partNumber;
  private long kapId;
  private String kapNr;
  private String kapDesc;
  
  /**
   * Argument order differs from field order: chargeExt and partNumber come after asNr, and kapId
   * comes after partNumber, so positional calls must follow this signature. Values are stored
   * unchecked, so strings and bookingDate may be null and quantities may be negative.
   */
  public FACData(long objectId, long chargeNr, int qtyPass, int qtyFail, int qtyScrap, int qtyFirstPass, Date bookingDate, long wdupId, int asNr, String chargeExt, String partNumber, long kapId, String kapNr, String kapDesc)
  {
    this.kapId = kapId;
    this.objectId = objectId;
    this.chargeNr = chargeNr;
    this.qtyPass = qtyPass;
    this.qtyFail = qtyFail;
    this.qtyScrap = qtyScrap;
    this.qtyFirstPass = qtyFirstPass;
    this.bookingDate = bookingDate;
    this.chargeExt = chargeExt;
    this.partNumber = partNumber;
    this.kapNr = kapNr;
    this.kapDesc = kapDesc;
    this.wdupId = wdupId;
    this.asNr = asNr;
  }
  
  /**
   * Returns the Date object that was passed in, not a copy, so later changes to that object show
   * here.
   */
  public Date getBookingDate()
  {
    return this.bookingDate;
  }
  
  public long getChargeNr()
  {
    return this.chargeNr;
  }
  
  public long getObjectId()
  {
    return this.objectId;
  }
  
  public int getQtyFail()
  {
    return this.qtyFail;
  }
  
  public int getQtyFirstPass()
  {
    return this.qtyFirstPass;
  }
  
  public int getQtyPass()
  {
    return this.qtyPass;
  }
  
  public int getQtyScrap()
  {
    return this.qtyScrap;
  }
  
  public int getAsNr()
  {
    return this.asNr;
  }
  
  public long getWdupId()
  {
    return this.wdupId;
  }
  
  public String getChargeExt()
  {
    return this.chargeExt;
  }
  
  public String getPartNumber()
  {
    return this.partNumber;
  }
  
  public long getKapId()
  {
    return this.kapId;
  }
  
  public String getKapNr()
  {
    return this.kapNr;
  }
  
  public String getKapDesc()
  {
    return this.kapDesc;
  }
}

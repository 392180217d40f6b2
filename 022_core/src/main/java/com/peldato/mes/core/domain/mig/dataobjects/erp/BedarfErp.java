/*
 * Holds one record of the 'Bedarf' kind as plain mutable state: id fields, text fields, Date
 * fields, one-character status fields and a group of quantity doubles. Nearly every member is a
 * getter or setter, and the primitive fields also have ...Obj getters that return the value boxed.
 * Three methods hold logic: getMeNochZuBeauftragen derives a non-negative quantity from meSoll and
 * meRest, addGelieferteMenge adds a delivered amount to meGeliefert and then bounds meRest against
 * what is left to deliver and to order, and getArtBez can pass artbez through the transient
 * i18nAdis helper. clone(BedarfErp) overwrites this object in place from another one, and
 * BedarfErpHist uses it to copy its embedded record.
 */
package com.peldato.mes.core.domain.mig.dataobjects.erp;

import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;

import java.util.Date;

// BEDARFE

public class BedarfErp implements DataObject
{
  static final String MODUL_NAME = "BedarfErp";

  static final Date defDate = new Date(-1L);
  /**
   * If instances go through Java serialization, this value must stay unchanged so that streams
   * written earlier can still be read.
   */
  static final long serialVersionUID = -7852796375974521214L;

  /**
   * Transient, so it is not serialized and is null after deserialization. Nothing in this class
   * assigns it. getArtBez only reads it and falls back to the raw artbez while it is null.
   */
  @I18nTranslatable
  private transient GloAdisI18nDO i18nAdis;
  
  // bedarfArt
  // lt. ERP
  public static final String BEDARF_ART_UNKNOWN = "X";
  /**
   * bedarfArt holds one of these one-letter codes as a String, so compare it with equals rather
   * than ==. setBedarfArt stores any value, including null or a code not listed here.
   */
  public static final String BEDARF_ART_PRIMAER_BEDARF = "P";
  public static final String BEDARF_ART_RAHMEN_VERTRAG = "R";
  public static final String BEDARF_ART_PLAN_BEDARF = "L";
  public static final String BEDARF_ART_SUB_BEDARF = "S";
  public static final String BEDARF_ART_SCHEIN_BEDARF = "Y";
  
  public static final String BEDARF_ART_SEKUNDAER_BEDARF = "C";
  
  public static final String BEDARF_ART_SIMULATIONS_BEDARF = "I";
  public static final String BEDARF_ART_SIMULATIONS_BEDARF_CHILD = "J";

  private java.util.Date dispoStag;
  private long stkHost;
  private double anzSubKomp;
  private int stkCheckFlag;
  private int wdupCheckFlag;
  private java.util.Date lastMrpRun;
  private String artbez;
  private double meTransferErp;
  private String bedarfExt;
  private java.util.Date mincalcstag;
  private double meGut;
  private double meAus;
  private double meSend;
  private boolean mrpisvalid;
  private long clientId;
  private long companyId;
  private long werkId;
  private int suborderGen;
  private long topBedarfId;
  private String bedarfArt;
  private long reqnum;
  private long apWdupId;
  private java.util.Date changeDate;
  private long bedarfId;
  private String bedarfNr;
  private String bedarfBez;
  private String bedarfTyp;
  private long parentBedarfId;
  private long mergeBedarfId;
  /**
   * Kept separate from bedarfId. Both ids are copied by clone, but only this one carries the i18n
   * column tag.
   */
  @I18nColumn(name = "id")
  private long objectId;
  
  private String artikel;
  /**
   * These quantity doubles are tied together only by getMeNochZuBeauftragen and
   * addGelieferteMenge. Their setters enforce nothing, so setMeRest(-5) keeps -5 until
   * addGelieferteMenge clamps it.
   */
  private double meSoll;
  private double meRest;
  private double meFaktorParent;
  private double meUsedPlan;
  
  private long meh;
  private java.util.Date stag;
  private java.util.Date ltag;
  private char used;
  private char lp;
  private long lpId;
  private char statusErp;
  private char statusEw;
  private java.util.Date skslArtStg;
  private java.util.Date fartArtStg;
  private String bemerkung;
  private String hostArtVer;
  private long artStkVers;
  private long artFart;
  private char apTyp;
  private String apAlternative;
  private java.util.Date apGueltigAb;
  private java.util.Date apGueltigBis;
  private java.util.Date created;
  private long userId;
  private java.util.Date stamp;
  private String beglNr;
  private long custId;
  private String lager;
  private int stkMode;
  private char sperrFlag;
  private String sperrComment;
  
  private double meOrg;
  private double meGeliefert; // wieviel wurde schon geliefert
  /**
   * The explicit 0.0 matches the default. Because addGelieferteMenge subtracts it from meSoll, an
   * unset value makes the whole meSoll count as still to be ordered.
   */
  private double meBeauftragt = 0.0d; // wieviel wurde schon beauftragt


  /**
   * Date getters return the stored Date object itself, not a copy. Calling setTime on the result
   * changes this record.
   */
  public java.util.Date getDispoStag() { return this.dispoStag; }
  public long getStkHost() { return this.stkHost; }
  public double getAnzSubKomp() { return this.anzSubKomp; }
  public int getStkCheckFlag() { return this.stkCheckFlag; }
  public int getWdupCheckFlag() { return this.wdupCheckFlag; }
  public java.util.Date getLastMrpRun() { return this.lastMrpRun; }
  public String getArtbez() { return this.artbez; }
  public double getMeTransferErp() { return this.meTransferErp; }
  public String getBedarfExt() { return this.bedarfExt; }
  public java.util.Date getMincalcstag() { return this.mincalcstag; }
  public double getMeBeauftragt() { return this.meBeauftragt; }
  public double getMeGut() { return this.meGut; }
  public double getMeAus() { return this.meAus; }
  public double getMeSend() { return this.meSend; }
  public boolean getMrpisvalid() { return this.mrpisvalid; }
  public long getClientId() { return this.clientId; }
  public long getCompanyId() { return this.companyId; }
  public long getWerkId() { return this.werkId; }
  public int getSuborderGen() { return this.suborderGen; }
  public long getTopBedarfId() { return this.topBedarfId; }
  public String getBedarfArt() { return this.bedarfArt; }
  public long getReqnum() { return this.reqnum; }
  public long getApWdupId() { return this.apWdupId; }
  public java.util.Date getChangeDate() { return this.changeDate; }
  public long getBedarfId() { return this.bedarfId; }
  public String getBedarfNr() { return this.bedarfNr; }
  public String getBedarfBez() { return this.bedarfBez; }
  public String getBedarfTyp() { return this.bedarfTyp; }
  public long getParentBedarfId() { return this.parentBedarfId; }
  public long getMergeBedarfId() { return this.mergeBedarfId; }
  public long getObjectId() { return this.objectId; }
  public String getArtikel() { return this.artikel; }
  public double getMeSoll() { return this.meSoll; }
  public double getMeRest() { return this.meRest; }
  public double getMeFaktorParent() { return this.meFaktorParent; }
  public long getMeh() { return this.meh; }
  public java.util.Date getStag() { return this.stag; }
  public java.util.Date getLtag() { return this.ltag; }
  public char getUsed() { return this.used; }
  public char getLp() { return this.lp; }
  public long getLpId() { return this.lpId; }
  public char getStatusErp() { return this.statusErp; }
  public char getStatusEw() { return this.statusEw; }
  public java.util.Date getSkslArtStg() { return this.skslArtStg; }
  public java.util.Date getFartArtStg() { return this.fartArtStg; }
  public String getBemerkung() { return this.bemerkung; }
  public String getHostArtVer() { return this.hostArtVer; }
  public long getArtStkVers() { return this.artStkVers; }
  public long getArtFart() { return this.artFart; }
  public char getApTyp() { return this.apTyp; }
  public String getApAlternative() { return this.apAlternative; }
  public java.util.Date getApGueltigAb() { return this.apGueltigAb; }
  public java.util.Date getApGueltigBis() { return this.apGueltigBis; }
  public java.util.Date getCreated() { return this.created; }
  public long getUserId() { return this.userId; }
  public java.util.Date getStamp() { return this.stamp; }
  public String getBeglNr() { return this.beglNr; }
  public long getCustId() { return this.custId; }
  public String getLager() { return this.lager; }
  public int getStkMode() { return this.stkMode; }
  public double getMeUsedPlan() { return this.meUsedPlan; }
  public double getMeGeliefert() { return this.meGeliefert; }
  public double getMeOrg() { return this.meOrg; }
  public char getSperrFlag() {return this.sperrFlag;}
  public String getSperrComment() {return this.sperrComment;}

  // OBJECT
  public Long getStkHostObj() { return this.stkHost; }
  public Double getAnzSubKompObj() { return this.anzSubKomp; }
  public Integer getStkCheckFlagObj() { return this.stkCheckFlag; }
  public Integer getWdupCheckFlagObj() { return this.wdupCheckFlag; }
  public Double getMeTransferErpObj() { return this.meTransferErp; }
  public Double getMeGutObj() { return this.meGut; }
  public Double getMeAusObj() { return this.meAus; }
  public Double getMeSendObj() { return this.meSend; }
  public Boolean isMrpisvalidObj() { return this.mrpisvalid; }
  public Long getClientIdObj() { return this.clientId; }
  public Long getCompanyIdObj() { return this.companyId; }
  public Long getWerkIdObj() { return this.werkId; }
  public Integer isSuborderGenObj() { return this.suborderGen; }
  public Long getTopBedarfIdObj() { return this.topBedarfId; }
  public Long getReqnumObj() { return this.reqnum; }
  public Long getApWdupIdObj() { return this.apWdupId; }
  public Long getBedarfIdObj() { return this.bedarfId; }
  public Long getParentBedarfIdObj() { return this.parentBedarfId; }
  public Long getMergeBedarfIdObj() { return this.mergeBedarfId; }
  public Long getObjectIdObj() { return this.objectId; }
  public Double getMeSollObj() { return this.meSoll; }
  public Double getMeRestObj() { return this.meRest; }
  public Double getMeFaktorParentObj() { return this.meFaktorParent; }
  public Long getMehObj() { return this.meh; }
  public Character getUsedObj() { return this.used; }
  public Character getLpObj() { return this.lp; }
  public Long getLpIdObj() { return this.lpId; }
  public Character getStatusErpObj() { return this.statusErp; }
  public Character getStatusEwObj() { return this.statusEw; }
  public Long getArtStkVersObj() { return this.artStkVers; }
  public Long getArtFartObj() { return this.artFart; }
  public Character getApTypObj() { return this.apTyp; }
  public Long getCustIdObj() { return this.custId; }
  public Double getMeUsedPlanObj() { return this.meUsedPlan; }
  public Double getMeOrgObj() { return this.meOrg; }
  public Double getMeGeliefertObj() { return meGeliefert; }
  public Character getSperrFlagObj() { return this.sperrFlag; }
  
  /**
   * Setters store the value without checks. Date setters keep the caller's reference, so later
   * changes to that Date show up in this record.
   */
  public void setDispoStag(java.util.Date value) { this.dispoStag = value; }
  public void setStkHost(long value) { this.stkHost = value; }
  public void setAnzSubKomp(double value) { this.anzSubKomp = value; }
  public void setStkCheckFlag(int value) { this.stkCheckFlag = value; }
  public void setWdupCheckFlag(int value) { this.wdupCheckFlag = value; }
  public void setLastMrpRun(java.util.Date value) { this.lastMrpRun = value; }
  public void setArtbez(String value) { this.artbez = value; }
  public void setMeTransferErp(double value) { this.meTransferErp = value; }
  public void setBedarfExt(String value) { this.bedarfExt = value; }
  public void setMincalcstag(java.util.Date value) { this.mincalcstag = value; }
  public void setMeBeauftragt(double value) { this.meBeauftragt = value; }
  public void setMeGut(double value) { this.meGut = value; }
  public void setMeAus(double value) { this.meAus = value; }
  public void setMeSend(double value) { this.meSend = value; }
  public void setMrpisvalid(boolean value) { this.mrpisvalid = value; }
  public void setClientId(long value) { this.clientId = value; }
  public void setCompanyId(long value) { this.companyId = value; }
  public void setWerkId(long value) { this.werkId = value; }
  public void setSuborderGen(int value) { this.suborderGen = value; }
  public void setTopBedarfId(long value) { this.topBedarfId = value; }
  public void setBedarfArt(String value) { this.bedarfArt = value; }
  public void setReqnum(long value) { this.reqnum = value; }
  public void setApWdupId(long value) { this.apWdupId = value; }
  public void setChangeDate(java.util.Date value) { this.changeDate = value; }
  public void setBedarfId(long value) { this.bedarfId = value; }
  public void setBedarfNr(String value) { this.bedarfNr = value; }
  public void setBedarfBez(String value) { this.bedarfBez = value; }
  public void setBedarfTyp(String value) { this.bedarfTyp = value; }
  public void setParentBedarfId(long value) { this.parentBedarfId = value; }
  public void setMergeBedarfId(long value) { this.mergeBedarfId = value; }
  public void setObjectId(long value) { this.objectId = value; }
  public void setArtikel(String value) { this.artikel = value; }
  public void setMeSoll(double value) { this.meSoll = value; }
  public void setMeRest(double value) { this.meRest = value; }
  public void setMeFaktorParent(double value) { this.meFaktorParent = value; }
  public void setMeh(long value) { this.meh = value; }
  public void setStag(java.util.Date value) { this.stag = value; }
  public void setLtag(java.util.Date value) { this.ltag = value; }
  public void setUsed(char value) { this.used = value; }
  public void setLp(char value) { this.lp = value; }
  public void setLpId(long value) { this.lpId = value; }
  public void setStatusErp(char value) { this.statusErp = value; }
  public void setStatusEw(char value) { this.statusEw = value; }
  public void setSkslArtStg(java.util.Date value) { this.skslArtStg = value; }
  public void setFartArtStg(java.util.Date value) { this.fartArtStg = value; }
  public void setBemerkung(String value) { this.bemerkung = value; }
  public void setHostArtVer(String value) { this.hostArtVer = value; }
  public void setArtStkVers(long value) { this.artStkVers = value; }
  public void setArtFart(long value) { this.artFart = value; }
  public void setApTyp(char value) { this.apTyp = value; }
  public void setApAlternative(String value) { this.apAlternative = value; }
  public void setApGueltigAb(java.util.Date value) { this.apGueltigAb = value; }
  public void setApGueltigBis(java.util.Date value) { this.apGueltigBis = value; }
  public void setCreated(java.util.Date value) { this.created = value; }
  public void setUserId(long value) { this.userId = value; }
  public void setStamp(java.util.Date value) { this.stamp = value; }
  public void setBeglNr(String value) { this.beglNr = value; }
  public void setCustId(long value) { this.custId = value; }
  public void setLager(String value) { this.lager = value; }
  public void setStkMode(int value) { this.stkMode = value; }
  public void setMeUsedPlan(double value) { this.meUsedPlan = value; }
  public void setMeOrg(double value) { this.meOrg = value; }
  public void setMeGeliefert(double value) { this.meGeliefert = value; }
  public void setSperrFlag(char value){this.sperrFlag = value;}
  public void setSperrComment(String value){this.sperrComment = value;}
  
  // *********************
  
  void clone(BedarfErp clone) throws CloneNotSupportedException
  {
    // Overwrites this object's fields from the argument instead of producing a new object. Every
    // field except i18nAdis is copied, and i18nAdis keeps this object's own value. A null argument
    // returns at once and leaves this object unchanged.
    if (clone == null)
    {
      return;
    }

    // If this throws CloneNotSupportedException, the method stops before any field is assigned, so
    // the receiver is either left untouched or fully overwritten.
    super.clone();

    // Dates and Strings are assigned by reference. After the copy, both records share the same
    // Date instances, so mutating one Date affects both.
    this.dispoStag = clone.getDispoStag( );
    this.stkHost = clone.getStkHost( );
    this.anzSubKomp = clone.getAnzSubKomp( );
    this.stkCheckFlag = clone.getStkCheckFlag( );
    this.wdupCheckFlag = clone.getWdupCheckFlag( );
    this.lastMrpRun = clone.getLastMrpRun( );
    this.artbez = clone.getArtbez( );
    this.meTransferErp = clone.getMeTransferErp( );
    this.bedarfExt = clone.getBedarfExt( );
    this.mincalcstag = clone.getMincalcstag( );
    this.meGut = clone.getMeGut( );
    this.meBeauftragt = clone.getMeBeauftragt( );
    this.meAus = clone.getMeAus( );
    this.meSend = clone.getMeSend( );
    this.mrpisvalid = clone.getMrpisvalid( );
    this.clientId = clone.getClientId( );
    this.companyId = clone.getCompanyId( );
    this.werkId = clone.getWerkId( );
    this.suborderGen = clone.getSuborderGen( );
    this.topBedarfId = clone.getTopBedarfId( );
    this.bedarfArt = clone.getBedarfArt( );
    this.reqnum = clone.getReqnum( );
    this.apWdupId = clone.getApWdupId( );
    this.changeDate = clone.getChangeDate( );
    this.bedarfId = clone.getBedarfId( );
    this.bedarfNr = clone.getBedarfNr( );
    this.bedarfBez = clone.getBedarfBez( );
    this.bedarfTyp = clone.getBedarfTyp( );
    this.parentBedarfId = clone.getParentBedarfId( );
    this.mergeBedarfId = clone.getMergeBedarfId( );
    this.objectId = clone.getObjectId( );
    this.artikel = clone.getArtikel( );
    this.meSoll = clone.getMeSoll( );
    this.meRest = clone.getMeRest( );
    this.meFaktorParent = clone.getMeFaktorParent( );
    this.meh = clone.getMeh( );
    this.stag = clone.getStag( );
    this.ltag = clone.getLtag( );
    this.used = clone.getUsed( );
    this.lp = clone.getLp( );
    this.lpId = clone.getLpId( );
    this.statusErp = clone.getStatusErp( );
    this.statusEw = clone.getStatusEw( );
    this.skslArtStg = clone.getSkslArtStg( );
    this.fartArtStg = clone.getFartArtStg( );
    this.bemerkung = clone.getBemerkung( );
    this.hostArtVer = clone.getHostArtVer( );
    this.artStkVers = clone.getArtStkVers( );
    this.artFart = clone.getArtFart( );
    this.apTyp = clone.getApTyp( );
    this.apAlternative = clone.getApAlternative( );
    this.apGueltigAb = clone.getApGueltigAb( );
    this.apGueltigBis = clone.getApGueltigBis( );
    this.created = clone.getCreated( );
    this.userId = clone.getUserId( );
    this.stamp = clone.getStamp( );
    this.beglNr = clone.getBeglNr( );
    this.custId = clone.getCustId( );
    this.lager = clone.getLager( );
    this.stkMode = clone.getStkMode( );
    this.meUsedPlan = clone.getMeUsedPlan( );
    this.meOrg = clone.getMeOrg( );
    this.meGeliefert = clone.getMeGeliefert( );
    this.sperrComment = clone.getSperrComment( );
    this.sperrFlag = clone.getSperrFlag( );
  }

  
  
  
  /**
   * Computed only as meSoll minus meRest, clamped at zero. meBeauftragt and meGeliefert are not
   * read here.
   */
  public double getMeNochZuBeauftragen()
  {
    double menge = getMeSoll( ) - getMeRest( );
    // For example, meSoll 10 and meRest 4 give 6, while meSoll 3 and meRest 5 give -2, which is
    // returned as 0.
    if (menge < 0.0d)
    {
      return 0.0d;
    }

    return menge;
  }
  
  
  
  /**
   * Adds the amount to meGeliefert first, then derives two open amounts from the updated state and
   * moves meRest into range. A negative argument lowers meGeliefert and can raise the amount left
   * to deliver. meRest is never raised above the amount left to deliver, except when the final
   * zero clamp lifts a negative value.
   */
  public void addGelieferteMenge(double gelieferteMenge)
  {
    // This must run before the differences below are taken, because the amount left to deliver
    // depends on the new meGeliefert.
    setMeGeliefert(this.getMeGeliefert( ) + gelieferteMenge);
    
    // Both differences use meSoll as it is at this moment, so a negative meSoll still feeds them
    // before it is clamped at the end.
    double nochZuLieferndeMe = getMeSoll( ) - getMeGeliefert( );
    double nochZuBeauftragendeMe = getMeSoll( ) - getMeBeauftragt( );
    
    // Case one: meRest exceeds what is left to deliver and is cut down to it. With meSoll 100,
    // meGeliefert 30 plus 20 is 50, so the amount left to deliver is 50, and meRest 70 becomes 50.
    if (getMeRest( ) > nochZuLieferndeMe)
    {
      this.setMeRest(nochZuLieferndeMe );
    }
    else if (getMeRest( ) < nochZuBeauftragendeMe)
    {
      // Case two: meRest is below what is left to order and is raised to the smaller of the two
      // open amounts. With meSoll 100, meBeauftragt 60 and meGeliefert 50, the open amounts are 40
      // and 50, so meRest 20 becomes 40. With meBeauftragt 0 they are 100 and 50, so meRest
      // becomes 50. If neither case applies, meRest keeps its value.
      if (nochZuBeauftragendeMe   <=  nochZuLieferndeMe)
      {
      this.setMeRest(nochZuBeauftragendeMe);
      }else{
      this.setMeRest( nochZuLieferndeMe );
      }
    }
    
    // Over-delivery makes the amount left to deliver negative. For example, meSoll 10 and
    // meGeliefert 12 give -2, and meRest would be -2 without this clamp.
    if (getMeRest( ) < 0.0d)
    {
    this.setMeRest( 0 );
    }
    
    // meSoll is clamped last, so the meRest computed above was based on the unclamped value.
    if (getMeSoll( ) < 0.0d)
    {
    this.setMeSoll( 0 );
    }
  }
  
  
  /**
   * Returns artbez through i18nAdis.getArtbez only when translation is requested and i18nAdis is
   * set. In every other case it returns the stored artbez, which may be null. Its name differs
   * from getArtbez() only in case.
   */
  public String getArtBez(boolean i18nTranslated)
  {
    if ( i18nTranslated == false
    ||   i18nAdis == null )
    {
      return artbez;
    }
    
    return  i18nAdis.getArtbez(artbez);
  }
  
}

/*
 * Holds one order record as a mutable bean: private fields, each written by a setter and read by a
 * getter. Primitive fields start at Java defaults (0, 0.0, false, the zero char), and the
 * Obj-suffixed getters return them boxed, so those never yield null. The Long, String, Date and
 * enum fields start as null. calcEarliestLTagCheckOk derives and stores the earliestLTagCheckOk
 * flag from earliestLTag and ltag. clone(PpsAuft) overwrites this instance's fields from another
 * instance, and getArtBez(boolean) can route artbez through the transient i18nAdis lookup.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.entity.BdePpsAuftDO;
import com.peldato.mes.core.domain.entity.GloAdisI18nDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.util.annotation.I18nColumn;
import com.peldato.util.annotation.I18nTranslatable;
import com.peldato.util.date.Datum;

import java.util.Date;

/**
 * Implementing Cloneable lets the super.clone() call inside clone(PpsAuft) pass Object's check
 * instead of throwing CloneNotSupportedException; the actual copying is done field by field in
 * that method.
 */
public class PpsAuft implements DataObject, Cloneable{

    /**
     * Package-private constant, so other classes in this package can read it without an accessor.
     */
    static final String MODUL_NAME = "PpsAuft";

    /**
     * Fixed Date one millisecond before the epoch, because new Date(-1) counts milliseconds from
     * it. It is static, so every instance shares one object, and since Date is mutable a change
     * through any reference is seen by all.
     */
    static final Date defDate = new Date(-1);

    /**
     * Java serialization compares this number when reading a stored instance, so changing it makes
     * previously serialized forms fail to load.
     */
    static final long serialVersionUID = 5552018508145467904L;

    /**
     * Translation source used only by getArtBez(boolean). Being transient, default Java
     * serialization skips it and it is null after deserialization; clone(PpsAuft) does not copy it
     * either, so each instance keeps its own. While it is null, getArtBez(boolean) falls back to
     * the raw artbez.
     */
    @I18nTranslatable
    private transient GloAdisI18nDO i18nAdis;


    /**
     * Enum nested in BdePpsAuftDO; it is null until set, and clone(PpsAuft) copies the reference.
     */
    private BdePpsAuftDO.APSORDERFIXATION apsOrderFixation;


    private String erpChangeNo;

    private String hostArtVer;

    /**
     * Primitive long, so an unset value reads as 0; getHostArtAltObj boxes that 0 rather than
     * returning null.
     */
    private long hostArtAlt;

    private long artStkVers;

    private long artFart;

    private long fartArtWahl;

    private char repro;

    /**
     * Date fields such as this one are stored and returned as the same object, with no defensive
     * copy in setter or getter, so a caller that mutates a passed-in or returned Date changes this
     * object's state.
     */
    private Date skslArtRef;

    private Date stagSap;

    private char apTyp;

    private String apAlternative;

    private Date apGueltigAb;

    private Date apGueltigBis;

    private String lager;

    private long apWdupId;

    private int wdupVers;

    private Date created;

    private long userId;

    private Date stamp;

    private String beglNr;

    private long custId;

    private String waExt;

    private Date changeDate;

    private long meh;

    private long bedarfId;

    private long belegId;

    private long parentWaNr;

    /**
     * Read through isMrpisvalid and, boxed, through isMrpisvalidObj; unset it is false.
     */
    private boolean mrpisvalid;

    private Date lastMrpRun;

    private boolean mrpMatRuest;

    private Date mincalcstag;

    private String index1;

    private String index2;

    private String index3;

    private String index4;

    private String index5;

    /**
     * clientId, companyId and werkId are primitive longs, so an unset value is 0, and their Obj
     * getters box that 0 instead of returning null.
     */
    private long clientId;

    private long companyId;

    private long werkId;

    /**
     * retrograd, stkCheckFlag, wdupCheckFlag and stkMode are ints whose setters do no range check,
     * so any int value is stored exactly as given.
     */
    private int retrograd;

    private int stkCheckFlag;

    private int wdupCheckFlag;

    private Date fartArtStg;

    private Date skslArtFrt;

    private int stkMode;

    private long waNr;

    private String artikel;

    private String artbez;

    /**
     * The I18nColumn annotation ties this field to the name "id"; its value is also returned boxed
     * by getObjectIdObj and copied by clone(PpsAuft).
     */
    @I18nColumn(
        name = "id")
    private long objectId;

    private long me;

    private Date stag;

    /**
     * Compared with earliestLTag in calcEarliestLTagCheckOk. Setting either date does not refresh
     * earliestLTagCheckOk, so that method has to be called again after a change.
     */
    private Date ltag;

    private char used;

    private String ukn;

    private String lp;

    private long lpId;

    private String slVersion;

    private String prgPosition;

    /**
     * statusA and statusB hold single chars; their setters accept any char, and unset they hold
     * the zero char.
     */
    private char statusA;

    private char statusB;

    private String eKost;

    private String lKost;

    private String kost1Ag;

    private String kostNAg;

    private long waTyp;

    private long bArt;

    private Date skslArtStg;

    private String bemerkung;

    private long topWaNr;

    /**
     * Written by setHasAuftragsNetz but read by isAuftragsNetz, so tools that pair getters and
     * setters by name see two different property names here.
     */
    private boolean hasAuftragsNetz;

    private long reqnum;

    private long woTxtCode;

    private Date woTxtStamp;

    private String parentWaExt;

    private double meFaktorParent;

    private String sAttrib1;

    private String sAttrib2;

    private String sAttrib3;

    private String sAttrib4;

    private String sAttrib5;

    private String sAttrib6;

    /**
     * The four numeric attributes are doubles that default to 0.0 and are copied by value in
     * clone(PpsAuft).
     */
    private double nAttrib1;

    private double nAttrib2;

    private double nAttrib3;

    private double nAttrib4;

    /**
     * Unlike earliestLTag, this date plays no part in calcEarliestLTagCheckOk.
     */
    private Date earliestSTag;

    private Date earliestLTag;

    /**
     * Cached result holding whatever was last stored by calcEarliestLTagCheckOk,
     * setEarliestLTagCheckOk or clone(PpsAuft). isEarliestLTagCheckOk reads it without
     * recomputing, and it is false on a fresh instance.
     */
    private boolean earliestLTagCheckOk;

    private String apsRoutingId;

    private String apsBomId;

    private long frtgSteuerId;

    /**
     * Exposed through getOrderTypeId and setOrderTypeId and, boxed, through getOrderTypeObj; the
     * underscore appears only in the field name.
     */
    private long orderType_Id;

    private long maxWoQty;

    /**
     * A boxed Long, unlike most numeric fields here, so it can be null to mean no value;
     * supplierId and productionVersionId behave the same way.
     */
    private Long manufactorId;

    private Long supplierId;

    private String priorityCode;

    private String reservNo;

    private String apsProductionOrderId;

    private long phantomWaNr;

    /**
     * Stored as a boolean but read back by getOrderClusterMember as an int, 1 for true and 0 for
     * false.
     */
    private boolean orderClusterMember;

    private Long productionVersionId;

    private String productionVersionNo;

    public BdePpsAuftDO.APSORDERFIXATION getApsOrderFixation() {
        return apsOrderFixation;
    }

    public void setApsOrderFixation(BdePpsAuftDO.APSORDERFIXATION aApsOrderFixation) {
        this.apsOrderFixation = aApsOrderFixation;
    }

    public String getApsRoutingId() {
        return apsRoutingId;
    }

    public void setApsRoutingId(String apsRoutingId) {
        this.apsRoutingId = apsRoutingId;
    }

    public String getApsBomId() {
        return apsBomId;
    }

    public void setApsBomId(String apsBomId) {
        this.apsBomId = apsBomId;
    }

    public String getErpChangeNo() {
    	return erpChangeNo;
    }
    public String getHostArtVer() {
        return hostArtVer;
    }

    public long getHostArtAlt() {
        return hostArtAlt;
    }

    public long getArtStkVers() {
        return artStkVers;
    }

    public long getArtFart() {
        return artFart;
    }

    public long getFartArtWahl() {
        return fartArtWahl;
    }

    public char getRepro() {
        return repro;
    }

    public Date getSkslArtRef() {
        return skslArtRef;
    }

    public Date getStagSap() {
        return stagSap;
    }

    public char getApTyp() {
        return apTyp;
    }

    public String getApAlternative() {
        return apAlternative;
    }

    public Date getApGueltigAb() {
        return apGueltigAb;
    }

    public Date getApGueltigBis() {
        return apGueltigBis;
    }

    public String getLager() {
        return lager;
    }

    public long getApWdupId() {
        return apWdupId;
    }

    public int getWdupVers() {
        return wdupVers;
    }

    public Date getCreated() {
        return created;
    }

    public long getUserId() {
        return userId;
    }

    public Date getStamp() {
        return stamp;
    }

    public String getBeglNr() {
        return beglNr;
    }

    public long getCustId() {
        return custId;
    }

    public String getWaExt() {
        return waExt;
    }

    public Date getChangeDate() {
        return changeDate;
    }

    public long getMeh() {
        return meh;
    }

    public long getBedarfId() {
        return bedarfId;
    }

    public long getBelegId() {
        return belegId;
    }

    public long getParentWaNr() {
        return parentWaNr;
    }

    public boolean isMrpisvalid() {
        return mrpisvalid;
    }

    public Date getLastMrpRun() {
        return lastMrpRun;
    }

    public boolean isMrpMatRuest() {
        return mrpMatRuest;
    }

    public Date getMincalcstag() {
        return mincalcstag;
    }

    public String getIndex1() {
        return index1;
    }

    public String getIndex2() {
        return index2;
    }

    public String getIndex3() {
        return index3;
    }

    public String getIndex4() {
        return index4;
    }

    public String getIndex5() {
        return index5;
    }

    public long getClientId() {
        return clientId;
    }

    public long getCompanyId() {
        return companyId;
    }

    public long getWerkId() {
        return werkId;
    }

    public int getRetrograd() {
        return retrograd;
    }

    public int getStkCheckFlag() {
        return stkCheckFlag;
    }

    public int getWdupCheckFlag() {
        return wdupCheckFlag;
    }

    public Date getFartArtStg() {
        return fartArtStg;
    }

    public Date getSkslArtFrt() {
        return skslArtFrt;
    }

    public int getStkMode() {
        return stkMode;
    }

    public long getWaNr() {
        return waNr;
    }

    public String getArtikel() {
        return artikel;
    }

    public String getArtbez() {
        return artbez;
    }

    public long getObjectId() {
        return objectId;
    }

    public long getMe() {
        return me;
    }

    public Date getStag() {
        return stag;
    }

    public Date getLtag() {
        return ltag;
    }

    public char getUsed() {
        return used;
    }

    public String getUkn() {
        return ukn;
    }

    public String getLp() {
        return lp;
    }

    public long getLpId() {
        return lpId;
    }

    public String getSlVersion() {
        return slVersion;
    }

    public String getPrgPosition() {
        return prgPosition;
    }

    public char getStatusA() {
        return statusA;
    }

    public char getStatusB() {
        return statusB;
    }

    public String getEKost() {
        return eKost;
    }

    public String getLKost() {
        return lKost;
    }

    public String getKost1Ag() {
        return kost1Ag;
    }

    public String getKostNAg() {
        return kostNAg;
    }

    public long getWaTyp() {
        return waTyp;
    }

    public long getBArt() {
        return bArt;
    }

    public Date getSkslArtStg() {
        return skslArtStg;
    }

    public String getBemerkung() {
        return bemerkung;
    }

    public long getTopWaNr() {
        return topWaNr;
    }

    public boolean isAuftragsNetz() {
        return hasAuftragsNetz;
    }

    public long getReqnum() {
        return reqnum;
    }

    public long getWoTxtCode() {
        return woTxtCode;
    }

    public Date getWoTxtStamp() {
        return woTxtStamp;
    }

    public String getParentWaExt() {
        return parentWaExt;
    }

    public double getMeFaktorParent() {
        return meFaktorParent;
    }

    public String getSAttrib1() {
        return sAttrib1;
    }

    public String getSAttrib2() {
        return sAttrib2;
    }

    public String getSAttrib3() {
        return sAttrib3;
    }

    public String getSAttrib4() {
        return sAttrib4;
    }

    public String getSAttrib5() {
        return sAttrib5;
    }

    public String getSAttrib6() {
        return sAttrib6;
    }

    public double getNAttrib1() {
        return nAttrib1;
    }

    public double getNAttrib2() {
        return nAttrib2;
    }

    public double getNAttrib3() {
        return nAttrib3;
    }

    public double getNAttrib4() {
        return nAttrib4;
    }

    public Date getEarliestSTag() {
        return earliestSTag;
    }

    public Date getEarliestLTag() {
        return earliestLTag;
    }

    public boolean isEarliestLTagCheckOk() {
        return earliestLTagCheckOk;
    }

    public long getOrderTypeId() {
        return orderType_Id;
    }

   /**
    * Boxed variant of getHostArtAlt. Like the other Obj getters that follow, it boxes a primitive
    * field, so it never returns null and an unset field comes back as 0, the zero char or false.
    */
   public Long getHostArtAltObj() {
       return hostArtAlt;
   }


   public Long getArtStkVersObj() {
       return artStkVers;
   }


   public Long getArtFartObj() {
       return artFart;
   }


   public Long getFartArtWahlObj() {
       return fartArtWahl;
   }


   public Character getReproObj() {
       return repro;
   }


   public Character getApTypObj() {
       return apTyp;
   }


   public Long getApWdupIdObj() {
       return apWdupId;
   }


   public Integer getWdupVersObj() {
       return wdupVers;
   }


   public Long getCustIdObj() {
       return custId;
   }


   public Long getMehObj() {
       return meh;
   }


   public Long getBedarfIdObj() {
       return bedarfId;
   }


   public Long getBelegIdObj() {
       return belegId;
   }


   public Long getParentWaNrObj() {
       return parentWaNr;
   }


   /**
    * Returns a boxed Boolean under an is- prefix. The JavaBeans naming rule accepts is- only for
    * primitive boolean, so bean introspection does not list this as a property getter.
    */
   public Boolean isMrpisvalidObj() {
       return mrpisvalid;
   }


   public Boolean isMrpMatRuestObj() {
       return mrpMatRuest;
   }


   public Long getClientIdObj() {
       return clientId;
   }


   public Long getCompanyIdObj() {
       return companyId;
   }


   public Long getWerkIdObj() {
       return werkId;
   }


   public Integer getRetrogradObj() {
       return retrograd;
   }


   public Integer getStkCheckFlagObj() {
       return stkCheckFlag;
   }


   public Integer getWdupCheckFlagObj() {
       return wdupCheckFlag;
   }


   public Integer getStkModeObj() {
       return stkMode;
   }


   public Long getWaNrObj() {
       return waNr;
   }


   public Long getObjectIdObj() {
       return objectId;
   }


   public Long getMeObj() {
       return me;
   }


   public Character getUsedObj() {
       return used;
   }


   public Long getLpIdObj() {
       return lpId;
   }


   public Character getStatusAObj() {
       return statusA;
   }


   public Character getStatusBObj() {
       return statusB;
   }


   public Long getWaTypObj() {
       return waTyp;
   }


   public Long getBArtObj() {
       return bArt;
   }


   /**
    * Boxed form of orderType_Id; its name lacks the Id suffix that getOrderTypeId has.
    */
   public Long getOrderTypeObj() {
      return orderType_Id;
  }


   public void setErpChangeNo(String erpChangeNo) {
       this.erpChangeNo = erpChangeNo;
   }

   public void setHostArtVer(String value) {
	this.hostArtVer = value;
}

public void setHostArtAlt(long value) {
	this.hostArtAlt = value;
}

public void setArtStkVers(long value) {
	this.artStkVers = value;
}

public void setArtFart(long value) {
	this.artFart = value;
}

public void setFartArtWahl(long value) {
	this.fartArtWahl = value;
}

public void setRepro(char value) {
	this.repro = value;
}

public void setSkslArtRef(Date value) {
	this.skslArtRef = value;
}

public void setStagSap(Date value) {
	this.stagSap = value;
}

public void setApTyp(char value) {
	this.apTyp = value;
}

public void setApAlternative(String value) {
	this.apAlternative = value;
}

public void setApGueltigAb(Date value) {
	this.apGueltigAb = value;
}

public void setApGueltigBis(Date value) {
	this.apGueltigBis = value;
}

public void setLager(String value) {
	this.lager = value;
}

public void setApWdupId(long value) {
	this.apWdupId = value;
}

public void setWdupVers(int value) {
	this.wdupVers = value;
}

public void setCreated(Date value) {
	this.created = value;
}

public void setUserId(long value) {
	this.userId = value;
}

public void setStamp(Date value) {
	this.stamp = value;
}

public void setBeglNr(String value) {
	this.beglNr = value;
}

public void setCustId(long value) {
	this.custId = value;
}

public void setWaExt(String value) {
	this.waExt = value;
}

public void setChangeDate(Date value) {
	this.changeDate = value;
}

public void setMeh(long value) {
	this.meh = value;
}

public void setBedarfId(long value) {
	this.bedarfId = value;
}

public void setBelegId(long value) {
	this.belegId = value;
}

public void setParentWaNr(long value) {
	this.parentWaNr = value;
}

public void setMrpisvalid(boolean value) {
	this.mrpisvalid = value;
}

public void setLastMrpRun(Date value) {
	this.lastMrpRun = value;
}

public void setMrpMatRuest(boolean value) {
	this.mrpMatRuest = value;
}

public void setMincalcstag(Date value) {
	this.mincalcstag = value;
}

public void setIndex1(String value) {
	this.index1 = value;
}

public void setIndex2(String value) {
	this.index2 = value;
}

public void setIndex3(String value) {
	this.index3 = value;
}

public void setIndex4(String value) {
	this.index4 = value;
}

public void setIndex5(String value) {
	this.index5 = value;
}

public void setClientId(long value) {
	this.clientId = value;
}

public void setCompanyId(long value) {
	this.companyId = value;
}

public void setWerkId(long value) {
	this.werkId = value;
}

public void setRetrograd(int value) {
	this.retrograd = value;
}

public void setStkCheckFlag(int value) {
	this.stkCheckFlag = value;
}

public void setWdupCheckFlag(int value) {
	this.wdupCheckFlag = value;
}

public void setFartArtStg(Date value) {
	this.fartArtStg = value;
}

public void setSkslArtFrt(Date value) {
	this.skslArtFrt = value;
}

public void setStkMode(int value) {
	this.stkMode = value;
}

public void setWaNr(long value) {
	this.waNr = value;
}

public void setArtikel(String value) {
	this.artikel = value;
}

public void setArtbez(String value) {
	this.artbez = value;
}

public void setObjectId(long value) {
	this.objectId = value;
}

public void setMe(long value) {
	this.me = value;
}

public void setStag(Date value) {
	this.stag = value;
}

public void setLtag(Date value) {
	this.ltag = value;
}

public void setUsed(char value) {
	this.used = value;
}

public void setUkn(String value) {
	this.ukn = value;
}

public void setLp(String value) {
	this.lp = value;
}

public void setLpId(long value) {
	this.lpId = value;
}

public void setSlVersion(String value) {
	this.slVersion = value;
}

public void setPrgPosition(String value) {
	this.prgPosition = value;
}

public void setStatusA(char value) {
	this.statusA = value;
}

public void setStatusB(char value) {
	this.statusB = value;
}

public void setEKost(String value) {
	this.eKost = value;
}

public void setLKost(String value) {
	this.lKost = value;
}

public void setKost1Ag(String value) {
	this.kost1Ag = value;
}

public void setKostNAg(String value) {
	this.kostNAg = value;
}

public void setWaTyp(long value) {
	this.waTyp = value;
}

public void setBArt(long value) {
	this.bArt = value;
}

public void setSkslArtStg(Date value) {
	this.skslArtStg = value;
}

public void setBemerkung(String value) {
	this.bemerkung = value;
}

public void setTopWaNr(long value) {
	this.topWaNr = value;
}

/**
 * Counterpart of isAuftragsNetz; it is the only writer of hasAuftragsNetz apart from
 * clone(PpsAuft).
 */
public void setHasAuftragsNetz(boolean value) {
	this.hasAuftragsNetz = value;
}

public void setReqnum(long value) {
	this.reqnum = value;
}

public void setWoTxtCode(long value) {
	this.woTxtCode = value;
}

public void setWoTxtStamp(Date value) {
	this.woTxtStamp = value;
}

public void setParentWaExt(String value) {
	this.parentWaExt = value;
}

public void setMeFaktorParent(double value) {
	this.meFaktorParent = value;
}

public void setSAttrib1(String value) {
	this.sAttrib1 = value;
}

public void setSAttrib2(String value) {
	this.sAttrib2 = value;
}

public void setSAttrib3(String value) {
	this.sAttrib3 = value;
}

public void setSAttrib4(String value) {
	this.sAttrib4 = value;
}

public void setSAttrib5(String value) {
	this.sAttrib5 = value;
}

public void setSAttrib6(String value) {
	this.sAttrib6 = value;
}

public void setNAttrib1(double value) {
	this.nAttrib1 = value;
}

public void setNAttrib2(double value) {
	this.nAttrib2 = value;
}

public void setNAttrib3(double value) {
	this.nAttrib3 = value;
}

public void setNAttrib4(double value) {
	this.nAttrib4 = value;
}

public void setEarliestSTag(Date value) {
	this.earliestSTag = value;
}

public void setEarliestLTag(Date value) {
	this.earliestLTag = value;
}

/**
 * Stores the flag directly without looking at the dates, so the next calcEarliestLTagCheckOk call
 * may overwrite it.
 */
public void setEarliestLTagCheckOk(boolean value) {
	this.earliestLTagCheckOk = value;
}

public void setOrderTypeId(long aId) {
    this.orderType_Id = aId;
}


   /**
    * Recomputes earliestLTagCheckOk, stores it and returns it. The flag is true unless the
    * truncated earliestLTag is after the truncated ltag, and since after() is strict, equal
    * truncated values count as OK. Example: if both dates truncate to the same instant, after
    * returns false and the flag becomes true; if earliestLTag truncates to a later instant than
    * ltag, the flag becomes false. Any difference that Datum.truncateDate removes cannot make the
    * check fail.
    */
   public boolean calcEarliestLTagCheckOk()    {
      if (Datum.truncateDate(earliestLTag).after(Datum.truncateDate(ltag)))  {
         earliestLTagCheckOk = false;
      }
      else  {
         earliestLTagCheckOk = true;
      }

      // Returning the stored field lets callers use the result at once or read it later through
      // isEarliestLTagCheckOk with the same value.
      return earliestLTagCheckOk;
  }


   /**
    * Copies the listed fields from the argument into this instance instead of creating a new
    * object, and leaves the argument unchanged. String, Date, Long and enum values are shared by
    * reference, so mutating one of the shared Date objects afterwards shows through both
    * instances. i18nAdis is not copied, so this instance keeps its own translation source.
    */
   public void clone (PpsAuft clone) throws CloneNotSupportedException
   {
       // A null source leaves this object untouched and returns without throwing.
       if (clone == null)
           return;

       // Because the class implements Cloneable, this call does not throw
       // CloneNotSupportedException; the field values of this instance come only from the
       // assignments below.
       super.clone();

       // Each assignment is independent of the others, so their order carries no meaning. A field
       // added to the class has to be added here as well, or clone leaves it at this instance's
       // current value.
       erpChangeNo = clone.getErpChangeNo();
       // Some fields are read through getters and others straight from the source's private
       // fields. Both are allowed because the source is the same class, and the getters shown are
       // plain returns, so the copied value is the same either way.
       frtgSteuerId = clone.frtgSteuerId;
       hostArtVer = clone.getHostArtVer();
       hostArtAlt = clone.getHostArtAlt();
       artStkVers = clone.getArtStkVers();
       artFart  = clone.getArtFart();
       fartArtWahl = clone.getFartArtWahl();
       repro = clone.getRepro();
       skslArtRef = clone.getSkslArtRef();
       stagSap = clone.getStagSap();
       apTyp = clone.getApTyp();
       apAlternative = clone.getApAlternative();
       apGueltigAb = clone.getApGueltigAb();
       apGueltigBis = clone.getApGueltigBis();
       lager = clone.getLager();
       apWdupId = clone.getApWdupId();
       wdupVers = clone.getWdupVers();
       created = clone.getCreated();
       userId = clone.getUserId();
       stamp = clone.getStamp();
       beglNr = clone.getBeglNr();
       custId = clone.getCustId();
       waExt = clone.getWaExt();
       changeDate = clone.getChangeDate();
       meh = clone.getMeh();
       bedarfId = clone.getBedarfId();
       belegId = clone.getBelegId();
       parentWaNr = clone.getParentWaNr();
       mrpisvalid = clone.isMrpisvalid();
       lastMrpRun = clone.getLastMrpRun();
       mrpMatRuest = clone.isMrpMatRuest();
       mincalcstag = clone.getMincalcstag();
       index1 = clone.getIndex1();
       index2 = clone.getIndex2();
       index3 = clone.getIndex3();
       index4 = clone.getIndex4();
       index5 = clone.getIndex5();
       clientId = clone.getClientId();
       companyId = clone.getCompanyId();
       werkId = clone.getWerkId();
       retrograd = clone.getRetrograd();
       stkCheckFlag = clone.getStkCheckFlag();
       wdupCheckFlag = clone.getWdupCheckFlag();
       fartArtStg = clone.getFartArtStg();
       skslArtFrt = clone.getSkslArtFrt();
       stkMode = clone.getStkMode();
       waNr = clone.getWaNr();
       artikel = clone.getArtikel();
       artbez = clone.getArtbez();
       objectId = clone.getObjectId();
       me = clone.getMe();
       stag = clone.getStag();
       ltag = clone.getLtag();
       used = clone.getUsed();
       ukn = clone.getUkn();
       lp = clone.getLp();
       lpId = clone.getLpId();
       slVersion = clone.getSlVersion();
       prgPosition = clone.getPrgPosition();
       statusA = clone.getStatusA();
       statusB = clone.getStatusB();
       eKost = clone.getEKost();
       lKost = clone.getLKost();
       kost1Ag = clone.getKost1Ag();
       kostNAg = clone.getKostNAg();
       waTyp = clone.getWaTyp();
       bArt = clone.getBArt();
       skslArtStg = clone.getSkslArtStg();
       bemerkung = clone.getBemerkung();
       topWaNr = clone.getTopWaNr();
       hasAuftragsNetz = clone.isAuftragsNetz();
       reqnum = clone.reqnum;
       woTxtCode = clone.woTxtCode;
       woTxtStamp = clone.woTxtStamp;  // TODO eig. clone
       parentWaExt = clone.parentWaExt;
       meFaktorParent = clone.meFaktorParent;
       sAttrib1 = clone.sAttrib1;
       sAttrib2 = clone.sAttrib2;
       sAttrib3 = clone.sAttrib3;
       sAttrib4 = clone.sAttrib4;
       sAttrib5 = clone.sAttrib5;
       sAttrib6 = clone.sAttrib6;
       nAttrib1 = clone.nAttrib1;
       nAttrib2 = clone.nAttrib2;
       nAttrib3 = clone.nAttrib3;
       nAttrib4 = clone.nAttrib4;
       earliestSTag = clone.earliestSTag; // TODO eig. clone
       earliestLTag = clone.earliestLTag; // TODO eig. clone
       earliestLTagCheckOk = clone.earliestLTagCheckOk;
       orderType_Id = clone.orderType_Id;
       maxWoQty = clone.maxWoQty;
       manufactorId = clone.manufactorId;
       supplierId = clone.supplierId;
       priorityCode = clone.priorityCode;
       reservNo = clone.reservNo;
       apsProductionOrderId = clone.apsProductionOrderId;
       phantomWaNr = clone.phantomWaNr;
       orderClusterMember = clone.orderClusterMember;
       apsOrderFixation = clone.getApsOrderFixation();
       apsRoutingId = clone.getApsRoutingId();
       apsBomId = clone.getApsBomId();
       productionVersionId = clone.getProductionVersionId();
       productionVersionNo = clone.getProductionVersionNo();
   }

    public long getFrtgSteuerId() {
        return frtgSteuerId;
    }

      
    public void setFrtgSteuerId(long frtgSteuerId) {
        this.frtgSteuerId = frtgSteuerId;
    }

    public long getMaxWoQty() {
        return maxWoQty;
    }

    public void setMaxWoQty(long maxWoQty) {
        this.maxWoQty = maxWoQty;
    }

    public Long getManufactorId() {
        return manufactorId;
    }

    public void setManufactorId(Long manufactorId) {
        this.manufactorId = manufactorId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getPriorityCode() {
        return priorityCode;
    }

    public void setPriorityCode(String priorityCode) {
        this.priorityCode = priorityCode;
    }

    public String getReservNo() {
        return reservNo;
    }

    public void setReservNo(String reservNo) {
        this.reservNo = reservNo;
    }

    public String getApsProductionOrderId() {
        return apsProductionOrderId;
    }

    public void setApsProductionOrderId(String apsProductionOrderId) {
        this.apsProductionOrderId = apsProductionOrderId;
    }

    public void setPhantomWaNr(long phantomWaNr) {
        this.phantomWaNr = phantomWaNr;
    }

    public long getPhantomWaNr() {
        return phantomWaNr;
    }

    public void setOrderClusterMember(boolean orderClusterMember) {
        this.orderClusterMember = orderClusterMember;
    }

    /**
     * Turns the stored boolean into 1 or 0. The int return type differs from the boolean the
     * setter takes, so bean tools that pair accessors by name see mismatched types.
     */
    public int getOrderClusterMember() {
        if (orderClusterMember) {
            return 1;
        }
        return 0;
    }

    /**
     * Returns translated text only when the flag is true and i18nAdis is set, passing the
     * untranslated artbez to i18nAdis.getArtbez. In every other case, including a null i18nAdis,
     * it returns artbez unchanged. Example: getArtBez(false) always returns the raw field, and
     * getArtBez(true) on an instance without i18nAdis returns it too. getArtbez() with a lowercase
     * b never translates.
     */
    public String getArtBez(boolean i18nTranslated) {
        return i18nTranslated && i18nAdis != null ? i18nAdis.getArtbez(artbez) : artbez;
    }

    public String getProductionVersionNo() {
        return productionVersionNo;
    }

    public void setProductionVersionNo(String productionVersionNo) {
        this.productionVersionNo = productionVersionNo;
    }

    /**
     * Returns the Long as stored, so it can be null. Unboxing it into a long without a null check
     * throws NullPointerException when the value is unset.
     */
    public Long getProductionVersionId() {
        return productionVersionId;
    }

    public void setProductionVersionId(Long productionVersionId) {
        this.productionVersionId = productionVersionId;
    }
}

/*
 * Holds the planning and booking state of one scheduled item as plain fields, with primitive
 * getters, boxed getters and setters that store values unchecked. The constructor points the
 * schedule dates, anfang and ende at a shared default Date, marks the item as not scheduled with
 * 'N' and gives created and stamp one Date taken at construction. Every other field keeps Java's
 * default: 0, the null character, or null for startDateAs, infoTxt and sctTransfer. Several char
 * flags have boolean views that are true only for the exact character 'J'; trennflag is read as
 * true when it is positive. clone(MaschBelegtTest) overwrites every field with the argument's
 * values and does nothing for null.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.entity.BdeWdupCatalogDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class MaschBelegtTest implements DataObject, Cloneable {

    static final String MODUL_NAME = "MaschBelegtTest";
    /**
     * A single Date one millisecond before the epoch, shared by all instances that keep default
     * dates; they reference it rather than copying it.
     */
    static final Date defDate = new Date(-1L);
    static final long serialVersionUID = 7202794220189310654L;
    private Date schedSetupStart;
    private Date schedRunStart;
    private Date schedRunEnd;
    private Date schedNextAsStart;
    private Date startDateAs;
    /**
     * Set to 'N' by the constructor. isScheduled accepts only uppercase 'J', so 'j', 'N' or any
     * other character reads as not scheduled.
     */
    private char scheduled;
    private long erpGrpId;
    /**
     * Not set by the constructor, so rm and rm100 start as the null character and isRm and isRm100
     * return false until they are set to 'J'.
     */
    private char rm;
    private char rm100;
    private long teP;
    private long teM;
    private long trP;
    private long trM;
    private long active;
    private char bautLoet;
    private long kapIdQm;
    private Date created;
    private long userId;
    private Date stamp;
    /**
     * Written either as any character through setRuestflag or as 'J'/'N' through
     * setRuestFlag(boolean). Both setters overwrite the same field, so the last call wins.
     */
    private char ruestflag;
    private int wdupAgNr;
    private long wdupId;
    private String infoTxt;
    private long kapId;
    private long chargeNr;
    private int asNr;
    private int agNr;
    private long belegnr;
    private long strangNr;
    private char blgVariante;
    private int nutzen;
    private Date anfang;
    private Date ende;
    private int prevAs;
    private int nextAs;
    private int prevAsRm;
    private int nextAsRm;
    private long me;
    private long gut;
    private long aus;
    private long na;
    private long meOffen;
    private long meAus;
    private char rmKen;
    private int lageZnChar;
    /**
     * isTrennflag treats any positive value as set: 1 or 5 give true, while 0 or a negative value
     * gives false.
     */
    private int trennflag;

    private long wdupPosId ;
    private int avo ;
	private int asDynamic;
	private int requiredEquipment;
	/**
	 * Stays null until setSctTransfer is called. clone copies the reference, so both objects then
	 * share the same enum constant.
	 */
	private BdeWdupCatalogDO.SCTTRANSFER sctTransfer;
    private int materialStockRel;

    
    /**
     * now is captured once, so created and stamp reference the same Date object and therefore hold
     * equal instants; startDateAs is not assigned here and stays null.
     */
    public MaschBelegtTest() {
        Date now = new Date(System.currentTimeMillis());
        {
            schedSetupStart = defDate;
            schedRunStart = defDate;
            schedRunEnd = defDate;
            schedNextAsStart = defDate;
            scheduled = 'N';
            created = now;
            stamp = now;
            anfang = defDate;
            ende = defDate;
        }
    }

    public Date getSchedSetupStart() {
        return schedSetupStart;
    }

    public Date getSchedRunStart() {
        return schedRunStart;
    }

    public Date getSchedRunEnd() {
        return schedRunEnd;
    }

    public Date getStartDateAs() {
        return startDateAs;
    }

    public Date getSchedNextAsStart() {
        return schedNextAsStart;
    }

    public char getScheduled() {
        return scheduled;
    }

    /**
     * Compares for exact equality with 'J'. For example, after the constructor the value 'N' gives
     * false, and after setScheduled('J') it gives true.
     */
    public boolean isScheduled() {
        return scheduled == 'J';
    }

    public long getErpGrpId() {
        return erpGrpId;
    }

    public char getRm() {
        return rm;
    }

    public boolean isRm() {
        return rm == 'J';
    }

    public char getRm100() {
        return rm100;
    }

    public boolean isRm100() {
        return rm100 == 'J';
    }

    public long getTeP() {
        return teP;
    }

    public long getTeM() {
        return teM;
    }

    public long getTrP() {
        return trP;
    }

    public long getTrM() {
        return trM;
    }

    public long getActive() {
        return active;
    }

    public char getBautLoet() {
        return bautLoet;
    }

    public long getKapIdQm() {
        return kapIdQm;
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

    public char getRuestflag() {
        return ruestflag;
    }

    public int getWdupAgNr() {
        return wdupAgNr;
    }

    public long getWdupId() {
        return wdupId;
    }

    public String getInfoTxt() {
        return infoTxt;
    }

    public long getKapId() {
        return kapId;
    }

    public long getChargeNr() {
        return chargeNr;
    }

    public int getAsNr() {
        return asNr;
    }

    public int getAgNr() {
        return agNr;
    }

    public long getBelegnr() {
        return belegnr;
    }

    public long getStrangNr() {
        return strangNr;
    }

    public char getBlgVariante() {
        return blgVariante;
    }

    public int getNutzen() {
        return nutzen;
    }

    public Date getAnfang() {
        return anfang;
    }

    public Date getEnde() {
        return ende;
    }

    public int getPrevAs() {
        return prevAs;
    }

    public int getNextAs() {
        return nextAs;
    }

    public int getPrevAsRm() {
        return prevAsRm;
    }

    public int getNextAsRm() {
        return nextAsRm;
    }

    public long getMe() {
        return me;
    }

    public long getGut() {
        return gut;
    }

    public long getAus() {
        return aus;
    }

    public long getNa() {
        return na;
    }

    public long getMeOffen() {
        return meOffen;
    }

    public long getMeAus() {
        return meAus;
    }

    public char getRmKen() {
        return rmKen;
    }

    /**
     * Returns the stored int as is; no conversion to or from a character happens here or in
     * setLageZnCharInt.
     */
    public int getLageZnCharInt() {
        return lageZnChar;
    }

    public int getTrennflag() {
        return trennflag;
    }

    /**
     * Returns true only for values greater than zero. For example, trennflag 2 gives true, and -1
     * or 0 gives false.
     */
    public boolean isTrennflag() {
        return trennflag > 0;
    }

    /**
     * Each boxed getter autoboxes its primitive field, so it never returns null. An unset char
     * flag comes back as a Character holding the null character.
     */
    public Character getScheduledObj() {
        return scheduled;
    }

    public Long getErpGrpIdObj() {
        return erpGrpId;
    }

    public Character getRmObj() {
        return rm;
    }

    public Character getRm100Obj() {
        return rm100;
    }

    public Long getTePObj() {
        return teP;
    }

    public Long getTeMObj() {
        return teM;
    }

    public Long getTrPObj() {
        return trP;
    }

    public Long getTrMObj() {
        return trM;
    }

    public Long getActiveObj() {
        return active;
    }

    public Character getBautLoetObj() {
        return bautLoet;
    }

    public Long getKapIdQmObj() {
        return kapIdQm;
    }

    public Character getRuestflagObj() {
        return ruestflag;
    }

    public Integer getWdupAgNrObj() {
        return wdupAgNr;
    }

    public Long getWdupIdObj() {
        return wdupId;
    }

    public Long getKapIdObj() {
        return kapId;
    }

    public Long getChargeNrObj() {
        return chargeNr;
    }

    public Integer getAsNrObj() {
        return asNr;
    }

    public Integer getAgNrObj() {
        return agNr;
    }

    public Long getBelegnrObj() {
        return belegnr;
    }

    public Long getStrangNrObj() {
        return strangNr;
    }

    public Character getBlgVarianteObj() {
        return blgVariante;
    }

    public Integer getNutzenObj() {
        return nutzen;
    }

    public Integer getPrevAsObj() {
        return prevAs;
    }

    public Integer getNextAsObj() {
        return nextAs;
    }

    public Integer getPrevAsRmObj() {
        return prevAsRm;
    }

    public Integer getNextAsRmObj() {
        return nextAsRm;
    }

    public Long getMeObj() {
        return me;
    }

    public Long getGutObj() {
        return gut;
    }

    public Long getAusObj() {
        return aus;
    }

    public Long getNaObj() {
        return na;
    }

    public Long getMeOffenObj() {
        return meOffen;
    }

    public Long getMeAusObj() {
        return meAus;
    }

    public Character getRmKenObj() {
        return rmKen;
    }

    public Integer getLageZnCharIntObj() {
        return lageZnChar;
    }

    public Integer getTrennflagObj() {
        return trennflag;
    }


    public void setSchedSetupStart(Date value) {
        schedSetupStart = value;
    }

    public void setSchedRunStart(Date value) {
        schedRunStart = value;
    }

    public void setSchedRunEnd(Date value) {
        schedRunEnd = value;
    }

    /**
     * Each long overload builds a new Date from epoch milliseconds. The Date overloads store the
     * caller's reference, so a later change to that Date object is visible through this instance.
     */
    public void setSchedSetupStart(long value) {
        schedSetupStart = new Date(value);
    }

    public void setSchedRunStart(long value) {
        schedRunStart = new Date(value);
    }

    public void setSchedRunEnd(long value) {
        schedRunEnd = new Date(value);
    }

    public void setStartDateAs(Date value) {
        startDateAs = value;
    }

    public void setStartDateAs(long value) {
        startDateAs = new Date(value);
    }

    public void setSchedNextAsStart(long value) {
        schedNextAsStart = new Date(value);
    }

    public void setSchedNextAsStart(Date value) {
        schedNextAsStart = value;
    }

    public void setScheduled(char value) {
        scheduled = value;
    }

    public void setErpGrpId(long value) {
        erpGrpId = value;
    }

    public void setRm(char value) {
        rm = value;
    }

    public void setRm100(char value) {
        rm100 = value;
    }

    public void setTeP(long value) {
        teP = value;
    }

    public void setTeM(long value) {
        teM = value;
    }

    public void setTrP(long value) {
        trP = value;
    }

    public void setTrM(long value) {
        trM = value;
    }

    public void setActive(long value) {
        active = value;
    }

    public void setBautLoet(char value) {
        bautLoet = value;
    }

    public void setKapIdQm(long value) {
        kapIdQm = value;
    }


    public void setCreated(Date value) {
        created = value;
    }

    public void setUserId(long value) {
        userId = value;
    }

    public void setStamp(Date value) {
        stamp = value;
    }

    public void setRuestflag(char value) {
        ruestflag = value;
    }

    public void setWdupAgNr(int value) {
        wdupAgNr = value;
    }

    public void setWdupId(long value) {
        wdupId = value;
    }

    public void setInfoTxt(String value) {
        infoTxt = value;
    }

    public void setKapId(long value) {
        kapId = value;
    }

    public void setChargeNr(long value) {
        chargeNr = value;
    }

    public void setAsNr(int value) {
        asNr = value;
    }

    public void setAgNr(int value) {
        agNr = value;
    }

    public void setBelegnr(long value) {
        belegnr = value;
    }

    public void setStrangNr(long value) {
        strangNr = value;
    }

    public void setBlgVariante(char value) {
        blgVariante = value;
    }

    public void setNutzen(int value) {
        nutzen = value;
    }

    public void setAnfang(Date value) {
        anfang = value;
    }

    public void setEnde(Date value) {
        ende = value;
    }

    public void setPrevAs(int value) {
        prevAs = value;
    }

    public void setNextAs(int value) {
        nextAs = value;
    }

    public void setPrevAsRm(int value) {
        prevAsRm = value;
    }

    public void setNextAsRm(int value) {
        nextAsRm = value;
    }

    public void setMe(long value) {
        me = value;
    }

    public void setGut(long value) {
        gut = value;
    }

    public void setAus(long value) {
        aus = value;
    }

    public void setNa(long value) {
        na = value;
    }

    public void setMeOffen(long value) {
        meOffen = value;
    }

    public void setMeAus(long value) {
        meAus = value;
    }

    public void setRmKen(char value) {
        rmKen = value;
    }

    /**
     * Writes the int field that getLageZnCharInt and getLageZnCharIntObj read.
     */
    public void setLageZnCharInt(int value) {
        lageZnChar = value;
    }

    public void setTrennflag(int value) {
        trennflag = value;
    }

    /**
     * Copies every instance field from the argument, replacing all current values, including the
     * flags and quantities. Date, String and enum fields are shared by reference, not duplicated.
     */
    public void clone(MaschBelegtTest clone)
        throws CloneNotSupportedException {
        if (clone == null)
            return;
        // The object returned by Object.clone is discarded. The call does not throw because this
        // class implements Cloneable.
        super.clone();
        schedSetupStart = clone.getSchedSetupStart();
        schedRunStart = clone.getSchedRunStart();
        schedRunEnd = clone.getSchedRunEnd();
        schedNextAsStart = clone.getSchedNextAsStart();
        startDateAs = clone.getStartDateAs();
        scheduled = clone.getScheduled();
        erpGrpId = clone.getErpGrpId();
        rm = clone.getRm();
        rm100 = clone.getRm100();
        teP = clone.getTeP();
        teM = clone.getTeM();
        trP = clone.getTrP();
        trM = clone.getTrM();
        active = clone.getActive();
        bautLoet = clone.getBautLoet();
        kapIdQm = clone.getKapIdQm();
        created = clone.getCreated();
        userId = clone.getUserId();
        stamp = clone.getStamp();
        ruestflag = clone.getRuestflag();
        wdupAgNr = clone.getWdupAgNr();
        wdupId = clone.getWdupId();
        infoTxt = clone.getInfoTxt();
        kapId = clone.getKapId();
        chargeNr = clone.getChargeNr();
        asNr = clone.getAsNr();
        agNr = clone.getAgNr();
        belegnr = clone.getBelegnr();
        strangNr = clone.getStrangNr();
        blgVariante = clone.getBlgVariante();
        nutzen = clone.getNutzen();
        anfang = clone.getAnfang();
        ende = clone.getEnde();
        prevAs = clone.getPrevAs();
        nextAs = clone.getNextAs();
        prevAsRm = clone.getPrevAsRm();
        nextAsRm = clone.getNextAsRm();
        me = clone.getMe();
        gut = clone.getGut();
        aus = clone.getAus();
        na = clone.getNa();
        meOffen = clone.getMeOffen();
        meAus = clone.getMeAus();
        rmKen = clone.getRmKen();
        lageZnChar = clone.getLageZnCharInt();
        trennflag = clone.getTrennflag();
        // wdupPosId and avo are read directly from the argument's private fields, which is allowed
        // within the same class; the other fields go through their getters.
        wdupPosId = clone.wdupPosId;
        avo = clone.avo;
        asDynamic = clone.getAsDynamic();
        requiredEquipment = clone.getRequiredEquipment();
		sctTransfer= clone.getSctTransfer();
        materialStockRel = clone.getMaterialStockRel();
    }


   public long getWdupPosId() {
       return wdupPosId;
   }

   public void setWdupPosId(long wdupPosId) {
       this.wdupPosId = wdupPosId;
   }

	/**
	 * True only when ruestflag is exactly 'J'. A value set through setRuestflag('j') or left at
	 * the default null character reads as false.
	 */
	public boolean isRuestPflichtig() {
		return ruestflag == 'J';
	}
	
	/**
	 * Maps the boolean onto the same char field that setRuestflag(char) writes: true stores 'J'
	 * and false stores 'N'. Unlike the char setter, it always leaves a value that isRuestPflichtig
	 * can interpret.
	 */
	public void setRuestFlag(boolean ruestPflichtig) {
		if (ruestPflichtig) {
			ruestflag = 'J';
		} else {
			ruestflag = 'N';
		}
	}
	
   public int getAvo() {
       return avo;
   }


   public void setAvo(int avo) {
       this.avo = avo;
   }


   public int getAsDynamic() {
      return asDynamic;
   }


   public void setAsDynamic(int asDynamic) {
      this.asDynamic = asDynamic;
   }


   public int getRequiredEquipment() {
      return requiredEquipment;
   }


   public void setRequiredEquipment(int valueRequiredEquipment) {
      this.requiredEquipment = valueRequiredEquipment;
   }


  /**
   * Returns null unless a transfer value was set directly or copied in through clone.
   */
  public BdeWdupCatalogDO.SCTTRANSFER getSctTransfer() {
    return sctTransfer;
  }

  public void setSctTransfer(BdeWdupCatalogDO.SCTTRANSFER sctTransfer) {
    this.sctTransfer = sctTransfer;
  }

    /**
     * Stays 0 until it is set. clone copies it along with the other fields.
     */
    public int getMaterialStockRel() {
        return materialStockRel;
    }

    public void setMaterialStockRel(int materialStockRel) {
        this.materialStockRel = materialStockRel;
    }
}

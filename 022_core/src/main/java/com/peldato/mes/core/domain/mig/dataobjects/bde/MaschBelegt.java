package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class MaschBelegt 
implements DataObject, Cloneable {

	/**
	 * Name of this data object type.
	 */
	static final String MODUL_NAME = "MaschBelegt";
	/**
	 * Marker date one millisecond before the epoch. The constructor puts it into every scheduling
	 * and start/end date that has not been set. Compare against it rather than against null. All
	 * those fields share this one static instance, so it must never be changed in place.
	 */
	static final Date defDate = new Date(-1l);
	static final long serialVersionUID = 8130653709831095579L;

	private Date schedRunStart;
    private Date schedRunEnd;
    private Date schedNextAsStart;
    private Date startDateAs;
    private char scheduled;
    private long teM;
    private long kapIdQm;
    private String infoTxt;
    private Date schedSetupStart;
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
    private int trennflag;
    private char rm;
    private char rm100;
    private long teP;
    private long trP;
    private long trM;
    private long erpGrpId;
    private long active;
    private char bautLoet;
    private Date created;
    private long userId;
    private Date stamp;
    private int wdupAgNr;
    private long wdupId;
    private Date setupAnfang;
	private long tePA;
	private long teMA;
    private long wdupPosId;
    private int avo;
    private Date apsFixationStart;
    
    /**
     * Konstruktor
     */
    public MaschBelegt() {
    	// created and stamp get the same Date instance, so changing one in place also changes the
    	// other.
    	Date now = new Date(System.currentTimeMillis());
    	// startDateAs and apsFixationStart get no default here and stay null until set.
    	schedNextAsStart = defDate;
    	schedRunStart = defDate;
    	schedRunEnd = defDate;
    	schedSetupStart = defDate;
    	// 'N' is the initial value of the scheduled flag. No other code in this class reads it.
    	scheduled = 'N';
    	setupAnfang = defDate;
    	created = now;
    	stamp = now;
    	anfang = defDate;
    	ende = defDate;
    }
    

    /**
     *  @return the schedRunStart
     */
    public Date getSchedRunStart() {
        return schedRunStart;
    }

    /**
     *  @return the schedRunEnd
     */
    public Date getSchedRunEnd() {
        return schedRunEnd;
    }

    /**
     *  @return the startDateAs
     */
    public Date getStartDateAs() {
        return startDateAs;
    }

    /**
     *  @return the scheduled
     */
    public char getScheduled() {
        return scheduled;
    }

    /**
     *  @return the teM
     */
    public long getTeM() {
        return teM;
    }

    /**
     *  @return the kapIdQm
     */
    public long getKapIdQm() {
        return kapIdQm;
    }

    /**
     *  @return the infoTxt
     */
    public String getInfoTxt() {
        return infoTxt;
    }

    /**
     *  @return the schedSetupStart
     */
    public Date getSchedSetupStart() {
        return schedSetupStart;
    }

    /**
     *  @return the schedNextAsStart
     */
    public Date getSchedNextAsStart() {
        return schedNextAsStart;
    }

    /**
     *  @return the kapId
     */
    public long getKapId() {
        return kapId;
    }

    /**
     *  @return the chargeNr
     */
    public long getChargeNr() {
        return chargeNr;
    }

    /**
     *  @return the asNr
     */
    public int getAsNr() {
        return asNr;
    }

    /**
     *  @return the agNr
     */
    public int getAgNr() {
        return agNr;
    }

    /**
     *  @return the belegnr
     */
    public long getBelegnr() {
        return belegnr;
    }

    /**
     *  @return the strangNr
     */
    public long getStrangNr() {
        return strangNr;
    }

    /**
     *  @return the blgVariante
     */
    public char getBlgVariante() {
        return blgVariante;
    }

    /**
     *  @return the nutzen
     */
    public int getNutzen() {
        return nutzen;
    }

    /**
     *  @return the anfang
     */
    public Date getAnfang() {
        return anfang;
    }

    /**
     *  @return the ende
     */
    public Date getEnde() {
        return ende;
    }

    /**
     *  @return the prevAs
     */
    public int getPrevAs() {
        return prevAs;
    }

    /**
     *  @return the nextAs
     */
    public int getNextAs() {
        return nextAs;
    }

    /**
     *  @return the prevAsRm
     */
    public int getPrevAsRm() {
        return prevAsRm;
    }

    /**
     *  @return the nextAsRm
     */
    public int getNextAsRm() {
        return nextAsRm;
    }

    /**
     *  @return the me
     */
    public long getMe() {
        return me;
    }

    /**
     *  @return the gut
     */
    public long getGut() {
        return gut;
    }

    /**
     *  @return the aus
     */
    public long getAus() {
        return aus;
    }

    /**
     *  @return the na
     */
    public long getNa() {
        return na;
    }

    /**
     *  @return the meOffen
     */
    public long getMeOffen() {
        return meOffen;
    }

    /**
     *  @return the meAus
     */
    public long getMeAus() {
        return meAus;
    }

    /**
     *  @return the rmKen
     */
    public char getRmKen() {
        return rmKen;
    }

    /**
     *  @return the lageZnChar
     */
    public int getLageZnCharInt() {
        // The field is named lageZnChar but is an int; this accessor pair carries an Int suffix to
        // match that type.
        return lageZnChar;
    }

    /**
     *  @return the trennflag
     */
    public int getTrennflag() {
        return trennflag;
    }

    /**
     *  @return the rm
     */
    public char getRm() {
        return rm;
    }

    /**
     *  @return the rm100
     */
    public char getRm100() {
        return rm100;
    }

    /**
     *  @return the teP
     */
    public long getTeP() {
        return teP;
    }

    /**
     *  @return the trP
     */
    public long getTrP() {
        return trP;
    }

    /**
     *  @return the trM
     */
    public long getTrM() {
        return trM;
    }
    
    /**
     * @return the tePA
     */
    public long getTePA() {
		return tePA;
	}

    /**
     * @return the teMA
     */
    public long getTeMA() {
		return teMA;
	}

	/**
     *  @return the erpGrpId
     */
    public long getErpGrpId() {
        return erpGrpId;
    }

    /**
     *  @return the active
     */
    public long getActive() {
        return active;
    }

    /**
     *  @return the bautLoet
     */
    public char getBautLoet() {
        return bautLoet;
    }

	/**
     *  @return the created
     */
    public Date getCreated() {
        return created;
    }

    /**
     *  @return the userId
     */
    public long getUserId() {
        return userId;
    }

    /**
     *  @return the stamp
     */
    public Date getStamp() {
        return stamp;
    }

    /**
     *  @return the wdupAgNr
     */
    public int getWdupAgNr() {
        return wdupAgNr;
    }

    /**
     *  @return the wdupId
     */
    public long getWdupId() {
        return wdupId;
    }

    /**
     *  @return the setupAnfang
     */
    public Date getSetupAnfang() {
        return setupAnfang;
    }

    

    /**
     *  @return the scheduled
     */
    public Character getScheduledObj() {
        // Every Obj getter below autoboxes a primitive, so none of them can return null.
        return scheduled;
    }

    /**
     *  @return the teM
     */
    public Long getTeMObj() {
        return teM;
    }

    /**
     *  @return the kapIdQm
     */
    public Long getKapIdQmObj() {
        return kapIdQm;
    }

    /**
     *  @return the kapId
     */
    public Long getKapIdObj() {
        return kapId;
    }

    /**
     *  @return the chargeNr
     */
    public Long getChargeNrObj() {
        return chargeNr;
    }

    /**
     *  @return the asNr
     */
    public Integer getAsNrObj() {
        return asNr;
    }

    /**
     *  @return the agNr
     */
    public Integer getAgNrObj() {
        return agNr;
    }

    /**
     *  @return the belegnr
     */
    public Long getBelegnrObj() {
        return belegnr;
    }

    /**
     *  @return the strangNr
     */
    public Long getStrangNrObj() {
        return strangNr;
    }

    /**
     *  @return the blgVariante
     */
    public Character getBlgVarianteObj() {
        return blgVariante;
    }

    /**
     *  @return the nutzen
     */
    public Integer getNutzenObj() {
        return nutzen;
    }

    /**
     *  @return the prevAs
     */
    public Integer getPrevAsObj() {
        return prevAs;
    }

    /**
     *  @return the nextAs
     */
    public Integer getNextAsObj() {
        return nextAs;
    }

    /**
     *  @return the prevAsRm
     */
    public Integer getPrevAsRmObj() {
        return prevAsRm;
    }

    /**
     *  @return the nextAsRm
     */
    public Integer getNextAsRmObj() {
        return nextAsRm;
    }

    /**
     *  @return the me
     */
    public Long getMeObj() {
        return me;
    }

    /**
     *  @return the gut
     */
    public Long getGutObj() {
        return gut;
    }

    /**
     *  @return the aus
     */
    public Long getAusObj() {
        return aus;
    }

    /**
     *  @return the na
     */
    public Long getNaObj() {
        return na;
    }

    /**
     *  @return the meOffen
     */
    public Long getMeOffenObj() {
        return meOffen;
    }

    /**
     *  @return the meAus
     */
    public Long getMeAusObj() {
        return meAus;
    }

    /**
     *  @return the rmKen
     */
    public Character getRmKenObj() {
        return rmKen;
    }

    /**
     *  @return the lageZnChar
     */
    public Integer getLageZnCharIntObj() {
        return lageZnChar;
    }

    /**
     *  @return the trennflag
     */
    public Integer getTrennflagObj() {
        return trennflag;
    }

    /**
     *  @return the rm
     */
    public Character getRmObj() {
        return rm;
    }

    /**
     *  @return the rm100
     */
    public Character getRm100Obj() {
        return rm100;
    }

    /**
     *  @return the teP
     */
    public Long getTePObj() {
        return teP;
    }

    /**
     *  @return the trP
     */
    public Long getTrPObj() {
        return trP;
    }

    /**
     *  @return the trM
     */
    public Long getTrMObj() {
        return trM;
    }

    /**
     *  @return the erpGrpId
     */
    public Long getErpGrpIdObj() {
        return erpGrpId;
    }

    /**
     *  @return the active
     */
    public Long getActiveObj() {
        return active;
    }

    /**
     *  @return the bautLoet
     */
    public Character getBautLoetObj() {
        return bautLoet;
    }

    

    /**
     *  @return the wdupAgNr
     */
    public Integer getWdupAgNrObj() {
        return wdupAgNr;
    }

    /**
     *  @return the wdupId
     */
    public Long getWdupIdObj() {
        return wdupId;
    }

    

    /**
     *  @param schedRunStart the schedRunStart to set
     */
    public void setSchedRunStart(Date schedRunStart) {
        this.schedRunStart = schedRunStart;
    }

    /**
     *  @param schedRunEnd the schedRunEnd to set
     */
    public void setSchedRunEnd(Date schedRunEnd) {
        this.schedRunEnd = schedRunEnd;
    }
    

    /**
     *  @param schedSetupStart the schedSetupStart to set
     */
    public void setSchedSetupStart(long schedSetupStart) {
        // Takes epoch milliseconds and wraps them in a new Date. For example, -1 gives the same
        // instant as defDate but a different object, so compare by value, not by identity.
        this.schedSetupStart = new Date(schedSetupStart);
    }

    /**
     *  @param schedRunStart the schedRunStart to set
     */
    public void setSchedRunStart(long schedRunStart) {
        // The long overload stores a fresh Date; the Date overload stores the caller's instance as
        // is.
        this.schedRunStart = new Date(schedRunStart);
    }

    /**
     *  @param schedRunEnd the schedRunEnd to set
     */
    public void setSchedRunEnd(long schedRunEnd) {
        this.schedRunEnd = new Date(schedRunEnd);
    }

    /**
     *  @param scheduled the scheduled to set
     */
    public void setScheduled(char scheduled) {
        this.scheduled = scheduled;
    }

    /**
     *  @param teM the teM to set
     */
    public void setTeM(long teM) {
        this.teM = teM;
    }

    /**
     *  @param kapIdQm the kapIdQm to set
     */
    public void setKapIdQm(long kapIdQm) {
        this.kapIdQm = kapIdQm;
    }

    /**
     *  @param infoTxt the infoTxt to set
     */
    public void setInfoTxt(String infoTxt) {
        this.infoTxt = infoTxt;
    }

    /**
     *  @param schedSetupStart the schedSetupStart to set
     */
    public void setSchedSetupStart(Date schedSetupStart) {
        this.schedSetupStart = schedSetupStart;
    }

    /**
     *  @param startDateAs the startDateAs to set
     */
    public void setStartDateAs(Date startDateAs) {
        this.startDateAs = startDateAs;
    }

    /**
     *  @param startDateAs the startDateAs to set
     */
    public void setStartDateAs(long startDateAs) {
        // Epoch-millisecond form. The Date overload above keeps the caller's object instead.
        this.startDateAs = new Date(startDateAs);
    }

    /**
     *  @param schedNextAsStart the schedNextAsStart to set
     */
    public void setSchedNextAsStart(long schedNextAsStart) {
        this.schedNextAsStart = new Date(schedNextAsStart);
    }

    /**
     *  @param schedNextAsStart the schedNextAsStart to set
     */
    public void setSchedNextAsStart(Date schedNextAsStart) {
        this.schedNextAsStart = schedNextAsStart;
    }

    /**
     *  @param kapId the kapId to set
     */
    public void setKapId(long kapId) {
        this.kapId = kapId;
    }

    /**
     *  @param chargeNr the chargeNr to set
     */
    public void setChargeNr(long chargeNr) {
        this.chargeNr = chargeNr;
    }

    /**
     *  @param asNr the asNr to set
     */
    public void setAsNr(int asNr) {
        this.asNr = asNr;
    }

    /**
     *  @param agNr the agNr to set
     */
    public void setAgNr(int agNr) {
        this.agNr = agNr;
    }

    /**
     *  @param belegnr the belegnr to set
     */
    public void setBelegnr(long belegnr) {
        this.belegnr = belegnr;
    }

    /**
     *  @param strangNr the strangNr to set
     */
    public void setStrangNr(long strangNr) {
        this.strangNr = strangNr;
    }

    /**
     *  @param blgVariante the blgVariante to set
     */
    public void setBlgVariante(char blgVariante) {
        this.blgVariante = blgVariante;
    }

    /**
     *  @param nutzen the nutzen to set
     */
    public void setNutzen(int nutzen) {
        this.nutzen = nutzen;
    }

    /**
     *  @param anfang the anfang to set
     */
    public void setAnfang(Date anfang) {
        this.anfang = anfang;
    }

    /**
     *  @param ende the ende to set
     */
    public void setEnde(Date ende) {
        this.ende = ende;
    }

    /**
     *  @param prevAs the prevAs to set
     */
    public void setPrevAs(int prevAs) {
        this.prevAs = prevAs;
    }

    /**
     *  @param nextAs the nextAs to set
     */
    public void setNextAs(int nextAs) {
        this.nextAs = nextAs;
    }

    /**
     *  @param prevAsRm the prevAsRm to set
     */
    public void setPrevAsRm(int prevAsRm) {
        this.prevAsRm = prevAsRm;
    }

    /**
     *  @param nextAsRm the nextAsRm to set
     */
    public void setNextAsRm(int nextAsRm) {
        this.nextAsRm = nextAsRm;
    }

    /**
     *  @param me the me to set
     */
    public void setMe(long me) {
        this.me = me;
    }

    /**
     *  @param gut the gut to set
     */
    public void setGut(long gut) {
        this.gut = gut;
    }

    /**
     *  @param aus the aus to set
     */
    public void setAus(long aus) {
        this.aus = aus;
    }

    /**
     *  @param na the na to set
     */
    public void setNa(long na) {
        this.na = na;
    }

    /**
     *  @param meOffen the meOffen to set
     */
    public void setMeOffen(long meOffen) {
        this.meOffen = meOffen;
    }

    /**
     *  @param meAus the meAus to set
     */
    public void setMeAus(long meAus) {
        this.meAus = meAus;
    }

    /**
     *  @param rmKen the rmKen to set
     */
    public void setRmKen(char rmKen) {
        this.rmKen = rmKen;
    }

    /**
     *  @param lageZnChar the lageZnChar to set
     */
    public void setLageZnCharInt(int lageZnChar) {
        this.lageZnChar = lageZnChar;
    }

    /**
     *  @param trennflag the trennflag to set
     */
    public void setTrennflag(int trennflag) {
        this.trennflag = trennflag;
    }

    /**
     *  @param rm the rm to set
     */
    public void setRm(char rm) {
        this.rm = rm;
    }

    /**
     *  @param rm100 the rm100 to set
     */
    public void setRm100(char rm100) {
        this.rm100 = rm100;
    }

    /**
     *  @param teP the teP to set
     */
    public void setTeP(long teP) {
        this.teP = teP;
    }

    /**
     *  @param trP the trP to set
     */
    public void setTrP(long trP) {
        this.trP = trP;
    }

    /**
     *  @param trM the trM to set
     */
    public void setTrM(long trM) {
        this.trM = trM;
    }

    /**
     *  @param erpGrpId the erpGrpId to set
     */
    public void setErpGrpId(long erpGrpId) {
        this.erpGrpId = erpGrpId;
    }

    /**
     *  @param active the active to set
     */
    public void setActive(long active) {
        this.active = active;
    }

    /**
     *  @param bautLoet the bautLoet to set
     */
    public void setBautLoet(char bautLoet) {
        this.bautLoet = bautLoet;
    }

    
    /**
     *  @param created the created to set
     */
    public void setCreated(Date created) {
        this.created = created;
    }

    /**
     *  @param userId the userId to set
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     *  @param stamp the stamp to set
     */
    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }

    /**
     *  @param wdupAgNr the wdupAgNr to set
     */
    public void setWdupAgNr(int wdupAgNr) {
        this.wdupAgNr = wdupAgNr;
    }

    

    /**
     *  @param wdupId the wdupId to set
     */
    public void setWdupId(long wdupId) {
        this.wdupId = wdupId;
    }

    

    /**
     *  @param setupAnfang the setupAnfang to set
     */
    public void setSetupAnfang(Date setupAnfang) {
        this.setupAnfang = setupAnfang;
    }

    /**
     * @param teMA the teMA to set
     */
    public void setTeMA(long teMA) {
        this.teMA = teMA;
    }

    /**
     * @param tePA the tePA to set
     */
    public void setTePA(long tePA) {
        this.tePA = tePA;
    }

    /**
     * Copies the argument's state into this instance and returns nothing. A null argument leaves
     * this unchanged, and the super.clone() result is discarded. Date fields are assigned by
     * reference, so both objects then point at the same Date instances.
     */
    public void clone(MaschBelegt clone) throws CloneNotSupportedException {
        if (clone == null) return;
        super.clone();
        this.schedRunStart = clone.getSchedRunStart();
        this.schedRunEnd = clone.getSchedRunEnd();
        this.scheduled = clone.getScheduled();
        this.teM = clone.getTeM();
        this.kapIdQm = clone.getKapIdQm();
        this.infoTxt = clone.getInfoTxt();
        this.schedSetupStart = clone.getSchedSetupStart();
        this.schedNextAsStart = clone.getSchedNextAsStart();
        this.startDateAs = clone.getStartDateAs();
        this.kapId = clone.getKapId();
        this.chargeNr = clone.getChargeNr();
        this.asNr = clone.getAsNr();
        this.agNr = clone.getAgNr();
        this.belegnr = clone.getBelegnr();
        this.strangNr = clone.getStrangNr();
        this.blgVariante = clone.getBlgVariante();
        this.nutzen = clone.getNutzen();
        this.anfang = clone.getAnfang();
        this.ende = clone.getEnde();
        this.prevAs = clone.getPrevAs();
        this.nextAs = clone.getNextAs();
        this.prevAsRm = clone.getPrevAsRm();
        this.nextAsRm = clone.getNextAsRm();
        this.me = clone.getMe();
        this.gut = clone.getGut();
        this.aus = clone.getAus();
        this.na = clone.getNa();
        this.meOffen = clone.getMeOffen();
        this.meAus = clone.getMeAus();
        this.rmKen = clone.getRmKen();
        this.lageZnChar = clone.getLageZnCharInt();
        this.trennflag = clone.getTrennflag();
        this.rm = clone.getRm();
        this.rm100 = clone.getRm100();
        this.teP = clone.getTeP();
        this.teM = clone.getTeM();
        this.tePA = clone.getTePA();
        this.teMA = clone.getTeMA();
        this.trP = clone.getTrP();
        this.trM = clone.getTrM();
        this.erpGrpId = clone.getErpGrpId();
        this.active = clone.getActive();
        this.bautLoet = clone.getBautLoet();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
        this.wdupAgNr = clone.getWdupAgNr();
        this.wdupId = clone.getWdupId();
        this.setupAnfang = clone.getSetupAnfang();
        // These three are read straight from the source's fields rather than through getters,
        // which works because both objects are of this class.
        this.wdupPosId =clone.wdupPosId;
        this.avo = clone.avo;
        this.apsFixationStart =clone.apsFixationStart;
    }


	/**
	 * @return the wdupPosId
	 */
	public long getWdupPosId() {
		return wdupPosId;
	}


	/**
	 * @param wdupPosId the wdupPosId to set
	 */
	public void setWdupPosId(long wdupPosId) {
		this.wdupPosId = wdupPosId;
	}


	/**
	 * @return the attribute avo
	 */
	public int getAvo() {
		return avo;
	}


	/**
	 * @param attribute the attribute avo to be set
	 */
	public void setAvo(int attribute) {
		this.avo = attribute;
	}


	/**
	 * No default is set in the constructor, so this returns null until a value is assigned.
	 */
	public Date getApsFixationStart() {
		return apsFixationStart;
	}


	public void setApsFixationStart(Date apsFixationStart) {
		this.apsFixationStart = apsFixationStart;
	}

}

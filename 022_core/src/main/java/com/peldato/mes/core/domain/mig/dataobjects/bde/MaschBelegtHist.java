/*
 * Holds one history record as plain fields, with primitive getters, boxed getters and setters that
 * store values without any checks. The constructor sets defaults: Date fields point at one of two
 * shared static Date objects, counters are 0, rueckArt is a blank and userId is a single space.
 * The static nowDate is created once, when the class is initialised, so every instance that keeps
 * its default created and stamp reports that same instant rather than its own construction time.
 * clone(MaschBelegtHist) overwrites this object's fields with the argument's values and does
 * nothing when the argument is null.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class MaschBelegtHist implements DataObject, Cloneable {

    static final String MODUL_NAME = "MaschBelegtHist";
    /**
     * One Date set one millisecond before the epoch, shared by every instance that keeps a default
     * date; instances hold a reference to it, not a copy.
     */
    static final Date defDate = new Date(-1L);
    /**
     * Evaluated once at class initialisation, so its value does not change between constructions.
     */
    static final Date nowDate = new Date();
    static final long serialVersionUID = 4071995037393852600L;
    private long kapId ;
    private char rueckArt ;
    private long chargeNr ;
    private int asNr;
    private long belegnr;
    private Date buchdate ;
    private long me ;
    private long gut ;
    private long aus;
    private long na ;
    private Date created ;
    private String userId ;
    private Date stamp ;
    private Date startDate;
    private Date endeDate;
    private long meFirstPass;
    private int invmoveStatus;

    /**
     * Not assigned in the constructor, so both fields start at Java's default 0 until setTePA or
     * setTeMA is called.
     */
    private long tePA;
    private long teMA;

    /**
     * Fields not listed here (tePA, teMA) keep Java defaults; the Date defaults are shared
     * objects, not per-instance copies.
     */
    public MaschBelegtHist() {
        long dummy = 0;
        kapId = dummy;
        rueckArt = ' ';
        chargeNr = dummy;
        asNr = 0;
        belegnr = 0;
        buchdate = defDate;
        me = dummy;
        gut = dummy;
        aus = 0;
        na = dummy;
        created = nowDate;
        userId = " ";
        stamp = nowDate;
        startDate = defDate;
        endeDate = defDate;
        meFirstPass = dummy;
        invmoveStatus = 0;
    }

    public long getKapId() {
        return kapId;
    }

    public char getRueckArt() {
        return rueckArt;
    }

    public long getChargeNr() {
        return chargeNr;
    }

    public int getAsNr() {
        return asNr;
    }

    public long getBelegnr() {
        return belegnr;
    }

    public Date getBuchdate() {
        return buchdate;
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

    public Date getCreated() {
        return created;
    }

    public String getUserId() {
        return userId;
    }

    public Date getStamp() {
        return stamp;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndeDate() {
        return endeDate;
    }

    public long getMeFirstPass() {
        return meFirstPass;
    }

    public int getInvmoveStatus() {
        return invmoveStatus;
    }

    /**
     * The boxed getters autobox the primitive field, so they never return null; a default kapId of
     * 0 comes back as Long 0.
     */
    public Long getKapIdObj() {
        return kapId;
    }

    public Character getRueckArtObj() {
        return rueckArt;
    }

    public Long getChargeNrObj() {
        return chargeNr;
    }

    public Integer getAsNrObj() {
        return asNr;
    }

    public Long getBelegnrObj() {
        return belegnr;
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

    public Long getMeFirstPassObj() {
        return meFirstPass;
    }

    public Integer getInvmoveStatusObj() {
        return invmoveStatus;
    }
    
    public long getTePA() {
        return tePA;
    }

    public long getTeMA() {
        return teMA;
    }

    
    public void setKapId(long value) {
        kapId = value;
    }

    public void setRueckArt(char value) {
        rueckArt = value;
    }

    public void setChargeNr(long value) {
        chargeNr = value;
    }

    public void setAsNr(int value) {
        asNr = value;
    }

    public void setBelegnr(long value) {
        belegnr = value;
    }

    public void setBuchdate(Date value) {
        buchdate = value;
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

    public void setCreated(Date value) {
        created = value;
    }

    public void setUserId(String value) {
        userId = value;
    }

    public void setStamp(Date value) {
        stamp = value;
    }

    public void setStartDate(Date value) {
        startDate = value;
    }

    public void setEndeDate(Date value) {
        endeDate = value;
    }

    public void setMeFirstPass(long value) {
        meFirstPass = value;
    }

    public void setInvmoveStatus(int value) {
        invmoveStatus = value;
    }
    
    public void setTeMA(long value) {
        teMA = value;
    }
    
    public void setTePA(long value) {
        tePA = value;
    }
    
    /**
     * Copies all nineteen instance fields from the argument into this object, replacing every
     * current value; Date and String fields end up referencing the same objects as the argument.
     */
    public void clone(MaschBelegtHist clone)
        throws CloneNotSupportedException {
        if (clone == null)
            return;
        // The new object returned by Object.clone is discarded. The call cannot throw here because
        // the class implements Cloneable.
        super.clone();
        kapId = clone.getKapId();
        rueckArt = clone.getRueckArt();
        chargeNr = clone.getChargeNr();
        asNr = clone.getAsNr();
        belegnr = clone.getBelegnr();
        buchdate = clone.getBuchdate();
        me = clone.getMe();
        gut = clone.getGut();
        aus = clone.getAus();
        na = clone.getNa();
        created = clone.getCreated();
        userId = clone.getUserId();
        stamp = clone.getStamp();
        startDate = clone.getStartDate();
        endeDate = clone.getEndeDate();
        meFirstPass = clone.getMeFirstPass();
        invmoveStatus = clone.getInvmoveStatus();
        tePA = clone.getTePA();
        teMA = clone.getTeMA();
    }

}

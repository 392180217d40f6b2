package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Data holder for one booking record; numeric fields default to 0 and strings to empty, so a fresh
 * instance reads as zeros rather than nulls.
 */
public class BdeFk implements DataObject, Cloneable {

    static final long serialVersionUID = 5782944829908976373L;

    static final String MODUL_NAME = "BdeFk";

    /**
     * One millisecond before the epoch; serves as the "not set" value for lastLohnDate instead of
     * null.
     */
    static final Date defDate = new Date(-1);

    private long fkId;
    private long kapId = 0;
    private long chargeNr = 0;
    private long asNr = 0;
    private long persId = 0;
    private long buchLfdNr = 0;
    private long belegnr = 0;
    private String auftArt = "";
    private String buchArt = "";
    /**
     * Each new instance takes the construction time, not a database value, until a setter
     * overwrites it.
     */
    private Date buchdate = new Date();
    private long buchMenge = 0;
    private long teamId = 0;
    private long kstId = 0;
    private long kstIdApla = 0;
    private long laId = 0;
    private long buchzeitM = 0;
    private long buchzeitP = 0;
    private long gebrZeitM = 0;
    private long gebrZeitP = 0;
    private long txtCode = 0;
    private Date created = new Date();
    /**
     * Unlike the other String fields this one starts as null, so callers must not assume a
     * non-null user id.
     */
    private String userId;
    private Date stamp = new Date();
    /**
     * Starts at the sentinel shared with defDate; comparing against defDate by identity only works
     * while this exact instance is kept.
     */
    private Date lastLohnDate = defDate;
    /**
     * Defaults to 1 rather than 0, presumably so it can serve as a divisor; setting it to 0
     * removes that guarantee.
     */
    private long buchzeitBasis = 1;
    private double rateP = 0.0;
    private double rateM = 0.0;
    private double ratePApla = 0.0;
    private double rateMApla = 0.0;


    /**
     * @return the fkId
     */
    public long getFkId() {
        return this.fkId;
    }

    /**
     * @return the kapId
     */
    public long getKapId() {
        return this.kapId;
    }

    /**
     * @return the chargeNr
     */
    public long getChargeNr() {
        return this.chargeNr;
    }

    /**
     * @return the asNr
     */
    public long getAsNr() {
        return this.asNr;
    }

    /**
     * @return the persId
     */
    public long getPersId() {
        return this.persId;
    }

    /**
     * @return the buchLfdNr
     */
    public long getBuchLfdNr() {
        return this.buchLfdNr;
    }

    /**
     * @return the belegnr
     */
    public long getBelegnr() {
        return this.belegnr;
    }

    /**
     * @return the auftArt
     */
    public String getAuftArt() {
        return this.auftArt;
    }

    /**
     * @return the buchArt
     */
    public String getBuchArt() {
        return this.buchArt;
    }

    /**
     * @return the buchdate
     */
    public Date getBuchdate() {
        return this.buchdate;
    }

    /**
     * @return the buchMenge
     */
    public long getBuchMenge() {
        return this.buchMenge;
    }

    /**
     * @return the teamId
     */
    public long getTeamId() {
        return this.teamId;
    }

    /**
     * @return the kstId
     */
    public long getKstId() {
        return this.kstId;
    }

    /**
     * @return the kstIdApla
     */
    public long getKstIdApla() {
        return this.kstIdApla;
    }

    /**
     * @return the laId
     */
    public long getLaId() {
        return this.laId;
    }

    /**
     * @return the buchzeitM
     */
    public long getBuchzeitM() {
        return this.buchzeitM;
    }

    /**
     * @return the buchzeitP
     */
    public long getBuchzeitP() {
        return this.buchzeitP;
    }

    /**
     * @return the gebrZeitM
     */
    public long getGebrZeitM() {
        return this.gebrZeitM;
    }

    /**
     * @return the gebrZeitP
     */
    public long getGebrZeitP() {
        return this.gebrZeitP;
    }

    /**
     * @return the txtCode
     */
    public long getTxtCode() {
        return this.txtCode;
    }

    /**
     * @return the created
     */
    public Date getCreated() {
        return this.created;
    }

    /**
     * @return the userId
     */
    public String getUserId() {
        return this.userId;
    }

    /**
     * @return the stamp
     */
    public Date getStamp() {
        return this.stamp;
    }

    /**
     * @return the lastLohnDate
     */
    public Date getLastLohnDate() {
        return this.lastLohnDate;
    }

    /**
     * @return the buchzeitBasis
     */
    public long getBuchzeitBasis() {
        return this.buchzeitBasis;
    }

    /**
     * @return the rateP
     */
    public double getRateP() {
        return this.rateP;
    }

    /**
     * @return the rateM
     */
    public double getRateM() {
        return this.rateM;
    }

    /**
     * @return the ratePApla
     */
    public double getRatePApla() {
        return this.ratePApla;
    }

    /**
     * @return the rateMApla
     */
    public double getRateMApla() {
        return this.rateMApla;
    }

    /**
     * The *Obj getters box primitives and therefore never return null; a field left at its default
     * yields 0 or 0.0.
     */
    public Long getKapIdObj() {
        return this.kapId;
    }

    public Long getChargeNrObj() {
        return this.chargeNr;
    }

    public Long getAsNrObj() {
        return this.asNr;
    }

    public Long getPersIdObj() {
        return this.persId;
    }

    public Long getBuchLfdNrObj() {
        return this.buchLfdNr;
    }

    public Long getBelegnrObj() {
        return this.belegnr;
    }

    /**
     * Returns the same String as getAuftArt; no boxing happens, and null is possible if the setter
     * was given null.
     */
    public String getAuftArtObj() {
        return this.auftArt;
    }

    public String getBuchArtObj() {
        return this.buchArt;
    }

    public Long getBuchMengeObj() {
        return this.buchMenge;
    }

    public Long getTeamIdObj() {
        return this.teamId;
    }

    public Long getKstIdObj() {
        return this.kstId;
    }

    public Long getKstIdAplaObj() {
        return this.kstIdApla;
    }

    public Long getLaIdObj() {
        return this.laId;
    }

    public Long getBuchzeitMObj() {
        return this.buchzeitM;
    }

    public Long getBuchzeitPObj() {
        return this.buchzeitP;
    }

    public Long getGebrZeitMObj() {
        return this.gebrZeitM;
    }

    public Long getGebrZeitPObj() {
        return this.gebrZeitP;
    }

    public Long getTxtCodeObj() {
        return this.txtCode;
    }

    public Long getBuchzeitBasisObj() {
        return this.buchzeitBasis;
    }

    public Double getRatePObj() {
        return this.rateP;
    }

    public Double getRateMObj() {
        return this.rateM;
    }

    public Double getRatePAplaObj() {
        return this.ratePApla;
    }

    public Double getRateMAplaObj() {
        return this.rateMApla;
    }

    /**
     * @param fkId the fkId to set
     */
    public void setFkId(long fkId) {
        this.fkId = fkId;
    }

    /**
     * @param kapId the kapId to set
     */
    public void setKapId(long kapId) {
        this.kapId = kapId;
    }

    /**
     * @param chargeNr the chargeNr to set
     */
    public void setChargeNr(long chargeNr) {
        this.chargeNr = chargeNr;
    }

    /**
     * @param asNr the asNr to set
     */
    public void setAsNr(long asNr) {
        this.asNr = asNr;
    }

    /**
     * @param persId the persId to set
     */
    public void setPersId(long persId) {
        this.persId = persId;
    }

    /**
     * @param buchLfdNr the buchLfdNr to set
     */
    public void setBuchLfdNr(long buchLfdNr) {
        this.buchLfdNr = buchLfdNr;
    }

    /**
     * @param belegnr the belegnr to set
     */
    public void setBelegnr(long belegnr) {
        this.belegnr = belegnr;
    }

    /**
     * @param auftArt the auftArt to set
     */
    public void setAuftArt(String auftArt) {
        this.auftArt = auftArt;
    }

    /**
     * @param buchArt the buchArt to set
     */
    public void setBuchArt(String buchArt) {
        this.buchArt = buchArt;
    }

    /**
     * @param buchdate the buchdate to set
     */
    public void setBuchdate(Date buchdate) {
        this.buchdate = buchdate;
    }

    /**
     * @param buchMenge the buchMenge to set
     */
    public void setBuchMenge(long buchMenge) {
        this.buchMenge = buchMenge;
    }

    /**
     * @param teamId the teamId to set
     */
    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    /**
     * @param kstId the kstId to set
     */
    public void setKstId(long kstId) {
        this.kstId = kstId;
    }

    /**
     * @param kstIdApla the kstIdApla to set
     */
    public void setKstIdApla(long kstIdApla) {
        this.kstIdApla = kstIdApla;
    }

    /**
     * @param laId the laId to set
     */
    public void setLaId(long laId) {
        this.laId = laId;
    }

    /**
     * @param buchzeitM the buchzeitM to set
     */
    public void setBuchzeitM(long buchzeitM) {
        this.buchzeitM = buchzeitM;
    }

    /**
     * @param buchzeitP the buchzeitP to set
     */
    public void setBuchzeitP(long buchzeitP) {
        this.buchzeitP = buchzeitP;
    }

    /**
     * @param gebrZeitM the gebrZeitM to set
     */
    public void setGebrZeitM(long gebrZeitM) {
        this.gebrZeitM = gebrZeitM;
    }

    /**
     * @param gebrZeitP the gebrZeitP to set
     */
    public void setGebrZeitP(long gebrZeitP) {
        this.gebrZeitP = gebrZeitP;
    }

    /**
     * @param txtCode the txtCode to set
     */
    public void setTxtCode(long txtCode) {
        this.txtCode = txtCode;
    }

    /**
     * @param created the created to set
     */
    public void setCreated(Date created) {
        this.created = created;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @param stamp the stamp to set
     */
    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }

    /**
     * @param lastLohnDate the lastLohnDate to set
     */
    public void setLastLohnDate(Date lastLohnDate) {
        this.lastLohnDate = lastLohnDate;
    }

    /**
     * @param buchzeitBasis the buchzeitBasis to set
     */
    public void setBuchzeitBasis(long buchzeitBasis) {
        this.buchzeitBasis = buchzeitBasis;
    }

    /**
     * @param rateP the rateP to set
     */
    public void setRateP(double rateP) {
        this.rateP = rateP;
    }

    /**
     * @param rateM the rateM to set
     */
    public void setRateM(double rateM) {
        this.rateM = rateM;
    }

    /**
     * @param ratePApla the ratePApla to set
     */
    public void setRatePApla(double ratePApla) {
        this.ratePApla = ratePApla;
    }

    /**
     * @param rateMApla the rateMApla to set
     */
    public void setRateMApla(double rateMApla) {
        this.rateMApla = rateMApla;
    }

    /**
     * Copies the field values of the given object into this one.
     * 
     * @param clone the source object; nothing happens if it is null
     * @throws CloneNotSupportedException
     */
    public void clone(final BdeFk clone) throws CloneNotSupportedException {
        // A null source leaves every field unchanged and raises no exception.
        if (clone == null) {
            return;
        }
        // The result of Object.clone is discarded; it runs only because the signature requires the
        // checked exception. Because the class implements Cloneable it does not throw here.
        super.clone();

        this.fkId = clone.getFkId();
        this.kapId = clone.getKapId();
        this.chargeNr = clone.getChargeNr();
        this.asNr = clone.getAsNr();
        this.persId = clone.getPersId();
        this.buchLfdNr = clone.getBuchLfdNr();
        this.belegnr = clone.getBelegnr();
        this.auftArt = clone.getAuftArt();
        this.buchArt = clone.getBuchArt();
        // Date fields are shared by reference with the source, so mutating one object's dates
        // changes the other's.
        this.buchdate = clone.getBuchdate();
        this.buchMenge = clone.getBuchMenge();
        this.teamId = clone.getTeamId();
        this.kstId = clone.getKstId();
        this.kstIdApla = clone.getKstIdApla();
        this.laId = clone.getLaId();
        this.buchzeitM = clone.getBuchzeitM();
        this.buchzeitP = clone.getBuchzeitP();
        this.gebrZeitM = clone.getGebrZeitM();
        this.gebrZeitP = clone.getGebrZeitP();
        this.txtCode = clone.getTxtCode();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
        this.lastLohnDate = clone.getLastLohnDate();
        this.buchzeitBasis = clone.getBuchzeitBasis();
        this.rateP = clone.getRateP();
        this.rateM = clone.getRateM();
        this.ratePApla = clone.getRatePApla();
        this.rateMApla = clone.getRateMApla();
    }

}

/*
 * Holds one record of production figures as plain mutable state. It keeps item and shift texts,
 * whole-number totals as long, and rates and times as double. It also keeps a set of Date bounds,
 * the id, number and name of a line, a capacity and a machine group, and week, month and year
 * numbers. Callers fill it through the setters and read it through the getters, and most primitive
 * fields also have a boxed getter variant. Date values are copied on every set and every get, so
 * no caller shares a Date with the record. clone(TrSetzDaten) overwrites every field of this
 * instance with the values read from another instance.
 */
package com.peldato.mes.core.domain.mig.dataobjects.dwh;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Implements Cloneable so that the Object.clone call inside clone(TrSetzDaten) does not throw
 * CloneNotSupportedException.
 */
public class TrSetzDaten implements DataObject, Cloneable {
    /**
     * Package-private constant holding the module label; nothing in this class reads it.
     */
    static final String MODUL_NAME = "Trsetzdaten";
    /**
     * When the type is serializable, Java serialization uses this value to match stored forms to
     * the class, and changing it makes forms written under the old value unreadable.
     */
    static final long serialVersionUID = 6476927771494508773L;

    /**
     * Text fields are null until set, and the setters store the given reference as is, with no
     * null check or trimming.
     */
    private String sagartikel;
    private String artbez;
    /**
     * Totals are primitive long, so a field that was never set reads as 0 and cannot be told apart
     * from a real zero.
     */
    private long anzbefbg;
    private long fbggutsumme;
    private long fbgnasumme;
    private long fbgaussumme;
    private long fbgsumme;
    private long besumme;
    /**
     * Ratios, rates and times are primitive double and read as 0.0 until set; nothing here checks
     * their range or their relation to the totals.
     */
    private double fry;
    private double fpy;
    private long setzfbggutsumme;
    private long setzfbgnasumme;
    private long setzfbgaussumme;
    private long setzfbgsumme;
    private long setzbesumme;
    private double fbgsetzlstg;
    private double fbgsetzlstgint;
    private double besetzlstg;
    private double benutzgrad;
    private double erznutzgrad;
    private double erznutzgradint;
    private double maxfbgstd;
    private double prodzeit;
    private double prodzeitEff;

    /**
     * These Date fields only ever hold copies made in the setters, or copies handed over through
     * another instance's getters in clone, so outside code never holds a reference to them.
     */
    private Date prodvon;
    private Date prodbis;
    private long schichtId;
    private String schichtbez;
    private Date tag;
    private Date tagbis;
    private Date tagvon;

    /**
     * Line, capacity and machine group are each held as an id, a number text and a name text; the
     * three parts are set independently and nothing keeps them consistent.
     */
    private long lineId;
    private String lineNr;
    private String linebez;
    private long kapId;
    private String kapNr;
    private String kapBez;
    private long magrpId;
    private String magrpNr;
    private String magrpBez;

    private long objectId;
    private String artikel;

    /**
     * Calendar week, month and year default to 0 and are not range-checked, so the setters accept,
     * for example, week 0 or month 13 unchanged.
     */
    private int kw;
    private int monat;
    private int jahr;

    public double getProdzeitEff() {
        return prodzeitEff;
    }

    public void setProdzeitEff(double prodzeitEff) {
        this.prodzeitEff = prodzeitEff;
    }

    public int getKw() {
        return kw;
    }

    public int getMonat() {
        return monat;
    }

    public int getJahr() {
        return jahr;
    }

    public String getSagartikel() {
        return sagartikel;
    }

    public String getArtbez() {
        return artbez;
    }

    public long getAnzbefbg() {
        return anzbefbg;
    }

    public long getFbggutsumme() {
        return fbggutsumme;
    }

    public long getFbgnasumme() {
        return fbgnasumme;
    }

    public long getFbgaussumme() {
        return fbgaussumme;
    }

    public long getFbgsumme() {
        return fbgsumme;
    }

    public long getBesumme() {
        return besumme;
    }

    public double getFry() {
        return fry;
    }

    public double getFpy() {
        return fpy;
    }

    public long getSetzfbggutsumme() {
        return setzfbggutsumme;
    }

    public long getSetzfbgnasumme() {
        return setzfbgnasumme;
    }

    public long getSetzfbgaussumme() {
        return setzfbgaussumme;
    }

    public long getSetzfbgsumme() {
        return setzfbgsumme;
    }

    public long getSetzbesumme() {
        return setzbesumme;
    }

    public double getFbgsetzlstg() {
        return fbgsetzlstg;
    }

    public double getFbgsetzlstgint() {
        return fbgsetzlstgint;
    }

    public double getBesetzlstg() {
        return besetzlstg;
    }

    public double getBenutzgrad() {
        return benutzgrad;
    }

    public double getErznutzgrad() {
        return erznutzgrad;
    }

    public double getErznutzgradint() {
        return erznutzgradint;
    }

    public double getMaxfbgstd() {
        return maxfbgstd;
    }

    public double getProdzeit() {
        return prodzeit;
    }

    /**
     * Returns a new Date with the same millisecond value, so a caller that calls setTime on the
     * result leaves the stored value unchanged; a null field gives null.
     */
    public Date getProdvon() {
        return prodvon != null ? new Date(prodvon.getTime()) : null;
    }

    public Date getProdbis() {
        return prodbis != null ? new Date(prodbis.getTime()) : null;
    }

    public long getSchichtId() {
        return schichtId;
    }

    public String getSchichtbez() {
        return schichtbez;
    }

    /**
     * Same copy-on-read rule as the production dates, followed by tag, tagbis and tagvon alike.
     */
    public Date getTag() {
        return tag != null ? new Date(tag.getTime()) : null;
    }

    /**
     * The accessors are spelled TagBis and TagVon while the fields are tagbis and tagvon, so
     * JavaBeans introspection sees the properties as tagBis and tagVon.
     */
    public Date getTagBis() {
        return tagbis != null ? new Date(tagbis.getTime()) : null;
    }

    public Date getTagVon() {
        return tagvon != null ? new Date(tagvon.getTime()) : null;
    }

    public long getLineId() {
        return lineId;
    }

    public String getLineNr() {
        return lineNr;
    }

    public String getLinebez() {
        return linebez;
    }

    public long getKapId() {
        return kapId;
    }

    public String getKapNr() {
        return kapNr;
    }

    public String getKapBez() {
        return kapBez;
    }

    /**
     * Reads magrpId; because the accessor is spelled MaGrp, bean-style access sees the property as
     * maGrpId, not under the field's name.
     */
    public long getMaGrpId() {
        return magrpId;
    }

    public String getMaGrpNr() {
        return magrpNr;
    }

    public String getMaGrpBez() {
        return magrpBez;
    }

    public long getObjectId() {
        return objectId;
    }

    public String getArtikel() {
        return artikel;
    }

    /**
     * Boxed variants autobox the primitive field, so they never return null: a week that was never
     * set comes back as Integer 0, not as a missing value.
     */
    public Integer getKwObj() {
        return kw;
    }

    public Integer getMonatObj() {
        return monat;
    }

    public Integer getJahrObj() {
        return jahr;
    }

    /**
     * Same boxing for the long totals; for example, anzbefbg 12 returns Long 12, and an unset
     * total returns Long 0.
     */
    public Long getAnzbefbgObj() {
        return anzbefbg;
    }

    public Long getFbggutsummeObj() {
        return fbggutsumme;
    }

    public Long getFbgnasummeObj() {
        return fbgnasumme;
    }

    public Long getFbgaussummeObj() {
        return fbgaussumme;
    }

    public Long getFbgsummeObj() {
        return fbgsumme;
    }

    public Long getBesummeObj() {
        return besumme;
    }

    /**
     * Double variants box the current value, so an unset rate is returned as 0.0 rather than null.
     */
    public Double getFryObj() {
        return fry;
    }

    public Double getFpyObj() {
        return fpy;
    }

    public Long getSetzfbggutsummeObj() {
        return setzfbggutsumme;
    }

    public Long getSetzfbgnasummeObj() {
        return setzfbgnasumme;
    }

    public Long getSetzfbgaussummeObj() {
        return setzfbgaussumme;
    }

    public Long getSetzfbgsummeObj() {
        return setzfbgsumme;
    }

    public Long getSetzbesummeObj() {
        return setzbesumme;
    }

    public Double getFbgsetzlstgObj() {
        return fbgsetzlstg;
    }

    public Double getFbgsetzlstgintObj() {
        return fbgsetzlstgint;
    }

    public Double getBesetzlstgObj() {
        return besetzlstg;
    }

    public Double getBenutzgradObj() {
        return benutzgrad;
    }

    public Double getErznutzgradObj() {
        return erznutzgrad;
    }

    public Double getErznutzgradintObj() {
        return erznutzgradint;
    }

    public Double getMaxfbgstdObj() {
        return maxfbgstd;
    }

    public Double getProdzeitObj() {
        return prodzeit;
    }

    /**
     * Id fields are boxed the same way, so an unset id reads as Long 0.
     */
    public Long getSchichtIdObj() {
        return schichtId;
    }

    public Long getLineIdObj() {
        return lineId;
    }

    public Long getKapIdObj() {
        return kapId;
    }

    public Long getMaGrpIdObj() {
        return magrpId;
    }

    public Long getObjectIdObj() {
        return objectId;
    }

    /**
     * Setters for primitive fields store the value unchanged and do no checks.
     */
    public void setKw(int kw) {
        this.kw = kw;
    }

    public void setMonat(int monat) {
        this.monat = monat;
    }

    public void setJahr(int jahr) {
        this.jahr = jahr;
    }

    public void setSagartikel(String sagartikel) {
        this.sagartikel = sagartikel;
    }

    public void setArtbez(String artbez) {
        this.artbez = artbez;
    }

    public void setAnzbefbg(long anzbefbg) {
        this.anzbefbg = anzbefbg;
    }

    public void setFbggutsumme(long fbggutsumme) {
        this.fbggutsumme = fbggutsumme;
    }

    public void setFbgnasumme(long fbgnasumme) {
        this.fbgnasumme = fbgnasumme;
    }

    public void setFbgaussumme(long fbgaussumme) {
        this.fbgaussumme = fbgaussumme;
    }

    public void setFbgsumme(long fbgsumme) {
        this.fbgsumme = fbgsumme;
    }

    public void setBesumme(long besumme) {
        this.besumme = besumme;
    }

    public void setFry(double fry) {
        this.fry = fry;
    }

    public void setFpy(double fpy) {
        this.fpy = fpy;
    }

    public void setSetzfbggutsumme(long setzfbggutsumme) {
        this.setzfbggutsumme = setzfbggutsumme;
    }

    public void setSetzfbgnasumme(long setzfbgnasumme) {
        this.setzfbgnasumme = setzfbgnasumme;
    }

    public void setSetzfbgaussumme(long setzfbgaussumme) {
        this.setzfbgaussumme = setzfbgaussumme;
    }

    public void setSetzfbgsumme(long setzfbgsumme) {
        this.setzfbgsumme = setzfbgsumme;
    }

    public void setSetzbesumme(long setzbesumme) {
        this.setzbesumme = setzbesumme;
    }

    public void setFbgsetzlstg(double fbgsetzlstg) {
        this.fbgsetzlstg = fbgsetzlstg;
    }

    public void setFbgsetzlstgint(double fbgsetzlstgint) {
        this.fbgsetzlstgint = fbgsetzlstgint;
    }

    public void setBesetzlstg(double besetzlstg) {
        this.besetzlstg = besetzlstg;
    }

    public void setBenutzgrad(double benutzgrad) {
        this.benutzgrad = benutzgrad;
    }

    public void setErznutzgrad(double erznutzgrad) {
        this.erznutzgrad = erznutzgrad;
    }

    public void setErznutzgradint(double erznutzgradint) {
        this.erznutzgradint = erznutzgradint;
    }

    public void setMaxfbgstd(double maxfbgstd) {
        this.maxfbgstd = maxfbgstd;
    }

    public void setProdzeit(double prodzeit) {
        this.prodzeit = prodzeit;
    }

    /**
     * Stores a copy of the argument, so later changes the caller makes to the passed Date do not
     * reach this record; null clears the field.
     */
    public void setProdvon(Date prodvon) {
        this.prodvon = prodvon != null ? new Date(prodvon.getTime()) : null;
    }

    public void setProdbis(Date prodbis) {
        this.prodbis = prodbis != null ? new Date(prodbis.getTime()) : null;
    }

    public void setSchichtId(long schichtId) {
        this.schichtId = schichtId;
    }

    public void setSchichtbez(String schichtbez) {
        this.schichtbez = schichtbez;
    }

    /**
     * Same copy-on-set rule as the production dates, also used by setTagBis and setTagVon.
     */
    public void setTag(Date tag) {
        this.tag = tag != null ? new Date(tag.getTime()) : null;
    }

    public void setTagBis(Date tagbis) {
        this.tagbis = tagbis != null ? new Date(tagbis.getTime()) : null;
    }

    public void setTagVon(Date tagvon) {
        this.tagvon = tagvon != null ? new Date(tagvon.getTime()) : null;
    }

    public void setLineId(long lineId) {
        this.lineId = lineId;
    }

    public void setLineNr(String lineNr) {
        this.lineNr = lineNr;
    }

    public void setLinebez(String linebez) {
        this.linebez = linebez;
    }

    public void setKapId(long kapId) {
        this.kapId = kapId;
    }

    public void setKapNr(String kapNr) {
        this.kapNr = kapNr;
    }

    public void setKapBez(String kapBez) {
        this.kapBez = kapBez;
    }

    public void setMaGrpId(long magrpId) {
        this.magrpId = magrpId;
    }

    public void setMaGrpNr(String magrpNr) {
        this.magrpNr = magrpNr;
    }

    public void setMaGrpBez(String magrpBez) {
        this.magrpBez = magrpBez;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setArtikel(String artikel) {
        this.artikel = artikel;
    }

    /**
     * Copies the state of the argument into this instance, not into a new object, and returns
     * nothing; the argument itself is not modified. A null argument returns at once and leaves
     * every field as it was.
     */
    public void clone(TrSetzDaten clone) throws CloneNotSupportedException {
        final String FUNC_NAME = "clone";

        if (clone == null) {
            return;
        }

        // The class implements Cloneable, so this call does not throw; the object it returns is
        // not kept, and the assignments below act on this instance.
        super.clone();

        // Each value is read through the source's getters, so primitives and String references are
        // copied directly, while the Date fields below arrive as fresh copies.
        kw = clone.getKw();
        monat = clone.getMonat();
        jahr = clone.getJahr();
        sagartikel = clone.getSagartikel();
        artbez = clone.getArtbez();
        anzbefbg = clone.getAnzbefbg();
        fbggutsumme = clone.getFbggutsumme();
        fbgnasumme = clone.getFbgnasumme();
        fbgaussumme = clone.getFbgaussumme();
        fbgsumme = clone.getFbgsumme();
        besumme = clone.getBesumme();
        fry = clone.getFry();
        fpy = clone.getFpy();
        setzfbggutsumme = clone.getSetzfbggutsumme();
        setzfbgnasumme = clone.getSetzfbgnasumme();
        setzfbgaussumme = clone.getSetzfbgaussumme();
        setzfbgsumme = clone.getSetzfbgsumme();
        setzbesumme = clone.getSetzbesumme();
        fbgsetzlstg = clone.getFbgsetzlstg();
        fbgsetzlstgint = clone.getFbgsetzlstgint();
        besetzlstg = clone.getBesetzlstg();
        benutzgrad = clone.getBenutzgrad();
        erznutzgrad = clone.getErznutzgrad();
        erznutzgradint = clone.getErznutzgradint();
        maxfbgstd = clone.getMaxfbgstd();
        prodzeit = clone.getProdzeit();
        prodzeitEff = clone.getProdzeitEff();
        // These getters return new Date objects, so after copying, changing a date on either
        // instance does not affect the other.
        prodvon = clone.getProdvon();
        prodbis = clone.getProdbis();
        schichtId = clone.getSchichtId();
        schichtbez = clone.getSchichtbez();
        tag = clone.getTag();
        tagbis = clone.getTagBis();
        tagvon = clone.getTagVon();
        lineId = clone.getLineId();
        lineNr = clone.getLineNr();
        linebez = clone.getLinebez();
        kapId = clone.getKapId();
        kapNr = clone.getKapNr();
        kapBez = clone.getKapBez();
        magrpId = clone.getMaGrpId();
        magrpNr = clone.getMaGrpNr();
        magrpBez = clone.getMaGrpBez();
        // Identity values are copied as well, so after the call both instances carry the same
        // objectId, lineId, kapId and magrpId.
        objectId = clone.getObjectId();
        artikel = clone.getArtikel();
    }
}

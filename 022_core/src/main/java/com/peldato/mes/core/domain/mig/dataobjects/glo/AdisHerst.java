package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;
import com.peldato.mes.core.domain.mig.dataobjects.ml.CustHerst;

import java.util.Date;

/**
 * A Real Manufacturer-related Adis data object.
 */
@SuppressWarnings("serial")
public class AdisHerst implements DataObject,Cloneable {
    /**
     * Module name constant for this data object type.
     */
    static final String MODUL_NAME = "AdisHerst";
    /**
     * Default date one millisecond before the epoch.
     */
    static final Date defDate = new Date(-1);
    /**
     * Serialization id. Changing it breaks reading earlier serialized instances.
     */
    static final long serialVersionUID = 3443266872295641810L;
    private long objectId;
    private long herstId;
    private String artikel;
    private String artbez;
    private long userId;
    private Date created;
    private Date stamp;
    private long lfdNr;
    /**
     * Blocked flag; the blocking person and date are kept in the two fields below.
     */
    private boolean isGesperrt;
    private long gesperrtPersId;
    private Date gesperrtDate;
    private String bemerkung;
    /**
     * Package-visible, so classes in this package can set it without the setter.
     */
    CustHerst manufacturer;
    /**
     * @return Returns the objectId.
     */
    public long getObjectId() {
        return objectId;
    }
    /**
     * @return Returns the herstId.
     */
    public long getHerstId() {
        return herstId;
    }
    /**
     * @return Returns the artikel.
     */
    public String getArtikel() {
        return artikel;
    }
    /**
     * @return Returns the artbez.
     */
    public String getArtbez() {
        return artbez;
    }
    /**
     * @return Returns the userId.
     */
    public long getUserId() {
        return userId;
    }
    /**
     * @return Returns the created.
     */
    public Date getCreated() {
        return created;
    }
    /**
     * @return Returns the stamp.
     */
    public Date getStamp() {
        return stamp;
    }
    /**
     * @return Returns the lfdNr.
     */
    public long getLfdNr() {
        return lfdNr;
    }
    /**
     * @return Returns the isGesperrt.
     */
    public boolean isIsGesperrt() {
        return isGesperrt;
    }
    /**
     * @return Returns the gesperrtPersId.
     */
    public long getGesperrtPersId() {
        return gesperrtPersId;
    }
    /**
     * @return Returns the gesperrtDate.
     */
    public Date getGesperrtDate() {
        return gesperrtDate;
    }
    /**
     * @return Returns the bemerkung.
     */
    public String getBemerkung() {
        return bemerkung;
    }

    /**
     * @return Returns the objectId as Long object.
     */
    public Long getObjectIdObj() {
        return objectId;
    }

    /**
     * @return Returns the herstId as Long object.
     */
    public Long getHerstIdObj() {
        return herstId;
    }

    /**
     * @return Returns the lfdNr as Long object.
     */
    public Long getLfdNrObj() {
        return lfdNr;
    }

    /**
     * @return Returns the isGesperrt as Boolean object.
     */
    public Boolean isIsGesperrtObj() {
        // Reuses the shared Boolean constants rather than creating new instances.
        return (isGesperrt ? Boolean.TRUE : Boolean.FALSE);
    }

    /**
     * @return Returns gesperrtPersId as Long object.
     */
    public Long getGesperrtPersIdObj() {
        return gesperrtPersId;
    }

    /**
     * @return Returns the manufacturer.
     */
    public CustHerst getManufacturer() {
        return manufacturer;
    }

    /**
     * @param objectId The objectId to set.
     */
    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }
    /**
     * @param herstId The herstId to set.
     */
    public void setHerstId(long herstId) {
        this.herstId = herstId;
    }
    /**
     * @param artikel The artikel to set.
     */
    public void setArtikel(String artikel) {
        this.artikel = artikel;
    }
    /**
     * @param artbez The artbez to set.
     */
    public void setArtbez(String artbez) {
        this.artbez = artbez;
    }
    /**
     * @param userId The userId to set.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }
    /**
     * @param created The created to set.
     */
    public void setCreated(Date created) {
        this.created = created;
    }
    /**
     * @param stamp The stamp to set.
     */
    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }
    /**
     * @param lfdNr The lfdNr to set.
     */
    public void setLfdNr(long lfdNr) {
        this.lfdNr = lfdNr;
    }
    /**
     * @param isGesperrt The isGesperrt to set.
     */
    public void setIsGesperrt(boolean isGesperrt) {
        this.isGesperrt = isGesperrt;
    }
    /**
     * @param gesperrtPersId The gesperrtPersId to set.
     */
    public void setGesperrtPersId(long gesperrtPersId) {
        this.gesperrtPersId = gesperrtPersId;
    }
    /**
     * @param gesperrtDate The gesperrtDate to set.
     */
    public void setGesperrtDate(Date gesperrtDate) {
        this.gesperrtDate = gesperrtDate;
    }
    /**
     * @param bemerkung The bemerkung to set.
     */
    public void setBemerkung(String bemerkung) {
        this.bemerkung = bemerkung;
    }

    /**
     * @param manufacturer The manufacturer to set.
     */
    public void setManufacturer(CustHerst manufacturer) {
        this.manufacturer = manufacturer;
    }

    /**
     * Copy the attribute values from clone to this object.
     * @param clone
     * @throws CloneNotSupportedException
     */
    public void clone(AdisHerst clone) throws CloneNotSupportedException {
        if (clone == null ) return;
        // Only checks that the class is Cloneable; the copy it makes is not kept.
        super.clone();
        this.objectId = clone.getObjectId();
        this.herstId = clone.getHerstId();
        this.artikel = clone.getArtikel();
        this.artbez = clone.getArtbez();
        this.userId = clone.getUserId();
        // Date and manufacturer references are shared with the source, not copied.
        this.created = clone.getCreated();
        this.stamp = clone.getStamp();
        this.lfdNr = clone.getLfdNr();
        this.isGesperrt = clone.isIsGesperrt();
        this.gesperrtPersId = clone.getGesperrtPersId();
        this.gesperrtDate = clone.getGesperrtDate();
        this.bemerkung = clone.getBemerkung();
        this.manufacturer = clone.getManufacturer();
    }
}

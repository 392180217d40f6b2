/*
 * Holds a formId, formTyp and kurzbez, a geo character, position, rotation, offsets, pinAnz,
 * thickness and bookkeeping fields, behind plain getters and setters plus boxed Obj getters.
 * clone(Partform) fills this object from another instance, and toString joins formTyp and kurzbez
 * into a short label. Nothing is validated, so rotation and pinAnz may hold any int and the
 * doubles any value.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class Partform implements DataObject, Cloneable {

    static final String MODUL_NAME = "Partform";

    static final Date defDate = new Date(-1);

    static final long serialVersionUID = 5312649299187892781L;

    private long formId;

    private String formTyp;

    private String kurzbez;

    /**
     * A primitive char, so an unset geo reads as the zero character, and getGeoObj boxes that same
     * value.
     */
    private char geo;

    private double xPos;

    private double yPos;

    private int rotation;

    private double xOffset;

    private double yOffset;

    private int pinAnz;

    private double thickness;

    private Date created;

    /**
     * Here userId is a long, boxed by getUserIdObj; it is 0 when never set.
     */
    private long userId;

    private Date stamp;


    public long getFormId() {
        return formId;
    }


    public String getFormTyp() {
        return formTyp;
    }


    public String getKurzbez() {
        return kurzbez;
    }


    public char getGeo() {
        return geo;
    }


    public double getXPos() {
        return xPos;
    }


    public double getYPos() {
        return yPos;
    }


    public int getRotation() {
        return rotation;
    }


    public double getXOffset() {
        return xOffset;
    }


    public double getYOffset() {
        return yOffset;
    }


    public int getPinAnz() {
        return pinAnz;
    }


    public double getThickness() {
        return thickness;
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


    /**
     * The Obj getters autobox the primitives and so never return null.
     */
    public Long getFormIdObj() {
        return formId;
    }


    public Character getGeoObj() {
        return geo;
    }


    public Double getXPosObj() {
        return xPos;
    }


    public Double getYPosObj() {
        return yPos;
    }


    public Integer getRotationObj() {
        return rotation;
    }


    public Double getXOffsetObj() {
        return xOffset;
    }


    public Double getYOffsetObj() {
        return yOffset;
    }


    public Integer getPinAnzObj() {
        return pinAnz;
    }


    public Double getThicknessObj() {
        return thickness;
    }


    public Long getUserIdObj() {
        return userId;
    }


    public void setFormId(long formId) {
        this.formId = formId;
    }


    public void setFormTyp(String formTyp) {
        this.formTyp = formTyp;
    }


    public void setKurzbez(String kurzbez) {
        this.kurzbez = kurzbez;
    }


    public void setGeo(char geo) {
        this.geo = geo;
    }


    public void setXPos(double xPos) {
        this.xPos = xPos;
    }


    public void setYPos(double yPos) {
        this.yPos = yPos;
    }


    public void setRotation(int rotation) {
        this.rotation = rotation;
    }


    public void setXOffset(double xOffset) {
        this.xOffset = xOffset;
    }


    public void setYOffset(double yOffset) {
        this.yOffset = yOffset;
    }


    public void setPinAnz(int pinAnz) {
        this.pinAnz = pinAnz;
    }


    public void setThickness(double thickness) {
        this.thickness = thickness;
    }


    public void setCreated(Date created) {
        this.created = created;
    }


    public void setUserId(long userId) {
        this.userId = userId;
    }


    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }


    /**
     * Returns at once on null; otherwise copies all fourteen fields from the argument, sharing its
     * String and Date references.
     */
    public void clone(Partform clone) throws CloneNotSupportedException {
        if (clone == null) {
            return;
        }

        // Object.clone does not throw here because Partform implements Cloneable.
        super.clone();

        formId    = clone.getFormId();
        formTyp   = clone.getFormTyp();
        kurzbez   = clone.getKurzbez();
        geo       = clone.getGeo();
        xPos      = clone.getXPos();
        yPos      = clone.getYPos();
        rotation  = clone.getRotation();
        xOffset   = clone.getXOffset();
        yOffset   = clone.getYOffset();
        pinAnz    = clone.getPinAnz();
        thickness = clone.getThickness();
        created   = clone.getCreated();
        userId    = clone.getUserId();
        stamp     = clone.getStamp();
    }


    /**
     * Builds a label from formTyp and kurzbez, skipping either one that is null or empty and
     * adding " - " only when both are present: formTyp "QFP" and kurzbez "44" give "QFP - 44",
     * formTyp null with kurzbez "44" gives "44", and both empty give an empty string.
     */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        if (getFormTyp() != null && !getFormTyp().isEmpty()) {
            s.append(getFormTyp());
        }
        if (getKurzbez() != null && !getKurzbez().isEmpty()) {
            // The separator depends on the builder already holding formTyp, so a missing type
            // never leaves a leading " - ".
            if (s.length() > 0) {
                s.append(" - ");
            }
            s.append(getKurzbez());
        }

        return s.toString();
    }
}

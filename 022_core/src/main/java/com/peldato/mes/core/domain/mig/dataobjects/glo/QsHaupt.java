/*
 * Holds the general data of one part test as a mutable bean of plain fields with getters and
 * setters, and implements DataObject. Most values are primitive, so they read as 0 until set and
 * their ...Obj getters return boxed values that are never null. clone(QsHaupt) copies every
 * instance field of a given object into this existing one.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Enthält allgemeine Informationen über den Teile-Test
 */
public class QsHaupt implements DataObject, Cloneable {

    static final String MODUL_NAME = "QsHaupt";

    static final Date defDate = new Date(-1);

    static final long serialVersionUID = 3883359142411436930L;

    private long kapId;

    private long chargeNr;

    private long snrId;

    private long asNr;

    private long pos;

    private long seqNr;

    private long gutNa;

    /**
     * Starts as null, as do created, stamp and userId, so their getters can return null.
     */
    private Date tag;

    private long snrPos;

    private int lageZnChar;

    private char qmTransferFlag;

    private Date created;

    /**
     * Kept as a String here, so callers compare it as text, not as a number.
     */
    private String userId;

    private Date stamp;

    /**
     * A primitive double, so it reads as 0.0 until setCycletime is called.
     */
    private double cycletime;

    private long qsHauptId;

    /**
     * Getter diverser Attribute
     *
     * @return attribute
     */

    public long getKapId() {
        return kapId;
    }

    public long getChargeNr() {
        return chargeNr;
    }

    public long getSnrId() {
        return snrId;
    }

    public long getAsNr() {
        return asNr;
    }

    public long getPos() {
        return pos;
    }

    public long getSeqNr() {
        return seqNr;
    }

    public long getGutNa() {
        return gutNa;
    }

    public Date getTag() {
        return tag;
    }

    public long getSnrPos() {
        return snrPos;
    }

    public int getLageZnChar() {
        return lageZnChar;
    }

    public char getQmTransferFlag() {
        return qmTransferFlag;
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

    public double getCycletime() {
        return cycletime;
    }

    /**
     * Autoboxes kapId, so an unset value comes back as 0L rather than null.
     */
    public Long getKapIdObj() {
        return kapId;
    }

    public Long getChargeNrObj() {
        return chargeNr;
    }

    public Long getSnrIdObj() {
        return snrId;
    }

    public Long getAsNrObj() {
        return asNr;
    }

    public Long getPosObj() {
        return pos;
    }

    public Long getSeqNrObj() {
        return seqNr;
    }

    public Long getGutNaObj() {
        return gutNa;
    }

    public Long getSnrPosObj() {
        return snrPos;
    }

    public Integer getLageZnCharObj() {
        return lageZnChar;
    }

    public Character getQmTransferFlagObj() {
        return qmTransferFlag;
    }

    /**
     * Boxes the double cycletime, so an unset value comes back as 0.0, never null.
     */
    public Double getCycletimeObj() {
        return cycletime;
    }

    /**
     * qsHauptId has only this primitive getter and no boxed ...Obj variant.
     */
    public long getQsHauptId() {
        return qsHauptId;
    }

    /**
     * Setter diverser Attribute
     *
     * @param attribute
     */

    public void setKapId(final long kapId) {
        this.kapId = kapId;
    }

    public void setChargeNr(final long chargeNr) {
        this.chargeNr = chargeNr;
    }

    public void setSnrId(final long snrId) {
        this.snrId = snrId;
    }

    public void setAsNr(final long asNr) {
        this.asNr = asNr;
    }

    public void setPos(final long pos) {
        this.pos = pos;
    }

    public void setSeqNr(final long seqNr) {
        this.seqNr = seqNr;
    }

    public void setGutNa(final long gutNa) {
        this.gutNa = gutNa;
    }

    public void setTag(final Date tag) {
        this.tag = tag;
    }

    public void setSnrPos(final long snrPos) {
        this.snrPos = snrPos;
    }

    public void setLageZnChar(final int lageZnChar) {
        this.lageZnChar = lageZnChar;
    }

    public void setQmTransferFlag(final char qmTransferFlag) {
        this.qmTransferFlag = qmTransferFlag;
    }

    public void setCreated(final Date created) {
        this.created = created;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    public void setStamp(final Date stamp) {
        this.stamp = stamp;
    }

    public void setCycletime(final double cycletime) {
        this.cycletime = cycletime;
    }

    public void setQsHauptId(final long qsHauptId) {
        this.qsHauptId = qsHauptId;
    }

    /**
     * klont das Objekt
     *
     * @param clone Dataobject to clone
     * @throws java.lang.CloneNotSupportedException
     *
     */
    public void clone(final QsHaupt clone) throws CloneNotSupportedException {
        // A null source returns at once, leaving every field of this instance as it was.
        if (null == clone) {
            return;
        }
        // Object.clone succeeds because the class implements Cloneable, so this call does not
        // raise the declared exception.
        super.clone();

        // Each field is copied from the source's getter straight into this object's field, without
        // going through the setters.
        this.kapId = clone.getKapId();
        this.chargeNr = clone.getChargeNr();
        this.snrId = clone.getSnrId();
        this.asNr = clone.getAsNr();
        this.pos = clone.getPos();
        this.seqNr = clone.getSeqNr();
        this.gutNa = clone.getGutNa();
        // tag, created and stamp are copied by reference, so both objects share the same Date
        // instances afterwards.
        this.tag = clone.getTag();
        this.snrPos = clone.getSnrPos();
        this.lageZnChar = clone.getLageZnChar();
        this.qmTransferFlag = clone.getQmTransferFlag();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
        this.cycletime = clone.getCycletime();
        // The identifier is copied too, so after the call this object carries the same qsHauptId
        // as the source.
        this.qsHauptId = clone.getQsHauptId();
    }
}

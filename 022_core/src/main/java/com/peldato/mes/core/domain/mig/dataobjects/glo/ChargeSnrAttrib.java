package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * container for Chargesnr_attrib database table
 *
 */
public class ChargeSnrAttrib implements DataObject, Cloneable {
    /**
     * serial number
     */
    static final long serialVersionUID = 2514260177469031323L;
    /**
     * the modulname for debug information
     */
    static final String MODUL_NAME = "ChargeSnrAttrib";
    /**
     * default date
     */
    static final Date defDate = new Date(-1);
    private long snrId;
    private long attribNr;
    private String attribCode;
    private String data;
    private Date created;
    private long userId;
    private Date stamp;

    /**
     * @return the snrId
     */
    public long getSnrId() {
        return snrId;
    }

    /**
     * @return the attribNr
     */
    public long getAttribNr() {
        return attribNr;
    }

    /**
     * @return the attributeCode - descr
     */
    public String getAttribCode() {
        return attribCode;
    }

    /**
     * @return the data
     */
    public String getData() {
        return data;
    }

    /**
     * @return the created
     */
    public Date getCreated() {
        return created;
    }

    /**
     * @return the userId
     */
    public long getUserId() {
        return userId;
    }

    /**
     * @return the stamp
     */
    public Date getStamp() {
        return stamp;
    }

    /**
     * @return the snrId (get as object)
     */
    public Long getSnrIdObj() {
        return this.snrId;
    }

    /**
     * @return the attribNr (get as object)
     */
    public Long getAttribNrObj() {
        return this.attribNr;
    }

    /**
     * @return the userId (get as object)
     */
    public Long getUserIdObj() {
        return this.userId;
    }

    /**
     * @param snrId the snrId to set
     */
    public void setSnrId(long snrId) {
        this.snrId = snrId;
    }

    /**
     * @param attribNr the attribNr to set
     */
    public void setAttribNr(long attribNr) {
        this.attribNr = attribNr;
    }

    /**
     * @param data the data to set
     */
    public void setData(String data) {
        this.data = data;
    }

    /**
     * @param code the attribute code to set
     */
    public void setAttribCode(String code) {
        this.attribCode = code;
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
    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * @param stamp the stamp to set
     */
    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }

    /**
     * copies data field by field
     *
     * @param clone
     * @throws CloneNotSupportedException
     */
    public void clone(ChargeSnrAttrib clone) throws CloneNotSupportedException {
        if (clone == null) {
            return;
        }

        // Called only for the Cloneable check; the returned object is ignored.
        super.clone();

        // attribCode is copied together with attribNr, so code and data stay paired after the
        // copy.
        this.snrId = clone.getSnrId();
        this.attribNr = clone.getAttribNr();
        this.attribCode = clone.getAttribCode();
        this.data = clone.getData();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
    }

}

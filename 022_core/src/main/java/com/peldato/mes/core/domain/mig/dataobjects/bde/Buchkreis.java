package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Data holder for a company record with its client reference.
 */
public class Buchkreis implements DataObject, Cloneable {

    static final long serialVersionUID = -7054524400363174911L;

    static final String MODUL_NAME = "Buchkreis";

    static final Date defDate = new Date(-1);

    private long companyId;
    private String companyNr;
    private String companyDesc;
    private long clientId;
    private Date created;
    private long userId;
    private Date stamp;


    /**
     * @return the companyId
     */
    public long getCompanyId() {
        return this.companyId;
    }

    /**
     * @return the companyNr
     */
    public String getCompanyNr() {
        return this.companyNr;
    }

    /**
     * @return the companyDesc
     */
    public String getCompanyDesc() {
        return this.companyDesc;
    }

    /**
     * @return the clientId
     */
    public long getClientId() {
        return this.clientId;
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
    public long getUserId() {
        return this.userId;
    }

    /**
     * @return the stamp
     */
    public Date getStamp() {
        return this.stamp;
    }

    public Long getCompanyIdObj() {
        return this.companyId;
    }

    public Long getClientIdObj() {
        return this.clientId;
    }

    /**
     * Boxes the primitive userId; never null, 0 if unset.
     */
    public Long getUserIdObj() {
        return this.userId;
    }

    /**
     * @param companyId the companyId to set
     */
    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    /**
     * @param companyNr the companyNr to set
     */
    public void setCompanyNr(String companyNr) {
        this.companyNr = companyNr;
    }

    /**
     * @param companyDesc the companyDesc to set
     */
    public void setCompanyDesc(String companyDesc) {
        this.companyDesc = companyDesc;
    }

    /**
     * @param clientId the clientId to set
     */
    public void setClientId(long clientId) {
        this.clientId = clientId;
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
     * Copies the field values of the given object into this one.
     * 
     * @param clone the source object; nothing happens if it is null
     * @throws CloneNotSupportedException
     */
    public void clone(final Buchkreis clone) throws CloneNotSupportedException {
        if (clone == null) {
            return;
        }
        // Object.clone runs only for its checked exception and its result is discarded; Dates are
        // then shared by reference with the source.
        super.clone();

        this.companyId = clone.getCompanyId();
        this.companyNr = clone.getCompanyNr();
        this.companyDesc = clone.getCompanyDesc();
        this.clientId = clone.getClientId();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
    }


    /**
     * Returns the company description for display; null when companyDesc was never set.
     */
    @Override
    public String toString() {
        return this.getCompanyDesc();
    }

}

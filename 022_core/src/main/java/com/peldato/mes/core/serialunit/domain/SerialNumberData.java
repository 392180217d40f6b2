/*
 * Serializable value holder for one serial number record: its text and position, a former number,
 * numeric ids, a scrap time, a work order, a mirror flag, a cluster name and type, and an existing
 * charge id. Accessors pass values in and out unchecked, and compareTo orders records by serial
 * number text alone.
 */
package com.peldato.mes.core.serialunit.domain;

import java.io.Serializable;
import java.util.Date;

public final class SerialNumberData implements Serializable, Comparable<SerialNumberData> {
    private static final long serialVersionUID = -4325079967059911746L;

    private String serialNumber;
    private String serialNumberPos;
    private String oldSerialNumber;
    private long snrId;
    private long refSnrId;
    private Date scrapStamp;
    private String workOrderNumber;
    private boolean isMirrored;
    private String clusterName;
    private String clusterType;
    /**
     * Starts as -1 rather than null, so a record whose charge id was never set reads -1; as a
     * boxed Long it can still be set to null explicitly.
     */
    private Long existingChargeId = -1L;

    public String getOldSerialNumber() {
        return this.oldSerialNumber;
    }

    public Date getScrapStamp() {
        return this.scrapStamp;
    }

    public void setScrapStamp(Date aScrapStamp) {
        this.scrapStamp = aScrapStamp;
    }

    public void setOldSerialNumber(String aOldSerialNumber) {
        this.oldSerialNumber = aOldSerialNumber;
    }

    public long getRefSnrId() {
        return this.refSnrId;
    }

    public void setRefSnrId(long aRefSnrId) {
        this.refSnrId = aRefSnrId;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public void setSerialNumber(String aSerialNumber) {
        this.serialNumber = aSerialNumber;
    }

    public String getSerialNumberPos() {
        return this.serialNumberPos;
    }

    public void setSerialNumberPos(String aSerialNumberPos) {
        this.serialNumberPos = aSerialNumberPos;
    }

    public long getSnrId() {
        return this.snrId;
    }

    public void setSnrId(long aSnrId) {
        this.snrId = aSnrId;
    }

    public String getWorkOrderNumber() {
        return this.workOrderNumber;
    }

    public void setWorkOrderNumber(String aWorkOrderNumber) {
        this.workOrderNumber = aWorkOrderNumber;
    }

    public boolean isMirrored() {
        return this.isMirrored;
    }

    public void setIsMirrored(boolean aIsMirrored) {
        this.isMirrored = aIsMirrored;
    }

    public String getClusterName() {
        return this.clusterName;
    }

    public void setClusterName(String aClusterName) {
        this.clusterName = aClusterName;
    }

    public String getClusterType() {
        return this.clusterType;
    }

    public void setClusterType(String aClusterType) {
        this.clusterType = aClusterType;
    }

    public Long getExistingChargeId() {
        return this.existingChargeId;
    }

    public void setExistingChargeId(Long aExistingChargeId) {
        this.existingChargeId = aExistingChargeId;
    }

    /**
     * Only serialNumber takes part in the comparison, so two records with equal text compare as 0
     * even when their ids or work orders differ.
     */
    @Override
    public int compareTo(SerialNumberData o) {
        int result = 0;

        // When either side's serial number is null the result stays 0, so that record counts as
        // equal to any other; otherwise String order applies, e.g. "A10" against "A9" compares '1'
        // with '9', gives a negative value and sorts A10 first.
        if (this.serialNumber != null && o.getSerialNumber() != null) {
            result = this.serialNumber.compareTo(o.getSerialNumber());
        }

        return result;
    }
}

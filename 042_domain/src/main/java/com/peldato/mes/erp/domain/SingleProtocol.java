/*
 * Mutable holder for one protocol record: a filename together with snrId, snrExt, snrVersion,
 * userId, groupPrintId, stamp and created, with a plain getter and setter for each value.
 */
package com.peldato.mes.erp.domain;

public class SingleProtocol {

    private String filename;
    /**
     * These zero initializers are never observed, because the only constructor assigns every
     * field.
     */
    private long snrId = 0;
    private String snrExt;
    private long userId = 0;
    private int snrVersion;
    private long groupPrintId = 0;
    private long stamp = 0;
    private long created = 0;

    /**
     * Takes all eight values in field order and checks none of them, so a null filename or snrExt
     * is stored as given.
     */
    public SingleProtocol(String filename, long snrId, String snrExt, long userId, int snrVersion, long groupPrintId, long stamp, long created) {
        this.filename = filename;
        this.snrId = snrId;
        this.snrExt = snrExt;
        this.userId = userId;
        this.snrVersion = snrVersion;
        this.groupPrintId = groupPrintId;
        this.stamp = stamp;
        this.created = created;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public long getGroupPrintId() {
        return groupPrintId;
    }

    public void setGroupPrintId(long groupPrintId) {
        this.groupPrintId = groupPrintId;
    }


    public String getSnrExt() {
        return snrExt;
    }

    public void setSnrExt(String snrExt) {
        this.snrExt = snrExt;
    }

    public long getSnrId() {
        return snrId;
    }

    public void setSnrId(long snrId) {
        this.snrId = snrId;
    }

    public int getSnrVersion() {
        return snrVersion;
    }

    public void setSnrVersion(int snrVersion) {
        this.snrVersion = snrVersion;
    }

    public long getStamp() {
        return stamp;
    }

    public void setStamp(long stamp) {
        this.stamp = stamp;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}

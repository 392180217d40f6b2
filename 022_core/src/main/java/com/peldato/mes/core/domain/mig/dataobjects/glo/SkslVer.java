/*
 * Carries one version row of an SKSL record as plain mutable state: client, company, werk, object
 * and lp ids, the stk version, host, status and info, validity and sksl dates, article data, edit
 * data, bom type, pad counts, and two parallel sets of workflow process, state and release date.
 * Callers write fields through setters and read them back through primitive getters or the ...Obj
 * variants, which box the same values. clone(SkslVer) copies each instance field of another row
 * into this one, and SkslVerHist chains onto that copy for its own history fields.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Data object for the versions table of the SKSL
 *
 */
public class SkslVer implements DataObject, Cloneable {
    /**
     * Package-private name constant; SkslVerHist declares a static field of the same name, which
     * hides this one inside that subclass instead of overriding it, so code reading it through
     * SkslVerHist sees the subclass value.
     */
    static final String MODUL_NAME = "SkslVer";
    /**
     * Static Date one millisecond before the epoch, shared by every instance; Date is mutable, so
     * a change made through this reference would be visible to all code reading it.
     */
    static final Date defDate= new Date(-1);

    /**
     * The serial version UID.
     */
    static final long serialVersionUID = 7315085297622161100L;

    private String stkInfo;

    private Date created;

    /**
     * A String, while editUserId is a long; clone copies each as its own type without converting
     * between them.
     */
    private String userId;

    private Date stamp;

    private long editUserId;

    private Date editDate;

    private String changeNote;

    private long lpId;

    private long werkId;

    private long companyId;

    private long clientId;

    private long objectId;

    private long stkVers;

    private String stkHost;

    private Date validFrom;

    private Date validTo;

    private Date skslStg;

    private char stkStatus;

    private String es;

    private String fs;

    private String stkAusg;

    private String artikel;

    private String artBez;

    private long wfProcessId;

    private int wfState;

    private Date wfReleasedDate;

    private long wfValidProcessId;

    private int wfValidState;

    private Date wfValidReleasedDate;

    private boolean released;

    private long lastWfValidProcessId;

    /**
     * Enum value from BdeWdupRefDO; it stays null until setBomType is called, and getBomType then
     * returns null.
     */
    private BdeWdupRefDO.APTYP bomType;

    /**
     * Boxed Integer, unlike the other numeric fields, so null can mark an unset count and
     * getPadCountTop or getPadCountBottom may return null; unboxing such a result into an int
     * throws NullPointerException.
     */
    private Integer padCountTop;
    private Integer padCountBottom;

    /**
     * Each ...Obj getter boxes its primitive field on every call, so it never returns null: a
     * never-set id reads as 0L and a never-set flag as false, not as a missing value.
     */
    public Long getLastWfValidProcessIdObj() {
        return lastWfValidProcessId;
    }

    public long getLastWfValidProcessId() {
        return lastWfValidProcessId;
    }

    public void setLastWfValidProcessId(
            long lastWfValidProcessId) {
        this.lastWfValidProcessId = lastWfValidProcessId;
    }

    public String getStkInfo() {
        return stkInfo;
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

    public long getEditUserId() {
        return editUserId;
    }

    public Date getEditDate() {
        return editDate;
    }

    public String getChangeNote() {
        return changeNote;
    }

    public long getLpId() {
        return lpId;
    }

    public long getWerkId() {
        return werkId;
    }

    public long getCompanyId() {
        return companyId;
    }

    public long getClientId() {
        return clientId;
    }

    public long getObjectId() {
        return objectId;
    }

    public long getStkVers() {
        return stkVers;
    }

    public String getStkHost() {
        return stkHost;
    }

    public Date getValidFrom() {
        return validFrom;
    }

    public Date getValidTo() {
        return validTo;
    }

    public Date getSkslStg() {
        return skslStg;
    }

    public char getStkStatus() {
        return stkStatus;
    }

    public String getEs() {
        return es;
    }

    public String getFs() {
        return fs;
    }

    public String getStkAusg() {
        return stkAusg;
    }

    public String getArtikel() {
        return artikel;
    }

    public String getArtBez() {
        return artBez;
    }

    public boolean isReleased() {
        return released;
    }

    public long getWfProcessId() {
        return wfProcessId;
    }

    public int getWfState() {
        return wfState;
    }

    public Date getWfReleasedDate() {
        return wfReleasedDate;
    }

    public long getWfValidProcessId() {
        return wfValidProcessId;
    }

    public int getWfValidState() {
        return wfValidState;
    }

    public Date getWfValidReleasedDate() {
        return wfValidReleasedDate;
    }

    public Long getEditUserIdObj() {
        return editUserId;
    }

    public Long getLpIdObj() {
        return lpId;
    }

    public Long getWerkIdObj() {
        return werkId;
    }

    public Long getCompanyIdObj() {
        return companyId;
    }

    public Long getClientIdObj() {
        return clientId;
    }

    public Long getObjectIdObj() {
        return objectId;
    }

    public Long getStkVersObj() {
        return stkVers;
    }

    /**
     * Returns the same String reference as getStkHost, so unlike the boxing getters it can return
     * null.
     */
    public String getStkHostObj() {
        return stkHost;
    }

    public Character getStkStatusObj() {
        return stkStatus;
    }

    public Boolean isReleasedObj() {
        return released;
    }

    public Long getWfProcessIdObj() {
        return wfProcessId;
    }

    public Integer getWfStateObj() {
        return wfState;
    }

    public Long getWfValidProcessIdObj() {
        return wfValidProcessId;
    }

    public Integer getWfValidStateObj() {
        return wfValidState;
    }

    public void setStkInfo(String stkInfo) {
        this.stkInfo = stkInfo;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }

    public void setEditUserId(long editUserId) {
        this.editUserId = editUserId;
    }

    public void setEditDate(Date editDate) {
        this.editDate = editDate;
    }

    public void setChangeNote(String changeNote) {
        this.changeNote = changeNote;
    }

    public void setLpId(long lpId) {
        this.lpId = lpId;
    }

    public void setWerkId(long werkId) {
        this.werkId = werkId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setStkVers(long stkVers) {
        this.stkVers = stkVers;
    }

    public void setStkHost(String stkHost) {
        this.stkHost = stkHost;
    }

    /**
     * Stores the given reference as is; setValidFrom and setValidTo are independent, so nothing
     * here keeps validFrom before validTo.
     */
    public void setValidFrom(Date validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(Date validTo) {
        this.validTo = validTo;
    }

    public void setSkslStg(Date skslStg) {
        this.skslStg = skslStg;
    }

    public void setStkStatus(char stkStatus) {
        this.stkStatus = stkStatus;
    }

    public void setEs(String es) {
        this.es = es;
    }

    public void setFs(String fs) {
        this.fs = fs;
    }

    public void setStkAusg(String stkAusg) {
        this.stkAusg = stkAusg;
    }

    public void setArtikel(String artikel) {
        this.artikel = artikel;
    }

    public void setArtBez(String artBez) {
        this.artBez = artBez;
    }

    public void setReleased(boolean released) {
        this.released = released;
    }

    public void setWfState(int wfState) {
        this.wfState = wfState;
    }

    public void setWfProcessId(long wfProcessId) {
        this.wfProcessId = wfProcessId;
    }

    public void setWfReleasedDate(Date wfReleasedDate) {
        this.wfReleasedDate = wfReleasedDate;
    }

    public void setWfValidProcessId(long wfValidProcessId) {
        this.wfValidProcessId = wfValidProcessId;
    }

    public void setWfValidState(int wfValidState) {
        this.wfValidState = wfValidState;
    }

    public void setWfValidReleasedDate(Date wfValidReleasedDate) {
        this.wfValidReleasedDate = wfValidReleasedDate;
    }

    public BdeWdupRefDO.APTYP getBomType() {
        return bomType;
    }

    public void setBomType(BdeWdupRefDO.APTYP bomType) {
        this.bomType = bomType;
    }

    public Integer getPadCountTop() {
        return padCountTop;
    }

    public void setPadCountTop(Integer padCountTop) {
        this.padCountTop = padCountTop;
    }

    public Integer getPadCountBottom() {
        return padCountBottom;
    }

    public void setPadCountBottom(Integer padCountBottom) {
        this.padCountBottom = padCountBottom;
    }

    /**
     * @param clone
     *            the class to be cloned
     */
    public void clone(SkslVer clone) throws CloneNotSupportedException {
        // A null source returns at once and leaves this row unchanged.
        if (clone == null)
            return;
        // Object.clone is invoked on this instance; because the class implements Cloneable it does
        // not throw here, and the assignments that follow write the source's values into this
        // instance's own fields.
        super.clone();
        // The copy is shallow: Date, String and boxed fields end up sharing the source's objects,
        // so after copying, a mutation of the Date held in created or validFrom through either row
        // shows in both.
        stkInfo = clone.getStkInfo();
        created = clone.getCreated();
        userId = clone.getUserId();
        stamp = clone.getStamp();
        editUserId = clone.getEditUserId();
        editDate = clone.getEditDate();
        changeNote = clone.getChangeNote();
        lpId = clone.getLpId();
        werkId = clone.getWerkId();
        companyId = clone.getCompanyId();
        clientId = clone.getClientId();
        objectId = clone.getObjectId();
        stkVers = clone.getStkVers();
        stkHost = clone.getStkHost();
        validFrom = clone.getValidFrom();
        validTo = clone.getValidTo();
        skslStg = clone.getSkslStg();
        stkStatus = clone.getStkStatus();
        es = clone.getEs();
        fs = clone.getFs();
        stkAusg = clone.getStkAusg();
        artikel = clone.getArtikel();
        artBez = clone.getArtBez();
        released = clone.isReleased();
        wfProcessId = clone.getWfProcessId();
        wfState = clone.getWfState();
        wfReleasedDate = clone.getWfReleasedDate();
        wfValidProcessId = clone.getWfValidProcessId();
        wfValidState = clone.getWfValidState();
        wfValidReleasedDate = clone.getWfValidReleasedDate();
        lastWfValidProcessId = clone.getLastWfValidProcessId();
        bomType = clone.getBomType();
        // Boxed counts are copied as references, null included: a source with padCountTop 12 and
        // padCountBottom null leaves this row holding 12 and null.
        padCountTop = clone.getPadCountTop();
        padCountBottom = clone.getPadCountBottom();
    }
}

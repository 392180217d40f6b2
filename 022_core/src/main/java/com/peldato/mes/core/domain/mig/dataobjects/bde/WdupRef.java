/*
 * Holds one routing reference: which work plan (wdupId, wdupIdBea) belongs to which article,
 * alternative and plant, together with its validity dates, workflow state and change numbers. The
 * two-argument constructor fills it from a GloAdisDO for the article data and from a BdeWdupRefDO
 * for the reference record, turning the record's nullable wrappers into primitive fields. Setters
 * return this so calls can be chained, and the ...Obj getters box primitives for callers that need
 * objects. clone(WdupRef) copies each instance field's value from another instance into this one.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloAdisDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class WdupRef implements DataObject, Cloneable {
    static final String MODUL_NAME = "WdupRef";
    /**
     * A Date one millisecond before the Unix epoch, shared by all instances.
     */
    static final Date defDate = new Date(-1);
    static final long serialVersionUID = 2824529619070364721L;

    private long wdupId;
    private long wdupIdBea;
    private String artikel;
    private String artBez;
    private String fart;
    private String apAlternative;
    private long objectId;
    private String fromHost;
    private Date gueltigAb;
    private Date gueltigBis;
    private Date stamp;
    private Date created;
    private String userId;
    private String info;
    private long editUserId;
    private Date editDate;
    private long fileCode;
    private long clientId;
    private long companyId;
    private long werkId;
    private boolean released;
    private int wdupVers;
    private String hostVers;
    private String erpChangeNo;
    private String ewChangeNo;
    private long wfProcessId;
    private int wfState;
    private Date wfReleaseDate;
    private char apTyp;
    private BdeWdupRefDO.TPFLAG tpFlag;
    private Long waNr;

    public WdupRef() {
    }

    /**
     * Either source may be null; the fields it would supply then keep their defaults. objectId,
     * artikel, artBez and werkId come only from adis, and all other fields come from wdupRefDO.
     */
    public WdupRef(GloAdisDO adis, BdeWdupRefDO wdupRefDO) {
    if (adis != null) {
        this.setObjectId(adis.getObjectId());
        this.setArtikel(adis.getArtikel());
        this.setArtBez(adis.getArtbez());
        this.setWerkId(adis.getWerkId());
    }

    if (wdupRefDO != null) {
        this.setWdupId(wdupRefDO.getWdupId());
        this.setWdupIdBea(wdupRefDO.getWdupIdBea());
        this.setFart(wdupRefDO.getFart());
        this.setApAlternative(wdupRefDO.getApAlternative());
        this.setFromHost(wdupRefDO.getFromHost());
        this.setGueltigAb(wdupRefDO.getGueltigAb());
        this.setGueltigBis(wdupRefDO.getGueltigBis());
        this.setStamp(wdupRefDO.getStamp());
        this.setCreated(wdupRefDO.getCreated());
        this.setUserId(wdupRefDO.getUserId());
        this.setInfo(wdupRefDO.getInfo());
        // Each nullable wrapper from the record is unboxed with a fallback of 0, or false for
        // released. Afterwards a missing value cannot be told apart from a stored 0: a record
        // whose getFileCode() returns null yields fileCode 0.
        this.setEditUserId(wdupRefDO.getEditUserId() != null ?  wdupRefDO.getEditUserId() : 0);
        this.setEditDate(wdupRefDO.getEditDate());
        this.setFileCode(wdupRefDO.getFileCode() != null ? wdupRefDO.getFileCode() : 0);
        this.setCompanyId(wdupRefDO.getCompanyId() != null ? wdupRefDO.getCompanyId() : 0 );
        this.setClientId(wdupRefDO.getClientId() != null ? wdupRefDO.getClientId() : 0);
        this.setReleased(wdupRefDO.isReleased() != null ? wdupRefDO.isReleased() : false);
        this.setWdupVers(wdupRefDO.getWdupVers() != null ? wdupRefDO.getWdupVers() : 0);
        this.setHostVers(wdupRefDO.getHostVers());
        this.setErpChangeNo(wdupRefDO.getErpChangeNo());
        // The record's value is converted with toString, and null becomes "" rather than null.
        this.setEwChangeNo(wdupRefDO.getEwChangeNo() != null ? wdupRefDO.getEwChangeNo().toString() : "");
        this.setWfProcessId(wdupRefDO.getWfProcessId() != null ? wdupRefDO.getWfProcessId() : 0);
        this.setWfState(wdupRefDO.getWfState() != null ? wdupRefDO.getWfState() : 0);
        this.setWfReleaseDate(wdupRefDO.getWfReleasedDate());
        // Takes the first character of the routing type's flag. getApTyp() must be non-null and
        // its flag non-empty, otherwise this line throws a NullPointerException or a
        // StringIndexOutOfBoundsException.
        this.setApTyp(wdupRefDO.getApTyp().getFlag().charAt(0));
        // tpFlag and waNr are passed through without conversion, so both can remain null.
        this.setTpFlag(wdupRefDO.getTpFlag());
        this.setWaNr(wdupRefDO.getWaNr());
    }
}

    public BdeWdupRefDO.TPFLAG getTpFlag() {
        return tpFlag;
    }

    /**
     * Like every setter in this class it returns this for chaining, e.g. new
     * WdupRef().setArtikel(a).setWdupVers(2).
     */
    public WdupRef setTpFlag(BdeWdupRefDO.TPFLAG tpFlag) {
        this.tpFlag = tpFlag;
        return this;
    }

    public char getApTyp() {
        return apTyp;
    }

    public WdupRef setApTyp(char apTyp) {
        this.apTyp = apTyp;
        return this;
    }

    public String getEwChangeNo() {
        return ewChangeNo;
    }

    public WdupRef setEwChangeNo(String ewChangeNo) {
        this.ewChangeNo = ewChangeNo;
        return this;
    }

    public long getWdupId() {
        return wdupId;
    }

    public long getWdupIdBea() {
        return wdupIdBea;
    }

    public String getArtikel() {
        return artikel;
    }

    public String getArtBez() {
        return artBez;
    }

    public String getFart() {
        return fart;
    }

    public String getApAlternative() {
        return apAlternative;
    }

    public long getObjectId() {
        return objectId;
    }

    public String getFromHost() {
        return fromHost;
    }

    public Date getGueltigAb() {
        return gueltigAb;
    }

    public Date getGueltigBis() {
        return gueltigBis;
    }

    public Date getStamp() {
        return stamp;
    }

    public Date getCreated() {
        return created;
    }

    public String getUserId() {
        return userId;
    }

    public String getInfo() {
        return info;
    }

    public long getEditUserId() {
        return editUserId;
    }

    public Date getEditDate() {
        return editDate;
    }

    public long getFileCode() {
        return fileCode;
    }

    public long getClientId() {
        return clientId;
    }

    public long getCompanyId() {
        return companyId;
    }

    public long getWerkId() {
        return werkId;
    }

    /**
     * Returns the same value as isReleased; both accessor styles read the one field.
     */
    public boolean getReleased() {
        return released;
    }

    public boolean isReleased() {
        return released;
    }

    public int getWdupVers() {
        return wdupVers;
    }

    public String getHostVers() {
        return hostVers;
    }

    public String getErpChangeNo() {
        return erpChangeNo;
    }

    public long getWfProcessId() {
        return wfProcessId;
    }

    public int getWfState() {
        return wfState;
    }

    public Date getWfReleaseDate() {
        return wfReleaseDate;
    }

    /**
     * The ...Obj getters box primitive fields and never return null, so an unset id appears as 0.
     */
    public Long getWdupIdObj() {
        return wdupId;
    }

    public Long getWdupIdBeaObj() {
        return wdupIdBea;
    }

    public Long getObjectIdObj() {
        return objectId;
    }

    public Long getEditUserIdObj() {
        return editUserId;
    }

    public Long getFileCodeObj() {
        return fileCode;
    }

    public Long getClientIdObj() {
        return clientId;
    }

    public Long getCompanyIdObj() {
        return companyId;
    }

    public Long getWerkIdObj() {
        return werkId;
    }

    public Boolean getReleasedObj() {
        return released;
    }

    public Integer getWdupVersObj() {
        return wdupVers;
    }

    public Long getWfProcessIdObj() {
        return wfProcessId;
    }

    public Integer getWfStateObj() {
        return wfState;
    }

    public WdupRef setWdupId(long wdupId) {
        this.wdupId = wdupId;
        return this;
    }

    public WdupRef setWdupIdBea(long wdupIdBea) {
        this.wdupIdBea = wdupIdBea;
        return this;
    }

    public WdupRef setArtikel(String artikel) {
        this.artikel = artikel;
        return this;
    }

    public WdupRef setArtBez(String artBez) {
        this.artBez = artBez;
        return this;
    }

    public WdupRef setFart(String fart) {
        this.fart = fart;
        return this;
    }

    public WdupRef setApAlternative(String apAlternative) {
        this.apAlternative = apAlternative;
        return this;
    }

    public WdupRef setObjectId(long objectId) {
        this.objectId = objectId;
        return this;
    }

    public WdupRef setFromHost(String fromHost) {
        this.fromHost = fromHost;
        return this;
    }

    public WdupRef setGueltigAb(Date gueltigAb) {
        this.gueltigAb = gueltigAb;
        return this;
    }

    public WdupRef setGueltigBis(Date gueltigBis) {
        this.gueltigBis = gueltigBis;
        return this;
    }

    public WdupRef setStamp(Date stamp) {
        this.stamp = stamp;
        return this;
    }

    public WdupRef setCreated(Date created) {
        this.created = created;
        return this;
    }

    public WdupRef setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public WdupRef setInfo(String info) {
        this.info = info;
        return this;
    }

    public WdupRef setEditUserId(long editUserId) {
        this.editUserId = editUserId;
        return this;
    }

    public WdupRef setEditDate(Date editDate) {
        this.editDate = editDate;
        return this;
    }

    public WdupRef setFileCode(long fileCode) {
        this.fileCode = fileCode;
        return this;
    }

    public WdupRef setClientId(long clientId) {
        this.clientId = clientId;
        return this;
    }

    public WdupRef setCompanyId(long companyId) {
        this.companyId = companyId;
        return this;
    }

    public WdupRef setWerkId(long werkId) {
        this.werkId = werkId;
        return this;
    }

    public WdupRef setReleased(boolean released) {
        this.released = released;
        return this;
    }

    public WdupRef setWdupVers(int wdupVers) {
        this.wdupVers = wdupVers;
        return this;
    }

    public WdupRef setHostVers(String hostVers) {
        this.hostVers = hostVers;
        return this;
    }

    public WdupRef setErpChangeNo(String erpChangeNo) {
        this.erpChangeNo = erpChangeNo;
        return this;
    }

    public WdupRef setWfProcessId(long wfProcessId) {
        this.wfProcessId = wfProcessId;
        return this;
    }

    public WdupRef setWfState(int wfState) {
        this.wfState = wfState;
        return this;
    }

    public WdupRef setWfReleaseDate(Date wfReleaseDate) {
        this.wfReleaseDate = wfReleaseDate;
        return this;
    }

    public Long getWaNr() {
        return waNr;
    }

    public WdupRef setWaNr(Long waNr) {
        this.waNr = waNr;
        return this;
    }

    /**
     * A null argument leaves this unchanged. Dates and other objects are assigned by reference, so
     * afterwards this instance and the source share the same Date objects, and calling setTime on
     * one shows in both. Some fields are read through getters and some directly; the getters shown
     * return the bare field, so both routes give the same value.
     */
    public void clone(WdupRef clone) throws CloneNotSupportedException {
        if (clone == null) {
            return;
        }
        super.clone();

        this.wdupId = clone.getWdupId();
        this.wdupIdBea = clone.getWdupIdBea();
        this.artikel = clone.getArtikel();
        this.artBez = clone.getArtBez();
        this.fart = clone.getFart();
        this.apAlternative = clone.getApAlternative();
        this.objectId = clone.getObjectId();
        this.fromHost = clone.getFromHost();
        this.gueltigAb = clone.getGueltigAb();
        this.gueltigBis = clone.getGueltigBis();
        this.stamp = clone.getStamp();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.info = clone.getInfo();
        this.editUserId = clone.getEditUserId();
        this.editDate = clone.getEditDate();
        this.fileCode = clone.getFileCode();
        this.clientId = clone.getClientId();
        this.companyId = clone.getCompanyId();
        this.werkId = clone.getWerkId();
        this.wdupVers = clone.getWdupVers();
        this.hostVers = clone.getHostVers();
        this.released = clone.getReleased();
        this.erpChangeNo = clone.getErpChangeNo();
        this.wfReleaseDate = clone.wfReleaseDate;
        this.wfState = clone.wfState;
        this.wfProcessId = clone.wfProcessId;
        this.ewChangeNo = clone.ewChangeNo;
        this.apTyp = clone.apTyp;
		this.tpFlag = clone.getTpFlag();
		this.waNr = clone.getWaNr();
    }

    @Override
    public String toString() {
        // Builds "artikel - apAlternative - wdupVers", for example "A100 - 01 - 3"; a null artikel
        // or alternative prints as "null".
        return getArtikel() + " - " + getApAlternative() + " - " + getWdupVers();
    }
}

/*
 * Holds one record as plain fields with getters and setters that store and return values without
 * checks. Besides ids, dates and char flags, it carries a GloTxt array, the maGrpNr and maGrpBez
 * strings, a BdeWdupRefDO.APTYP value and a setup position string. Each numeric and char field
 * also has an Obj getter that boxes the primitive value, so it never returns null. ProzHist.clone
 * first calls clone(Proz) here, then copies its own change fields. ProzHist.equals compares
 * instances through the clientId, kompName, kompArt and verCode getters defined in this class.
 */
package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Implementing Cloneable lets the super.clone() call in clone(Proz) pass without throwing
 * CloneNotSupportedException.
 */
public class Proz implements DataObject, Cloneable{
    /** der Name des Moduls */
    static final String MODUL_NAME = "Proz";
    /** das default Datum */
    static final Date defDate = new Date(-1);
    /** serial Version ID */
    static final long serialVersionUID = -3892019368895791583L;

    private long positionNr;
    private long objectId;
    private String kompName;
    private long kompArt;
    private long verCode;
    private long maGrpId;
    /**
     * The Date fields are stored, returned and copied by reference, so mutating a Date obtained
     * from a getter changes this object as well.
     */
    private Date anlauf;
    private Date auslauf;
    private long manuPruef;
    private char manuFlag;
    private long maschPruef;
    private long txtCode;
    private long lageBg;
    private Date created;
    private String userId;
    private Date stamp;
    private char ruestFlag;
    private long clientId;
    private long companyId;
    private long werkId;
    private long asNr;
    private String maGrpNr;
    private String maGrpBez;
    /**
     * The array reference is kept as given: setInfoText stores it and getInfoText returns it
     * without copying, so element changes are visible on both sides.
     */
    private GloTxt[] infoText;
    private BdeWdupRefDO.APTYP bomType;
    /** fuer Ruestartikel: relative Position im Ruestbaum*/
    private String setupPosition;

    public GloTxt[] getInfoText() {
        return infoText;
    }

    public void setInfoText(GloTxt[] infoText) {
        this.infoText = infoText;
    }

    public String getMaGrpBez() {
        return maGrpBez;
    }

    public void setMaGrpBez(String maGrpBez) {
        this.maGrpBez = maGrpBez;
    }

    public String getMaGrpNr() {
        return maGrpNr;
    }

    public void setMaGrpNr(String maGrpNr) {
        this.maGrpNr = maGrpNr;
    }

    public long getPositionNr() {
        return positionNr;
    }

    public long getObjectId() {
        return objectId;
    }

    public String getKompName() {
        return kompName;
    }

    public long getKompArt() {
        return kompArt;
    }

    public long getVerCode() {
        return verCode;
    }

    public long getMaGrpId() {
        return maGrpId;
    }

    public Date getAnlauf() {
        return anlauf;
    }

    public Date getAuslauf() {
        return auslauf;
    }

    public long getManuPruef() {
        return manuPruef;
    }

    public char getManuFlag() {
        return manuFlag;
    }

    public long getMaschPruef() {
        return maschPruef;
    }

    public long getTxtCode() {
        return txtCode;
    }

    public long getLageBg() {
        return lageBg;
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

    public char getRuestFlag() {
        return ruestFlag;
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

    public long getAsNr() {
        return asNr;
    }

    public String getSetupPosition() {
        return this.setupPosition;
    }

    /**
     * Each Obj getter autoboxes its primitive, so an unset field yields 0 rather than null, and
     * callers cannot use null as a marker for "not set".
     */
    public Long getPositionNrObj() {
        return this.positionNr;
    }

    public Long getObjectIdObj() {
        return this.objectId;
    }

    public Long getKompArtObj() {
        return this.kompArt;
    }

    public Long getVerCodeObj() {
        return this.verCode;
    }

    public Long getMaGrpIdObj() {
        return this.maGrpId;
    }

    public Long getManuPruefObj() {
        return this.manuPruef;
    }

    public Character getManuFlagObj() {
        return this.manuFlag;
    }

    public Long getMaschPruefObj() {
        return this.maschPruef;
    }

    public Long getTxtCodeObj() {
        return this.txtCode;
    }

    public Long getLageBgObj() {
        return this.lageBg;
    }

    public Character getRuestFlagObj() {
        return this.ruestFlag;
    }

    public Long getClientIdObj() {
        return this.clientId;
    }

    public Long getCompanyIdObj() {
        return this.companyId;
    }

    public Long getWerkIdObj() {
        return this.werkId;
    }

    public Long getAsNrObj() {
        return this.asNr;
    }

    public void setPositionNr(long positionNr) {
        this.positionNr = positionNr;
    }

    public void setObjectId(long objectId) {
        this.objectId = objectId;
    }

    public void setKompName(String kompName) {
        this.kompName = kompName;
    }

    public void setKompArt(long kompArt) {
        this.kompArt = kompArt;
    }

    public void setVerCode(long verCode) {
        this.verCode = verCode;
    }

    public void setMaGrpId(long maGrpId) {
        this.maGrpId = maGrpId;
    }

    public void setAnlauf(Date anlauf) {
        this.anlauf = anlauf;
    }

    public void setAuslauf(Date auslauf) {
        this.auslauf = auslauf;
    }

    public void setManuPruef(long manuPruef) {
        this.manuPruef = manuPruef;
    }

    public void setManuFlag(char manuFlag) {
        this.manuFlag = manuFlag;
    }

    public void setMaschPruef(long maschPruef) {
        this.maschPruef = maschPruef;
    }

    public void setTxtCode(long txtCode) {
        this.txtCode = txtCode;
    }

    public void setLageBg(long lageBg) {
        this.lageBg = lageBg;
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

    public void setRuestFlag(char ruestFlag) {
        this.ruestFlag = ruestFlag;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setWerkId(long werkId) {
        this.werkId = werkId;
    }

    public void setAsNr(long asNr) {
        this.asNr = asNr;
    }

    public void setSetupPosition(String setupPos) {
        this.setupPosition = setupPos;
    }

    public BdeWdupRefDO.APTYP getBomType() {
        return bomType;
    }

    public void setBomType(BdeWdupRefDO.APTYP bomType) {
        this.bomType = bomType;
    }

    /**
     * Copies the fields of the given object into this one.
     * @param clone the source object; nothing is copied if null
     * @throws CloneNotSupportedException
     */
    public void clone(Proz clone) throws CloneNotSupportedException {
        if (clone == null) {
            return;
        }
        // Object.clone() throws CloneNotSupportedException only when Cloneable is missing, which
        // this class implements, so the call passes; the state is transferred by the assignments
        // below.
        super.clone();

        // Each assignment overwrites the matching field of this object, so earlier values are
        // lost. ProzHist.clone depends on this call to fill the inherited fields before it copies
        // changeStamp, changeUserId and changeComment.
        this.positionNr = clone.getPositionNr();
        this.objectId = clone.getObjectId();
        this.kompName = clone.getKompName();
        this.kompArt = clone.getKompArt();
        this.verCode = clone.getVerCode();
        this.maGrpId = clone.getMaGrpId();
        // Dates and Strings are assigned by reference, so both objects afterwards share the same
        // Date instances.
        this.anlauf = clone.getAnlauf();
        this.auslauf = clone.getAuslauf();
        this.manuPruef = clone.getManuPruef();
        this.manuFlag = clone.getManuFlag();
        this.maschPruef = clone.getMaschPruef();
        this.txtCode = clone.getTxtCode();
        this.lageBg = clone.getLageBg();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
        this.ruestFlag = clone.getRuestFlag();
        this.clientId = clone.getClientId();
        this.companyId = clone.getCompanyId();
        this.werkId = clone.getWerkId();
        this.asNr = clone.getAsNr();
        // maGrpNr and maGrpBez are copied here, but infoText is not assigned anywhere in this
        // method, so this object keeps whatever infoText array it already had.
        this.maGrpNr = clone.getMaGrpNr();
        this.maGrpBez = clone.getMaGrpBez();
        // bomType is read from the field directly rather than through getBomType. Unlike the
        // getter-based lines around it, an override of that getter in a subclass does not change
        // the copied value.
        this.bomType = clone.bomType;
        this.setupPosition = clone.getSetupPosition();
    }
}

package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.entity.GloQsCodeDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Enthält historische QS-Code Stammdaten
 */
public class QsCodeHist implements DataObject, Cloneable {

    private static final long serialVersionUID = 8822872283144313470L;

    static final String MODUL_NAME = "QsCodeHist";

    static final Date defDate = new Date(-1);

    /**
     * A primitive long, so it reads as 0 until setCode is called; getCodeObj returns this same
     * value boxed.
     */
    private long code;

    private GloQsCodeDO.MAJORPRESET majorPreset;

    private char typ;

    private String kurzbez;

    private long text;

    private long tCode;

    private char delFlg;

    private String fehlCode;

    private long catCode;

    private char schlupfBautLoet;

    private char prozVer;

    private Date created;

    private long userId;

    private Date stamp;

    private int qRelevant;

    private long werkId;

    private String codeNr;

    private Date changeStamp;

    private long changeUserId;

    private String changeComment;

    /**
     * The enum-typed fields start as null, so their getters can return null until a setter has
     * been called.
     */
    private GloQsCodeDO.FAILUREORIGIN failureorigin;

    private GloQsCodeDO.FAILUREWEIGHT failureweight;

    /**
     * A primitive boolean, so isPremiumWageRelevant returns false until it is set.
     */
    private boolean premiumWageRelevant;

    /**
     * The only numeric field held as a wrapper, so unlike the primitive fields it can stay null
     * and means "not set" in that case.
     */
    private Long lockGrpId;

    /**
     * Getter diverser Attribute
     *
     * @return attribute
     */
    public long getCode() {
        return code;
    }

    public char getTyp() {
        return typ;
    }

    public String getKurzbez() {
        return kurzbez;
    }

    public long getText() {
        return text;
    }

    public long getTCode() {
        return tCode;
    }

    public char getDelFlg() {
        return delFlg;
    }

    public String getFehlCode() {
        return fehlCode;
    }

    public long getCatCode() {
        return catCode;
    }

    public char getSchlupfBautLoet() {
        return schlupfBautLoet;
    }

    public char getProzVer() {
        return prozVer;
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

    public int getQRelevant() {
        return qRelevant;
    }

    public long getWerkId() {
        return werkId;
    }

    public String getCodeNr() {
        return codeNr;
    }

    public Date getChangeStamp() {
        return changeStamp;
    }

    public long getChangeUserId() {
        return changeUserId;
    }

    public String getChangeComment() {
        return changeComment;
    }

    public GloQsCodeDO.MAJORPRESET getMajorPreset() {
        return majorPreset;
    }

    /**
     * Boxes the primitive code, so the result is never null; an instance whose code was never set
     * yields 0L, not null.
     */
    public Long getCodeObj() {
        return code;
    }

    public Character getTypObj() {
        return typ;
    }

    public Long getTextObj() {
        return text;
    }

    public Long getTCodeObj() {
        return tCode;
    }

    public Character getDelFlgObj() {
        return delFlg;
    }

    public Long getCatCodeObj() {
        return catCode;
    }

    public Character getSchlupfBautLoetObj() {
        return schlupfBautLoet;
    }

    public Character getProzVerObj() {
        return prozVer;
    }

    public Integer getQRelevantObj() {
        return qRelevant;
    }

    public Long getWerkIdObj() {
        return werkId;
    }

    public Long getChangeUserIdObj() {
        return changeUserId;
    }

    /**
     * Returns the stored Long as is, which may be null; unboxing it into a long without a check
     * throws NullPointerException, unlike the ...Obj getters.
     */
    public Long getLockGrpId() {
        return lockGrpId;
    }

    public void setMajorPreset(final GloQsCodeDO.MAJORPRESET majorPreset) {
        this.majorPreset = majorPreset;
    }

    public void setCode(final long code) {
        this.code = code;
    }

    public void setTyp(final char typ) {
        this.typ = typ;
    }

    public void setKurzbez(final String kurzbez) {
        this.kurzbez = kurzbez;
    }

    public void setText(final long text) {
        this.text = text;
    }

    public void setTCode(final long tCode) {
        this.tCode = tCode;
    }

    public void setDelFlg(final char delFlg) {
        this.delFlg = delFlg;
    }

    public void setFehlCode(final String fehlCode) {
        this.fehlCode = fehlCode;
    }

    public void setCatCode(final long catCode) {
        this.catCode = catCode;
    }

    public void setSchlupfBautLoet(final char schlupfBautLoet) {
        this.schlupfBautLoet = schlupfBautLoet;
    }

    public void setProzVer(final char prozVer) {
        this.prozVer = prozVer;
    }

    public void setCreated(final Date created) {
        this.created = created;
    }

    public void setUserId(final long userId) {
        this.userId = userId;
    }

    public void setStamp(final Date stamp) {
        this.stamp = stamp;
    }

    public void setQRelevant(final int qRelevant) {
        this.qRelevant = qRelevant;
    }

    public void setWerkId(final long werkId) {
        this.werkId = werkId;
    }

    public void setCodeNr(final String codeNr) {
        this.codeNr = codeNr;
    }

    public void setChangeStamp(final Date changeStamp) {
        this.changeStamp = changeStamp;
    }

    public void setChangeUserId(final long changeUserId) {
        this.changeUserId = changeUserId;
    }

    public void setChangeComment(final String changeComment) {
        this.changeComment = changeComment;
    }

    public GloQsCodeDO.FAILUREORIGIN getFailureorigin() {
        return failureorigin;
    }

    public void setFailureorigin(final GloQsCodeDO.FAILUREORIGIN failureorigin) {
        this.failureorigin = failureorigin;
    }

    public GloQsCodeDO.FAILUREWEIGHT getFailureweight() {
        return failureweight;
    }

    public void setFailureweight(final GloQsCodeDO.FAILUREWEIGHT failureweight) {
        this.failureweight = failureweight;
    }

    public boolean isPremiumWageRelevant() {
        return premiumWageRelevant;
    }

    public void setPremiumWageRelevant(final boolean premiumWageRelevant) {
        this.premiumWageRelevant = premiumWageRelevant;
    }

    public void setLockGrpId(final Long lockGrpId) {
        this.lockGrpId = lockGrpId;
    }

    /**
     * Overloads rather than overrides Object.clone: it returns nothing and fills this existing
     * instance from the argument, so the caller creates the target first and then calls
     * target.clone(source).
     */
    public void clone(final QsCodeHist clone) throws CloneNotSupportedException {
        // A null source leaves this instance unchanged and raises no exception.
        if (clone == null) {
            return;
        }
        // The class implements Cloneable, so Object.clone does not throw here and the declared
        // CloneNotSupportedException is not raised by this call.
        super.clone();
        // Values are read through the source's getters and assigned straight to this object's
        // fields; the setters are bypassed, so any logic later added to them does not run here.
        this.code = clone.getCode();
        this.majorPreset = clone.getMajorPreset();
        this.typ = clone.getTyp();
        this.kurzbez = clone.getKurzbez();
        this.text = clone.getText();
        this.tCode = clone.getTCode();
        this.delFlg = clone.getDelFlg();
        this.fehlCode = clone.getFehlCode();
        this.catCode = clone.getCatCode();
        this.schlupfBautLoet = clone.getSchlupfBautLoet();
        this.prozVer = clone.getProzVer();
        // Date values are assigned by reference, so after the copy both objects hold the same Date
        // instances for created, stamp and changeStamp, and a setTime call on one shows in the
        // other.
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
        this.qRelevant = clone.getQRelevant();
        this.werkId = clone.getWerkId();
        this.codeNr = clone.getCodeNr();
        this.changeStamp = clone.getChangeStamp();
        this.changeUserId = clone.getChangeUserId();
        this.changeComment = clone.getChangeComment();
        this.premiumWageRelevant = clone.isPremiumWageRelevant();
        // Copied as the same Long reference, so a null lockGrpId in the source stays null here.
        this.lockGrpId = clone.getLockGrpId();
    }

}

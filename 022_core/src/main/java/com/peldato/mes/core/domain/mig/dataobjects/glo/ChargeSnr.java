package com.peldato.mes.core.domain.mig.dataobjects.glo;

import com.peldato.mes.core.domain.entity.BdeWdupRefDO;
import com.peldato.mes.core.domain.entity.GloChargeSnrDO;
import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * container for ChargeSnr DatenBank table (Nutzen)
 *
 */
public class ChargeSnr implements DataObject, Cloneable {

    /**
     * the modulname for debug information
     */
    static final String MODUL_NAME = "ChargeSnr";
    /**
     * default date
     */
    static final Date defDate = new Date(-1);
    /**
     * id of this class (serialize object)
     */
    static final long serialVersionUID = 5197626779177466414L;
    private long snrId;
    private long chargeNr;
    private String snrExt;
    private int nutzenPos;
    private String nutzenBez;
    private Date created;
    private long userId;
    private Date archivStamp;
    private char aktiv;
    private long refSnrId;
    private long werkId;
    private long clientId;
    private long snrMatId;
    private long batchSnrMatId;
    private int lockState;
    private Date stamp;
    private Date packDate;
    private long packKapId;
    private String snrType;
    private BdeWdupRefDO.APTYP aApTyp;
    private GloChargeSnrDO.SCTSTATE sctState;
    private GloChargeSnrDO.SNRSTATE snrState;
    private GloChargeSnrDO.MULTIPANEL multipanel;
    private int batchQty;
    private String packPosition;

    /**
     * initializes the attributes
     *
     * @param snrDO Prozess-Daten
     */
    public ChargeSnr(GloChargeSnrDO snrDO) {
        this.setSnrId(snrDO.getSnrId());
        this.setSnrExt(snrDO.getSnrExt());
        this.setSctState(snrDO.getSctState());
        this.setSnrMatId(snrDO.getSnrMatId());
        this.setBatchSnrMatId(snrDO.getBatchSnrMatId());

        // Enum states are copied as references and may be null.
        this.setSnrState(snrDO.getSnrState());

        // A null type leaves snrType null.
        if (snrDO.getSnrType() != null) {
            this.setSnrType(snrDO.getSnrType().getFlag());
        }

        this.setStamp(snrDO.getStamp());
        // Only the first char of the aktiv string is kept; an empty string throws
        // StringIndexOutOfBoundsException.
        this.setAktiv(snrDO.getAktiv().charAt(0));
        this.setApTyp(snrDO.getApTyp());
        this.setArchivStamp(snrDO.getArchivStamp());
        this.setChargeNr(snrDO.getChargeNr());
        this.setClientId(snrDO.getClientId());
        this.setCreated(snrDO.getCreated());

        // With a null lock flag, lockState keeps its default of 0.
        if (snrDO.getGesperrt() != null) {
            this.setLockState(snrDO.getGesperrt().getFlag());
        }

        this.setMultipanel(snrDO.getMultipanel());
        this.setNutzenBez(snrDO.getNutzenBez());
        this.setNutzenPos(snrDO.getNutzenPos());
        this.setPackDate(snrDO.getPackDate());

        // A null packKapId keeps the default 0 instead of failing on unboxing.
        if (snrDO.getPackKapId() != null) {
            this.setPackKapId(snrDO.getPackKapId());
        }

        this.setRefSnrId(snrDO.getRefSnrId());
        this.setWerkId(snrDO.getWerkId());
        // The user id comes as text and is parsed; a null or non-numeric value throws
        // NumberFormatException.
        this.setUserId(Long.parseLong(snrDO.getUserId()));
        this.setPackPosition(snrDO.getPackPosition());
    }

    /**
     * The no-argument constructor leaves every long and int at 0 and every object field null.
     */
    public ChargeSnr() {
    }

    /**
     * @return the multipanel
     */
    public GloChargeSnrDO.MULTIPANEL getMultipanel() {
        return multipanel;
    }

    /**
     * @param aMultipanel the multipanel to set
     */
    public void setMultipanel(GloChargeSnrDO.MULTIPANEL aMultipanel) {
        this.multipanel = aMultipanel;
    }

    /**
     * @return the snrState
     */
    public GloChargeSnrDO.SNRSTATE getSnrState() {
        return snrState;
    }

    /**
     * @param snrState the snrState to set
     */
    public void setSnrState(GloChargeSnrDO.SNRSTATE snrState) {
        this.snrState = snrState;
    }

    /**
     * @return the snrMatId
     */
    public long getSnrMatId() {
        return snrMatId;
    }

    /**
     * @return the snrId
     */
    public long getSnrId() {
        return snrId;
    }

    /**
     * @return the chargeNr
     */
    public long getChargeNr() {
        return chargeNr;
    }

    /**
     * @return the snrExt
     */
    public String getSnrExt() {
        return snrExt;
    }

    /**
     * @return the nutzenPos
     */
    public int getNutzenPos() {
        return nutzenPos;
    }

    /**
     * @return the nutzenBez
     */
    public String getNutzenBez() {
        return nutzenBez;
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
     * @return the archivStamp
     */
    public Date getArchivStamp() {
        return archivStamp;
    }

    /**
     * @return the aktiv
     */
    public char getAktiv() {
        return aktiv;
    }

    /**
     * @return the refSnrId
     */
    public long getRefSnrId() {
        return refSnrId;
    }

    /**
     * @return the werkId
     */
    public long getWerkId() {
        return werkId;
    }

    /**
     * @return the clientId
     */
    public long getClientId() {
        return clientId;
    }

    /**
     * @return the stamp
     */
    public Date getStamp() {
        return stamp;
    }

    /**
     * @return the packDate
     */
    public Date getPackDate() {
        return packDate;
    }

    /**
     * @return the packKapId
     */
    public long getPackKapId() {
        return packKapId;
    }

    /**
     * @return the sctState
     */
    public GloChargeSnrDO.SCTSTATE getSctState() {
        return sctState;
    }

    /**
     * @return the batchSnrMatId
     */
    public long getBatchSnrMatId() {
        return batchSnrMatId;
    }

    /**
     * @return the batchQty
     */
    public int getBatchQty() {
        return batchQty;
    }

    /**
     * @param batchQty the batchQty to set
     */
    public void setBatchQty(int batchQty) {
        this.batchQty = batchQty;
    }

    /**
     * @return the packPosition
     */
    public String getPackPosition() {
        return packPosition;
    }

    /**
     * @param batchSnrMatId the batchSnrMatId to set, ignored if null
     */
    public void setBatchSnrMatId(Long batchSnrMatId) {
        if (batchSnrMatId != null) {
            this.batchSnrMatId = batchSnrMatId;
        }
    }

    /**
     * @return the snrMatId (as Object)
     */
    public Long getSnrMatIdObj() {
        return this.snrMatId;
    }

    /**
     * @return the snrId (as Object)
     */
    public Long getSnrIdObj() {
        return this.snrId;
    }

    public Long getChargeNrObj() {
        return this.chargeNr;
    }

    /**
     * @return the nutzenPos (as Object)
     */
    public Integer getNutzenPosObj() {
        return this.nutzenPos;
    }

    /**
     * @return the aktiv (as Object)
     */
    public Character getAktivObj() {
        return this.aktiv;
    }

    /**
     * @return the refSnrId (as Object)
     */
    public Long getRefSnrIdObj() {
        return this.refSnrId;
    }

    /**
     * @return the werkId (as Object)
     */
    public Long getWerkIdObj() {
        return this.werkId;
    }

    /**
     * @return the clientId (as Object)
     */
    public Long getClientIdObj() {
        return this.clientId;
    }

    /**
     * @return the lockState
     */
    public int getLockState() {
        return lockState;
    }

    /**
     * @return the snrType
     */
    public String getSnrType() {
        return snrType;
    }

    /**
     * @return the apType
     */
    public BdeWdupRefDO.APTYP getApTyp() {
        return aApTyp;
    }

    /**
     * @param snrMatId the snrMatId to set
     */
    public void setSnrMatId(long snrMatId) {
        this.snrMatId = snrMatId;
    }

    /**
     * sets the SNRID
     */
    public void setSnrId(long snrId) {
        this.snrId = snrId;
    }

    /**
     * @param chargeNr the chargeNr to set
     */
    public void setChargeNr(long chargeNr) {
        this.chargeNr = chargeNr;
    }

    /**
     * @param snrExt the snrExt to set
     */
    public void setSnrExt(String snrExt) {
        this.snrExt = snrExt;
    }

    /**
     * @param nutzenPos the nutzenPos to set
     */
    public void setNutzenPos(int nutzenPos) {
        this.nutzenPos = nutzenPos;
    }

    /**
     * @param nutzenBez the nutzenBez to set
     */
    public void setNutzenBez(String nutzenBez) {
        this.nutzenBez = nutzenBez;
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
     * @param archivStamp the archivStamp to set
     */
    public void setArchivStamp(Date archivStamp) {
        this.archivStamp = archivStamp;
    }

    /**
     * @param aktiv the aktiv to set
     */
    public void setAktiv(char aktiv) {
        this.aktiv = aktiv;
    }

    /**
     * @param refSnrId the refSnrId to set
     */
    public void setRefSnrId(long refSnrId) {
        this.refSnrId = refSnrId;
    }

    /**
     * @param wrkId the werkId to set
     */
    public void setWerkId(long wrkId) {
        this.werkId = wrkId;
    }

    /**
     * @param clientId the clientId to set
     */
    public void setClientId(long clientId) {
        this.clientId = clientId;
    }

    /**
     * @param lockState the lockState to set
     */
    public void setLockState(int lockState) {
        this.lockState = lockState;
    }

    /**
     * @param stamp the stamp to set
     */
    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }

    /**
     * @param packDate the packDate to set
     */
    public void setPackDate(Date packDate) {
        this.packDate = packDate;
    }

    /**
     * @param packKapId the packKapId to set
     */
    public void setPackKapId(long packKapId) {
        this.packKapId = packKapId;
    }

    /**
     * @param snrType the snrType to set
     */
    public void setSnrType(String snrType) {
        this.snrType = snrType;
    }

    /**
     * @param aAptyp the apType to set
     */
    public void setApTyp(BdeWdupRefDO.APTYP aAptyp) {
        this.aApTyp = aAptyp;
    }

    /**
     * @param sctState the sctState to set
     */
    public void setSctState(GloChargeSnrDO.SCTSTATE sctState) {
        this.sctState = sctState;
    }

    /**
     * @param packPosition the packPosition to set
     */
    public void setPackPosition(String packPosition) {
        this.packPosition = packPosition;
    }

    /**
     * copies data field by field
     *
     * @param clone
     * @throws CloneNotSupportedException
     */
    public void clone(ChargeSnr clone) throws CloneNotSupportedException {

        if (clone == null) {
            return;
        }

        // Result discarded; only kept for the CloneNotSupportedException check before fields are
        // overwritten.
        super.clone();

        // Every declared field is copied from the source.
        this.snrMatId = clone.getSnrMatId();
        this.snrId = clone.getSnrId();
        this.chargeNr = clone.getChargeNr();
        this.snrExt = clone.getSnrExt();
        this.nutzenPos = clone.getNutzenPos();
        this.nutzenBez = clone.getNutzenBez();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.archivStamp = clone.getArchivStamp();
        this.aktiv = clone.getAktiv();
        this.refSnrId = clone.getRefSnrId();
        this.werkId = clone.getWerkId();
        this.clientId = clone.getClientId();
        this.lockState = clone.getLockState();
        this.stamp = clone.getStamp();
        this.packDate = clone.getPackDate();
        this.packKapId = clone.getPackKapId();
        this.sctState = clone.getSctState();
        this.snrState = clone.getSnrState();
        this.snrType = clone.getSnrType();
        this.aApTyp = clone.getApTyp();
        this.multipanel = clone.getMultipanel();
        this.batchSnrMatId = clone.getBatchSnrMatId();
        this.batchQty = clone.getBatchQty();
        this.packPosition = clone.getPackPosition();
    }

    /**
     * Shows only the external number, which may be null when snrExt was never set.
     */
    @Override
    public String toString() {
        return snrExt;
    }

}

/*
 * Holds one booking's result code, sequence number, counters, capacity ids, timestamps and flags,
 * plus the quality record it belongs to. Callers fill it through setters and read it back through
 * getters, with no checks or logic between them. Ids, seqNr, state and the created values start at
 * -1, while the counters, ins and retCode start at 0. Through vorgaengerBS an instance can point
 * to another of the same type, so several can be chained.
 */
package com.peldato.mes.core.domain.entity;

public class QsHauptBookingStruct {
    private int retCode = 0;
    private int seqNr = -1;
    private int ins = 0;
    private int state = -1;
    private int anzFehler = 0;
    private int anzFRYFehler = 0;
    private int anzFRYPseudoFehler = 0;
    private long qsHauptId = -1;
    private long firstCreated = -1;
    private long lastCreated = -1;
    private long kapId = -1;
    private long kapIdDiag = -1;
    private boolean snrFirst = false;
    /**
     * rmErpRelv and kapQtyRel are the only fields that start true, so a fresh instance reports
     * true from isRmErpRelv and isKapQtyRel until a setter clears them.
     */
    private boolean rmErpRelv = true;
    private boolean kapQtyRel = true;
    /**
     * Stays null until setVorgaengerBS is called. The getter hands back the linked instance
     * itself, so changes made through either reference show in both.
     */
    private QsHauptBookingStruct vorgaengerBS = null;
    /**
     * Has no initializer and is therefore null on a new instance. getQsHaupt returns null until
     * setQsHaupt has been called.
     */
    private GloQsHauptDO qsHaupt;

    public GloQsHauptDO getQsHaupt() {
        return qsHaupt;
    }

    public void setQsHaupt(GloQsHauptDO qsHaupt) {
        this.qsHaupt = qsHaupt;
    }

    public long getFirstCreated() {
        return firstCreated;
    }
    public void setFirstCreated(long firstCreated) {
        this.firstCreated = firstCreated;
    }
    public long getLastCreated() {
        return lastCreated;
    }
    public void setLastCreated(long lastCreated) {
        this.lastCreated = lastCreated;
    }
    public int getIns() {
        return ins;
    }
    public void setIns(int ins) {
        this.ins = ins;
    }
    public long getKapId() {
        return kapId;
    }
    public void setKapId(long kapId) {
        this.kapId = kapId;
    }
    public long getQsHauptId() {
        return qsHauptId;
    }
    public void setQsHauptId(long qsHauptId) {
        this.qsHauptId = qsHauptId;
    }
    public int getSeqNr() {
        return seqNr;
    }
    public void setSeqNr(int seqNr) {
        this.seqNr = seqNr;
    }
    public int getState() {
        return state;
    }
    public void setState(int state) {
        this.state = state;
    }
    public int getAnzFehler() {
        return anzFehler;
    }
    public void setAnzFehler(int anzFehler) {
        this.anzFehler = anzFehler;
    }
    public long getKapIdDiag() {
        return kapIdDiag;
    }
    public void setKapIdDiag(long kapIdDiag) {
        this.kapIdDiag = kapIdDiag;
    }
    public int getAnzFRYFehler() {
        return anzFRYFehler;
    }
    public void setAnzFRYFehler(int anzFRYFehler) {
        this.anzFRYFehler = anzFRYFehler;
    }
    public int getAnzFRYPseudoFehler() {
        return anzFRYPseudoFehler;
    }
    public void setAnzFRYPseudoFehler(int anzFRYPseudoFehler) {
        this.anzFRYPseudoFehler = anzFRYPseudoFehler;
    }
    public int getRetCode() {
        return retCode;
    }
    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }
    public boolean isSnrFirst() {
        return snrFirst;
    }
    public void setSnrFirst(boolean snrFirst) {
        this.snrFirst = snrFirst;
    }
    public QsHauptBookingStruct getVorgaengerBS() {
        return vorgaengerBS;
    }
    public void setVorgaengerBS(QsHauptBookingStruct vorgaengerBS) {
        // Stores the reference as given. Passing null ends the chain at this instance.
        this.vorgaengerBS = vorgaengerBS;
    }
    public boolean isRmErpRelv() {
        return rmErpRelv;
    }
    public void setRmErpRelv(boolean rmErpRelv) {
        this.rmErpRelv = rmErpRelv;
    }
    public boolean isKapQtyRel() {
        return kapQtyRel;
    }
    public void setKapQtyRel(boolean kapQtyRel) {
        this.kapQtyRel = kapQtyRel;
    }

}

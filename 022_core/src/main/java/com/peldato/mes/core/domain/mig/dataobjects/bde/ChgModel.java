/*
 * Plain data holder for a ChgModel record: sixteen private fields, a getter and a setter for each,
 * boxed ...Obj getters for the id, the flag character and the client, company and plant ids, and
 * clone(ChgModel), which writes another instance's values into this one. There is no logic beyond
 * copying values in and out.
 */
package com.peldato.mes.core.domain.mig.dataobjects.bde;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class ChgModel implements DataObject, Cloneable {
    private static final long serialVersionUID =  -2418402017686597649L;
    static final String MODUL_NAME = "ChgModel";
    private long chgModelId;
    private Date anlauf;
    private Date auslauf;
    private String chgModel;
    private String chgBereichVon;
    private String chgBereichBis;
    private String chgModelBez;
    private String nextFreeChg;
    private char useHostChgNr;
    private Date created;
    private long userId;
    private Date stamp;
    private String seqName;
    private long clientId;
    private long companyId;
    private long werkId;

    /**
     * Leaves every field at its default: ids 0, the flag the zero char and every String and Date
     * null.
     */
    public ChgModel(){}

    public long getChgModelId() {
        return chgModelId;
    }

    public Date getAnlauf() {
        return anlauf;
    }

    public Date getAuslauf() {
        return auslauf;
    }

    public String getChgModel() {
        return chgModel;
    }

    public String getChgBereichVon() {
        return chgBereichVon;
    }

    public String getChgBereichBis() {
        return chgBereichBis;
    }

    public String getChgModelBez() {
        return chgModelBez;
    }

    public String getNextFreeChg() {
        return nextFreeChg;
    }

    public char getUseHostChgNr() {
        return useHostChgNr;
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

    public String getSeqName() {
        return seqName;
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
     * Boxing getters use valueOf and never return null, even when the field was never set.
     */
    public Long getChgModelIdObj() {
        return Long.valueOf(chgModelId);
    }

    public Character getUseHostChgNrObj() {
        return Character.valueOf(useHostChgNr);
    }
    public Long getClientIdObj() {
        return Long.valueOf(clientId);
    }    
    public Long getCompanyIdObj() {
        return Long.valueOf(companyId);
    }
    public Long getWerkIdObj() {
        return Long.valueOf(werkId);
    }     
    /**
     * Setters store values unchecked; Dates and Strings are kept by reference.
     */
    public void setChgModelId(long chgModelId) {
        this.chgModelId = chgModelId;
    }
    public void setAnlauf(Date anlauf) {
        this.anlauf = anlauf;
    }
    public void setAuslauf(Date auslauf) {
        this.auslauf = auslauf;
    }
    public void setChgModel(String chgModel) {
        this.chgModel = chgModel;
    }
    public void setChgBereichVon(String chgBereichVon) {
        this.chgBereichVon = chgBereichVon;
    }
    public void setChgBereichBis(String chgBereichBis) {
        this.chgBereichBis = chgBereichBis;
    }
    public void setChgModelBez(String chgModelBez) {
        this.chgModelBez = chgModelBez;
    }
    public void setNextFreeChg(String nextFreeChg) {
        this.nextFreeChg = nextFreeChg;
    }
    public void setUseHostChgNr(char useHostChgNr) {
        this.useHostChgNr = useHostChgNr;
    }
    public void setCreated(Date created) {
        this.created = created;
    }
    public void setUserId(long userId) {
        this.userId = userId;
    }
    public void setStamp(Date stamp) {
        this.stamp = stamp;
    }
    public void setSeqName(String seqName) {
        this.seqName = seqName;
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
    /**
     * Copies each of the sixteen fields from the argument into this object rather than returning a
     * new instance; a null argument returns immediately and leaves this object as it was.
     */
    public void clone(ChgModel clone) throws CloneNotSupportedException{
    	String FUNC_NAME = "clone"; 
        if(clone == null){
            return;
        }else{
            // Object.clone does not throw here because the class implements Cloneable.
            super.clone();
        }
        // Dates are assigned by reference, so both objects then share the same anlauf, auslauf,
        // created and stamp instances.
        this.chgModelId = clone.getChgModelId();
        this.anlauf = clone.getAnlauf();
        this.auslauf = clone.getAuslauf();
        this.chgModel = clone.getChgModel();
        this.chgBereichVon = clone.getChgBereichVon();
        this.chgBereichBis = clone.getChgBereichBis();
        this.chgModelBez = clone.getChgModelBez();
        this.nextFreeChg = clone.getNextFreeChg();
        this.useHostChgNr = clone.getUseHostChgNr();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
        this.seqName = clone.getSeqName();
        this.clientId = clone.getClientId();
        this.companyId = clone.getCompanyId();
        this.werkId = clone.getWerkId();
    }
}

/*
 * Mutable record of one batch: validity and run dates, creation and stamp metadata, an internal id
 * with its external code and description, and the me, object and manufacturer ids. Plain getters
 * expose each field, and the ...Obj variants return the long values boxed. clone(CsCharge)
 * overwrites this instance with the values of another instance instead of producing a new object.
 */
package com.peldato.mes.core.domain.mig.dataobjects.ml;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

public class CsCharge implements DataObject,Cloneable {
    static final String MODUL_NAME = "CsCharge";
    static final Date defDate = new Date(-1l);

    static final long serialVersionUID = -4913260736983747841L;
    
    /**
     * DATASTORAGE
     */
            
    private Date        validFrom;
    private Date        validTo;
    private Date        started;
    private Date        ended;
    private Date        created;
    /**
     * userId is a String here, whereas CsChangeMat stores its userId as a long.
     */
    private String      userId;
    private Date        stamp;
    private String      dateCode;
    private long        csChargeId;
    private String      csChargeExt;
    private String      csChargeBez;
    private long        me;
    private long        objectId;
    private long        herstellerId;


	/**
     * GETTER
     */
                
    public Date getValidFrom(){ return this.validFrom; }                    
    public Date getValidTo(){ return this.validTo; }                    
    public Date getStarted(){ return this.started; }                    
    public Date getEnded(){ return this.ended; }                    
    public Date getCreated(){ return this.created; }                    
    public String getUserId(){ return this.userId; }                    
    public Date getStamp(){ return this.stamp; }                    
    public String getDateCode(){ return this.dateCode; }                    
    public long getCsChargeId(){ return this.csChargeId; }                    
    public String getCsChargeExt(){ return this.csChargeExt; }                    
    public String getCsChargeBez(){ return this.csChargeBez; }                    
    public long getMe(){ return this.me; }                    
    public long getObjectId(){ return this.objectId; }                    
    public long getHerstellerId(){ return this.herstellerId; }                    

    /**
     * Each ...Obj getter autoboxes the primitive field, so it never returns null; a field that was
     * never set yields Long 0.
     */
    public Long getCsChargeIdObj(){ return this.csChargeId; }                    
    public Long getMeObj(){ return this.me; }                    
    public Long getObjectIdObj(){ return this.objectId; }                    
    public Long getHerstellerIdObj(){ return this.herstellerId; }                    

	/**
     * SETTER
     */
                    
    public void setValidFrom(Date validFrom) { this.validFrom = validFrom; }                    
    public void setValidTo(Date validTo) { this.validTo = validTo; }                    
    public void setStarted(Date started) { this.started = started; }                    
    public void setEnded(Date ended) { this.ended = ended; }                    
    public void setCreated(Date created) { this.created = created; }                    
    public void setUserId(String userId) { this.userId = userId; }                    
    public void setStamp(Date stamp) { this.stamp = stamp; }                    
    public void setDateCode(String dateCode) { this.dateCode = dateCode; }                    
    public void setCsChargeId(long csChargeId) { this.csChargeId = csChargeId; }                    
    public void setCsChargeExt(String csChargeExt) { this.csChargeExt = csChargeExt; }                    
    public void setCsChargeBez(String csChargeBez) { this.csChargeBez = csChargeBez; }                    
    public void setMe(long me) { this.me = me; }                    
    public void setObjectId(long objectId) { this.objectId = objectId; }                    
    public void setHerstellerId(long herstellerId) { this.herstellerId = herstellerId; }                    
                

    /**
     * CLONE
     */

    public void clone(CsCharge clone) throws CloneNotSupportedException {
        if(clone == null) return;

        // Runs before any field is assigned, so if it throws CloneNotSupportedException this
        // object is still untouched. The copy it creates is not kept, and CsCharge declares
        // Cloneable.
        super.clone();

        // Copies all fourteen fields in declaration order. A field added to the class must also be
        // copied here, or it keeps its previous value after a copy.
        this.validFrom = clone.getValidFrom();
        this.validTo = clone.getValidTo();
        this.started = clone.getStarted();
        this.ended = clone.getEnded();
        this.created = clone.getCreated();
        this.userId = clone.getUserId();
        this.stamp = clone.getStamp();
        this.dateCode = clone.getDateCode();
        this.csChargeId = clone.getCsChargeId();
        this.csChargeExt = clone.getCsChargeExt();
        this.csChargeBez = clone.getCsChargeBez();
        this.me = clone.getMe();
        this.objectId = clone.getObjectId();
        this.herstellerId = clone.getHerstellerId();
    }
}

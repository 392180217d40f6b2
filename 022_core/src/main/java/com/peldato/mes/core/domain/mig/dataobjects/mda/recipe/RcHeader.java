package com.peldato.mes.core.domain.mig.dataobjects.mda.recipe;

import com.peldato.mes.core.domain.mig.dataobjects.core.DataObject;

import java.util.Date;

/**
 * Header data of a recipe like a mda.
 */
public class RcHeader implements DataObject, Cloneable {
	/**
	 * Changing this id breaks deserialization of instances serialized with the current value.
	 */
	private static final long serialVersionUID = 3257852095032932402L;
	static final String MODUL_NAME = "RcHeader";

    private long rcId;                             // @attribute key=K_rc;pos=0;classmember=private; 
    private String rcTitle;                        // @attribute key=U_rc_rc_title;pos=1;classmember=private; 
    private long objectId;                         // @attribute key=U_object_id;pos=2;classmember=private;
    private long stkVers;                          // @attribute key=U_stk_vers;pos=3;classmember=private; 
    private String stkHost;                        // @attribute key=I_stk_host;pos=4;classmember=private; 
    private long fart;                             // @attribute key=I_fart;pos=5;classmember=private;
    private long processStep;                      // @attribute key=I_fart_step;pos=6;classmember=private; 
    private Date stkStg;                           // @attribute key=I_stk_stg;pos=7;classmember=private;
    private Date fartStg;                          // @attribute key=I_fart_stg;pos=8;classmember=private;
    private long custId;                           // @attribute key=I_cust_id;pos=9;classmember=private;
    private long kapId;                            // @attribute key=I_kap_id;pos=10;classmember=private;
    private Date created;                          // @attribute key=U_created;pos=11;classmember=private;
    private long userId;                           // @attribute key=I_rc_user;pos=12;classmember=private;
    private Date stamp;	                           // @attribute key=I_rc_mod_date;pos=13;classmember=private;
    private long wdupId;                           // @attribute key=I_wdup_id;pos=14;classmember=private;
    private long wdupPosId;                        // @attribute key=I_wdup_pos_id;pos=15;classmember=private; 
    private long maGrpId;                          // @attribute key=I_rc_ma_grp_id;pos=16;classmember=private; 
    private long werkId;                           // @attribute key=I_werks;pos=17;classmember=private; 
    private long dynChargeNr;                      // @attribute key=I_dyn_charge_nr;pos=18;classmember=private; 
    private long chargeNr;                         // @attribute key=I_charge_nr;pos=19;classmember=private; 
    /**
     * Set through setTpTyp, whose name does not match this getter, so bean-style mapping by name
     * will not pair them.
     */
    private String tpType; 				       // @attribute key=I_tp_type;pos=20;classmember=private; 

	/**
	 * Get internal recipe id
	 * @return internal recipe id
	 */
	public long getRcId() {
		return rcId;
	}
	/**
	 * Get charge number
	 * @return charge number
	 */
	public long getChargeNr() {
		return chargeNr;
	}


	/**
	 * Get test program type
	 * @return type
	 */
	public String getTpType() {
		return tpType;
	}
	/**
	 * Get recipe Name
	 * @return recipe Name
	 */
	public String getRcTitle() {
		return rcTitle;
	}
	/**
	 * Get STK-Objid
	 * @return STK-Objid
	 */
	public long getObjectId() {
		return objectId;
	}

	/**
	 * Get STK-Version
	 * @return STK-Version
	 */
	public long getStkVers() {
		return stkVers;
	}

	/**
	 * Get Host for STK-Objid key
	 * @return Host for STK-Objid key
	 */
	public String getStkHost() {
		return stkHost;
	}

	/**
	 * Get Artikelklasse
	 * @return Artikelklasse
	 */
	public long getFart() {
		return fart;
	}

	/**
	 * Get Arbeitsplan 0/1/2
	 * @return Arbeitsplan 0/1/2
	 */
	public long getProcessStep() {
		return processStep;
	}

	/**
	 * Get STK-Status
	 * @return STK-Status
	 */
	public Date getStkStg() {
		return stkStg;
	}

	/**
	 * Get FART-Status
	 * @return FART-Status
	 */
	public Date getFartStg() {
		return fartStg;
	}

	/**
	 * Get CustomerId
	 * @return CustomerId
	 */
	public long getCustId() {
		return custId;
	}

	/**
	 * Get Kapazitätsgruppe für Test-Program
	 * @return Kapazitätsgruppe für Test-Program
	 */
	public long getKapId() {
		return kapId;
	}

	/**
	 * Get Legt wann das Test-Program erzeugt wurde.
	 * @return Legt wann das Test-Program erzeugt wurde.
	 */
	public Date getCreated() {
		return created;
	}

	/**
	 * Get WDUP-User
	 * @return WDUP-User
	 */
	public long getUserId() {
		return userId;
	}

	/**
	 * Get WDUP-Änderungsdatum
	 * @return Date of last Modification
	 */
	public Date getStamp() {
		return stamp;
	}

	/**
	 * Get WDUP-Position-ID
	 * @return WDUP-Position-ID
	 */
	public long getWdupPosId() {
		return wdupPosId;
	}

	/**
	 * Get WDUP-ID
	 * @return WDUP-ID
	 */
	public long getWdupId() {
		return wdupId;
	}

	/**
	 * Get Maschinengruppe
	 * @return Maschinengruppe
	 */
	public long getMaGrpId() {
		return maGrpId;
	}

	/**
	 * Get Werks-ID
	 * @return Werks-ID
	 */
	public long getWerkId() {
		return werkId;
	}

// Getters returning the wrapper types

	/**
	 * Get internal recipe id
	 * @return internal recipe id
	 */
	public Long getRcIdObj() {
		return rcId;
	}


	/**
	 * Get charge number
	 * @return charge number
	 */
	public Long getChargeNrObj() {
		return chargeNr;
	}

	/**
	 * Get STK-Objid
	 * @return STK-Objid
	 */
	public Long getObjectIdObj() {
		return objectId;
	}

	/**
	 * Get STK-Version
	 * @return STK-Version
	 */
	public Long getStkVersObj() {
		return stkVers;
	}

	/**
	 * Get Artikelklasse
	 * @return Artikelklasse
	 */
	public Long getFartObj() {
		return fart;
	}

	/**
	 * Get Arbeitsplan 0/1/2
	 * @return Arbeitsplan 0/1/2
	 */
	public Long getProcessStepObj() {
		return processStep;
	}

	/**
	 * Get CustomerId
	 * @return CustomerId
	 */
	public Long getCustIdObj() {
		return custId;
	}

	/**
	 * Get Kapazitätsgruppe für Test-Program
	 * @return Kapazitätsgruppe für Test-Program
	 */
	public Long getKapIdObj() {
		return kapId;
	}

	/**
	 * Get WDUP-Position-ID
	 * @return WDUP-Position-ID
	 */
	public Long getWdupPosIdObj() {
		return wdupPosId;
	}

	/**
	 * Get WDUP-ID
	 * @return WDUP-ID
	 */
	public Long getWdupIdObj() {
		return wdupId;
	}

	/**
	 * Get Maschinengruppe
	 * @return Maschinengruppe
	 */
	public Long getMaGrpIdObj() {
		return maGrpId;
	}

	/**
	 * Get Werks-ID
	 * @return Werks-ID
	 */
	public Long getWerkIdObj() {
		return werkId;
	}



	/**
	 * Set internal recipe id
	 * @param rcId internal recipe id
	 */
	public void setRcId(long rcId) {
		this.rcId = rcId;
	}
	/**
	 * Set charge number
	 * @param chargeNr charge number
	 */
	public void setChargeNr(long chargeNr) {
		this.chargeNr = chargeNr;
	}

	/**
	 * Set Test-program type
	 * @param type Test-program type
	 */	
	public void setTpTyp(String type) {
		this.tpType = type;
	}


	/**
	 * Set recipe name
	 * @param title recipe name
	 */
	public void setRcTitle(String title) {
		this.rcTitle = title;
	}

	/**
	 * Set the STK-Objid
	 * @param object_id STK-Objid
	 */
	public void setObjectId(long object_id) {
		this.objectId = object_id;
	}

	/**
	 * Set the STK-Version
	 * @param stkVers STK-Version
	 */
	public void setStkVers(long stkVers) {
		this.stkVers = stkVers;
	}

	/**
	 * Set the Host for STK-Objid key
	 * @param stkHost Host for STK-Objid key
	 */
	public void setStkHost(String stkHost) {
		this.stkHost = stkHost;
	}

	/**
	 * Set the Artikelklasse
	 * @param fart Artikelklasse
	 */
	public void setFart(long fart) {
		this.fart = fart;
	}

	/**
	 * Set the Arbeitsplan 0/1/2
	 * @param processStep Arbeitsplan 0/1/2
	 */
	public void setProcessStep(long processStep) {
		this.processStep = processStep;
	}

	/**
	 * Set the STK-Status
	 * @param stkStg STK-Status
	 */
	public void setStkStg(Date stkStg) {
		this.stkStg = stkStg;
	}

	/**
	 * Set the FART-Status
	 * @param fartStg FART-Status
	 */
	public void setFartStg(Date fartStg) {
		this.fartStg = fartStg;
	}

	/**
	 * Set the Customer-ID
	 * @param custId Customer-ID
	 */
	public void setCustId(long custId) {
		this.custId = custId;
	}

	/**
	 * Set the Kapazitätsgruppe für Test-Program
	 * @param kapId Kapazitätsgruppe für Test-Program
	 */
	public void setKapId(long kapId) {
		this.kapId = kapId;
	}

	/**
	 * Set the Legt wann das Test-Program erzeugt wurde
	 * @param created Legt wann das Test-Program erzeugt wurde
	 */
	public void setCreated(Date created) {
		this.created = created;
	}

	/**
	 * Set WDUP-User-ID
	 * @param userId WDUP-User-ID
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * Set stamp
	 * @param stamp WDUP-Änderungsdatum
	 */	
	public void setStamp(Date stamp) {
		this.stamp = stamp;
	}

	/**
	 * Set WDUP-Position-ID
	 * @param wdupPosId WDUP-Position-ID
	 */
	public void setWdupPosId(long wdupPosId) {
		this.wdupPosId = wdupPosId;
	}

	/**
	 * Set WDUP-ID
	 * @param wdupId WDUP-ID
	 */
	public void setWdupId(long wdupId) {
		this.wdupId = wdupId;
	}

	/**
	 * Set Maschinengruppe
	 * @param maGrpId Maschinengruppe
	 */
	public void setMaGrpId(long maGrpId) {
		this.maGrpId = maGrpId;
	}

	/**
	 * Set Werks-ID
	 * @param werkId Werks-ID
	 */
	public void setWerkId(long werkId) {
		this.werkId = werkId;
	}

	/**
	 * Copies all values of the given header into this one.
	 * @param clone source header, nothing is copied if null
	 */
	public void clone(RcHeader clone) throws CloneNotSupportedException { 
		if(clone == null) return;
		
		// super.clone() is called only for its check: the result is discarded, and it throws
		// CloneNotSupportedException if the class ever stops implementing Cloneable.
		super.clone();

		// Every field must be listed here; a new field left out keeps its old value after a copy.
		this.rcId = clone.getRcId();  
		this.rcTitle = clone.getRcTitle();
		this.objectId = clone.getObjectId();
		this.stkVers = clone.getStkVers();  
		this.stkHost = clone.getStkHost();
		this.fart = clone.getFart();
		this.processStep = clone.getProcessStep();
		this.stkStg = clone.getStkStg();
		this.fartStg = clone.getFartStg();
		this.custId = clone.getCustId(); 
		this.kapId = clone.getKapId();  
		this.created = clone.getCreated();
		this.userId = clone.getUserId();
		this.stamp = clone.getStamp();  
		this.wdupPosId = clone.getWdupPosId(); 
		this.wdupId = clone.getWdupId();
		this.maGrpId = clone.getMaGrpId(); 
		this.werkId = clone.getWerkId();  
		this.dynChargeNr = clone.getDynChargeNr();
		this.chargeNr = clone.getChargeNr();
		this.tpType = clone.getTpType();
	}

	/**
	 * dynChargeNr has no wrapper getter, unlike chargeNr.
	 */
	public long getDynChargeNr() { return dynChargeNr; }
	public void setDynChargeNr(long dynChargeNr) { this.dynChargeNr = dynChargeNr; }
	
}
